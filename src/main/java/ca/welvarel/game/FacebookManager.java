/*
 * Connects the game to Facebook sign-in, a "me" graph request and web dialogs. Login and profile
 * go through the GDXFacebook instance, each with a small callback adapter. Share and invite both
 * end in showDialog, which keeps the action, the parameters and the built dialog in fields.
 * FbDialogListener then handles the outcome using this manager. Only one share callback, one
 * invite callback and one current dialog are held at a time, and the token, id and name fields
 * hold the signed-in account.
 */
package ca.welvarel.game;

import android.app.Activity;
import android.os.Bundle;

import com.badlogic.gdx.utils.Logger;
import com.facebook.internal.WebDialog;

import core.engine.social.facebook.FacebookInviteCallback;
import core.engine.social.facebook.FacebookLoginCallback;
import core.engine.social.facebook.FacebookShareCallback;

import de.tomgrill.gdxfacebook.core.GDXFacebook;

/**
 * Facebook login, share to feed and invite friends, for the game.
 */
public class FacebookManager {
    /**
     * At its default level, ERROR, debug messages are dropped: no libGDX application runs here to
     * print them.
     */
    static final Logger logger = new Logger("FacebookManager");

    final Activity activity;
    final GDXFacebook facebook = new GDXFacebook();
    FacebookShareCallback shareCallback;
    FacebookInviteCallback inviteCallback;
    String dialogAction;
    Bundle dialogParams;
    WebDialog currentDialog;
    String accessToken;
    String userId;
    String userName;

    public FacebookManager (Activity activity) {
        this.activity = activity;
    }

    public void login(FacebookLoginCallback callback) {
        facebook.signIn(new FbSignInCallback(this, callback));
    }

    public void requestProfile(FacebookLoginCallback callback) {
        facebook.newGraphRequest("me", new FbProfileCallback(this, callback));
    }

    /**
     * The callback is stored before FbFeedPoster is handed to the UI thread, so it is in place
     * whatever that runnable starts.
     */
    public void share(String link, String title, String description, FacebookShareCallback callback) {
        shareCallback = callback;
        activity.runOnUiThread(new FbFeedPoster(this, link, title, description));
    }

    public void invite(String message, FacebookInviteCallback callback) {
        inviteCallback = callback;
        Bundle params = new Bundle();
        // An invite is the apprequests dialog with only a message parameter.
        params.putString("message", message);
        showDialog("apprequests", params);
    }

    /**
     * Each call overwrites the action, parameters and dialog fields; only the latest dialog is
     * held here.
     */
    public void showDialog(String action, Bundle params) {
        dialogAction = action;
        dialogParams = params;
        currentDialog = new WebDialog.Builder(activity, action, params)
                .setOnCompleteListener(new FbDialogListener(this)).build();
        currentDialog.show();
    }
}
