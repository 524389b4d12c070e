/*
 * Handles the clicks of QiblaNewActivity, with the action chosen by the index given at
 * construction. Indexes 0 to 2 log the same info-click event and switch to that tab; 3 opens a
 * calibration bottom sheet whose button dismisses it; 4 finishes the activity. Any other index
 * logs a distance event and builds a set-location bottom sheet from views looked up one by one.
 * That sheet's search field, cancel, search-location and done controls each get a listener built
 * from the binding, the activity and, for all but the search-location icon, the dialog.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;

import app.ui.binding.CalibrationDialogBinding;
import app.ui.binding.SetLocationDialogBinding;
import app.ui2.AnalyticsLogger;

public final class QiblaClickListener implements View.OnClickListener {
    public final int index;
    public final QiblaNewActivity activity;

    public QiblaClickListener(QiblaNewActivity qiblaNewActivity, int index) {
        this.index = index;
        this.activity = qiblaNewActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        QiblaNewActivity activity = this.activity;
        switch (index) {
            case 0: {
                // Tabs 0 to 2 share one analytics event name, so the log does not tell which tab
                // was chosen.
                AnalyticsLogger.logEvent(activity.getActivity(), "qibla_info_clk");
                activity.selectTab(0);
                return;
            }
            case 1: {
                AnalyticsLogger.logEvent(activity.getActivity(), "qibla_info_clk");
                activity.selectTab(1);
                return;
            }
            case 2: {
                AnalyticsLogger.logEvent(activity.getActivity(), "qibla_info_clk");
                activity.selectTab(2);
                return;
            }
            case 3: {
                AnalyticsLogger.logEvent(activity.getActivity(), "qibla_info_clk");
                // A fresh binding and dialog are created on every click, and the dialog is not
                // stored, so each click shows a new sheet.
                CalibrationDialogBinding binding = CalibrationDialogBinding.inflate(activity.getLayoutInflater());
                AppCompatActivity host = activity.getActivity();
                int theme = R.style.Theme_NoWiredStrapInNavigationBar;
                BottomSheetDialog dialog = new BottomSheetDialog(host, theme);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the dialog layout's own
                    // background visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(binding.root);
                // Tapping outside, pressing back or pressing the sheet's own button all close it;
                // the button goes through DialogDismissListener with action 3.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                DialogDismissListener dismissListener = new DialogDismissListener(dialog, 3);
                binding.button.setOnClickListener(dismissListener);
                dialog.show();
                return;
            }
            case 4: {
                // Index 4 closes the screen without logging an event.
                activity.finish();
                return;
            }
            default: {
                AnalyticsLogger.logEvent(activity.getActivity(), "Distance_from_mecca_clk");
                // Binds the set-location dialog views, failing on the first missing one.
                View dialogView = activity.getLayoutInflater().inflate(R.layout.set_location_dialog, null, false);
                // missingId always names the view checked last, so when a lookup returns null, the
                // exception below reports that view; checking stops at the first missing view.
                int missingId = R.id.cl_search;
                // cl_search, ivLocation and tvSetLocation are only checked for presence; they are
                // not passed into the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(dialogView, R.id.cl_search) != null) {
                    missingId = R.id.ivLocation;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(dialogView, R.id.ivLocation) != null) {
                        missingId = R.id.iv_search_location;
                        AppCompatImageView searchLocation = (AppCompatImageView) ViewBindings.findChildViewById(dialogView, R.id.iv_search_location);
                        if (searchLocation != null) {
                            missingId = R.id.pbAddress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(dialogView, R.id.pbAddress);
                            if (progressBar != null) {
                                missingId = R.id.tvCancle;
                                AppCompatTextView cancelView = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvCancle);
                                if (cancelView != null) {
                                    missingId = R.id.tvDone;
                                    AppCompatTextView doneView = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvDone);
                                    if (doneView != null) {
                                        missingId = R.id.tv_search;
                                        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(dialogView, R.id.tv_search);
                                        if (searchInput != null) {
                                            missingId = R.id.tvSetLocation;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvSetLocation) != null) {
                                                ConstraintLayout layout;
                                                // The inflated root is both the binding's root and
                                                // the dialog's content view, so the layout's top
                                                // element must be a ConstraintLayout, or this cast
                                                // throws ClassCastException.
                                                ConstraintLayout rootLayout = layout = (ConstraintLayout) dialogView;
                                                View cancelClickable = cancelView;
                                                View doneClickable = doneView;
                                                SetLocationDialogBinding binding = new SetLocationDialogBinding(layout, searchLocation, progressBar, cancelView, doneView, searchInput);
                                                AppCompatActivity host = activity.getActivity();
                                                // Same transparent-window and cancel setup as the
                                                // calibration sheet, but with the distance theme.
                                                BottomSheetDialog dialog = new BottomSheetDialog(host, R.style.Theme_Distance);
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                }
                                                dialog.setContentView(rootLayout);
                                                dialog.setCanceledOnTouchOutside(true);
                                                dialog.setCancelable(true);
                                                // The keyboard action in the search field goes to
                                                // LocationSearchEditorListener with the binding,
                                                // activity and dialog; cancel dismisses through
                                                // DialogDismissListener action 4.
                                                searchInput.setOnEditorActionListener(new LocationSearchEditorListener(binding, activity, dialog));
                                                cancelClickable.setOnClickListener(new DialogDismissListener(dialog, 4));
                                                // The two MultiActionClickListener instances use
                                                // different constructor forms: action 2 on the
                                                // search-location icon gets the binding twice along
                                                // with the activity, while action 3 on done also
                                                // gets the dialog.
                                                searchLocation.setOnClickListener(new MultiActionClickListener(2, binding, activity, binding));
                                                doneClickable.setOnClickListener(new MultiActionClickListener(binding, activity, dialog, 3));
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup fails; getResourceName turns missingId into its
                // resource name for the message, so a missing search field is reported as
                // tv_search.
                String message = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }
}
