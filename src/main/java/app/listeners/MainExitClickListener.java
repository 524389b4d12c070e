/*
 * Handles the two buttons of MainActivity's exit bottom sheet. Both paths destroy the native ad
 * kept under EXIT_NATIVE_KEY and the activity's pendingAd, clear that field and dismiss the
 * dialog. Variant 0 stops there and keeps the app open, while every other variant also finishes
 * MainActivity.
 */
package app.listeners;

import android.view.View;

import app.ads.NativeAdActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;

public final class MainExitClickListener implements View.OnClickListener {
   public final int variant;
   public final MainActivity activity;
   public final BottomSheetDialog dialog;

   public MainExitClickListener(MainActivity mainActivity, BottomSheetDialog themedDialog, int variant) {
      this.variant = variant;
      this.activity = mainActivity;
      this.dialog = themedDialog;
   }

   @Override
   public final void onClick(View view) {
      int variant = this.variant;
      BottomSheetDialog dialog = this.dialog;
      MainActivity activity = this.activity;
      switch (variant) {
         case 0:
            NativeAdActivity.destroyAdForKey("EXIT_NATIVE_KEY");
            if (activity.pendingAd != null) {
               activity.pendingAd.destroy();
            }
            // Nulling the field after destroy means a later pass through this code skips the
            // destroy call rather than repeating it on an ad that is already destroyed.
            activity.pendingAd = null;
            dialog.dismiss();
            return;
         default:
            NativeAdActivity.destroyAdForKey("EXIT_NATIVE_KEY");
            if (activity.pendingAd != null) {
               activity.pendingAd.destroy();
            }
            activity.pendingAd = null;
            dialog.dismiss();
            // The dialog is dismissed first, so the activity is not finished with its sheet still
            // showing.
            activity.finish();
            return;
      }
   }
}
