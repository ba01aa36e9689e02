/*
 * Consumes the game's configured purchase after an inventory query. A failed query goes to
 * showError. On success, if the inventory holds a purchase for purchaseSku, it is consumed
 * asynchronously with the game's consume listener.
 */
package ca.welvarel.game;

import android.util.Log;

import ca.welvarel.x19.billing.BillingResult;
import ca.welvarel.x19.billing.Inventory;
import ca.welvarel.x19.billing.InventoryListener;

class InventoryConsumeListener implements InventoryListener {

    final AX9Game game;

    InventoryConsumeListener(AX9Game game) {
        this.game = game;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        if (result.isFailure()) {
            game.showError("Failed to query inventory: " + result);
        } else {
            Log.d("1102Activity", "Query inventory was successful.");
            // With no such purchase nothing further happens.
            if (inventory.getPurchase(game.purchaseSku) != null) {
                Log.d("1102Activity", "We have gold. Consuming it.");
                game.billingHelper.consumeAsync(inventory.getPurchase(game.purchaseSku), game.consumeFinishedListener);
            }
        }
    }
}
