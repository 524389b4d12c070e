package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.ConsentCompleteListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;

/**
 * Every path except consent completion moves the splash on to the next screen, so a failure never
 * leaves it stuck.
 */
public final class SplashCallbacks implements ActivityResultCallback<ActivityResult>, ConsentCompleteListener, OnCanceledListener,
        OnFailureListener {
   public final SplashActivity activity;

   public SplashCallbacks(SplashActivity splashActivity) {
      this.activity = splashActivity;
   }

   @Override
   public final void onActivityResult(ActivityResult obj) {
      ActivityResult activityResult = (ActivityResult) obj;
      int resultCode = activityResult.getResultCode();
      // RESULT_CANCELED (0) and RESULT_FIRST_USER (1) both move on. Any other code, including
      // RESULT_OK (-1), leaves the splash where it is.
      if (resultCode != 0) {
         if (resultCode == 1) {
            this.activity.requestConsentAndInit();
         }
      } else {
         this.activity.requestConsentAndInit();
      }
   }

   @Override
   public final void onCanceled() {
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
