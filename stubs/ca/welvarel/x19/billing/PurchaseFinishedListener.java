package ca.welvarel.x19.billing;

/**
 * Stand-in for the store's billing library, which can't be had here.
 */
public interface PurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
