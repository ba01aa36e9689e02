/*
 * A change that leaves SYSTEM_UI_FLAG_FULLSCREEN set posts nothing; any change without it posts
 * the helper's shared hideBarRunnable on the helper's handler.
 */
package ca.welvarel.game;

import android.view.View;

/**
 * Hides the system bars again a while after a swipe has shown them.
 */
class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    /**
     * PlatformHelperTest moves the looper clock by this constant to see the bars hidden again.
     */
    static final long HIDE_DELAY_MILLIS = 3000;

    final PlatformHelper helper;

    SystemUiVisibilityListener (PlatformHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            helper.handler.postDelayed(helper.hideBarRunnable, HIDE_DELAY_MILLIS);
        }
    }
}
