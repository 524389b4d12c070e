/*
 * Ad callback that starts a new instance of the target activity's class once the ad flow reports
 * it has finished. Only the target's class is used, and the intent is built from MainActivity's
 * host context.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.interstitial.AdCallback;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;

public final class MainRestartCallback implements AdCallback {
   public final MainActivity mainActivity;
   public final Activity target;

   public MainRestartCallback(MainActivity mainActivity, Activity activity) {
      this.mainActivity = mainActivity;
      this.target = activity;
   }

   /**
    * onSkip starts nothing, so the target opens only through onFinished.
    */
   public final void onSkip() {
   }

   @Override
   public final void onFinished() {
      MainActivity mainActivity = this.mainActivity;
      mainActivity.startActivity(new Intent(mainActivity.getHostActivity(), this.target.getClass()));
   }
}
