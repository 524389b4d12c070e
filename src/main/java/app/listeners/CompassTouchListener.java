/*
 * Builds and shows the compass style bottom sheet in response to a touch. It inflates the sheet
 * layout, checks that each expected child view is present, and wraps eleven of them in a
 * CompassStyleBottomSheetBinding. It then fills the preview images from saved preferences and
 * attaches listeners that receive the dialog, the activity or the binding. The activity's shared
 * compass adapter is reused: each time a sheet opens, its style-select listener is replaced and
 * its list is resubmitted. The listener never reports the touch as consumed.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.CompassStyleBottomSheetBinding;
import app.ui2.CompassUi;

/**
 * Touch handler chosen by action. 0 opens the compass style bottom sheet on a
 * CompassFullScreenActivity; any other value leaves the touch to the view. The activity field is
 * cast to match, so the object passed in must fit the action.
 */
public final class CompassTouchListener implements View.OnTouchListener {

    /**
     * Selects the branch in onTouch. Only 0 does any work; every other value falls to the default
     * case.
     */
    public final int action;
    /**
     * Kept as Object and cast where it is used. With action 0, anything that is not a
     * CompassFullScreenActivity fails the cast with a ClassCastException on the first touch.
     */
    public final Object activity;

    public CompassTouchListener(int i, Object activity) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // onTouch runs for every MotionEvent, not once per gesture. A single tap delivers at least
        // a DOWN and an UP, so whichever event arrives first is the one that opens the sheet.
        switch (this.action) {
            case 0: {
                CompassFullScreenActivity compassActivity = (CompassFullScreenActivity) this.activity;
                // styleSheetOpen stops repeated touches from opening a second sheet. It is set before
                // the dialog is built, and this listener never clears it.
                if (!compassActivity.styleSheetOpen) {
                    compassActivity.styleSheetOpen = true;
                    // The dialog is built on the activity itself, so the activity is its context.
                    final BottomSheetDialog themedDialog = new BottomSheetDialog(compassActivity);
                    // The show listener is attached before show() is called, so it is in place for
                    // the first display.
                    themedDialog.setOnShowListener(new BottomSheetShowListener(themedDialog, true, compassActivity, true));
                    // Dismissal handling is handed to CompassDialogDismissListener, which is given
                    // the activity.
                    themedDialog.setOnDismissListener(new CompassDialogDismissListener(compassActivity));
                    // The layout is inflated with a null parent and attachToRoot false, so the
                    // returned view is the layout's own root. It is cast to ConstraintLayout
                    // further down.
                    View sheetView = compassActivity.getLayoutInflater().inflate(R.layout.compass_style_bottom_sheet, null, false);

                    // missingId always holds the id of the lookup being tried. Each successful
                    // lookup moves it on to the next id, so a null result leaves it naming the
                    // absent view. For example, if appBar and appBar2 are found but clLat is not,
                    // control leaves the chain with missingId equal to R.id.clLat, and the
                    // exception message names clLat.
                    int missingId = R.id.appBar;
                    // appBar, appBar2, clLat, clLng, clMagnatic and the lat, lng and magnetic
                    // icons and labels are looked up only to confirm they exist. They are not
                    // passed to the binding, but if any of them is absent the same exception is
                    // still thrown.
                    ConstraintLayout appBar = (ConstraintLayout) ViewBindings.findChildViewById(sheetView, R.id.appBar);
                    if (appBar != null) {
                        missingId = R.id.appBar2;
                        ConstraintLayout appBar2 = (ConstraintLayout) ViewBindings.findChildViewById(sheetView, R.id.appBar2);
                        if (appBar2 != null) {
                            missingId = R.id.clLat;
                            ConstraintLayout clLat = (ConstraintLayout) ViewBindings.findChildViewById(sheetView, R.id.clLat);
                            if (clLat != null) {
                                missingId = R.id.clLng;
                                ConstraintLayout clLng = (ConstraintLayout) ViewBindings.findChildViewById(sheetView, R.id.clLng);
                                if (clLng != null) {
                                    missingId = R.id.clMagnatic;
                                    ConstraintLayout clMagnatic = (ConstraintLayout) ViewBindings.findChildViewById(sheetView, R.id.clMagnatic);
                                    if (clMagnatic != null) {
                                        missingId = R.id.compass_main_img;
                                        AppCompatImageView compassMainImg = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.compass_main_img);
                                        if (compassMainImg != null) {
                                            missingId = R.id.cvMain;
                                            MaterialCardView cvMain = (MaterialCardView) ViewBindings.findChildViewById(sheetView, R.id.cvMain);
                                            if (cvMain != null) {
                                                missingId = R.id.ivApply;
                                                AppCompatImageView ivApply = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.ivApply);
                                                if (ivApply != null) {
                                                    missingId = R.id.ivBack;
                                                    AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.ivBack);
                                                    if (ivBack != null) {
                                                        missingId = R.id.ivBack2;
                                                        AppCompatImageView ivBack2 = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.ivBack2);
                                                        if (ivBack2 != null) {
                                                            missingId = R.id.ivBackground;
                                                            ShapeableImageView ivBackground = (ShapeableImageView) ViewBindings.findChildViewById(sheetView, R.id.ivBackground);
                                                            if (ivBackground != null) {
                                                                missingId = R.id.ivDialog;
                                                                AppCompatImageView ivDialog = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.ivDialog);
                                                                if (ivDialog != null) {
                                                                    missingId = R.id.ivLat;
                                                                    AppCompatImageView ivLat = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.ivLat);
                                                                    if (ivLat != null) {
                                                                        missingId = R.id.ivLng;
                                                                        AppCompatImageView ivLng = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.ivLng);
                                                                        if (ivLng != null) {
                                                                            missingId = R.id.ivMagnatic;
                                                                            AppCompatImageView ivMagnatic = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.ivMagnatic);
                                                                            if (ivMagnatic != null) {
                                                                                missingId = R.id.rv_compass_background;
                                                                                RecyclerView rvCompassBackground = (RecyclerView) ViewBindings.findChildViewById(sheetView, R.id.rv_compass_background);
                                                                                if (rvCompassBackground != null) {
                                                                                    missingId = R.id.rv_compass_style;
                                                                                    RecyclerView rvCompassStyle = (RecyclerView) ViewBindings.findChildViewById(sheetView, R.id.rv_compass_style);
                                                                                    if (rvCompassStyle != null) {
                                                                                        missingId = R.id.tvCompassBackGround;
                                                                                        AppCompatTextView tvCompassBackGround = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvCompassBackGround);
                                                                                        if (tvCompassBackGround != null) {
                                                                                            missingId = R.id.tvCompassStyle;
                                                                                            AppCompatTextView tvCompassStyle = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvCompassStyle);
                                                                                            if (tvCompassStyle != null) {
                                                                                                missingId = R.id.tvDegree2;
                                                                                                AppCompatTextView tvDegree2 = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvDegree2);
                                                                                                if (tvDegree2 != null) {
                                                                                                    missingId = R.id.tvLat;
                                                                                                    AppCompatTextView tvLat = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvLat);
                                                                                                    if (tvLat != null) {
                                                                                                        missingId = R.id.tvLng;
                                                                                                        AppCompatTextView tvLng = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvLng);
                                                                                                        if (tvLng != null) {
                                                                                                            missingId = R.id.tvLocation;
                                                                                                            AppCompatTextView tvLocation = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvLocation);
                                                                                                            if (tvLocation != null) {
                                                                                                                missingId = R.id.tvMagnatic;
                                                                                                                AppCompatTextView tvMagnatic = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvMagnatic);
                                                                                                                if (tvMagnatic != null) {
                                                                                                                    missingId = R.id.tvSeeAll;
                                                                                                                    AppCompatTextView tvSeeAll = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvSeeAll);
                                                                                                                    if (tvSeeAll != null) {
                                                                                                                        missingId = R.id.tvValueLat;
                                                                                                                        AppCompatTextView tvValueLat = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvValueLat);
                                                                                                                        if (tvValueLat != null) {
                                                                                                                            missingId = R.id.tvValueLng;
                                                                                                                            AppCompatTextView tvValueLng = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvValueLng);
                                                                                                                            if (tvValueLng != null) {
                                                                                                                                missingId = R.id.tvValueMagnatic;
                                                                                                                                AppCompatTextView tvValueMagnatic = (AppCompatTextView) ViewBindings.findChildViewById(sheetView, R.id.tvValueMagnatic);
                                                                                                                                if (tvValueMagnatic != null) {
                                                                                                                                    missingId = R.id.view1;
                                                                                                                                    View view1 = ViewBindings.findChildViewById(sheetView, R.id.view1);
                                                                                                                                    if (view1 != null) {
                                                                                                                                        missingId = R.id.view2;
                                                                                                                                        View view2 = ViewBindings.findChildViewById(sheetView, R.id.view2);
                                                                                                                                        if (view2 != null) {
                                                                                                                                            // The cast needs the layout's root element to be a
                                                                                                                                            // ConstraintLayout; any other root type throws a
                                                                                                                                            // ClassCastException here.
                                                                                                                                            ConstraintLayout root = (ConstraintLayout) sheetView;
                                                                                                                                            // Only these eleven views travel with the binding to
                                                                                                                                            // the listeners below.
                                                                                                                                            CompassStyleBottomSheetBinding binding = new CompassStyleBottomSheetBinding(root, compassMainImg, ivApply, ivBack, ivBackground, rvCompassBackground, tvCompassBackGround, tvCompassStyle, tvSeeAll, view1, view2);
                                                                                                                                            // The content is set before any listener is wired
                                                                                                                                            // and before show(), so the dialog displays this
                                                                                                                                            // inflated tree.
                                                                                                                                            themedDialog.setContentView(root);
                                                                                                                                            // The key COMPASS_BACKGROUND holds a drawable name,
                                                                                                                                            // with "default_bg_image" used when nothing is
                                                                                                                                            // stored. CompassUi.getDrawableId turns that name
                                                                                                                                            // into the resource id that is set as the
                                                                                                                                            // background, so the sheet opens showing the saved
                                                                                                                                            // choice.
                                                                                                                                            ivBackground.setBackgroundResource(CompassUi.getDrawableId(compassActivity.getActivityContext(), compassActivity.getSharedPreference().prefs.getString("COMPASS_BACKGROUND", "default_bg_image")));
                                                                                                                                            // The same pattern is used for the dial image, with
                                                                                                                                            // the key COMPASS_DIAL and the fallback name
                                                                                                                                            // "compass_screen_dial".
                                                                                                                                            compassMainImg.setImageResource(CompassUi.getDrawableId(compassActivity.getActivityContext(), compassActivity.getSharedPreference().prefs.getString("COMPASS_DIAL", "compass_screen_dial")));

                                                                                                                                            // The adapter belongs to the activity and outlives
                                                                                                                                            // this dialog. Replacing its listener on every open
                                                                                                                                            // sends selections to the binding of the newest
                                                                                                                                            // sheet.
                                                                                                                                            compassActivity.getCompassAdapter().styleSelectListener = new CompassBackgroundListener(compassActivity, binding);
                                                                                                                                            // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                                                                                                            // and false keeps the items in normal order rather
                                                                                                                                            // than reversed.
                                                                                                                                            rvCompassBackground.setLayoutManager(new LinearLayoutManager(compassActivity.getActivityContext(), 0, false));

                                                                                                                                            // Both text views share one listener class over the
                                                                                                                                            // same binding. Only the last argument differs: 0
                                                                                                                                            // for the background label and 1 for the style
                                                                                                                                            // label.
                                                                                                                                            tvCompassBackGround.setOnClickListener(new DialToggleClickListener(binding, compassActivity, 0));
                                                                                                                                            tvCompassStyle.setOnClickListener(new DialToggleClickListener(binding, compassActivity, 1));

                                                                                                                                            // The list is submitted before the adapter is
                                                                                                                                            // attached, so the RecyclerView picks up this data
                                                                                                                                            // when the adapter is set.
                                                                                                                                            compassActivity.getCompassAdapter().submitList(CompassUi.getBackgroundImages());
                                                                                                                                            rvCompassBackground.setAdapter(compassActivity.getCompassAdapter());
                                                                                                                                            // The activity is passed twice, in two separate
                                                                                                                                            // parameters of MultiActionClickListener, together
                                                                                                                                            // with the dialog so the listener can act on the
                                                                                                                                            // sheet.
                                                                                                                                            tvSeeAll.setOnClickListener(new MultiActionClickListener(0, themedDialog, compassActivity, compassActivity));
                                                                                                                                            // The back icon gets a DialogDismissListener built
                                                                                                                                            // on this dialog with mode 0.
                                                                                                                                            ivBack.setOnClickListener(new DialogDismissListener(themedDialog, 0));
                                                                                                                                            // The apply icon gets an ActivityClickListener built
                                                                                                                                            // with mode 1 and the dialog.
                                                                                                                                            ivApply.setOnClickListener(new ActivityClickListener(compassActivity, 1, themedDialog));
                                                                                                                                            // show() comes last, so every listener and the
                                                                                                                                            // adapter are attached before the sheet becomes
                                                                                                                                            // visible.
                                                                                                                                            themedDialog.show();
                                                                                                                                            // Returning false leaves the touch unconsumed, so
                                                                                                                                            // the view's own handling of the event still runs.
                                                                                                                                            return false;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName gives the full resource name of the absent view's id, in the
                    // form package:type/entry, for the message below.
                    String resourceName = sheetView.getResources().getResourceName(missingId);
                    // The exception propagates out of onTouch rather than being caught here.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                // This is reached only when styleSheetOpen is already true. In that case the touch
                // is ignored and left unconsumed.
                return false;
            }

            // Any action other than 0 leaves the touch to the view.
            default:
                return false;
        }
    }
}
