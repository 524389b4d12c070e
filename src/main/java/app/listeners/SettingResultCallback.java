/*
 * Handles activity results returned to SettingActivity, with the variant choosing the reaction.
 * Variant 0 passes an OK result up: it sets RESULT_OK on the settings activity and finishes it.
 * Every other variant hides the premium layout when the returned intent has isForPurchase set to
 * true. Both variants ignore any result other than RESULT_OK.
 */
package app.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingResultCallback implements ActivityResultCallback {
   public final int variant;
   public final SettingActivity activity;

   public SettingResultCallback(SettingActivity settingActivity, int variant) {
      this.variant = variant;
      this.activity = settingActivity;
   }

   @Override
   public final void onActivityResult(Object result) {
      ActivityResult activityResult = (ActivityResult) result;
      switch (this.variant) {
         case 0:
            // -1 is Activity.RESULT_OK.
            if (activityResult.getResultCode() == -1) {
               this.activity.setResult(-1);
               this.activity.finish();
            }
            return;
         default:
            if (activityResult.getResultCode() == -1) {
               Intent data = activityResult.getData();
               if (data != null) {
                  // The try swallows any exception, including the uninitialized-binding one thrown
                  // below. If binding is unset, the premium row simply stays visible.
                  try {
                     if (data.getBooleanExtra("isForPurchase", false)) {
                        if (this.activity.binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        // 8 is View.GONE, so the premium row also gives up its layout space.
                        this.activity.binding.layoutPremium.setVisibility(8);
                     }
                  } catch (Exception e) {
                  }
               }
            }
      }
   }
}
