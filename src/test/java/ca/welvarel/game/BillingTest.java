/*
 * Drives the purchase and inventory handlers against the started game and checks what ends up in
 * game.currentPurchase, in toasts and in submitted. This test is the purchase callback, so
 * submitted collects each submitted raw JSON in order. billingHelper.pay(sku) is called before
 * purchasing on the paid path; without it the tests expect a purchase error.
 */
package ca.welvarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ca.welvarel.x19.billing.Purchase;

import core.engine.platform.callback.InventoryHandler;
import core.engine.platform.callback.PurchaseCallback;
import core.engine.platform.callback.PurchaseHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BillingTest extends GameTest implements PurchaseCallback {
    final List<String> submitted = new ArrayList<>();
    PurchaseHandler purchases;
    InventoryHandler inventory;

    @Before
    public void takeHandlers() {
        purchases = service(PlatformHelper.class).createPurchaseListener();
        inventory = service(PlatformHelper.class).createInventoryListener();
    }

    @Override
    public void submitPurchase(String signature, String originalJson) {
        submitted.add(originalJson);
    }

    /**
     * Calls pay, starts the purchase and runs the main looper so billing answers arrive, then
     * returns whatever the game holds as currentPurchase, which can be null.
     */
    Purchase buy(String sku) {
        game.billingHelper.pay(sku);
        purchases.purchase(sku);
        idle();
        return game.currentPurchase;
    }

    /**
     * Clears earlier submissions, restores with the prefix gold, and returns the same submitted
     * list once the looper has run.
     */
    List<String> restore() {
        submitted.clear();
        inventory.queryInventory("gold", this);
        idle();
        return submitted;
    }

    @Test
    public void paidPurchaseIsRecorded() {
        Purchase purchase = buy("gold1");
        assertEquals("gold1", purchase.getSku());
        assertEquals(0, purchase.getPurchaseState());
    }

    @Test
    public void unpaidOrOtherSkuPurchaseIsNotRecorded() {
        // With no pay, nothing is recorded and the latest toast is the purchase error.
        purchases.purchase("gold1");
        idle();
        assertNull(game.currentPurchase);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error purchasing: "));

        game.billingHelper.pay("gold1");
        // Both calls write game.purchaseSku, which holds gold2 by the time the looper runs; the
        // paid gold1 result is then expected not to be recorded.
        purchases.purchase("gold1");
        purchases.purchase("gold2");
        idle();
        assertNull(game.currentPurchase);
    }

    @Test
    public void consumeTakesTheCurrentPurchaseByToken() {
        Purchase purchase = buy("gold1");
        // A token other than the current purchase's is expected to leave the item owned, so one
        // purchase is still restored.
        purchases.consume("gold1", "another-token");
        idle();
        assertEquals(1, restore().size());
        // The current purchase's token consumes it, and a restore afterwards finds nothing.
        purchases.consume("gold1", purchase.getToken());
        idle();
        assertEquals(List.of(), restore());
    }

    @Test
    public void restoreSubmitsTheFirstValidPurchaseOnce() {
        // After gold3 and then gold2 are bought, only gold2's JSON is expected, and only once.
        buy("gold3");
        String gold2 = buy("gold2").getOriginalJson();
        assertEquals(List.of(gold2), restore());
    }

    @Test
    public void restoreSubmitsNothingWhenNothingIsOwnedOrBillingIsGone() {
        assertEquals(List.of(), restore());
        buy("gold1");
        inventory.queryInventory("gold", this);
        // Destroying the activity before the looper runs is expected to make the pending query
        // submit nothing.
        controller.pause().stop().destroy();
        idle();
        assertEquals(List.of(), submitted);
    }

    @Test
    public void consumeOwnedConsumesTheItemAndAFailedConsumeShowsTheError() {
        buy("gold1");
        // The second consumeOwned is expected to fail because the item is already gone, so the
        // latest toast is the consume error.
        inventory.consumeOwned("gold1");
        inventory.consumeOwned("gold1");
        idle();
        assertEquals(List.of(), restore());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error while consuming: "));
    }
}
