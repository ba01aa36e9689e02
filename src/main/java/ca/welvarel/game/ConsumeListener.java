/*
 * Handles the end of a purchase consumption. Every outcome is logged, a failure is also shown
 * through the game's showError, and success only logs the provisioning message.
 */
package ca.welvarel.game;

import android.util.Log;

import ca.welvarel.x19.billing.BillingResult;
import ca.welvarel.x19.billing.ConsumeFinishedListener;
import ca.welvarel.x19.billing.Purchase;

class ConsumeListener implements ConsumeFinishedListener {

    final AX9Game game;

    ConsumeListener(AX9Game game) {
        this.game = game;
    }

    @Override
    public void onConsumeFinished (Purchase purchase, BillingResult result) {
        Log.d("1102Activity", "Consumption finished. Purchase: " + purchase + ", result: " + result);

        if (result.isSuccess()) {
            Log.d("1102Activity", "Consumption successful. Provisioning.");
        } else {
            game.showError("Error while consuming: " + result);
        }
    }
}
