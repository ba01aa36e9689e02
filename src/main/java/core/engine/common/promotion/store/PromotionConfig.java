/*
 * An immutable holder of the store URL that is handed to a StoreLauncher.
 */
package core.engine.common.promotion.store;

public class PromotionConfig {
    private final String storeUrl;

    public PromotionConfig(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getStoreUrl() {
        return storeUrl;
    }
}
