/*
 * Records a finished purchase as the game's current purchase when its sku exactly matches
 * purchaseSku. Failures go to showError, and successful purchases of other skus are ignored.
 */
package ca.welvarel.game;

import android.util.Log;

import ca.welvarel.x19.billing.BillingResult;
import ca.welvarel.x19.billing.Purchase;
import ca.welvarel.x19.billing.PurchaseFinishedListener;

class PurchaseListener implements PurchaseFinishedListener {

    final AX9Game game;

    PurchaseListener(AX9Game game) {
        this.game = game;
    }


    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        if (result.isFailure()) {
            game.showError("Error purchasing: " + result);
        } else {
            // This comparison is case-sensitive.
            if (purchase.getSku().equals(game.purchaseSku)) {
                Log.d("1102Activity", "Purchase successful.");
                game.currentPurchase = purchase;
            }
        }
    }
}
