/*
 * Registered on a view group, it adjusts every ImageView added as a direct child: adjustViewBounds
 * lets the view take the drawable's proportions and CENTER_INSIDE scales the image down to fit
 * without cropping. Other children and removals are left alone.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Lets an image the native ad's media view adds keep its aspect ratio inside the view.
 */
public final class AdHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView image = (ImageView) child;
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
