package ca.welvarel.game;

import android.view.View;

/**
 * Closes the web view activity when its back button is clicked.
 */
class WebBackClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebBackClickListener (WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() closes the activity even if onBackPressed does not.
        activity.onBackPressed();
        activity.finish();
    }
}
