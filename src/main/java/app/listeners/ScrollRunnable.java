/*
 * Runnable that scrolls the binding's scroller to one end. which 0 calls fullScroll with
 * View.FOCUS_LEFT, and any other value calls it with View.FOCUS_RIGHT.
 */
package app.listeners;

import android.view.View;
import app.ui.binding.ViewPagerBinding;

public final class ScrollRunnable implements Runnable {
    public final int which;
    public final ViewPagerBinding binding;

    public ScrollRunnable(ViewPagerBinding viewPagerBinding, int which) {
        this.which = which;
        this.binding = viewPagerBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int which = this.which;
        ViewPagerBinding viewPagerBinding = this.binding;
        switch (which) {
            case 0:
                viewPagerBinding.scroller.fullScroll(View.FOCUS_LEFT);
                return;
            // Every value other than 0, not only 1, scrolls right.
            default:
                viewPagerBinding.scroller.fullScroll(View.FOCUS_RIGHT);
                return;
        }
    }
}
