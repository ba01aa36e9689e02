/*
 * Receives the outcome of billing setup and only logs it. A failure is logged with its result, and
 * success is logged only while the game still holds a billing helper.
 */
package ca.welvarel.game;

import android.util.Log;

import ca.welvarel.x19.billing.BillingResult;
import ca.welvarel.x19.billing.SetupFinishedListener;

class BillingSetupListener implements SetupFinishedListener {
    final AX9Game game;

    BillingSetupListener(AX9Game game) {
        this.game = game;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            Log.d("1102Activity", "In-app Billing setup failed: " + result);
        } else {
            if (game.billingHelper == null) return;

            Log.d("ANDROID_LAUNCHER", "Setup successful");
        }

    }
}
