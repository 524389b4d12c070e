package app.ui.list;

import com.google.android.gms.internal.play_billing.e3_2;

import k2.v_2;
import k2.y_2;

import app.listeners.QiblaFragmentFactory;

import app.camera.QiblaCompassFragment;

import o3.f_2;

/**
 * Three pages, each a QiblaCompassFragment from QiblaFragmentFactory with its page index.
 */
public final class SettingsPagerAdapter extends f_2 {
    public QiblaCompassFragment currentFragment;

    public SettingsPagerAdapter(y_2 activity) {
        super(activity);
        e3_2.h("activity", activity);
    }

    @Override
    public int a() {
        // Keep this in step with the cases in m.
        return 3;
    }

    @Override
    public v_2 m(int position) {
        // Every call creates a new fragment and stores it in currentFragment. An unmatched
        // position leaves the previous value.
        switch (position) {
            case 0:
                currentFragment = QiblaFragmentFactory.newInstance(0);
                break;
            case 1:
                currentFragment = QiblaFragmentFactory.newInstance(1);
                break;
            case 2:
                currentFragment = QiblaFragmentFactory.newInstance(2);
                break;
        }

        QiblaCompassFragment qiblaCompassFragment = currentFragment;
        if (qiblaCompassFragment != null) return qiblaCompassFragment;
        else {
            // Reached only when no fragment was ever created.
            e3_2.B("fragment");
            throw null;
        }
    }
}
