/*
 * Handles the two buttons on the route finder screen. One starts a current-location lookup whose
 * result goes to a ResultDispatcher; the other builds a directions link from the typed addresses
 * and opens it. Which action runs depends only on the constructor used, since index is fixed
 * there. The directions path checks both fields, builds the URL, and prefers the Maps app when it
 * is installed, enabled and able to handle the link; otherwise it opens a custom tab.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.RouteBinding;
import app.ui2.AnalyticsLogger;
import app.ui2.CompassUi;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import location.ResultDispatcher;

import java.util.Locale;

public final class RouteButtonClickListener implements View.OnClickListener {
    public final int index;
    public final RouteBinding binding;
    public final RouteFinderActivity activity;

    /**
     * Binding-first argument order selects index 0, the current-location action; swapping the
     * arguments selects the other action.
     */
    public RouteButtonClickListener(RouteBinding binding, RouteFinderActivity routeFinderActivity) {
        index = 0;
        this.binding = binding;
        this.activity = routeFinderActivity;
    }

    /**
     * Activity-first argument order selects index 1, the find-route action.
     */
    public RouteButtonClickListener(RouteFinderActivity routeFinderActivity, RouteBinding binding) {
        index = 1;
        this.activity = routeFinderActivity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                RouteBinding binding = this.binding;
                RouteFinderActivity routeActivity = this.activity;
                ProgressBar pbAddress = binding.progressBar;
                // Shows the spinner and hides the location icon before the request starts; nothing
                // in this listener switches them back.
                AppUtils.setVisible(pbAddress, true);
                ShapeableImageView ivCurrentAddress = binding.currentAddressIcon;
                AppUtils.setVisible(ivCurrentAddress, false);
                routeActivity.getMapController().fetchLocation(routeActivity, 0.0, 0.0, new ResultDispatcher(3, routeActivity));
                break;
            default:
                RouteFinderActivity finderActivity = this.activity;
                RouteBinding routeBinding = this.binding;
                AnalyticsLogger.logEvent(finderActivity.getActivityContext(), "Find_best_route_btnclk");
                // Start is checked before destination, so with both empty only the start-location
                // toast appears; whitespace-only input counts as empty after trimming.
                if (StringsKt.trim(String.valueOf(routeBinding.etStartAddress.getText())).toString().length() == 0) {
                    androidx.appcompat.app.AppCompatActivity activityContext = finderActivity.getActivityContext();
                    String string = finderActivity.getString(R.string.enter_start_location);
                    CompassUi.showToast(activityContext, string);
                } else if (StringsKt.trim(String.valueOf(routeBinding.etEndAddress.getText())).toString().length() == 0) {
                    androidx.appcompat.app.AppCompatActivity activityContext = finderActivity.getActivityContext();
                    String string = finderActivity.getString(R.string.enter_your_destination);
                    CompassUi.showToast(activityContext, string);
                } else {
                    String startAddress = StringsKt.trim(String.valueOf(finderActivity.getBinding().etStartAddress.getText())).toString();
                    String endAddress = StringsKt.trim(String.valueOf(finderActivity.getBinding().etEndAddress.getText())).toString();
                    String travelMode = finderActivity.travelMode;
                    // Any exception while building or opening the link, such as a null travelMode
                    // reaching toLowerCase, is swallowed and the tap does nothing.
                    try {
                        String url;
                        if (StringsKt.isBlank(endAddress)) {
                            try {
                                startAddress = Uri.encode(startAddress);
                            } catch (Exception e) {
                            }
                            url = "https://www.google.com/maps/dir/?api=1&destination=" + startAddress
                                    + "&travelmode=driving&dir_action=navigate";
                        } else {
                            // Lowercasing with Locale.ROOT keeps the result independent of the
                            // device language, and Uri.encode percent-encodes spaces and reserved
                            // characters. Start "Main St", end "Park" and travelMode "Walking"
                            // give origin=main%20st&destination=park&travelmode=walking.
                            String origin = startAddress.toLowerCase(Locale.ROOT);
                            try {
                                origin = Uri.encode(origin);
                            } catch (Exception e) {
                            }
                            String destination = endAddress.toLowerCase(Locale.ROOT);
                            try {
                                destination = Uri.encode(destination);
                            } catch (Exception e) {
                            }
                            String mode = travelMode.toLowerCase(Locale.ROOT);
                            url = "https://www.google.com/maps/dir/?api=1&origin=" + origin + "&destination=" + destination
                                    + "&travelmode=" + mode;
                        }
                        boolean mapsEnabled;
                        try {
                            // API 33 and later take an ApplicationInfoFlags object; older versions
                            // use the int-flag overload, here with no flags.
                            mapsEnabled = Build.VERSION.SDK_INT >= 33
                                    ? finderActivity.getPackageManager().getApplicationInfo("com.google.android.apps.maps",
                                            PackageManager.ApplicationInfoFlags.of(0)).enabled
                                    : finderActivity.getPackageManager()
                                            .getApplicationInfo("com.google.android.apps.maps", 0).enabled;
                        } catch (PackageManager.NameNotFoundException e) {
                            // A missing Maps package counts the same as a disabled one and leads
                            // to the custom tab.
                            mapsEnabled = false;
                        }
                        if (mapsEnabled) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // Pinning the package keeps the view intent from going to a browser or
                            // another maps handler.
                            intent.setPackage("com.google.android.apps.maps");
                            if (intent.resolveActivity(finderActivity.getPackageManager()) != null) {
                                // NEW_TASK with CLEAR_TASK starts Maps in a fresh task, clearing
                                // any activities already in that task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                finderActivity.startActivity(intent);
                                // Returning here skips the custom-tab fallback below.
                                return;
                            }
                        }
                        // Maps app missing, disabled or unable to handle the link.
                        AppUtils.openCustomTab(finderActivity, url);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
