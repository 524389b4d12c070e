package app.listeners;

import app.ui.binding.ViewPagerBinding;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassTypeActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scrolls the binding's scroller to one edge. which 0 goes to the left edge, and any other value
 * goes to the right.
 */
public final class ScrollRunnable implements Runnable {
    public final int which;
    public final ViewPagerBinding binding;

    public ScrollRunnable(ViewPagerBinding viewPagerBinding, int i) {
        this.which = i;
        this.binding = viewPagerBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.which;
        ViewPagerBinding viewPagerBinding = this.binding;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewPagerBinding, "$this_with");
                // 17 is View.FOCUS_LEFT.
                viewPagerBinding.scroller.fullScroll(17);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewPagerBinding, "$this_with");
                // 66 is View.FOCUS_RIGHT.
                viewPagerBinding.scroller.fullScroll(66);
                return;
        }
    }
}
