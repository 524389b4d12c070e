/*
 * Access callback that opens the target activity through MainActivity.openActivityWithAd; the
 * variant decides which event triggers it. Variant 0 acts only on onGranted, and every other
 * variant acts only on onResolved, so the other callback of the pair does nothing.
 */
package app.listeners;

import android.app.Activity;

import listeners.AccessListener;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;

public final class MainDialogCallback implements AccessListener {
   public final int variant;
   public final MainActivity mainActivity;
   public final Activity target;

   public MainDialogCallback(MainActivity mainActivity, Activity activity, int variant) {
      this.variant = variant;
      this.mainActivity = mainActivity;
      this.target = activity;
   }

   @Override
   public final void onGranted() {
      switch (this.variant) {
         case 0:
            this.mainActivity.openActivityWithAd(this.target);
            return;
         default:
      }
   }

   @Override
   public final void onResolved() {
      switch (this.variant) {
         case 0:
            return;
         default:
            this.mainActivity.openActivityWithAd(this.target);
      }
   }
}
