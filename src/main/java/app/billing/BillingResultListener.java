/*
 * Callback that receives one BillingResult per invocation.
 */
package app.billing;

public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
}
