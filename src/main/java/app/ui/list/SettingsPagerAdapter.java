package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners.QiblaFragmentFactory;

import app.camera.QiblaCompassFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Three pages, each a QiblaCompassFragment from QiblaFragmentFactory with its page index.
 */
public final class SettingsPagerAdapter extends FragmentStateAdapter {
    public QiblaCompassFragment currentFragment;

    public SettingsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // Keep this in step with the cases in createFragment.
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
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
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
    }
}
