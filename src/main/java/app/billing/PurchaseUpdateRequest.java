/*
 * Holds a ProductInfo and a purchase token, both cast from a ProductParamsBuilder's product and
 * token fields.
 */
package app.billing;

import builders.ProductParamsBuilder;

public final class PurchaseUpdateRequest {
    public final ProductInfo params;
    public final String purchaseToken;

    public PurchaseUpdateRequest(ProductParamsBuilder builder) {
        this.params = (ProductInfo) builder.product;
        this.purchaseToken = (String) builder.token;
    }
}
