/*
 * Receives a purchase's signature and its raw JSON, for the game to submit.
 */
package core.engine.platform.callback;

public interface PurchaseCallback {
    void submitPurchase(String signature, String originalJson);
}
