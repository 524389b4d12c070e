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

import java.util.ArrayList;

import app.binding.ViewFinder;
import app.sensor.CompassSensorController;
import app.theme.ThemedDialog;
import app.ui.binding.CompassFullScreenBinding2;
import app.ui2.CompassUi;

/**
 * Touch handler for two targets, chosen by action. 0 opens the compass style bottom sheet on a
 * CompassFullScreenActivity. Any other value tracks tap releases on a CompassSensorController. The
 * activity field is cast to match, so the object passed in must fit the action.
 */
public final class CompassTouchListener implements View.OnTouchListener {

    public final int action;
    public final Object activity;

    public CompassTouchListener(int i, Object activity) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.action) {
            case 0: {
                CompassFullScreenActivity compassActivity = (CompassFullScreenActivity) this.activity;
                int mode = CompassFullScreenActivity.defaultMode;
                // isRestored stops repeated touches from opening a second sheet. It is set before
                // the dialog is built, and this listener never clears it.
                if (!compassActivity.isRestored) {
                    compassActivity.isRestored = true;
                    final ThemedDialog themedDialog = new ThemedDialog(compassActivity);
                    themedDialog.setOnShowListener(new BottomSheetShowListener(themedDialog, true, compassActivity, true));
                    themedDialog.setOnDismissListener(new CompassDialogDismissListener(compassActivity));
                    // Inflated with no parent and not attached. The root is handed to the dialog
                    // later through setContentView.
                    View sheetView = compassActivity.getLayoutInflater().inflate(R.layout.compass_style_bottom_sheet, null, false);

                    // missingId is updated before every lookup. When a lookup returns null, the
                    // chain stops and the exception below names exactly that view. A view added to
                    // the chain must set missingId before its lookup to keep the message accurate.
                    int missingId = R.id.appBar;
                    // Every view in this chain is required, including those never passed to the
                    // binding, such as appBar, clLat and ivDialog. Removing any of them from the
                    // layout makes the touch throw instead of opening the sheet.
                    ConstraintLayout appBar = (ConstraintLayout) ViewFinder.findView(sheetView, R.id.appBar);
                    if (appBar != null) {
                        missingId = R.id.appBar2;
                        ConstraintLayout appBar2 = (ConstraintLayout) ViewFinder.findView(sheetView, R.id.appBar2);
                        if (appBar2 != null) {
                            missingId = R.id.clLat;
                            ConstraintLayout clLat = (ConstraintLayout) ViewFinder.findView(sheetView, R.id.clLat);
                            if (clLat != null) {
                                missingId = R.id.clLng;
                                ConstraintLayout clLng = (ConstraintLayout) ViewFinder.findView(sheetView, R.id.clLng);
                                if (clLng != null) {
                                    missingId = R.id.clMagnatic;
                                    ConstraintLayout clMagnatic = (ConstraintLayout) ViewFinder.findView(sheetView, R.id.clMagnatic);
                                    if (clMagnatic != null) {
                                        missingId = R.id.compass_main_img;
                                        AppCompatImageView compassMainImg = (AppCompatImageView) ViewFinder.findView(sheetView, R.id.compass_main_img);
                                        if (compassMainImg != null) {
                                            missingId = R.id.cvMain;
                                            MaterialCardView cvMain = (MaterialCardView) ViewFinder.findView(sheetView, R.id.cvMain);
                                            if (cvMain != null) {
                                                missingId = R.id.ivApply;
                                                AppCompatImageView ivApply = (AppCompatImageView) ViewFinder.findView(sheetView, R.id.ivApply);
                                                if (ivApply != null) {
                                                    missingId = R.id.ivBack;
                                                    AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findView(sheetView, R.id.ivBack);
                                                    if (ivBack != null) {
                                                        missingId = R.id.ivBack2;
                                                        AppCompatImageView ivBack2 = (AppCompatImageView) ViewFinder.findView(sheetView, R.id.ivBack2);
                                                        if (ivBack2 != null) {
                                                            missingId = R.id.ivBackground;
                                                            ShapeableImageView ivBackground = (ShapeableImageView) ViewFinder.findView(sheetView, R.id.ivBackground);
                                                            if (ivBackground != null) {
                                                                missingId = R.id.ivDialog;
                                                                AppCompatImageView ivDialog = (AppCompatImageView) ViewFinder.findView(sheetView, R.id.ivDialog);
                                                                if (ivDialog != null) {
                                                                    missingId = R.id.ivLat;
                                                                    AppCompatImageView ivLat = (AppCompatImageView) ViewFinder.findView(sheetView, R.id.ivLat);
                                                                    if (ivLat != null) {
                                                                        missingId = R.id.ivLng;
                                                                        AppCompatImageView ivLng = (AppCompatImageView) ViewFinder.findView(sheetView, R.id.ivLng);
                                                                        if (ivLng != null) {
                                                                            missingId = R.id.ivMagnatic;
                                                                            AppCompatImageView ivMagnatic = (AppCompatImageView) ViewFinder.findView(sheetView, R.id.ivMagnatic);
                                                                            if (ivMagnatic != null) {
                                                                                missingId = R.id.rv_compass_background;
                                                                                RecyclerView rvCompassBackground = (RecyclerView) ViewFinder.findView(sheetView, R.id.rv_compass_background);
                                                                                if (rvCompassBackground != null) {
                                                                                    missingId = R.id.rv_compass_style;
                                                                                    RecyclerView rvCompassStyle = (RecyclerView) ViewFinder.findView(sheetView, R.id.rv_compass_style);
                                                                                    if (rvCompassStyle != null) {
                                                                                        missingId = R.id.tvCompassBackGround;
                                                                                        AppCompatTextView tvCompassBackGround = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvCompassBackGround);
                                                                                        if (tvCompassBackGround != null) {
                                                                                            missingId = R.id.tvCompassStyle;
                                                                                            AppCompatTextView tvCompassStyle = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvCompassStyle);
                                                                                            if (tvCompassStyle != null) {
                                                                                                missingId = R.id.tvDegree2;
                                                                                                AppCompatTextView tvDegree2 = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvDegree2);
                                                                                                if (tvDegree2 != null) {
                                                                                                    missingId = R.id.tvLat;
                                                                                                    AppCompatTextView tvLat = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvLat);
                                                                                                    if (tvLat != null) {
                                                                                                        missingId = R.id.tvLng;
                                                                                                        AppCompatTextView tvLng = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvLng);
                                                                                                        if (tvLng != null) {
                                                                                                            missingId = R.id.tvLocation;
                                                                                                            AppCompatTextView tvLocation = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvLocation);
                                                                                                            if (tvLocation != null) {
                                                                                                                missingId = R.id.tvMagnatic;
                                                                                                                AppCompatTextView tvMagnatic = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvMagnatic);
                                                                                                                if (tvMagnatic != null) {
                                                                                                                    missingId = R.id.tvSeeAll;
                                                                                                                    AppCompatTextView tvSeeAll = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvSeeAll);
                                                                                                                    if (tvSeeAll != null) {
                                                                                                                        missingId = R.id.tvValueLat;
                                                                                                                        AppCompatTextView tvValueLat = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvValueLat);
                                                                                                                        if (tvValueLat != null) {
                                                                                                                            missingId = R.id.tvValueLng;
                                                                                                                            AppCompatTextView tvValueLng = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvValueLng);
                                                                                                                            if (tvValueLng != null) {
                                                                                                                                missingId = R.id.tvValueMagnatic;
                                                                                                                                AppCompatTextView tvValueMagnatic = (AppCompatTextView) ViewFinder.findView(sheetView, R.id.tvValueMagnatic);
                                                                                                                                if (tvValueMagnatic != null) {
                                                                                                                                    missingId = R.id.view1;
                                                                                                                                    View view1 = ViewFinder.findView(sheetView, R.id.view1);
                                                                                                                                    if (view1 != null) {
                                                                                                                                        missingId = R.id.view2;
                                                                                                                                        View view2 = ViewFinder.findView(sheetView, R.id.view2);
                                                                                                                                        if (view2 != null) {
                                                                                                                                            // The layout root must be a ConstraintLayout, or
                                                                                                                                            // this cast throws.
                                                                                                                                            ConstraintLayout root = (ConstraintLayout) sheetView;
                                                                                                                                            CompassFullScreenBinding2 binding = new CompassFullScreenBinding2(root, compassMainImg, ivApply, ivBack, ivBackground, rvCompassBackground, tvCompassBackGround, tvCompassStyle, tvSeeAll, view1, view2);
                                                                                                                                            themedDialog.setContentView(root);
                                                                                                                                            ArrayList compassList = CompassUi.compassList;

                                                                                                                                            // The stored values are drawable names resolved by
                                                                                                                                            // CompassUi.getDrawableId. "default_bg_image" and
                                                                                                                                            // "compass_screen_dial" are used when nothing is
                                                                                                                                            // stored.
                                                                                                                                            ivBackground.setBackgroundResource(CompassUi.getDrawableId(compassActivity.getActivityContext(), compassActivity.getSharePreference().prefs.getString("COMPASS_BACKGROUND", "default_bg_image")));
                                                                                                                                            compassMainImg.setImageResource(CompassUi.getDrawableId(compassActivity.getActivityContext(), compassActivity.getSharePreference().prefs.getString("COMPASS_DIAL", "compass_screen_dial")));

                                                                                                                                            // Set on the adapter before it is attached, so
                                                                                                                                            // selections made in this sheet reach this binding.
                                                                                                                                            // The assignment replaces any listener set earlier
                                                                                                                                            // on the same adapter.
                                                                                                                                            compassActivity.getCompassAdapter().styleSelectListener = new CompassBackgroundListener(compassActivity, binding);
                                                                                                                                            // Orientation 0 is RecyclerView.HORIZONTAL, and the
                                                                                                                                            // list is not reversed.
                                                                                                                                            rvCompassBackground.setLayoutManager(new LinearLayoutManager(compassActivity.getActivityContext(), 0, false));

                                                                                                                                            // Indices 0 and 1 tell the shared listener class
                                                                                                                                            // whether the background tab or the style tab was
                                                                                                                                            // clicked.
                                                                                                                                            tvCompassBackGround.setOnClickListener(new CompassTabClickListener(binding, compassActivity, 0));
                                                                                                                                            tvCompassStyle.setOnClickListener(new CompassTabClickListener(binding, compassActivity, 1));

                                                                                                                                            compassActivity.getCompassAdapter().submitList(CompassUi.getBackgroundImages());
                                                                                                                                            rvCompassBackground.setAdapter(compassActivity.getCompassAdapter());
                                                                                                                                            tvSeeAll.setOnClickListener(new MultiActionClickListener(0, themedDialog, compassActivity, compassActivity));
                                                                                                                                            ivBack.setOnClickListener(new DialogCloseClickListener(themedDialog, 0));
                                                                                                                                            ivApply.setOnClickListener(new ActivityClickListener(compassActivity, 1, themedDialog));
                                                                                                                                            themedDialog.show();
                                                                                                                                            // Returning false leaves the touch unconsumed, so
                                                                                                                                            // the view's own handling still runs.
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
                    // Reached only when a lookup above returned null. missingId then holds that
                    // view's id, and its resource name goes into the message.
                    String resourceName = sheetView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                return false;
            }

            default: {
                CompassSensorController sensorController = (CompassSensorController) this.activity;
                // Action 1 is MotionEvent.ACTION_UP. All other actions pass through untouched.
                if (motionEvent.getAction() == 1) {
                    // Time since the previous release. For a release at 1000 ms followed by one at
                    // 1250 ms, duration is 250, so tapActive keeps its value.
                    long duration = System.currentTimeMillis() - sensorController.lastTapTime;
                    // A gap over 300 ms, or a negative gap from the clock moving back, clears
                    // tapActive before onTapReleased runs. That call therefore sees tapActive true
                    // only when this release follows the previous one within 300 ms. A release at
                    // 1400 ms after one at 1000 ms gives 400 and clears it.
                    if (duration < 0 || duration > 300) {
                        sensorController.tapActive = false;
                    }
                    sensorController.onTapReleased();
                    // Set after onTapReleased so the next release is measured against this one.
                    // lastTapTime is read from the clock again, after the callback has run.
                    sensorController.tapActive = true;
                    sensorController.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
