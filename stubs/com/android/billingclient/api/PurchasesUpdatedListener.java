/*
 * Stand-in for Google Play Billing's PurchasesUpdatedListener (not served): told the outcome of a
 * launched billing flow.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
