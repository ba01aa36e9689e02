/*
 * Wraps PlatformHelper.hideSystemUi as a Runnable, so the hiding can be posted to a handler.
 */
package ca.welvarel.game;

class HideBarRunnable implements Runnable {
    final PlatformHelper helper;

    HideBarRunnable (PlatformHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.hideSystemUi();
    }
}
