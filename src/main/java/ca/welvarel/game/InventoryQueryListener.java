/*
 * After an inventory query, looks for the first valid purchase among four numbered skus and
 * submits its signature and raw JSON through the game's purchase callback.
 */
package ca.welvarel.game;

import android.util.Log;

import ca.welvarel.x19.billing.BillingResult;
import ca.welvarel.x19.billing.Inventory;
import ca.welvarel.x19.billing.InventoryListener;

class InventoryQueryListener implements InventoryListener {

    final AX9Game game;

    InventoryQueryListener (AX9Game game) {
        this.game = game;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        Log.d("1102Activity", "Query inventory finished.");

        // A query that ends after the billing helper was cleared is ignored before its result is
        // checked.
        if (game.billingHelper == null) return;

        if (result.isFailure()) {
            game.showError("Failed to query inventory: " + result);
            return;
        }

        Log.d("1102Activity", "Query inventory was successful.");
        // Checks skuPrefix followed by 1, 2, 3 and 4 in order. Each lookup overwrites
        // currentPurchase, so after a full loop with no match it holds whatever the lookup for
        // suffix 4 returned, either null or an invalid purchase.
        for (int i = 1; i < 5; i++) {
            if ((game.currentPurchase = inventory.getPurchase(game.skuPrefix + i)) != null && game.isPurchaseValid(game.currentPurchase)) {
                Log.d("1102Activity", "Purchase state: " + game.currentPurchase.getPurchaseState());
                if (game.purchaseCallback != null) {
                    game.purchaseCallback.submitPurchase(game.currentPurchase.getSignature(), game.currentPurchase.getOriginalJson());
                    Log.d("1102Activity", "Purchase2Server:" + game.currentPurchase.getOriginalJson());
                }
                return;

            }

        }

        Log.d("1102Activity", "Initial inventory query finished; enabling main UI.");

    }
}
