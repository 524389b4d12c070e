/*
 * Connects a billing client and, once setup succeeds, queries a single product's details, handing
 * the first result to the listener's activity on the UI thread. Any failure reaches errorListener
 * the same way. startConnection must run first, since the query needs a connected client. isReady
 * tracks the connection.
 */
package app.purchase;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

import app.listeners.PremiumActionHandler;
import app.tasks.DeferredAction;

/**
 * The premium screen's one-time ("inapp") product side: once connected, queryPurchases asks for the
 * lifetime product's details and hands them to the screen (DeferredAction 3 shows its one-time
 * price in txtPrice). A failed connection or query goes to errorListener. Purchases themselves are
 * launched and granted through BillingManager.
 */
public final class PurchaseHelper implements BillingClientStateListener {
    public final BillingClient client;
    public PremiumActionHandler listener;
    public PremiumActionHandler errorListener;
    /**
     * True only between a successful setup and a disconnect; nothing here reconnects.
     */
    public boolean isReady;

    public PurchaseHelper(Context context) {
        // No billing flow is launched through this client, so no purchase update arrives here.
        client = BillingClient.newBuilder(context).setListener((billingResult, purchases) -> { }).enablePendingPurchases().build();
    }

    public void startConnection() {
        client.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only OK counts as ready; every other response code goes to the error path and no query
        // is made.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            isReady = true;
            queryPurchases();
        } else {
            reportError();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Nothing reconnects here, so a later queryPurchases on the dropped client gets a non-OK
        // code and reports an error.
        isReady = false;
    }

    public void queryPurchases() {
        QueryProductDetailsParams.Product lifetime = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("lifetime_subscription").setProductType("inapp").build();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(lifetime)).build(),
                (billingResult, productDetailsList) -> {
                    // Read once into a local, so the null check and the use see the same handler.
                    PremiumActionHandler handler = listener;
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        reportError();
                    } else if (handler != null && !productDetailsList.isEmpty()) {
                        // runOnUiThread runs at once when already on the UI thread and posts
                        // otherwise, so the view update always happens there.
                        handler.activity.runOnUiThread(new DeferredAction(handler.activity, 3, productDetailsList.get(0)));
                    }
                });
    }

    private void reportError() {
        // With no error listener set, a failure is dropped without notice.
        PremiumActionHandler handler = errorListener;
        if (handler != null) {
            handler.activity.runOnUiThread(handler::showPurchaseError);
        }
    }
}
