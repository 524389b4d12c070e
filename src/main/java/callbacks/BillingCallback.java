/*
 * One class stands in for four Play Billing listener interfaces, so the same type can be handed to
 * every billing call; which method fires depends on the call it was passed to. The manager's
 * setupDone flag is the shared state: set on a good connection, cleared on disconnect. A good
 * connection starts launchSubscriptionFlow. Product details go to the main thread wrapped in a
 * DeferredAction. An acknowledged purchase, carried in the purchase field, is then recorded with
 * setPurchase.
 */
package callbacks;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.billing2.BillingManager;
import app.tasks.DeferredAction;

/**
 * The billing client's answers to BillingManager, one role per kind: 1 connection set up (then the
 * plans' product details are asked for) and purchases queried (handled as a purchases update),
 * 18 product details (handed to the premium screen through DeferredAction 11), 10 purchase
 * acknowledged (then the purchase is granted).
 */
public final class BillingCallback implements BillingClientStateListener, PurchasesResponseListener,
        ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final int kind;
    /**
     * Read only by the acknowledge path; null when built with the two-argument constructor.
     */
    public final Purchase purchase;

    public BillingCallback(BillingManager manager, int kind) {
        this(manager, kind, null);
    }

    public BillingCallback(BillingManager manager, int kind, Purchase purchase) {
        this.manager = manager;
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is BillingResponseCode.OK; on any other code setupDone keeps its value and no flow
        // starts.
        if (billingResult.getResponseCode() == 0) {
            manager.setupDone = true;
            manager.launchSubscriptionFlow();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Cleared so setupDone never claims a connection that has dropped.
        manager.setupDone = false;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        manager.onPurchasesUpdated(billingResult, purchases);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        Activity activity = manager.activity;
        // A failed query, a null list or no attached activity drops the details; otherwise they
        // are handed to the main thread with runOnUiThread.
        if (billingResult.getResponseCode() == 0 && productDetailsList != null && activity != null) {
            activity.runOnUiThread(new DeferredAction(productDetailsList, 11, manager));
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only an OK acknowledgement records the purchase; on failure setPurchase is not called.
        if (billingResult.getResponseCode() == 0) {
            manager.setPurchase(purchase);
        }
    }
}
