/*
 * Packs the URL, the type as the title extra, and the requested width and height into an intent
 * for the web activity. It then starts that activity as a new task, clearing any activities above
 * an existing instance.
 */
package ca.welvarel.game;

import android.content.Intent;

import core.engine.platform.web.browser.WebViewOpener;

/**
 * Opens a URL in {@link WebViewActivity}.
 */
class WebLauncher implements WebViewOpener {

    final PlatformHelper helper;

    WebLauncher (PlatformHelper helper) {
        this.helper = helper;
    }

    @Override
    public void open(String url, final String type, final int width, final int height) {
        try {
            Intent intent = new Intent(helper.activity, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", type);
            intent.putExtra("width", width);
            intent.putExtra("height", height);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            helper.activity.startActivity(intent);
        } catch (Exception ex) {
            // Any launch failure is only printed.
            ex.printStackTrace();
        }
    }
}
