/*
 * Supplies six pages to a ViewPager2. Position n becomes the CompassFragment from
 * Helpers.newFragment(n), and the fragment created most recently is also kept in currentFragment.
 */
package app.ui.list;

import app.camera.CompassFragment;
import app.camera.Helpers;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FeaturePagerAdapter extends FragmentStateAdapter {
    /**
     * Set on each createFragment call, so it tracks the fragment created last; that depends on the
     * order in which the pager requests pages, not on which page is showing.
     */
    public CompassFragment currentFragment;

    public FeaturePagerAdapter(FragmentActivity fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        // Keep this in step with the cases in createFragment.
        return 6;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                currentFragment = Helpers.newFragment(0);
                break;
            case 1:
                currentFragment = Helpers.newFragment(1);
                break;
            case 2:
                currentFragment = Helpers.newFragment(2);
                break;
            case 3:
                currentFragment = Helpers.newFragment(3);
                break;
            case 4:
                currentFragment = Helpers.newFragment(4);
                break;
            case 5:
                currentFragment = Helpers.newFragment(5);
                break;
        }
        // Pager positions stay below getItemCount, so a case matches. Otherwise the field keeps
        // its earlier fragment, or, when none was ever created, this throws
        // UninitializedPropertyAccessException.
        CompassFragment compassFragment = currentFragment;
        if (compassFragment != null) return compassFragment;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
    }
}
