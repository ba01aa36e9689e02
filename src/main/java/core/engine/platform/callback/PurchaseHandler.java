/*
 * Game calls to buy a sku, and to consume one given its sku and purchase token.
 */
package core.engine.platform.callback;

public interface PurchaseHandler {
    void purchase(String sku);

    void consume(String sku, String token);
}
