/*
 * Forwards each load progress update from a web view to the progress bar of the activity passed
 * in, so the page load shows in that activity's window.
 */
package ca.welvarel.game;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient  extends WebChromeClient {

    final WebViewActivity webActivity;
    final Activity activity;

    WebProgressClient (WebViewActivity webActivity, Activity activity) {
        this.webActivity = webActivity;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // WebView progress arrives as 0 to 100 and setProgress takes 0 to 10000, e.g. 50 becomes 5000.
        activity.setProgress(progress * 100);
    }

}
