/*
 * Stand-in for Google Play Billing's BillingClientStateListener (not served): told when the
 * connection to the (stand-in) store is set up or lost.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
