/*
 * Handles a tap in the style sheet's list: the picked name is resolved to a drawable and shown
 * either on the background preview or on the dial image. A global flag picks the target, and the
 * name is kept on the activity until it is saved.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;

import app.flags.AppFlags;
import app.style.CompassStyleModel;
import app.ui.binding.CompassStyleBottomSheetBinding;
import app.ui2.CompassUi;
import app.ui2.StyleSelectListener;

/**
 * The style sheet's pick: the background (background tab) or the dial (dial tab) becomes the one
 * the sheet's apply button stores, and the sheet's preview shows it.
 */
public final class CompassBackgroundListener implements StyleSelectListener {
    public final CompassFullScreenActivity activity;
    public final CompassStyleBottomSheetBinding binding;

    public CompassBackgroundListener(CompassFullScreenActivity activity, CompassStyleBottomSheetBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onStyleSelected(CompassStyleModel model) {
        // The id is resolved from the name through the activity's context before the branch, so
        // both targets use the same lookup.
        int drawableId = CompassUi.getDrawableId(activity.getActivityContext(), model.name);
        // The flag is read at tap time, so the tab open at that moment decides which field and
        // view change.
        if (AppFlags.isBackgroundList) {
            activity.pickedBackground = model.name;
            binding.ivBackground.setBackgroundResource(drawableId);
        } else {
            activity.pickedDial = model.name;
            binding.compassMainImg.setImageResource(drawableId);
        }
    }
}
