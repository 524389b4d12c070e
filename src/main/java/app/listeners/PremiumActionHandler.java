/*
 * Acts on the premium screen's plan choice and purchase outcome: it refreshes the subscribe button
 * for the selected plan, shows a generic error toast, and after a successful purchase records it
 * and leaves the screen.
 */
package app.listeners;

import android.content.Intent;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PremiumActivity;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.CompassUi;
import app.util.AppUtils;

public final class PremiumActionHandler {
    public final PremiumActivity activity;

    public PremiumActionHandler(PremiumActivity activity) {
        this.activity = activity;
    }

    public void onPlanSelected() {
        try {
            PremiumActivity activity = this.activity;
            // Index 0 to 3 maps to the weekly, monthly, yearly and lifetime product ids; the first
            // argument is whether AppUtils.locationName equals that id, and only index 1 passes
            // false as the second. Any other index changes nothing, and any exception here is
            // swallowed.
            int selected = activity.selectedPlanIndex;
            if (selected != 0) {
                if (selected != 1) {
                    if (selected != 2) {
                        if (selected == 3) {
                            PremiumActivity.updateSubscribeButton(activity, Intrinsics.areEqual(AppUtils.locationName, "lifetime_subscription"), true);
                        }
                    } else {
                        PremiumActivity.updateSubscribeButton(activity, Intrinsics.areEqual(AppUtils.locationName, "yearly_subscription"), true);
                    }
                } else {
                    PremiumActivity.updateSubscribeButton(activity, Intrinsics.areEqual(AppUtils.locationName, "monthly_subscription"), false);
                }
            } else {
                PremiumActivity.updateSubscribeButton(activity, Intrinsics.areEqual(AppUtils.locationName, "weekly_subscription_id"), true);
            }
        } catch (Exception ignored) {
        }
    }

    public void showPurchaseError() {
        PremiumActivity activity = this.activity;
        try {
            // Failures while building or showing the toast are ignored.
            CompassUi.showToast(activity.getActivityContext(), activity.getString(R.string.some_thing_wrong));
        } catch (Exception ignored) {
        }
    }

    public void onPurchaseResult(boolean purchased) {
        PremiumActivity activity = this.activity;
        // The flag is written for both outcomes, so a false result clears an earlier true; a false
        // result also leaves the screen open.
        activity.getSharedPreference().editor.putBoolean("IS_PLAN_PURCHASED", purchased).apply();
        if (purchased) {
            // A launch from splash opens MainActivity; otherwise the caller gets result code -1
            // (Activity.RESULT_OK) with isForPurchase set to true. Either way the screen then
            // finishes.
            if (activity.isFromSplash) {
                activity.startActivity(new Intent(activity.getActivityContext(), MainActivity.class));
            } else {
                activity.setResult(-1, new Intent().putExtra("isForPurchase", true));
            }
            activity.finish();
        }
    }
}
