/*
 * Receives the token, user id and name after login, or a failure message.
 */
package core.engine.social.facebook;

public interface FacebookLoginCallback {
    void onLoginSucceeded(String accessToken, String userId, String userName);

    void onLoginFailed(String message);
}
