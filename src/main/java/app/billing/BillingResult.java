/*
 * Carries a billing response code and a debug message, and the variant field picks how toString
 * formats them. Only variant 1, made by the no-argument constructor and by copy, prints the code's
 * name from the a_2.Z map plus the message. Other variants use Object.toString.
 */
package app.billing;

public final class BillingResult {
    public final int variant;
    public int responseCode;
    public String debugMessage;

    public BillingResult() {
        this.variant = 1;
    }

    public BillingResult(String str, int i, int i2) {
        this.variant = i2;
        this.responseCode = i;
        this.debugMessage = str;
    }

    /**
     * Ignores its argument; gives variant 0 with an empty message, as newBuilder uses.
     */
    public BillingResult(int i) {
        this.variant = 0;
        this.debugMessage = "";
    }

    public static BillingResult newBuilder() {
        return new BillingResult(0);
    }

    public final BillingResult copy() {
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = this.responseCode;
        billingResult.debugMessage = this.debugMessage;
        return billingResult;
    }

    @Override
    public final String toString() {
        switch (variant) {
            case 1: {
                int i = this.responseCode;
                int ignored = com.google.android.gms.internal.play_billing.q_2.a;
                com.google.android.gms.internal.play_billing.o_2 codes = com.google.android.gms.internal.play_billing.a_2.Z;
                Integer code = i;
                // A code missing from the map prints RESPONSE_CODE_UNSPECIFIED.
                return "Response Code: " + (!codes.containsKey(code)
                        ? com.google.android.gms.internal.play_billing.a_2.RESPONSE_CODE_UNSPECIFIED
                        : (com.google.android.gms.internal.play_billing.a_2) codes.get(code)).toString()
                        + ", Debug Message: " + this.debugMessage;
            }
            default:
                return super.toString();
        }
    }
}
