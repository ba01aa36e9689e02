/*
 * Consumes the game's current purchase asynchronously, but only when it matches the item id and
 * purchase token given at construction; otherwise it just logs the current purchase's sku.
 */
package ca.welvarel.game;

import android.util.Log;

class ConsumeRunnable implements Runnable{
    final AX9Game game;
    final String itemId;
    final String token;

    ConsumeRunnable (AX9Game game, String itemId, String token) {
        this.game = game;
        this.itemId = itemId;
        this.token = token;
    }
    @Override
    public void run() {
        // Both checks ignore case, and a mismatch on either one skips consumption.
        if (game.currentPurchase.getSku().equalsIgnoreCase(itemId)
                && game.currentPurchase.getToken().equalsIgnoreCase(token)) {
            Log.d("1102Activity", "consumeAsync Item" + itemId);
            game.billingHelper.consumeAsync(game.currentPurchase, game.consumeFinishedListener);
        } else {
            Log.d("1102Activity", "Purchase Item" + game.currentPurchase.getSku());
        }
    }
}
