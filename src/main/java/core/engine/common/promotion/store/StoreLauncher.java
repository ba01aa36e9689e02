/*
 * Opens a store for a promotion; AX9Game registers a MarketLauncher under this type.
 */
package core.engine.common.promotion.store;

public interface StoreLauncher {
    void launch(PromotionConfig promotionConfig);
}
