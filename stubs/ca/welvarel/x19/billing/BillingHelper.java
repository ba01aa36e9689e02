package ca.welvarel.x19.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the store's billing service, which can't be had here. Every purchase is answered
 * unpaid unless a test's own call to pay has paid for that SKU. Paid purchases are owned until
 * consumed. Answers come on the main thread, after the call returns, as the store's do.
 */
public class BillingHelper {
    final Handler handler = new Handler(Looper.getMainLooper());
    final Set<String> paid = new HashSet<String>();
    final Map<String, Purchase> owned = new HashMap<String, Purchase>();

    public BillingHelper (Context context) {
    }

    /**
     * For tests only: the next purchase of this SKU is paid.
     */
    public void pay(String sku) {
        paid.add(sku);
    }

    public void startSetup(final SetupFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished(new BillingResult(0, "Setup successful"));
            }
        });
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, final PurchaseFinishedListener listener) {
        final Purchase purchase = paid.remove(sku) ? new Purchase(sku) : null;
        if (purchase != null) owned.put(sku, purchase);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (purchase == null) {
                    listener.onPurchaseFinished(new BillingResult(1, "Not paid"), null);
                } else {
                    listener.onPurchaseFinished(new BillingResult(0, "Success"), purchase);
                }
            }
        });
    }

    public void queryInventoryAsync(final InventoryListener listener) {
        final Inventory inventory = new Inventory(owned);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(new BillingResult(0, "Inventory refreshed"), inventory);
            }
        });
    }

    public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) {
        final boolean consumed = owned.remove(purchase.getSku(), purchase);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeFinished(purchase, consumed ? new BillingResult(0, "Consumed")
                        : new BillingResult(8, "Item not owned"));
            }
        });
    }
}
