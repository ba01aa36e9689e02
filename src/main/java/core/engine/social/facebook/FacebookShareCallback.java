/*
 * Told whether a feed share went through; FacebookTest expects false both with no post id and on
 * cancel.
 */
package core.engine.social.facebook;

public interface FacebookShareCallback {
    void onShareFinished(boolean shared);
}
