/*
 * Inventory calls from the game: restore owned items matching a prefix to a callback, or consume
 * an owned sku.
 */
package core.engine.platform.callback;

public interface InventoryHandler {
    void queryInventory(String skuPrefix, PurchaseCallback callback);

    void consumeOwned(String sku);
}
