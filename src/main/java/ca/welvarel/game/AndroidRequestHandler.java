/*
 * Opens the gallery for the game and parks the callback in PlatformHelper, which gets the answer
 * through AX9Game.onActivityResult.
 */
package ca.welvarel.game;

import android.content.Intent;
import android.provider.MediaStore;

import core.engine.platform.callback.ImagePickedCallback;
import core.engine.platform.callback.RequestHandler;

class AndroidRequestHandler implements RequestHandler {
    final PlatformHelper helper;

    AndroidRequestHandler (PlatformHelper helper) {
        this.helper = helper;
    }

    /**
     * Request code 10 is the one PlatformHelper.onActivityResult takes as the gallery pick.
     */
    @Override
    public void pickImage(ImagePickedCallback callback) {
        // The callback is stored before the pick starts, so it is in place when the result
        // arrives; a second pick replaces the first callback.
        helper.pendingImageCallback = callback;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        helper.activity.startActivityForResult(intent, 10);
    }
}
