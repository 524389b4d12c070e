/*
 * Stand-in for Google Play Billing's ProductDetails (not served). Built by the stand-in
 * BillingClient from one entry of the settings file res/raw/billing_products.json
 * ({"productId", "formattedPrice", "billingPeriod"}): a "subs" product carries one subscription offer with one pricing phase, an
 * "inapp" product one one-time offer, both at the entry's plain price.
 */
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(JSONObject entry, String productType) {
        this.productId = entry.optString("productId");
        // Offers and prices come only from the JSON entry, with a missing key giving an empty
        // string through optString, whereas the library's details come from Google Play.
        PricingPhase phase = new PricingPhase(entry.optString("billingPeriod"), entry.optString("formattedPrice"));
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            // The offer token is made from the product id here; the library's offer tokens are
            // opaque strings issued by Google Play.
            String offerToken = "offer-" + productId;
            subscriptionOfferDetails = Collections.singletonList(
                    new SubscriptionOfferDetails(offerToken, new PricingPhases(Collections.singletonList(phase))));
            oneTimePurchaseOfferDetails = null;
        } else {
            subscriptionOfferDetails = null;
            oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(phase, "offer-" + productId);
        }
    }

    public String getProductId() {
        return productId;
    }

    /** Null for an "inapp" product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /** Null for a "subs" product. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;
        private final String formattedPrice;

        PricingPhase(String billingPeriod, String formattedPrice) {
            this.billingPeriod = billingPeriod;
            this.formattedPrice = formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase price;
        private final String offerToken;

        OneTimePurchaseOfferDetails(PricingPhase price, String offerToken) {
            this.price = price;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
