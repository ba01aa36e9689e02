/*
 * Shows a short error toast on the given activity whenever the web view reports a load error, and
 * leaves the page and the web view as they are.
 */
package ca.welvarel.game;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class WebErrorClient extends WebViewClient {
    final WebViewActivity webActivity;
    final Activity activity;

    WebErrorClient (WebViewActivity webActivity, Activity activity) {
        this.webActivity = webActivity;
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, "Có lỗi khi hiện thị. Mời bạn thử lại! ", Toast.LENGTH_SHORT).show();
    }
}
