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
            Intent loginintent = new Intent(helper.activity, WebViewActivity.class);
            // The extra keys must match what WebViewActivity reads.
            loginintent.putExtra("url", url);
            loginintent.putExtra("title", type);
            loginintent.putExtra("width", width);
            loginintent.putExtra("height", height);
            // NEW_TASK allows starting from a non-activity context. CLEAR_TOP reuses an existing
            // WebViewActivity in the task and closes activities above it.
            loginintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            helper.activity.startActivity(loginintent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
