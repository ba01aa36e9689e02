/*
 * Receives the file path of the image the player picked; PlatformHelperTest expects one call per
 * pick.
 */
package core.engine.platform.callback;

public interface ImagePickedCallback {
    void onImagePicked(String path);
}
