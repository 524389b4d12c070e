/*
 * One listener object for several splash-screen callbacks: an activity result, a cancelled or
 * failed task, and completion of the consent step. Cancellation, failure and the result codes
 * accepted below all lead to requestConsentAndInit. Consent completion instead calls
 * initServicesAndAnimate.
 */
package app.listeners;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.ConsentCompleteListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;

public final class SplashCallbacks implements ActivityResultCallback<ActivityResult>, ConsentCompleteListener, OnCanceledListener,
        OnFailureListener {
   public final SplashActivity activity;

   public SplashCallbacks(SplashActivity splashActivity) {
      this.activity = splashActivity;
   }

   @Override
   public final void onActivityResult(ActivityResult result) {
      int resultCode = result.getResultCode();
      // RESULT_CANCELED and RESULT_FIRST_USER both move on. Any other code, including
      // RESULT_OK, leaves the splash where it is.
      if (resultCode != Activity.RESULT_CANCELED) {
         if (resultCode == Activity.RESULT_FIRST_USER) {
            this.activity.requestConsentAndInit();
         }
      } else {
         this.activity.requestConsentAndInit();
      }
   }

   @Override
   public final void onCanceled() {
      // A cancelled task is treated the same as a failure: both go on through
      // requestConsentAndInit rather than leaving the splash stuck.
      this.activity.requestConsentAndInit();
   }

   @Override
   public final void onFailure(Exception e) {
      this.activity.requestConsentAndInit();
   }

   @Override
   public final void onComplete() {
      this.activity.initServicesAndAnimate();
   }
}
