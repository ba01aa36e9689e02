package ca.welvarel.x19.billing;

/**
 * Stand-in for the store's billing library, which can't be had here.
 */
public interface ConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, BillingResult result);
}
