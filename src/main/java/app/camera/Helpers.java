package app.camera;

import android.os.Bundle;

/**
 * Builds the compass-type pages. (The library roles this class also held are in
 * HelpersLibraryRoles.java.txt.)
 */
public final class Helpers {
    /**
     * "fromWhere" selects the layout CompassFragment builds in onViewCreated and adjusts in
     * onResume.
     */
    public static CompassFragment newFragment(int fromWhere) {
        CompassFragment compassFragment = new CompassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromWhere", fromWhere);
        compassFragment.setArguments(bundle);
        return compassFragment;
    }
}
