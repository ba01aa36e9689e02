/*
 * Checks that the single startup GameTest runs leaves the root layout as the content child. It
 * also checks that each platform part is registered under its type, that this test became
 * gameListener, and that the three hiding flags are set.
 */
package ca.welvarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import core.engine.common.promotion.store.StoreLauncher;
import core.engine.platform.callback.TextInputHandler;

import org.junit.Test;

public class AX9GameTest extends GameTest {

    @Test
    public void startBuildsThePartsAndHandsThemToTheGame() {
        assertEquals("ca.welvarel.game", game.getPackageName());
        assertSame(game.rootLayout, ((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(game.platformHelper, service(PlatformHelper.class));
        assertSame(game.textInputHandler, service(TextInputHandler.class));
        // The launcher is made inside startGame with no field kept, so only its class can be
        // checked.
        assertEquals(MarketLauncher.class, service(StoreLauncher.class).getClass());
        assertSame(game.facebookManager, service(FacebookManager.class));
        assertSame(this, game.gameListener);
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking keeps just these three flags, so other flags on the decor view don't affect the
        // comparison.
        assertEquals(hidden, game.getWindow().getDecorView().getSystemUiVisibility() & hidden);
    }
}
