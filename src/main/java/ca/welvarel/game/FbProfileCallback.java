/*
 * Completes a Facebook login once the profile request returns. On success it stores the id and
 * name from the JSON root on the manager and reports them together with the access token the
 * manager already holds. Error, cancel and failure all report the same login-failed message.
 */
package ca.welvarel.game;

import com.badlogic.gdx.utils.JsonValue;

import core.engine.social.facebook.FacebookLoginCallback;

import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.JsonResult;

class FbProfileCallback implements GDXFacebookCallback<JsonResult> {
    final FacebookManager manager;
    final FacebookLoginCallback callback;

    FbProfileCallback (FacebookManager manager, FacebookLoginCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess (JsonResult result) {
        JsonValue root = result.getJsonValue();

        manager.userId = root.getString("id");
        manager.userName = root.getString("name");
        // The access token is read from the manager rather than from the result, so it must have
        // been stored before this runs.
        callback.onLoginSucceeded(manager.accessToken, manager.userId, manager.userName);
    }

    @Override
    public void onError(GDXFacebookError error) {
        callback.onLoginFailed("Can not get fb info");
    }

    @Override
    public void onCancel() {
        callback.onLoginFailed("Can not get fb info");
    }

    @Override
    public void onFail(Throwable t) {
        callback.onLoginFailed("Can not get fb info");
    }
}
