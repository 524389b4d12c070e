/*
 * Dispatches clicks for several unrelated screens through one class. The action number chooses the
 * branch and fixes what the three Object fields must hold, and each branch casts them to those
 * types. Action 0 closes the style sheet and opens the style screen, 1 selects a bubble position
 * item, 2 fetches a location into the set-location dialog, 3 searches a typed address, and any
 * other value handles the rate-us sheet. A field of the wrong type for its action fails with
 * ClassCastException only when clicked.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassStyleActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;
import kotlin.jvm.internal.Intrinsics;
import app.flags.AppFlags;
import app.ui.binding.RateUsBinding;
import app.ui.binding.SetLocationDialogBinding;
import app.ui2.CompassUi;
import app.util.AppUtils;
import app.billing2.PreferencesStore;
import app.core.KeyboardHider;
import location.ResultDispatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its role depends on action: a dialog for 0, 3 and the default, the view holder for 1, and a
     * dialog binding for 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionClickListener(final int action, final Object first,
                                    final Object second, final Object third) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                final BottomSheetDialog dialog = (BottomSheetDialog) first;
                final AppCompatActivity context = (AppCompatActivity) second;
                final CompassFullScreenActivity activity = (CompassFullScreenActivity) third;

                // The sheet is dismissed before the new screen starts. second supplies
                // startActivity and third the Intent's context, and these may be different
                // activities.
                dialog.dismiss();
                // The list extra carries whichever tab was last selected in the style sheet, read
                // from the shared flag.
                context.startActivity(new Intent(activity.getActivityContext(), CompassStyleActivity.class).putExtra("list", AppFlags.isBackgroundList));

            }
            case 1 -> {
                final BubblePosViewHolder viewHolder = (BubblePosViewHolder) first;
                final ColorSchemeAdapter adapter = (ColorSchemeAdapter) second;
                final LevelMeterActivity activity = (LevelMeterActivity) third;

                // getAdapterPosition returns NO_POSITION when the holder has no current adapter
                // position.
                final int adapterPosition = viewHolder.getAdapterPosition();
                // A tap without a position is ignored, and so is a tap on the item that is already
                // selected.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    final int selectedIndex = adapter.selectedIndex;
                    if (selectedIndex != adapterPosition) {
                        adapter.selectedIndex = adapterPosition;
                        final ColorSchemeAdapter itemAdapter = adapter;
                        // Both the old and the new position are refreshed so that both items
                        // rebind; for example, moving from 2 to 5 rebinds items 2 and 5.
                        itemAdapter.notifyItemChanged(selectedIndex);
                        itemAdapter.notifyItemChanged(adapter.selectedIndex);
                        final PreferencesStore preferences = activity.getSharedPreference();
                        final int selectedIndex2 = adapter.selectedIndex;
                        // The new index is stored under BubblePos before updateIndicatorImages is
                        // called.
                        preferences.editor.putInt("BubblePos", selectedIndex2).apply();
                        activity.updateIndicatorImages();
                    }
                }
            }
            case 2 -> {
                final SetLocationDialogBinding binding = (SetLocationDialogBinding) first;
                final QiblaNewActivity activity = (QiblaNewActivity) second;
                final SetLocationDialogBinding mBinding = (SetLocationDialogBinding) third;

                // The progress bar and the search icon swap visibility before the request starts;
                // this branch does not swap them back.
                AppUtils.setVisible(binding.pbAddress, true);
                AppUtils.setVisible(binding.ivSearchLocation, false);
                // The coordinates passed are 0.0 and 0.0, and the result goes to a
                // ResultDispatcher(1) holding third, which is cast to the same binding type as
                // first.
                activity.getMapController().fetchLocation(activity.getActivityContext(), 0.0, 0.0,
                        new ResultDispatcher(1, mBinding));
            }
            case 3 -> {
                final SetLocationDialogBinding binding = (SetLocationDialogBinding) second;
                final QiblaNewActivity activity = (QiblaNewActivity) third;
                final BottomSheetDialog dialog = (BottomSheetDialog) first;

                final AppCompatEditText etUserInputAddress = binding.etUserInputAddress;
                if (!kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(String.valueOf(etUserInputAddress.getText())).toString())) {
                    final String location = kotlin.text.StringsKt.trim(String.valueOf(etUserInputAddress.getText())).toString();
                    activity.getMapController().searchLocation(location, activity, new ResultDispatcher(2, activity));
                    final KeyboardHider keyboardHider = activity.keyboardController;
                    if (keyboardHider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                        throw null;
                    }
                    keyboardHider.hideKeyboard(etUserInputAddress);
                    dialog.dismiss();
                }
                else {
                    // Blank or space-only input only shows a toast and leaves the dialog open.
                    final AppCompatActivity host = activity.getActivityContext();
                    final String string = activity.getString(R.string.enter_the_location_first);
                    CompassUi.showToast(host, string);

                }
            }
            default -> {
                final RateUsBinding binding = (RateUsBinding) second;
                final SettingActivity activity = (SettingActivity) third;
                final BottomSheetDialog dialog = (BottomSheetDialog) first;

                // A rating of 4 or more tries to open the store page for this package and then
                // dismisses; any exception while opening it is ignored.
                if (binding.ratingBar.getRating() >= 4.0f) {
                    final Context activityContext = activity.getActivityContext();
                    try {
                        final Intent setData = new Intent("android.intent.action.VIEW")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                        + activityContext.getPackageName()));
                        // The intent starts only if some activity can handle it; otherwise the
                        // sheet just closes.
                        if (setData.resolveActivity(activityContext.getPackageManager()) != null) {
                            activityContext.startActivity(setData);
                        }
                    } catch (Exception ignored) {}
                    dialog.dismiss();
                }
                // A rating of exactly 3 shows a thank-you toast and dismisses; any other rating
                // below 4, such as 2.5 or 3.5, leaves the sheet open with no feedback.
                if (binding.ratingBar.getRating() == 3.0f) {
                    CompassUi.showToast(activity.getActivityContext(), "Thanks For Your Rating");
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Stores the dialog in first, the binding in second and the owner in third, matching the casts
     * of action 3 and the default branch.
     */
    public MultiActionClickListener(final ViewBinding binding, final AppCompatActivity owner,
                                    final BottomSheetDialog dialog, final int action) {
        this.action = action;
        this.second = binding;
        this.third = owner;
        this.first = dialog;
    }
}
