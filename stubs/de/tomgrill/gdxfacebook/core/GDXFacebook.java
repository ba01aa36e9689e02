package de.tomgrill.gdxfacebook.core;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Stand-in for gdx-facebook, which is not served, and for the Facebook sign-in behind it: no
 * account is signed in, so sign-in cancels, unless a test's own call to signInAs has set one.
 */
public class GDXFacebook {
    String token;
    String userId;
    String userName;

    /**
     * For tests only: the account that sign-in and the graph answer with.
     */
    public void signInAs(String token, String userId, String userName) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * The callback runs before signIn returns, and the same holds in newGraphRequest, unlike
     * gdx-facebook, whose sign-in and graph requests answer later.
     */
    public void signIn(GDXFacebookCallback<SignInResult> callback) {
        if (token == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new SignInResult(new GDXFacebookAccessToken(token)));
        }
    }

    /**
     * Answers the node "me" with the account's id and name.
     */
    public void newGraphRequest(String node, GDXFacebookCallback<JsonResult> callback) {
        if (token == null || !node.equals("me")) {
            callback.onError(new GDXFacebookError("No access to " + node));
            return;
        }
        JsonValue me = new JsonValue(JsonValue.ValueType.object);
        me.addChild("id", new JsonValue(userId));
        me.addChild("name", new JsonValue(userName));
        callback.onSuccess(new JsonResult(me));
    }
}
