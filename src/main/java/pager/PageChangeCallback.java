/*
 * Relays ViewPager2 page selections to the owning activity so its own tab strip follows swipes.
 * The activity is held as Object and cast according to kind, so a kind that does not match the
 * activity throws ClassCastException. CompassTypeActivity's selectTab also gets false as a second
 * argument.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassTypeActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;

/**
 * Keeps a screen's tab strip on the page the user swiped to: kind 2 is CompassTypeActivity, any
 * other kind QiblaNewActivity.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object activity;

    public PageChangeCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 2:
                ((CompassTypeActivity) activity).selectTab(position, false);
                break;
            default:
                ((QiblaNewActivity) activity).selectTab(position);
                break;
        }
    }
}
