/*
 * Starts purchase flows and consumes on AX9Game's BillingHelper; the sku being bought is left in
 * game.purchaseSku.
 */
package ca.welvarel.game;

import core.engine.platform.callback.PurchaseHandler;

class AndroidPurchaseHandler implements PurchaseHandler {
    /**
     * The request code for the purchase flow, kept apart from 10, which the gallery pick uses.
     */
    static final int PURCHASE_REQUEST_CODE = 10001;

    final AX9Game game;

    AndroidPurchaseHandler (PlatformHelper helper) {
        this.game = (AX9Game) helper.activity;
    }

    @Override
    public void purchase(String sku) {
        game.purchaseSku = sku;
        game.billingHelper.launchPurchaseFlow(game, sku, PURCHASE_REQUEST_CODE, new PurchaseListener(game));
    }

    @Override
    public void consume(String sku, String token) {
        // Runs on the UI thread whichever thread calls consume.
        game.runOnUiThread(new ConsumeRunnable(game, sku, token));
    }
}
