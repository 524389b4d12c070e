/*
 * Reads a pricing JSON object, keeping only billingPeriod and formattedPrice; optString turns
 * missing keys into empty strings.
 */
package app.billing;

import org.json.JSONObject;

public final class PriceInfo {
    public final String billingPeriod;
    public final String formattedPrice;

    public PriceInfo(JSONObject jSONObject) {
        this.billingPeriod = jSONObject.optString("billingPeriod");
        // The remaining keys are read and discarded.
        jSONObject.optString("priceCurrencyCode");
        this.formattedPrice = jSONObject.optString("formattedPrice");
        jSONObject.optLong("priceAmountMicros");
        jSONObject.optInt("recurrenceMode");
        jSONObject.optInt("billingCycleCount");
    }
}
