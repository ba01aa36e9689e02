/*
 * Turns the game's inventory requests into BillingHelper queries. Each method first writes its
 * arguments into shared AX9Game fields, then starts an inventory query whose listener is given
 * that same game.
 */
package ca.welvarel.game;

import core.engine.platform.callback.InventoryHandler;
import core.engine.platform.callback.PurchaseCallback;

class AndroidInventoryHandler implements InventoryHandler {
    final AX9Game game;

    AndroidInventoryHandler (PlatformHelper helper) {
        // The helper's activity must be an AX9Game, or this cast throws ClassCastException.
        this.game = (AX9Game) helper.activity;
    }

    @Override
    public void queryInventory(String skuPrefix, PurchaseCallback callback) {
        game.skuPrefix = skuPrefix;
        game.purchaseCallback = callback;
        game.billingHelper.queryInventoryAsync(new InventoryQueryListener(game));
    }

    @Override
    public void consumeOwned(String sku) {
        game.purchaseSku = sku;
        game.billingHelper.queryInventoryAsync(new InventoryConsumeListener(game));
    }
}
