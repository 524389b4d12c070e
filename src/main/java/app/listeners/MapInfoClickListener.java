/*
 * Handles clicks on the map screen's location panel; the action code chooses between copying and
 * sharing, and between two texts. Codes 0 and 1 log an event and use only the address text. Code 2
 * and any other code join the title, subtitle, latitude and longitude with single spaces and log
 * nothing.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.MapBinding;
import app.ui2.AnalyticsLogger;
import app.util.AppUtils;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MapLocationActivity;

/**
 * Click handler for the location panel on the map screen.
 * Copies or shares either the location text or the full set of
 * location details.
 */
public final class MapInfoClickListener implements View.OnClickListener {

    public final int action;
    public final MapBinding binding;
    public final MapLocationActivity activity;

    public MapInfoClickListener(MapLocationActivity mapLocationActivity, MapBinding mapBinding, int action) {
        this.action = action;
        this.activity = mapLocationActivity;
        this.binding = mapBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AnalyticsLogger.logEvent(this.activity.getActivityContext(), "Map_loc_copy_clk");
                AppUtils.copyToClipboard(this.activity, this.binding.addressText.getText().toString());
                return;
            case 1:
                AnalyticsLogger.logEvent(this.activity.getActivityContext(), "Map_loc_share_clk");
                AppUtils.shareText(this.activity, this.binding.addressText.getText().toString());
                return;
            case 2:
                // The texts are read at click time; for example, title "Home", subtitle "Park St",
                // latitude "12.3" and longitude "45.6" give "Home Park St 12.3 45.6".
                AppUtils.copyToClipboard(this.activity, this.binding.titleText.getText() + " " + this.binding.subtitleText.getText() + " " + this.binding.latitudeText.getText() + " " + this.binding.longitudeText.getText());
                return;
            default:
                AppUtils.shareText(this.activity, this.binding.titleText.getText() + " " + this.binding.subtitleText.getText() + " " + this.binding.latitudeText.getText() + " " + this.binding.longitudeText.getText());
                return;
        }
    }
}
