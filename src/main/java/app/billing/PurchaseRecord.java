/*
 * Copies sku and purchase token from an x30 object's X and Y fields at construction; only the
 * token has a getter.
 */
package app.billing;

import com.google.android.gms.internal.ads.x30;

public final class PurchaseRecord {
    public final String purchaseToken;
    public final String sku;

    public PurchaseRecord(x30 x30Var) {
        this.sku = x30Var.X;
        this.purchaseToken = x30Var.Y;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }
}
