/*
 * Receives invite recipients; FacebookTest expects null when no request id or an error came back.
 */
package core.engine.social.facebook;

import java.util.List;

public interface FacebookInviteCallback {
    void onInviteFinished(List<String> recipients);
}
