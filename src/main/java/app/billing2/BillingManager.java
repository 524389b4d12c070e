/*
 * Manages subscriptions through a Play Billing BillingClient. The constructor connects at once and
 * registers this object as the purchase listener. Later calls query active subscriptions, query
 * product details for four plans and acknowledge purchases, and each passes its result to a
 * BillingCallback tagged with a kind number. UI updates are posted to the activity's UI thread as
 * CallbackRunnable or DeferredAction objects, so nothing reaches the UI while activity is null.
 * The current subscription is kept in purchaseToken and AppUtils.locationName, which hold "" when
 * none is known.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listeners.PremiumActionHandler;
import app.tasks.DeferredAction;

import callbacks.BillingCallback;

public final class BillingManager implements PurchasesUpdatedListener {
    public final Context context;
    /**
     * Must be set before any result can be shown; while it is null, results change state but post
     * no UI work.
     */
    public Activity activity;
    public BillingClient subscriptionClient;
    /**
     * Read by CallbackRunnable at the moment it runs, so it can be set after a request has been
     * sent.
     */
    public PremiumActionHandler listener;
    /**
     * Starts as "" and is filled in by setPurchase or cleared again when subscriptions are
     * unsupported.
     */
    public String purchaseToken;
    /**
     * Once true, startConnection skips reconnecting; nothing in this class sets it.
     */
    public boolean setupDone;

    public BillingManager(Context context) {
        this.context = context;
        this.purchaseToken = "";
        // Connects immediately, so a null context makes startConnection throw inside its own try;
        // the exception is swallowed, subscriptionClient stays null and every later call returns
        // early through isClientMissing.
        startConnection();
    }

    /**
     * The early-return guard at the start of each billing method; true whenever client
     * construction failed.
     */
    public final boolean isClientMissing() {
        return subscriptionClient == null;
    }

    /**
     * Builds the client only once and then connects if needed; any exception is swallowed, so a
     * caller cannot tell that the call failed.
     */
    public final void startConnection() {
        try {
            if (subscriptionClient == null) {
                Context appContext = this.context;
                if (this.context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                // setListener(this) sends every purchase update from the client to
                // onPurchasesUpdated below.
                subscriptionClient = BillingClient.newBuilder(appContext).setListener(this).enablePendingPurchases().build();
            }

            if (setupDone) {return;}
            if (subscriptionClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                throw null;
            }
            // A connection is started only while isReady() reports false, so calls made while it is true
            // do nothing.
            if (!subscriptionClient.isReady()) {
                // The connection outcome is delivered to a BillingCallback of kind 1.
                subscriptionClient.startConnection(new BillingCallback(this, 1));
            }

        } catch (Exception ignored) {}
    }

    public final void queryActiveSubscriptions() {

        if (isClientMissing()) {
            return;
        }

        BillingClient subscriptionClient = this.subscriptionClient;
        if (subscriptionClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
            throw null;
        }
        // Response code 0 is BillingResponseCode.OK, and "subs" is the subscription product type.
        if (subscriptionClient.isFeatureSupported("subscriptions").getResponseCode() == 0){
            QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
            paramsBuilder.setProductType("subs");
            BillingCallback callback = new BillingCallback(this, 1);
            // Owned subscriptions come back through the same kind 1 callback that startConnection
            // uses.
            subscriptionClient.queryPurchasesAsync(paramsBuilder.build(), callback);
        } else {
            // Without subscription support, the state is cleared and action 2 tells the listener
            // onPurchaseResult(false).
            purchaseToken = "";
            AppUtils.locationName = "";
            if (activity != null) {
                activity.runOnUiThread(new CallbackRunnable(this, 2));
            }
        }
    }

    /**
     * Needs a ready client; a null token throws IllegalArgumentException before any request is
     * sent. The result goes to a kind 10 callback that carries the purchase.
     */
    public final void acknowledgePurchase(Purchase purchaseItem) {

        if (isClientMissing()) {
            return;
        }

        String token = purchaseItem.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder();
            paramsBuilder.setPurchaseToken(token);
            BillingClient subscriptionClient = this.subscriptionClient;
            if (subscriptionClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                throw null;
            }
            subscriptionClient.acknowledgePurchase(paramsBuilder.build(), new BillingCallback(this, 10, purchaseItem));
        }
    }

    /**
     * Only the first product ID is kept, so products ["yearly_subscription"] sets locationName to
     * "yearly_subscription", and an empty list sets it to "".
     */
    public final void setPurchase(Purchase activePurchase){
        String languageCode = AppUtils.languageCode;
        List products = activePurchase.getProducts();
        AppUtils.locationName = products.size() > 0 ? (String) products.get(0) : "";
        this.purchaseToken = activePurchase.getPurchaseToken();
        if (activity != null) {
            // Action 1 calls onPurchaseResult(true) on the listener.
            activity.runOnUiThread(new CallbackRunnable(this,1));
        }
    }

    public final boolean isSubscriptionUpdateSupported() {
        if (isClientMissing()) {
            return false;
        } else {

            BillingClient subscriptionClient = this.subscriptionClient;
            if (subscriptionClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                throw null;
            }
            boolean result = false;

            // False when the client is missing, isReady() is false, or "subscriptionsUpdate" answers
            // with a nonzero code.
            if (subscriptionClient.isReady()) {
                BillingClient subscription = this.subscriptionClient;
                if (subscription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                    throw null;
                }

                result = subscription.isFeatureSupported("subscriptionsUpdate").getResponseCode() == 0;
            }
            return result;
        }
    }

    public final void launchSubscriptionFlow() {
        // Does nothing unless the client exists, isReady() is true and "subscriptions" answers with code
        // 0.
        if (isClientMissing())
            return;

        if (!isClientMissing()) {
            BillingClient subscriptionClient = this.subscriptionClient;
            if (subscriptionClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                throw null;
            }
            if (subscriptionClient.isReady()) {
                BillingClient readyClient = this.subscriptionClient;
                if (readyClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                    throw null;
                }
                if (readyClient.isFeatureSupported("subscriptions").getResponseCode() == 0){
                    ArrayList productList = new ArrayList<>();

                    // The four plans' "subs" products are queried in one request, and the result
                    // goes to the BillingCallback kind 18.
                    QueryProductDetailsParams.Product.Builder weeklyProduct = QueryProductDetailsParams.Product.newBuilder();
                    weeklyProduct.setProductId("weekly_subscription_id");
                    weeklyProduct.setProductType("subs");
                    productList.add(weeklyProduct.build());

                    QueryProductDetailsParams.Product.Builder monthlyProduct = QueryProductDetailsParams.Product.newBuilder();
                    monthlyProduct.setProductId("monthly_subscription");
                    monthlyProduct.setProductType("subs");
                    productList.add(monthlyProduct.build());

                    QueryProductDetailsParams.Product.Builder yearlyProduct = QueryProductDetailsParams.Product.newBuilder();
                    yearlyProduct.setProductId("yearly_subscription");
                    yearlyProduct.setProductType("subs");
                    productList.add(yearlyProduct.build());

                    QueryProductDetailsParams.Product.Builder lifetimeProduct = QueryProductDetailsParams.Product.newBuilder();
                    lifetimeProduct.setProductId("lifetime_subscription");
                    lifetimeProduct.setProductType("subs");
                    productList.add(lifetimeProduct.build());

                    QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
                    paramsBuilder.setProductList(productList);
                    QueryProductDetailsParams params = paramsBuilder.build();
                    // The client is checked again after the parameters are built, just before the
                    // request is sent.
                    if (isClientMissing()) {
                        return;
                    }
                    BillingClient subscription = this.subscriptionClient;
                    if (subscription == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                        throw null;
                    }
                    subscription.queryProductDetailsAsync(params,new BillingCallback(this, 18));
                }
            }
        }

    }

    /**
     * Handles purchases only when the code is 0 and the list is non-empty; error codes and null or
     * empty lists do nothing.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                // A purchase qualifies only if its state is 1 (PURCHASED) and its first product is
                // one of the four plans' IDs; an empty product list gives "", which matches none.
                if (purchase.getPurchaseState() == 1) {
                    List products = purchase.getProducts();
                    String productId = products.size() > 0 ? (String) products.get(0) : "";
                    if (Intrinsics.areEqual(productId, "weekly_subscription_id") || Intrinsics.areEqual(productId, "monthly_subscription") || Intrinsics.areEqual(productId, "yearly_subscription") || Intrinsics.areEqual(productId, "lifetime_subscription")) {
                        final Activity currentActivity = this.activity;
                        if (currentActivity != null) {
                            // Passes the purchase to a DeferredAction of kind 10 on the UI thread.
                            currentActivity.runOnUiThread(new DeferredAction(this, 10, purchase));
                        }
                        // Stops at the first qualifying purchase, so any later ones in the same
                        // list are not handled; this return happens even when activity is null.
                        return;
                    }
                }
            }
        }
    }

}
