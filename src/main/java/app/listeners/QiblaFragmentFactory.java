/*
 * Makes a new QiblaCompassFragment on every call and puts the page number in its arguments bundle,
 * which survives fragment recreation.
 */
package app.listeners;

import android.os.Bundle;

import app.camera.QiblaCompassFragment;

/**
 * Builds the qibla pages: "fromQiblaFragment" 0 is the qibla compass image, 1 the not-found arrow
 * and 2 the map.
 */
public final class QiblaFragmentFactory {
    public static QiblaCompassFragment newInstance(int page) {
        QiblaCompassFragment fragment = new QiblaCompassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromQiblaFragment", page);
        fragment.setArguments(bundle);
        return fragment;
    }
}
