/*
 * Wraps the purchases list taken from a PurchaseListBuilder and returns the token of its first
 * entry as a PurchaseRecord.
 */
package app.billing;

import common.PurchaseListBuilder;

public final class PurchaseList {
    public final com.google.android.gms.internal.play_billing.f_2 purchases;

    public PurchaseList(PurchaseListBuilder builder) {
        this.purchases = (com.google.android.gms.internal.play_billing.f_2) builder.purchases;
    }

    public final String getFirstPurchaseToken() {
        return ((PurchaseRecord) this.purchases.get(0)).getPurchaseToken();
    }
}
