/*
 * The game-side receiver of status events; PlatformHelperTest registers one to catch sendEvent
 * codes.
 */
package core.engine.common.handler;

import core.engine.platform.event.status.message.StatusEvent;

public interface StatusHandler {
    void onStatusEvent(StatusEvent event);
}
