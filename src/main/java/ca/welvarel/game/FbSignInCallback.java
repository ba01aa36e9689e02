/*
 * Handles the sign-in step of a Facebook login. On success it keeps the token string on the
 * manager and moves on to the profile request with the same login callback. Error, cancel and
 * failure each log and then report one shared message.
 */
package ca.welvarel.game;

import core.engine.social.facebook.FacebookLoginCallback;

import de.tomgrill.gdxfacebook.core.GDXFacebookAccessToken;
import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.SignInResult;

class FbSignInCallback implements GDXFacebookCallback<SignInResult> {
    final FacebookManager manager;
    final FacebookLoginCallback callback;

    FbSignInCallback (FacebookManager manager, FacebookLoginCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess (SignInResult result) {
        FacebookManager.logger.debug("FB SUCCES" + result);
        GDXFacebookAccessToken token = result.getAccessToken();
        manager.accessToken = token.getToken();
        // The token is stored first because the profile step reports manager.accessToken instead
        // of receiving the token.
        manager.requestProfile(callback);
    }

    @Override
    public void onError(GDXFacebookError error) {
        FacebookManager.logger.debug("FB SINGING...." + error);
        callback.onLoginFailed("Can not signin fb");
    }

    @Override
    public void onCancel() {
        FacebookManager.logger.debug("FB CANCEL");
        callback.onLoginFailed("Can not signin fb");
    }

    @Override
    public void onFail(Throwable t) {
        FacebookManager.logger.debug("FB FAIL" + t);
        callback.onLoginFailed("Can not signin fb");
    }
}
