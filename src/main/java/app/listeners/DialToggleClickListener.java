/*
 * Switches the compass style bottom sheet between its backgrounds tab and its dials tab. Each
 * branch sets the shared AppFlags.isBackgroundList flag and swaps the white and unselected text
 * colors between the two tab labels. It then shows the matching indicator and submits the matching
 * list to the activity's compass adapter. The dial list is filled lazily, in the shared
 * CompassUi.dialList, the first time the dials tab opens.
 */
package app.listeners;

import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import app.flags.AppFlags;
import androidx.core.content.ContextCompat;

import app.style.CompassStyleModel;
import app.ui.list.CompassStyleAdapter;
import app.ui.binding.CompassStyleBottomSheetBinding;
import app.ui2.CompassUi;

import java.util.ArrayList;

public final class DialToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the backgrounds tab; any other value selects the dials tab.
     */
    public final int action;
    public final CompassStyleBottomSheetBinding binding;
    public final CompassFullScreenActivity activity;

    public DialToggleClickListener(final CompassStyleBottomSheetBinding binding,
                                   final CompassFullScreenActivity activity, final int action) {
        this.action = action;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                // The flag has to match the visible tab, because it is passed on as the list extra
                // when MultiActionClickListener action 0 opens the style screen.
                AppFlags.isBackgroundList = true;
                final int white = ContextCompat.getColor(activity.getActivityContext(), R.color.white);
                binding.tvBackgrounds.setTextColor(white);
                final int unselectedColor = ContextCompat.getColor(activity.getActivityContext(), R.color.unselected_color);
                binding.tvDials.setTextColor(unselectedColor);

                binding.dialIndicator.setVisibility(View.GONE);
                binding.backgroundIndicator.setVisibility(View.VISIBLE);
                final CompassStyleAdapter compassAdapter = activity.getCompassAdapter();
                final ArrayList list = CompassUi.getBackgroundImages();
                compassAdapter.submitList(list);
            }
            default -> {
                AppFlags.isBackgroundList = false;
                final int white = ContextCompat.getColor(activity.getActivityContext(), R.color.white);
                binding.tvDials.setTextColor(white);
                final int unselectedColor = ContextCompat.getColor(activity.getActivityContext(), R.color.unselected_color);
                binding.tvBackgrounds.setTextColor(unselectedColor);
                binding.dialIndicator.setVisibility(View.VISIBLE);
                binding.backgroundIndicator.setVisibility(View.GONE);

                final CompassStyleAdapter compassAdapter = activity.getCompassAdapter();
                // This is the shared static list itself, not a copy, so the items added below stay
                // for later clicks and for any other user of CompassUi.dialList.
                ArrayList list = CompassUi.dialList;
                // Filling only when the list is empty prevents duplicates: the second and later
                // dial-tab clicks submit the same 20 entries without adding more.
                if (list.isEmpty()) {
                    // Each entry is built from a name string, and the order of these calls is the
                    // order handed to the adapter.
                    list.add(new CompassStyleModel("compass_screen_dial"));
                    list.add(new CompassStyleModel("dial_1_new"));
                    list.add(new CompassStyleModel("dial_2_new"));
                    list.add(new CompassStyleModel("dial_3_new"));
                    list.add(new CompassStyleModel("dial_4"));
                    list.add(new CompassStyleModel("dial_5"));
                    list.add(new CompassStyleModel("dial_6"));
                    list.add(new CompassStyleModel("dial_7_new"));
                    list.add(new CompassStyleModel("dial_8"));
                    list.add(new CompassStyleModel("dial_1"));
                    list.add(new CompassStyleModel("dial_10_new"));
                    list.add(new CompassStyleModel("dail_11"));
                    list.add(new CompassStyleModel("dail_12"));
                    list.add(new CompassStyleModel("compass_telescope_style1"));
                    list.add(new CompassStyleModel("standard_dark_dial"));
                    list.add(new CompassStyleModel("dial_15"));
                    list.add(new CompassStyleModel("dial_16"));
                    list.add(new CompassStyleModel("dial_17"));
                    list.add(new CompassStyleModel("dial_18"));
                    list.add(new CompassStyleModel("new_dial_01"));
                }

                compassAdapter.submitList(list);
            }
        }
    }
}
