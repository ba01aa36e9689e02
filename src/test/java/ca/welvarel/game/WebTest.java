/*
 * Checks the two routes to web content: PlatformHelper's web launcher starts WebViewActivity, and
 * StoreLauncher starts an ACTION_VIEW intent for a store page. Robolectric records the started
 * intents and shadows the WebView, so the tests read back what was launched and loaded rather than
 * showing anything.
 */
package ca.welvarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import core.engine.common.promotion.store.PromotionConfig;
import core.engine.common.promotion.store.StoreLauncher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WebTest extends GameTest {

    /**
     * Each call takes the next started intent from Robolectric's queue, so the launches in the
     * last test are read one after another in order.
     */
    String launchStore(String storeUrl) {
        service(StoreLauncher.class).launch(new PromotionConfig(storeUrl));
        Intent viewed = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewed.getAction());
        return viewed.getDataString();
    }

    @Test
    public void openShowsThePageInWebViewActivity() {
        service(PlatformHelper.class).getWebLauncher().open("https://example.org/help", "Help", 600, 400);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The captured intent is replayed through setup(), so the activity is created and resumed
        // with what open put in it: title, URL and the 600 by 400 window size.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("Help", web.titleView.getText().toString());
        assertEquals("https://example.org/help", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(600, web.getWindow().getAttributes().width);
        assertEquals(400, web.getWindow().getAttributes().height);

        // Progress 50 of 100 shows as 5000 on the window's progress bar, whose range is 0 to 10000
        // (50 × 100 = 5000). The bar is found by the framework id progress_horizontal.
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 50);
        int progressId = Resources.getSystem().getIdentifier("progress_horizontal", "id", "android");
        ProgressBar progress = web.getWindow().getDecorView().findViewById(progressId);
        assertEquals(5000, progress.getProgress());
        assertEquals(10000, progress.getMax());

        // A load error for the page must raise this exact toast; the expected text ends with a
        // space, which assertEquals compares too.
        shadowOf(web.webView).getWebViewClient().onReceivedError(web.webView, -2, "Host lookup", "https://example.org/help");
        assertEquals("Có lỗi khi hiện thị. Mời bạn thử lại! ", ShadowToast.getTextOfLatestToast());
        ((LinearLayout) web.titleView.getParent()).getChildAt(0).performClick();
        // The click just above hit the first child of the row that holds the title, and that must
        // finish the activity.
        assertTrue(web.isFinishing());
    }

    @Test
    public void storeLauncherViewsTheStorePage() {
        // A bare package name becomes a market details link.
        assertEquals("market://details?id=com.other.game", launchStore("com.other.game"));
    }

    @Test
    public void storeUrlsAsTheyAreOrThisGameWhenEmpty() {
        // A full URL passes through unchanged, and an empty value falls back to the id
        // ca.welvarel.game in a market link.
        assertEquals("https://x9.test/store", launchStore("https://x9.test/store"));
        assertEquals("market://details?id=ca.welvarel.game", launchStore(""));
    }
}
