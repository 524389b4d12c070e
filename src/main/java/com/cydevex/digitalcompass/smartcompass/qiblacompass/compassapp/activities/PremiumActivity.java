/*
 * Shows the premium offers screen, lets the user pick one of four plans, and then does one of
 * three things: starts a Play Billing purchase, starts a replacement of the current subscription,
 * or opens the store's subscription management page. onCreate binds the layout and routes every
 * click to onClick. It also hands the BillingManager and PurchaseHelper a PremiumActionHandler so
 * their results come back to this activity. The chosen plan lives in selectedPlanIndex;
 * updateOfferSelection repaints the cards for it, and onClick later turns it into a product id
 * looked up in productDetailsMap. The button label set by updateSubscribeButton doubles as state,
 * because onClick compares it with the cancel text to pick the flow.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClient;

import app.analytics.EventLogger;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProductDetails;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listeners.MapActivityBase;
import app.listeners.PremiumActionHandler;

import app.purchase.PurchaseHelper;

import kotlin.collections.CollectionsKt;

import app.ui2.AnalyticsLogger;
import app.ui2.CompassUi;

import app.ui.binding.PremiumBinding;

import app.billing2.BillingManager;

import com.android.billingclient.api.BillingFlowParams;

public final class PremiumActivity extends MapActivityBase implements View.OnClickListener {
    /**
     * Read from the launching intent's isFromSplash extra in onCreate; stays false when the
     * intent, its extras or that key are missing.
     */
    public boolean isFromSplash;
    /**
     * Product id to ProductDetails. When this is null or empty, a subscribe click does nothing and
     * getFormattedPrice returns an empty string.
     */
    public Map<String, ProductDetails> productDetailsMap;
    /**
     * Starts at 0, so a subscribe click before any offer click uses the weekly product id; a value
     * outside 0 to 3 also falls back to the weekly id in onClick.
     */
    public int selectedPlanIndex;
    /**
     * Read through getSubscriptionHelper, which throws if this was never assigned; onCreate gives
     * it this activity and a PremiumActionHandler.
     */
    public BillingManager subscriptionHelper;
    public PremiumBinding binding;
    /**
     * Must be assigned before onCreate reaches its purchase section, which throws
     * UninitializedPropertyAccessException otherwise.
     */
    public PurchaseHelper purchaseHelper;

    public PremiumActivity() {
        super(2);
    }

    /**
     * Returns a product's display price from the first subscription offer only. It returns an
     * empty string when the map is null, the id is absent or the product has no subscription
     * offers. A single-phase offer returns that phase's price whatever billingPeriod says.
     * Otherwise the phases are filtered by ISO 8601 period and the first match wins: phases P1W
     * then P1Y with billingPeriod "P1Y" give the P1Y phase's price. Precondition: the offer list
     * is non-empty and, for multi-phase offers, some phase has the given period, since both first
     * elements are read without a size check.
     */
    public static final String getFormattedPrice(PremiumActivity activity, String productId, String billingPeriod) {
        ProductDetails productDetails;
        String str = "";
        Map<String, ProductDetails> productDetailsMap = activity.productDetailsMap;
        if (productDetailsMap != null && (productDetails = (ProductDetails) productDetailsMap.get(productId)) != null) {
            List<ProductDetails.SubscriptionOfferDetails> list = productDetails.getSubscriptionOfferDetails();
            if (list != null) {
                if (list.get(0).getPricingPhases().getPricingPhaseList().size() != 1) {
                    List<ProductDetails.PricingPhase> pricingPhases = list.get(0).getPricingPhases().getPricingPhaseList();
                    List pricingList = new ArrayList();
                    for (Object element : pricingPhases) {
                        // Intrinsics.areEqual is a null-safe equals, so a phase matches only on an
                        // equal period string.
                        if (Intrinsics.areEqual(((ProductDetails.PricingPhase) element).getBillingPeriod(), billingPeriod)) {
                            pricingList.add(element);
                        }
                    }
                    String formattedPrice = ((ProductDetails.PricingPhase) pricingList.get(0)).getFormattedPrice();
                    return formattedPrice;
                }
                ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) list.get(0).getPricingPhases().getPricingPhaseList().get(0);
                str = pricingPhase.getFormattedPrice();
            }
        }
        return str;
    }

    /**
     * Chooses the subscribe label. isSubscribed gives the cancel text. Otherwise, an empty
     * AppUtils.locationName gives the trial or subscribe text by freeTrial. Otherwise an
     * update-capable billing manager gives the update text, else trial or subscribe. Example:
     * false, non-empty name, updates supported gives update_subscription. onClick reads this label
     * back to choose the cancel path, so it has to track the real subscription state. Any
     * exception, such as an unset binding or helper, is swallowed and leaves the label as it was.
     */
    public static final void updateSubscribeButton(PremiumActivity activity, boolean isSubscribed, boolean freeTrial) {
        try {
            activity.getBinding().subscribeNowText.setText(activity.getString(isSubscribed ? R.string.cancel_subscription : Intrinsics.areEqual(AppUtils.locationName, "") ? freeTrial ? R.string.start_free_trial : R.string.subscribe_now : activity.getSubscriptionHelper().isSubscriptionUpdateSupported() ? R.string.update_subscription : freeTrial ? R.string.start_free_trial : R.string.subscribe_now));
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns the view binding or throws UninitializedPropertyAccessException when it was never
     * assigned; onCreate calls it right after super.onCreate, so it must be set by then.
     */
    public final PremiumBinding getBinding() {
        PremiumBinding premiumBinding = binding;
        if (premiumBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return premiumBinding;
    }

    /**
     * Same guard as getBinding, for the billing manager; onClick checks the raw field first so an
     * unset helper makes a subscribe click a no-op instead of a crash.
     */
    public final BillingManager getSubscriptionHelper() {
        BillingManager billingManager = subscriptionHelper;
        if (billingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionHelper");
            throw null;
        }
        return billingManager;
    }

    /**
     * Repaints the four offer cards so only the planCode card (1 weekly, 2 monthly, 3 yearly, 4
     * lifetime) gets the selected box and background drawables, while the other three get the
     * unselected ones. Each branch sets all eight views, so no earlier highlight survives. Any
     * other code, including 0, changes nothing and the previous highlight stays.
     */
    public final void updateOfferSelection(int planCode) {
        PremiumBinding binding = getBinding();
        View lifetimeBackground = binding.lifetimeBackground;
        View lifetimeCard = binding.lifetimeCard;
        View yearlyBackground = binding.yearlyBackground;
        View yearlyCard = binding.yearlyCard;
        View monthlyBackground = binding.monthlyBackground;
        View monthlyCard = binding.monthlyCard;
        View weeklyBackground = binding.weeklyBackground;
        View weeklyCard = binding.weeklyCard;
        if (planCode != 1) {
            if (planCode != 2) {
                if (planCode != 3) {
                    if (planCode == 4) {
                        weeklyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                        weeklyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
                        monthlyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                        monthlyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
                        yearlyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                        yearlyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
                        lifetimeCard.setBackgroundResource(R.drawable.premium_selected_box_image);
                        lifetimeBackground.setBackgroundResource(R.drawable.premium_offers_selected_background);
                    }
                } else {
                    weeklyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                    weeklyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
                    monthlyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                    monthlyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
                    yearlyCard.setBackgroundResource(R.drawable.premium_selected_box_image);
                    yearlyBackground.setBackgroundResource(R.drawable.premium_offers_selected_background);
                    lifetimeCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                    lifetimeBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
                }
            } else {
                weeklyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                weeklyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
                monthlyCard.setBackgroundResource(R.drawable.premium_selected_box_image);
                monthlyBackground.setBackgroundResource(R.drawable.premium_offers_selected_background);
                yearlyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                yearlyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
                lifetimeCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
                lifetimeBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
            }
        } else {
            weeklyCard.setBackgroundResource(R.drawable.premium_selected_box_image);
            weeklyBackground.setBackgroundResource(R.drawable.premium_offers_selected_background);
            monthlyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
            monthlyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
            yearlyCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
            yearlyBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
            lifetimeCard.setBackgroundResource(R.drawable.premium_unselected_box_image);
            lifetimeBackground.setBackgroundResource(R.drawable.premium_offers_unselected_background);
        }
    }

    /**
     * Dispatches on the clicked view's id: close finishes the activity, the four offer layouts
     * record the plan and repaint the cards, the arrow toggles the terms section, and the
     * subscribe card runs the billing logic. A null view or any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        Integer viewId;
        PremiumBinding binding = getBinding();
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        if (viewId != null && viewId == R.id.closeTextView) {
            finish();
        } else if (viewId != null && viewId == R.id.weeklyOfferRootLayout) {
            // selectedPlanIndex is zero-based while updateOfferSelection takes 1 to 4, hence the
            // offset of one in each branch.
            this.selectedPlanIndex = 0;
            updateOfferSelection(1);
        } else if (viewId != null && viewId == R.id.monthlyOfferRootLayout) {
            this.selectedPlanIndex = 1;
            updateOfferSelection(2);
        } else if (viewId != null && viewId == R.id.yearlyOfferRootLayout) {
            this.selectedPlanIndex = 2;
            updateOfferSelection(3);
        } else if (viewId != null && viewId == R.id.lifeTimeOfferRootLayout) {
            this.selectedPlanIndex = 3;
            updateOfferSelection(4);
        } else if (viewId != null && viewId == R.id.upAndDownArrowImageView) {
            View termsAndConditionsPolicy = binding.termsAndConditionsPolicy;
            // The terms text and the three info layouts are always shown opposite to each other,
            // and the arrow image follows the new state.
            if (termsAndConditionsPolicy.getVisibility() == View.VISIBLE) {
                termsAndConditionsPolicy.setVisibility(View.GONE);
                binding.refundInfoLayout.setVisibility(View.VISIBLE);
                binding.supportInfoLayout.setVisibility(View.VISIBLE);
                binding.legalInfoLayout.setVisibility(View.VISIBLE);
                binding.upAndDownArrow.setImageResource(R.drawable.premium_down_arrow_image);
            } else {
                termsAndConditionsPolicy.setVisibility(View.VISIBLE);
                binding.refundInfoLayout.setVisibility(View.GONE);
                binding.supportInfoLayout.setVisibility(View.GONE);
                binding.legalInfoLayout.setVisibility(View.GONE);
                binding.upAndDownArrow.setImageResource(R.drawable.premium_up_arrow_image);
            }
        } else if (viewId != null && viewId == R.id.subscribeNowCardView) {
            // Each guard down to the map check fails silently: no helper, no client, a client that
            // is not ready, or no loaded products means the click has no visible effect.
            if (this.subscriptionHelper != null) {
                BillingManager billingManager = getSubscriptionHelper();
                if (!billingManager.isClientMissing()) {
                    BillingClient subscriptionClient = billingManager.subscriptionClient;
                    if (subscriptionClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                        throw null;
                    }
                    // isReady stays false until the billing client has connected, so clicks made
                    // while setup is still running are ignored.
                    if (subscriptionClient.isReady()) {
                        Map<String, ProductDetails> productDetailsMap = this.productDetailsMap;
                        if (productDetailsMap != null && !productDetailsMap.isEmpty()) {
                            getSubscriptionHelper();
                            // plan index 0 weekly, 1 monthly, 2 yearly, 3 lifetime, as PremiumActionHandler maps them
                            String str = "weekly_subscription_id";
                            if (this.selectedPlanIndex != 0) {
                                if (this.selectedPlanIndex == 1) {
                                    str = "monthly_subscription";
                                } else if (this.selectedPlanIndex == 2) {
                                    str = "yearly_subscription";
                                } else if (this.selectedPlanIndex == 3) {
                                    str = "lifetime_subscription";
                                }
                            }
                            // A plan whose product id is missing from the map shows the try-again
                            // toast instead of starting any flow.
                            ProductDetails productDetail = productDetailsMap.get(str);
                            if (productDetail == null) {
                                CompassUi.showToast(getActivityContext(), getString(R.string.try_again));
                            } else if (Intrinsics.areEqual(binding.subscribeNowText.getText().toString(), getString(R.string.cancel_subscription))) {
                                BillingManager subscriptionManager = getSubscriptionHelper();
                                String packageName = getPackageName();
                                // The page is given the product id and this app's package so it
                                // opens on the matching subscription.
                                String url = "https://play.google.com/store/account/subscriptions?sku=" + productDetail.getProductId() + "&package=" + packageName;
                                Context context = subscriptionManager.context;
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    intent.setData(Uri.parse(url));
                                    // A new task is needed because the start goes through the
                                    // billing manager's context rather than this activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addCategory("android.intent.category.BROWSABLE");
                                    // Starting only when some activity resolves the intent avoids
                                    // ActivityNotFoundException when no app handles the link; any
                                    // other failure is swallowed.
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                } catch (Exception ignore) {
                                }
                            } else if (Intrinsics.areEqual(AppUtils.locationName, "")) {
                                // New purchase path, taken when AppUtils.locationName is empty:
                                // the flow is built from the selected product and the token of its
                                // first subscription offer.
                                BillingManager subscriptionManager2 = getSubscriptionHelper();
                                List<ProductDetails.SubscriptionOfferDetails> productDetails = productDetail.getSubscriptionOfferDetails();
                                try {
                                    // Without a client or a host activity to launch from, nothing
                                    // happens and no event is logged.
                                    if (!subscriptionManager2.isClientMissing() && subscriptionManager2.activity != null) {
                                        ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2;
                                        if (productDetails != null) {
                                            subscriptionOfferDetails2 = (ProductDetails.SubscriptionOfferDetails) productDetails.get(0);
                                        } else {
                                            subscriptionOfferDetails2 = null;
                                        }
                                        // A product with no subscription offer list makes this
                                        // throw; the catch below prints the trace and no flow
                                        // starts.
                                        Intrinsics.checkNotNull(subscriptionOfferDetails2);
                                        String offerToken = subscriptionOfferDetails2.getOfferToken();
                                        BillingClient client = subscriptionManager2.subscriptionClient;
                                        if (client == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                                            throw null;
                                        }
                                        Activity purchaseActivity = subscriptionManager2.activity;
                                        Intrinsics.checkNotNull(purchaseActivity);
                                        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                        paramsBuilder.setProductDetails(productDetail);
                                        if (productDetail.getOneTimePurchaseOfferDetails() != null) {
                                            String oneTimeOfferToken = productDetail.getOneTimePurchaseOfferDetails().getOfferToken();
                                            if (oneTimeOfferToken != null) {
                                                paramsBuilder.setOfferToken(oneTimeOfferToken);
                                            }
                                        }
                                        // the subscription offer's token replaces any one-time offer token
                                        paramsBuilder.setOfferToken(offerToken);
                                        // Exactly one ProductDetailsParams is sent, for the
                                        // selected plan only.
                                        List paramsList = CollectionsKt.listOf(paramsBuilder.build());
                                        flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                                        // The store sheet opens either way; the event is logged
                                        // only when the launch reports response code 0, which is
                                        // BillingResponseCode.OK.
                                        if (client.launchBillingFlow(purchaseActivity, flowBuilder.build()).getResponseCode() == 0) {
                                            EventLogger.logEvent("SUBSCRIBE_NOW_CLICK");
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else if (getSubscriptionHelper().isSubscriptionUpdateSupported()) {
                                // Taken when locationName is non-empty and updates are supported.
                                // It builds the same product parameters as the purchase path and
                                // adds SubscriptionUpdateParams, so the chosen plan replaces the
                                // current subscription instead of being bought alongside it.
                                BillingManager subscriptionManager3 = getSubscriptionHelper();
                                List<ProductDetails.SubscriptionOfferDetails> productDetails = productDetail.getSubscriptionOfferDetails();
                                try {
                                    if (!subscriptionManager3.isClientMissing() && subscriptionManager3.activity != null) {
                                        ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2;
                                        if (productDetails != null) {
                                            subscriptionOfferDetails2 = (ProductDetails.SubscriptionOfferDetails) productDetails.get(0);
                                        } else {
                                            subscriptionOfferDetails2 = null;
                                        }
                                        Intrinsics.checkNotNull(subscriptionOfferDetails2);
                                        String offerToken2 = subscriptionOfferDetails2.getOfferToken();
                                        ArrayList paramsList = new ArrayList<>();
                                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                        paramsBuilder.setProductDetails(productDetail);
                                        if (productDetail.getOneTimePurchaseOfferDetails() != null) {
                                            String oneTimeOfferToken = productDetail.getOneTimePurchaseOfferDetails().getOfferToken();
                                            if (oneTimeOfferToken != null) {
                                                paramsBuilder.setOfferToken(oneTimeOfferToken);
                                            }
                                        }
                                        paramsBuilder.setOfferToken(offerToken2);
                                        paramsList.add(paramsBuilder.build());
                                        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                                        // replace the currently owned subscription identified by its purchase token
                                        BillingFlowParams.SubscriptionUpdateParams.Builder oldPurchaseParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                                        // Uses the purchaseToken the billing manager holds;
                                        // failures while building or launching are swallowed by
                                        // the catch below, so the click then shows nothing.
                                        oldPurchaseParams.setOldPurchaseToken(subscriptionManager3.purchaseToken);
                                        oldPurchaseParams.setSubscriptionReplacementMode(1);
                                        BillingFlowParams.SubscriptionUpdateParams updateParams = oldPurchaseParams.build();
                                        flowBuilder.setSubscriptionUpdateParams(updateParams);
                                        flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                                        BillingFlowParams flowParams = flowBuilder.build();
                                        BillingClient client = subscriptionManager3.subscriptionClient;
                                        if (client == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("subscriptionClient");
                                            throw null;
                                        }
                                        Activity purchaseActivity = subscriptionManager3.activity;
                                        Intrinsics.checkNotNull(purchaseActivity);
                                        if (client.launchBillingFlow(purchaseActivity, flowParams).getResponseCode() == 0) {
                                            EventLogger.logEvent("SUBSCRIBE_UPDATE_CLICK");
                                        }
                                    }
                                } catch (Exception ignore) {
                                }
                            } else {
                                // Neither a new purchase nor an update applies here, so the user
                                // is told this plan is already subscribed.
                                CompassUi.showToast(getActivityContext(), getString(R.string.already_subscribe_this_plan));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up the screen in order. The layout comes first, since every later step reads the
     * binding's views. Then come the swinging animation, the launch analytics event and the splash
     * flag from the extras. The close button, the four cards, the arrow and the subscribe card all
     * report to onClick.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Slides the view 40 px to the right over 600 ms, repeating in reverse, so it swings back
        // and forth for as long as the screen is shown.
        TranslateAnimation mAnimationTop = new TranslateAnimation(0.0f, 40.0f, 0.0f, 0.0f);
        mAnimationTop.setDuration(600);
        mAnimationTop.setRepeatCount(Animation.INFINITE);
        mAnimationTop.setRepeatMode(Animation.REVERSE);
        getBinding().animatedView.startAnimation(mAnimationTop);
        AnalyticsLogger.logEvent(getActivityContext(), "Main_primium_launch");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                this.isFromSplash = extras.getBoolean("isFromSplash", false);
            }
        }
        PremiumBinding binding = getBinding();
        binding.closeButton.setOnClickListener(this);
        binding.weeklyCard.setOnClickListener(this);
        binding.monthlyCard.setOnClickListener(this);
        binding.yearlyCard.setOnClickListener(this);
        binding.lifetimeCard.setOnClickListener(this);
        binding.upAndDownArrow.setOnClickListener(this);
        binding.subscribeNowCard.setOnClickListener(this);

        // The billing manager gets its host activity and a PremiumActionHandler before either call
        // below, so anything it reports after connecting or launching reaches this screen. If
        // setup already finished, launchSubscriptionFlow runs at once with its exceptions ignored;
        // otherwise a connection is started.
        BillingManager billingManager = getSubscriptionHelper();
        AppCompatActivity hostActivity = getActivityContext();
        PremiumActionHandler premiumActionCallback =
                new PremiumActionHandler(this);

        billingManager.activity = hostActivity;
        billingManager.listener = premiumActionCallback;

        if (billingManager.setupDone) {
            try {
                getSubscriptionHelper().launchSubscriptionFlow();
            } catch (Exception ignore) {
            }
        } else {
            billingManager.startConnection();
        }

        // Same pattern for PurchaseHelper: an unassigned helper throws, success and error
        // listeners are attached first, then queryPurchases runs at once if the helper is ready,
        // otherwise startConnection is called.
        PurchaseHelper helper = purchaseHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseHelper");
            throw null;
        }

        PremiumActionHandler successListener = new PremiumActionHandler(this);
        PremiumActionHandler errorListener = new PremiumActionHandler(this);

        helper.listener = successListener;
        helper.errorListener = errorListener;

        if (helper.isReady) {
            helper.queryPurchases();
        } else {
            helper.startConnection();
        }
    }
}
