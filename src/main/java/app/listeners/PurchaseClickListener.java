/*
 * Handles clicks on the purchase screen, choosing what to do from an action code. Action 0 closes
 * the screen, action 1 closes it and sets a result, and any other value opens the privacy policy,
 * but only when the network is available.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PrivacyPolicyActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PurchaseActivity;


import app.ui2.CompassUi;

public final class PurchaseClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have dedicated cases; every other value opens the privacy policy path.
     */
    public final int action;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity component, int action) {
        this.action = action;
        this.activity = component;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PurchaseActivity purchaseActivity = activity;
                // No result is set here, so the caller receives the default result,
                // RESULT_CANCELED, with no extras.
                purchaseActivity.finish();
                break;
            }
            case 1: {
                PurchaseActivity purchaseActivity = activity;
                Intent intent = new Intent();
                intent.putExtra("isForPurchase", true);
                // -1 is Activity.RESULT_OK. The result with the isForPurchase extra must be set
                // before finish so that the calling activity receives it.
                purchaseActivity.setResult(-1, intent);
                purchaseActivity.finish();
                break;
            }
            default: {
                PurchaseActivity purchaseActivity = activity;

                // The network is checked first. When it is offline, the user gets a toast and no
                // activity is started.
                if (!purchaseActivity.getInternetController().isNetworkAvailable()) {
                    CompassUi.showToast(purchaseActivity.getActivityContext(),
                            purchaseActivity.getString(R.string.check_your_internet));
                } else {
                    purchaseActivity.startActivity(new Intent(purchaseActivity.getActivityContext(),
                            PrivacyPolicyActivity.class));
                }
            }
        }
    }
}
