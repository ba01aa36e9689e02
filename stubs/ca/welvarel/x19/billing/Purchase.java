package ca.welvarel.x19.billing;

import java.util.UUID;

/**
 * Stand-in for the store's billing library, which can't be had here. A purchase made in the
 * stand-in is always purchased (state 0) and carries no signature, as nothing signs it.
 */
public class Purchase {
    final String sku;
    final String token = UUID.randomUUID().toString();

    Purchase (String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getSignature() {
        return "";
    }

    public String getOriginalJson() {
        return "{\"productId\":\"" + sku + "\",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}";
    }

    public int getPurchaseState() {
        return 0;
    }

    @Override
    public String toString() {
        return getOriginalJson();
    }
}
