/*
 * Callback taking a BillingResult and an untyped ArrayList of purchases.
 */
package app.billing;

import java.util.ArrayList;

public interface PurchasesListener {
    void onPurchasesResult(BillingResult billingResult, ArrayList arrayList);
}
