/*
 * Maps each route finder button to an action on RouteFinderActivity. Actions 1 and 2 start speech
 * input, actions 3 to 6 choose the travel mode, and 7 and any other value open
 * ChooseLocationActivity through the activity's result launcher. The members of each pair differ
 * only in a flag set just before the listen or launch call: isNavigating for speech and isTracking
 * for the map picker.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;
import app.ui2.AnalyticsLogger;

/**
 * A Click listener of <code>RouteFinderActivity</code>
 */
public final class RouteFinderClickListener implements View.OnClickListener {
    public final int action;
    public final RouteFinderActivity activity;

    /**
     * @param activity parent activity
     * @param action identifier
     */
    public RouteFinderClickListener(final RouteFinderActivity activity,
                                    final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0 -> {
                activity.finish();
            }
            case 1 -> {
                final Context activityContext = activity.getActivityContext();
                AnalyticsLogger.logEvent(activityContext, "Routefinder_mic_clk");
                // This is set before listening starts; action 2 runs the same steps with false.
                activity.isNavigating = true;
                activity.listenForSpeechInput();
            }
            case 2 -> {
                final Context activityContext = activity.getActivityContext();
                // This logs the same event name as action 1, so the two mic actions are not told
                // apart in the log.
                AnalyticsLogger.logEvent(activityContext, "Routefinder_mic_clk");
                activity.isNavigating = false;
                activity.listenForSpeechInput();
            }
            case 3 -> {
                // Each updateSelection index pairs with a mode string: 0 driving, 1 transit, 2
                // bicycling, 3 walking.
                activity.updateSelection(0);
                activity.travelMode = "driving";
            }
            case 4 -> {
                activity.updateSelection(1);
                activity.travelMode = "transit";
            }
            case 5 -> {
                activity.updateSelection(2);
                activity.travelMode = "bicycling";
            }
            case 6 -> {
                activity.updateSelection(3);
                activity.travelMode = "walking";
            }
            case 7 -> {
                final Context activityContext = activity.getActivityContext();
                AnalyticsLogger.logEvent(activityContext, "Routefinder_map_clk");
                activity.isTracking = true;
                // Both map actions set isFromRouteFinder to true; only isTracking tells them
                // apart.
                activity.resultLauncher.launch(new Intent(activity.getActivityContext(), ChooseLocationActivity.class)
                        .putExtra("isFromRouteFinder", true));
            }
            default -> {
                final Context activityContext = activity.getActivityContext();
                AnalyticsLogger.logEvent(activityContext, "Routefinder_map_clk");
                activity.isTracking = false;
                activity.resultLauncher.launch(new Intent(activity.getActivityContext(), ChooseLocationActivity.class)
                        .putExtra("isFromRouteFinder", true));
            }
        }
    }
}
