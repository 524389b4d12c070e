package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import core.FailureListener;
import tasks.CompleteListener;
import tasks.ProceedListener;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;

/**
 * Every path except consent completion moves the splash on to the next screen, so a failure never
 * leaves it stuck.
 */
public final class SplashCallbacks implements ActivityResultCallback, CompleteListener, ProceedListener,
        FailureListener {
   public final SplashActivity activity;

   public SplashCallbacks(SplashActivity splashActivity) {
      this.activity = splashActivity;
   }

   @Override
   public final void onResult(Object obj) {
      ActivityResult activityResult = (ActivityResult) obj;
      int resultCode = activityResult.getResultCode();
      // RESULT_CANCELED (0) and RESULT_FIRST_USER (1) both move on. Any other code, including
      // RESULT_OK (-1), leaves the splash where it is.
      if (resultCode != 0) {
         if (resultCode == 1) {
            this.activity.openNextScreen();
         }
      } else {
         this.activity.openNextScreen();
      }
   }

   @Override
   public final void proceed() {
      this.activity.openNextScreen();
   }

   @Override
   public final void onFailure(Exception e) {
      this.activity.openNextScreen();
   }

   @Override
   public final void onComplete() {
      this.activity.onConsentReady();
   }
}
