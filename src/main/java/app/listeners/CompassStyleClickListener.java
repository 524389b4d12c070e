/*
 * Routes a click on the compass-style screen by variant: variant 0 re-runs the activity's
 * initViews, and every other value finishes the activity. The loader gives variant 1 to the
 * binding's image view, which then acts as a close button.
 */
package app.listeners;

import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassStyleActivity;

public final class CompassStyleClickListener implements View.OnClickListener {
   public final int variant;
   public final CompassStyleActivity activity;

   public CompassStyleClickListener(CompassStyleActivity compassStyleActivity, int variant) {
      this.variant = variant;
      this.activity = compassStyleActivity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0:
            this.activity.initViews();
            return;
         default:
            this.activity.finish();
      }
   }
}
