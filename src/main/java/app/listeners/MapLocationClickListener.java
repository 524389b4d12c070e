/*
 * Click handler for the map-location screen: variant 0 closes the activity, and every other
 * variant logs an analytics event and opens ChooseLocationActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui2.AnalyticsLogger;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MapLocationActivity;

public final class MapLocationClickListener implements View.OnClickListener {
   public final int variant;
   public final MapLocationActivity activity;

   public MapLocationClickListener(MapLocationActivity mapLocationActivity, int variant) {
      this.variant = variant;
      this.activity = mapLocationActivity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0:
            this.activity.finish();
            return;
         default:
            AnalyticsLogger.logEvent(this.activity.getActivityContext(), "Choose_loc_on_map_clk");
            // The isFromMapLocation extra, set to true, marks this launch as coming from the map
            // screen. MapLocationActivity is not finished here, so it stays under the new screen.
            this.activity.startActivity(new Intent(this.activity.getActivityContext(), ChooseLocationActivity.class)
                    .putExtra("isFromMapLocation", true));
      }
   }
}
