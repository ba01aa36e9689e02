package ca.welvarel.x19.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the store's billing library, which can't be had here: the owned purchases by SKU.
 */
public class Inventory {
    final Map<String, Purchase> purchases;

    Inventory (Map<String, Purchase> purchases) {
        this.purchases = new HashMap<String, Purchase>(purchases);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
