package ca.welvarel.game;

import android.util.Log;

class ConsumeRunnable implements Runnable{
    final AX9Game game;
    final String itemId;
    final String purchases2Consume;

    ConsumeRunnable (AX9Game game, String itemId, String purchases2Consume) {
        this.game = game;
        this.itemId = itemId;
        this.purchases2Consume = purchases2Consume;
    }
    @Override
    public void run() {
        // Consumes only when both SKU and token match, ignoring case. currentPurchase must be
        // non-null.
        if (game.currentPurchase.getSku().equalsIgnoreCase(itemId)
                && game.currentPurchase.getToken().equalsIgnoreCase(purchases2Consume)) {
            Log.d("1102Activity", "consumeAsync Item" + itemId);
            game.billingHelper.consumeAsync(game.currentPurchase, game.consumeFinishedListener);
        } else {
            Log.d("1102Activity", "Purchase Item" + game.currentPurchase.getSku());
        }
    }
}
