/*
 * Game requests that need a platform activity; its one request is picking an image.
 */
package core.engine.platform.callback;

public interface RequestHandler {
    void pickImage(ImagePickedCallback callback);
}
