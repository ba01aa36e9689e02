/*
 * Lays out its view in code: a title bar with a back button and the page title sits above a
 * WebView that fills the rest. The url, title, width and height come from intent extras. Page
 * errors go to WebErrorClient and progress goes to WebProgressClient, and both are given this
 * activity.
 */
package ca.welvarel.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a web page under a title and a back button, in a window of the size asked for.
 */
public class WebViewActivity extends Activity {

    TextView titleView;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be requested before setContentView, which is why it comes first; a request
        // made after content is set throws.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        Intent intent = getIntent();

        Button backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(new WebBackClickListener(this));
        titleView = new TextView(this);
        titleView.setText(intent.getStringExtra("title"));
        LinearLayout titleBar = new LinearLayout(this);
        titleBar.addView(backButton);
        titleBar.addView(titleView);

        webView = new WebView(this);
        webView.setWebViewClient(new WebErrorClient(this, this));
        webView.setWebChromeClient(new WebProgressClient(this, this));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleBar);
        layout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(layout);
        // The window size is in pixels from the extras; a missing width or height falls back to
        // MATCH_PARENT and fills the screen in that dimension.
        getWindow().setLayout(intent.getIntExtra("width", ViewGroup.LayoutParams.MATCH_PARENT),
                intent.getIntExtra("height", ViewGroup.LayoutParams.MATCH_PARENT));

        webView.loadUrl(intent.getStringExtra("url"));
    }
}
