/*
 * Listener whose int type picks both the class of its target and what each callback does with it.
 * handleLocationResult acts only for type 2, where target is a LocationResult and the callback's
 * kind picks a compass or qibla fragment to receive the newest fix. onLocationFound and onError
 * handle geocoding results: types 0 to 3 each update the views of one screen, and any other type
 * treats target as a QiblaCompassFragment and moves its map. Targets are cast without checks, so
 * each type must be built with the matching object.
 */
package location;

import android.location.Location;
import android.util.Log;

import app.camera.QiblaCompassFragment;
import app.compass.TaggedValue;
import app.ui.binding.MapBinding;
import app.ui.binding.QiblaNewBinding;
import app.ui.binding.RouteBinding;
import app.ui.binding.SetLocationDialogBinding;
import app.ui2.CompassUi;
import app.util.AppUtils;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import app.results.ResultListener;
import androidx.fragment.app.Fragment;
import app.camera.BaseCompassFragment;
import app.camera.CompassFragment;

public final class ResultDispatcher implements ResultListener {
    /**
     * In onLocationFound and onError: 0 is a MapBinding, 1 a SetLocationDialogBinding, 2 a
     * QiblaNewActivity, 3 a RouteFinderActivity and anything else a QiblaCompassFragment.
     */
    public final int type;
    public final Object target;

    public ResultDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * callback must be a TaggedValue; every type other than 2 returns without doing anything.
     */
    public void handleLocationResult(Object callback) {
        switch (type) {
            case 2: {
                LocationResult locationResult = (LocationResult) target;
                TaggedValue taggedValue = (TaggedValue) callback;
                int kind = taggedValue.kind;
                Object payload = taggedValue.payload;
                // "kind" picks the receiver: 0 means a compass-type page, and any other value means
                // a qibla page.
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                        CompassFragment tracker = (CompassFragment) payload;
                        List locations = locationResult.getLocations();
                        // The last element of the list is taken as the fix; an empty list gives
                        // null, which checkNotNull rejects by throwing.
                        Location location = locations.isEmpty() ? null : (Location) locations.get(locations.size() - 1);
                        Intrinsics.checkNotNull(location);
                        // The fix is stored on the fragment before refresh is called.
                        tracker.lastLocation = location;
                        tracker.refresh();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                        QiblaCompassFragment routeTracker = (QiblaCompassFragment) payload;
                        List routeLocations = locationResult.getLocations();
                        // Same rule as above: the last element is used and must not be null, and
                        // updateRoute runs only after the new fix is stored.
                        Location lastLocation = routeLocations.isEmpty() ? null : (Location) routeLocations.get(routeLocations.size() - 1);
                        Intrinsics.checkNotNull(lastLocation);
                        routeTracker.lastLocation = lastLocation;
                        routeTracker.updateRoute();
                        break;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onLocationFound(String addressText, String locality, LatLng latLng) {
        switch (type) {

            case 0:
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                MapBinding mapBinding = (MapBinding) target;
                mapBinding.addressText.setText(addressText);
                String s;
                // Each coordinate is shown with its hemisphere as suffix.
                s = CompassUi.longitudeText(latLng.longitude);
                mapBinding.longitudeText.setText(s);
                s = CompassUi.latitudeText(latLng.latitude);
                mapBinding.latitudeText.setText(s);
                break;
            case 1:
                SetLocationDialogBinding binding = (SetLocationDialogBinding) target;
                binding.etUserInputAddress.setText(addressText);
                // The spinner is hidden and the search icon shown again, as onError does for this
                // type.
                AppUtils.setVisible(binding.pbAddress, false);
                AppUtils.setVisible(binding.ivSearchLocation, true);
                break;
            case 3:
                RouteBinding routeBinding = ((RouteFinderActivity) target).getBinding();
                routeBinding.etStartAddress.setText(addressText);
                // The progress bar is hidden and the current-address icon shown again, as onError
                // does for this type.
                AppUtils.setVisible(routeBinding.progressBar, false);
                AppUtils.setVisible(routeBinding.currentAddressIcon, true);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                QiblaNewActivity qiblaNewActivity = (QiblaNewActivity) target;
                qiblaNewActivity.getBinding().distanceText.setSelected(true);
                // Fixed coordinates of Makkah; the distance is measured from the found place to
                // them.
                LatLng makkahCoordinates = new LatLng(21.422487, 39.826206);
                double distance = BaseCompassFragment.distanceBetween(latLng, makkahCoordinates);

                // Three decimals using the default locale's decimal mark: 1234.56789 becomes
                // 1234.568, and the label reads "Distance From Mecca 1234.568Km", with no space
                // before Km.
                String format = String.format("%.3f", distance);
                QiblaNewBinding qiblaBinding = qiblaNewActivity.getBinding();
                String formattedDistance = "Distance From Mecca " + format + "Km";
                qiblaBinding.distanceText.setText(formattedDistance);
                // The qibla pages turn to this place: their own updates stop, and the place is
                // handed to them as their fix.
                for (Fragment fragment : qiblaNewActivity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof QiblaCompassFragment) {
                        QiblaCompassFragment page = (QiblaCompassFragment) fragment;
                        page.stopUpdates();
                        // Only latitude and longitude are set on the new Location; its other
                        // fields keep their defaults.
                        page.lastLocation = new Location("place");
                        page.lastLocation.setLatitude(latLng.latitude);
                        page.lastLocation.setLongitude(latLng.longitude);
                        page.updateRoute();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                QiblaCompassFragment qiblaCompassFragment = (QiblaCompassFragment) target;
                GoogleMap googleMap = qiblaCompassFragment.map;
                // If the map is not ready yet, nothing is moved.
                if (googleMap != null) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    // Switches to the normal map type and moves the camera without animation to
                    // the place at zoom 13.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0f));
                }
                break;

        }
    }

    @Override
    public void onError(String message) {
        switch (type) {
            case 0:
                break;
            case 1:
                SetLocationDialogBinding binding = (SetLocationDialogBinding) target;
                AppUtils.setVisible(binding.pbAddress, false);
                AppUtils.setVisible(binding.ivSearchLocation, true);
                break;
            case 3:
                RouteBinding routeBinding = ((RouteFinderActivity) target).getBinding();
                AppUtils.setVisible(routeBinding.progressBar, false);
                AppUtils.setVisible(routeBinding.currentAddressIcon, true);
                break;
            case 2:
                Log.d("cvv", "onError: ".concat(message));
                QiblaNewActivity qiblaNewActivity = (QiblaNewActivity) target;
                CompassUi.showToast(qiblaNewActivity.getActivityContext(), message);
                break;
            default:
                Log.d("cvv", "onError: ".concat(message));
                break;
        }
    }

}
