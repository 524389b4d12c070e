package app.billing2;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.play_billing.e3_2;

import g.u_2;

import app.billing.g_2;
import app.billing.n_2;
import app.billing.p_2;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listeners.PremiumActionHandler;
import app.tasks.DeferredAction;

import callbacks.BillingCallback;

import t.h_2;
import t.m0_2;

/**
 * Owns the billing client, stores the active purchase's token and first product ID, and reports to
 * listener through CallbackRunnable posted on the activity's UI thread.
 */
public final class BillingManager implements n_2 {
    public final Context context;
    public Activity activity;
    public i5.c_2 subscriptionClient;
    public PremiumActionHandler listener;
    public String purchaseToken;
    public boolean setupDone;

    public BillingManager(Context context) {
        this.context = context;
        // Empty until setPurchase stores a token; cleared again when "subscriptions" answers with
        // a nonzero code.
        this.purchaseToken = "";
        startConnection();
    }

    public final boolean isClientMissing() {
        return subscriptionClient == null;
    }

    public final void startConnection() {
        // Every exception here, including the null-context one below, is caught and dropped,
        // leaving the client null if construction failed.
        try {
            // The client is created once; later calls reuse it.
            if (subscriptionClient == null) {
                Context c = this.context;
                if (this.context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                subscriptionClient = new i5.c_2(c, this);
            }

            // When setupDone is true, no connection is started.
            if (setupDone) {return;}
            if (subscriptionClient == null) {
                e3_2.B("subscriptionClient");
                throw null;
            }
            // A connection is started only while c() reports false, so calls made while it is true
            // do nothing.
            if (!subscriptionClient.c()) {
                subscriptionClient.g(new BillingCallback(this, 1));
            }

        } catch (Exception ignored) {}
    }

    public final void queryActiveSubscriptions() {

        if (isClientMissing()) {
            return;
        }

        i5.c_2 subscriptionClient = this.subscriptionClient;
        if (subscriptionClient == null) {
            e3_2.B("subscriptionClient");
            throw null;
        }
        // Response code 0 for "subscriptions" is required before "subs" purchases are queried; any
        // other code treats the user as not subscribed.
        if (subscriptionClient.b("subscriptions").b == 0){
            i5.a_2 p = new i5.a_2();
            p.a = "subs";
            BillingCallback callback = new BillingCallback(this, 1);
            subscriptionClient.f(p, callback);
        } else {
            // Clears the stored token and product ID, then reports an inactive purchase (action 2)
            // if an activity is attached.
            purchaseToken = "";
            AppUtils.locationName = "";
            if (activity != null) {
                activity.runOnUiThread(new CallbackRunnable(this, 2));
            }
        }
    }

    public final void acknowledgePurchase(Purchase purchaseItem) {

        if (isClientMissing()) {
            return;
        }

        // A purchase without a token throws, while a missing client has already returned silently
        // above.
        String token = purchaseItem.c();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            i5.a_2 p = new i5.a_2();
            p.a = token;
            i5.c_2 subscriptionClient = this.subscriptionClient;
            if (subscriptionClient == null) {
                e3_2.B("subscriptionClient");
                throw null;
            }
            subscriptionClient.a(p, new m0_2(this, 10, purchaseItem));
        }
    }

    public final void setPurchase(Purchase activePurchase){
        String languageCode = AppUtils.languageCode;
        ArrayList products = activePurchase.a();
        // The product ID is the first listed product, or empty when the purchase lists none.
        AppUtils.locationName = products.size() > 0 ? (String) products.get(0) : "";
        this.purchaseToken = activePurchase.c();
        if (activity != null) {
            // Action 1 reports an active purchase; without an activity nothing is posted, though
            // the token and product ID are still stored.
            activity.runOnUiThread(new CallbackRunnable(this,1));
        }
    }

    public final boolean isSubscriptionUpdateSupported() {
        if (isClientMissing()) {
            return false;
        } else {

            i5.c_2 subscriptionClient = this.subscriptionClient;
            if (subscriptionClient == null) {
                e3_2.B("subscriptionClient");
                throw null;
            }
            boolean result = false;

            // False when the client is missing, c() is false, or "subscriptionsUpdate" answers
            // with a nonzero code.
            if (subscriptionClient.c()) {
                i5.c_2 subscription = this.subscriptionClient;
                if (subscription == null) {
                    e3_2.B("subscriptionClient");
                    throw null;
                }

                result = subscription.b("subscriptionsUpdate").b == 0;
            }
            return result;
        }
    }

    public final void launchSubscriptionFlow() {
        // Does nothing unless the client exists, c() is true and "subscriptions" answers with code
        // 0.
        if (isClientMissing())
            return;

        if (!isClientMissing()) {
            i5.c_2 subscriptionClient = this.subscriptionClient;
            if (subscriptionClient == null) {
                e3_2.B("subscriptionClient");
                throw null;
            }
            if (subscriptionClient.c()) {
                i5.c_2 subscriptionClient2 = this.subscriptionClient;
                if (subscriptionClient2 == null) {
                    e3_2.B("subscriptionClient");
                    throw null;
                }
                if (subscriptionClient2.b("subscriptions").b == 0){
                    ArrayList productList = new ArrayList<>();

                    // The monthly and yearly "subs" products are queried in one request, and the
                    // result goes to the h_2 callback.
                    x30 qp = new x30();
                    qp.X = "monthly_subscription";
                    qp.Y = "subs";
                    productList.add(qp.a());

                    x30 qp1 = new x30();
                    qp1.X = "yearly_subscription";
                    qp1.Y = "subs";
                    productList.add(qp1.a());

                    u_2 build = new u_2((Object)null);
                    build.l(productList);
                    p_2 params = new p_2(build);
                    if (isClientMissing()) {
                        return;
                    }
                    i5.c_2 subscription = this.subscriptionClient;
                    if (subscription == null) {
                        e3_2.B("subscriptionClient");
                        throw null;
                    }
                    subscription.e(params,new h_2(18,this));
                }
            }
        }

    }

    @Override
    public final void a(g_2 billingResult, List purchases) {
        int responseCode = billingResult.b;
        // Only a successful result with a non-empty purchase list is examined.
        if (responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
                Purchase it = (Purchase) iterator.next();
                // A purchase qualifies only if b() is 1 and its first product is the monthly or
                // yearly ID; an empty product list gives "", which matches neither.
                if (it.b() == 1) {
                    List products = it.a();
                    String productId = products.size() > 0 ? (String) products.get(0) : "";
                    if (e3_2.a(productId, "monthly_subscription") || e3_2.a(productId, "yearly_subscription")) {
                        final Activity act = this.activity;
                        if (act != null) {
                            act.runOnUiThread(new DeferredAction(this, 10, it));
                        }
                        // Stops at the first qualifying purchase even when no activity is
                        // attached, so later purchases are never passed on.
                        return;
                    }
                }
            }
        }
    }

}
