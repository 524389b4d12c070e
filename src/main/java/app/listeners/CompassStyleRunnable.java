/*
 * Runnable whose variant picks a step in loading the compass-style screen. Variant 0 launches
 * CompassStyleLoader in the activity's lifecycle scope. Variant 1 and every other value hide the
 * binding's progress bar; the loader passes variants 1 and 2 as list-commit callbacks.
 */
package app.listeners;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import app.util.AppUtils;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassStyleActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CompassStyleRunnable implements Runnable {
   public final int variant;
   public final CompassStyleActivity activity;

   public CompassStyleRunnable(CompassStyleActivity compassStyleActivity, int variant) {
      this.variant = variant;
      this.activity = compassStyleActivity;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      CompassStyleActivity activity = this.activity;
      switch (variant) {
         case 0:
            // The lifecycle scope cancels the loader if the activity is destroyed first. The null
            // continuation is not used, because launch obtains its own instance through create.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new CompassStyleLoader(activity, null));
            return;
         case 1: {
            ProgressBar progressBar = activity.getBinding().progressBar;
            AppUtils.setVisible(progressBar, false);
            return;
         }
         default: {
            ProgressBar progressBar = activity.getBinding().progressBar;
            AppUtils.setVisible(progressBar, false);
            return;
         }
      }
   }
}
