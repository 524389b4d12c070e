/*
 * Stand-in for Google Play Billing's BillingClient (not served). It plays an unpaid store:
 * - product details come from the project's settings file res/raw/billing_products.json (each
 *   listed product id with its plain price and billing period), answered for the ids asked about,
 *   in the form the asked product type needs (a subscription offer for "subs", a one-time offer for
 *   "inapp"); the stand-in does not model a product's type on the store side;
 * - no purchase exists: queries of purchases answer an empty list;
 * - launchBillingFlow answers OK (the flow "opened"), records the product ids it was launched for,
 *   and then tells the PurchasesUpdatedListener USER_CANCELED with no purchase;
 * - acknowledgePurchase marks a known purchase acknowledged.
 * Every answer is delivered later on the main thread, as the real client does.
 *
 * TEST-ONLY hooks (nothing in the app calls them; only a test's own call may do so):
 * - recordPurchaseForTest(productId): puts one PURCHASED, not yet acknowledged purchase of that
 *   product in the store, so later purchase queries return it;
 * - launchedProductIdsForTest(): the product ids of every billing flow launched so far;
 * - resetForTest(): forgets recorded purchases and launched flows.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int USER_CANCELED = 1;
        public static final int OK = 0;
        public static final int ERROR = 6;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
        public static final String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";

        private FeatureType() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Here the call does nothing and build() does not require it, unlike Google Play Billing,
         * whose build() throws when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context.getApplicationContext() != null ? context.getApplicationContext() : context, listener);
        }
    }

    /** The store's purchases: none, unless a test records one. */
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static final List<String> LAUNCHED = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The stub becomes ready at once and always reports OK, unlike the real client, which connects
     * to the Play Store service and can report a failure such as BILLING_UNAVAILABLE.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return new BillingResult(-1);
        }
        // Only these two names count as supported; any other name, including feature types the
        // real client recognises, gives DEVELOPER_ERROR here.
        boolean known = FeatureType.SUBSCRIPTIONS.equals(feature) || FeatureType.SUBSCRIPTIONS_UPDATE.equals(feature);
        return new BillingResult(known ? BillingResponseCode.OK : BillingResponseCode.DEVELOPER_ERROR);
    }

    /**
     * This query and the other calls below answer whether or not startConnection was called, while
     * the real client answers SERVICE_DISCONNECTED when it is not connected.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        JSONArray settings = readSettings();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (int i = 0; i < settings.length(); i++) {
                JSONObject entry = settings.optJSONObject(i);
                if (entry != null && product.productId.equals(entry.optString("productId"))) {
                    found.add(new ProductDetails(entry, product.productType));
                }
            }
        }
        main.post(() -> detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        List<Purchase> owned;
        synchronized (PURCHASES) {
            owned = new ArrayList<>(PURCHASES);
        }
        main.post(() -> purchasesListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        synchronized (LAUNCHED) {
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                LAUNCHED.add(item.productDetails.getProductId());
            }
        }
        // The user leaves the purchase screen without paying.
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = BillingResponseCode.ERROR;
        synchronized (PURCHASES) {
            for (Purchase purchase : PURCHASES) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = new BillingResult(code);
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result));
    }

    private JSONArray readSettings() {
        int id = context.getResources().getIdentifier("billing_products", "raw", context.getPackageName());
        if (id == 0) {
            return new JSONArray();
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /** TEST-ONLY: records one PURCHASED, unacknowledged purchase of productId in the store. */
    public static Purchase recordPurchaseForTest(String productId) {
        Purchase purchase = new Purchase(productId, "test-token-" + productId + "-" + System.nanoTime());
        synchronized (PURCHASES) {
            PURCHASES.add(purchase);
        }
        return purchase;
    }

    /** TEST-ONLY: the product ids of every billing flow launched so far, oldest first. */
    public static List<String> launchedProductIdsForTest() {
        synchronized (LAUNCHED) {
            return Collections.unmodifiableList(new ArrayList<>(LAUNCHED));
        }
    }

    /** TEST-ONLY: forgets recorded purchases and launched flows. */
    public static void resetForTest() {
        synchronized (PURCHASES) {
            PURCHASES.clear();
        }
        synchronized (LAUNCHED) {
            LAUNCHED.clear();
        }
    }
}
