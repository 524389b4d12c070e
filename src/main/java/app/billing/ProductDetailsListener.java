/*
 * Callback taking a BillingResult and an untyped List of results.
 */
package app.billing;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResult(BillingResult billingResult, List list);
}
