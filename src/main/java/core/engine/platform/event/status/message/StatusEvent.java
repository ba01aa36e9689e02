/*
 * An immutable wrapper of one int status code, as passed to StatusHandler.
 */
package core.engine.platform.event.status.message;

public class StatusEvent {
    private final int status;

    public StatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
