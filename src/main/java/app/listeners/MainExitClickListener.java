package app.listeners;

import android.view.View;

import ads.NativeAdManager;
import dialogs.ThemedDialog;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;

/**
 * Buttons of the exit dialog. Both variants release the exit native ad and dismiss the dialog;
 * only the default also finishes the activity.
 */
public final class MainExitClickListener implements View.OnClickListener {
   public final int variant;
   public final MainActivity activity;
   public final ThemedDialog dialog;

   public MainExitClickListener(MainActivity mainActivity, ThemedDialog themedDialog, int variant) {
      this.variant = variant;
      this.activity = mainActivity;
      this.dialog = themedDialog;
   }

   @Override
   public final void onClick(View view) {
      int variant = this.variant;
      ThemedDialog dialog = this.dialog;
      MainActivity activity = this.activity;
      switch (variant) {
         case 0:
            // The ad is removed under its key, destroyed and the field cleared. A later exit
            // dialog then never gets an ad that was already destroyed.
            NativeAdManager.removeAd("EXIT_NATIVE_KEY");
            if (activity.exitNativeAd != null) {
               activity.exitNativeAd.destroy();
            }
            activity.exitNativeAd = null;
            dialog.dismiss();
            return;
         default:
            NativeAdManager.removeAd("EXIT_NATIVE_KEY");
            if (activity.exitNativeAd != null) {
               activity.exitNativeAd.destroy();
            }
            activity.exitNativeAd = null;
            dialog.dismiss();
            activity.finish();
            return;
      }
   }
}
