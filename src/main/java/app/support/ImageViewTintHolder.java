/*
 * Holds five loosely typed fields whose meaning depends on which constructor built the object, and
 * uses them for three unrelated jobs. Built around an ImageView, it reads image and tint
 * attributes from XML, keeps an explicitly set tint and a default tint, and funnels every drawable
 * or tint change through applyTint, which picks one tint source and applies it. Built with the
 * kind-taking constructor, get inflates one of four fragment layouts and wraps its required child
 * views in a binding object, failing on the first missing view. Given a DatabaseSetup and a
 * SchemaDelegate, migrate chains registered steps from the old schema version to the new one,
 * validates the result and records the identity hash through createMasterTable, or else throws or
 * drops and recreates the tables.
 */
package app.support;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase_Impl;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.CircleOverlayView;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.sensor.view.AccelerometerView;
import com.google.android.gms.internal.ads.SchemaDelegate;
import com.google.android.gms.internal.ads.ValueChecks;
import com.google.android.gms.internal.play_billing.ParamChecks;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import roomdb.DatabaseHolder;
import roomdb.DatabaseSetup;
import roomdb.MigrationResult;
import migration.MigrationStep;
import bindings.ChildViewFinder;
import pathindex.MigrationIndex;
import styleable.ImageViewStyleables;
import sqlite.SupportDatabase;
import typedarray.TypedArrayWrapper;
import app.util.ActivityComponent;
import app.util.ApplicationModule;
import di.ConfigModule;
import di.ServiceModule;
import inject.Provider;
import viewcompat.ViewCompatHelper;
import behavior.DependentViewHandler;
import resources.ResourceHelper;
import work.CallbackItem;
import app.ui.binding.CameraBinding;
import app.ui.binding.CompassBinding;
import databinding.QiblaBinding;
import app.ui.binding.RootLayoutBinding;
import widget.ImageTintCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Applies tint state to an ImageView; the same class also provides fragment view bindings
 * and opens or migrates the database, depending on the constructor used.
 *
 * @noinspection unchecked, TryFinallyCanBeTryWithResources
 */
public final class ImageViewTintHolder implements Provider, DependentViewHandler {
    /**
     * Selects which layout get inflates, 0 to 3, and is also switched on by handleDependentView;
     * the ImageView constructor sets it to 0.
     */
    public int kind;
    /**
     * The ImageView in tint mode, the DatabaseSetup read by migrate, or the ApplicationModule from
     * the five-argument constructor; each method casts it to the type it expects, so a method used
     * on an object built for another job fails with ClassCastException.
     */
    public Object view;
    /**
     * Default TintState applied last by applyTint, and on API 22 and later the gate for reading
     * the support tint at all; the SchemaDelegate in migrate; the ServiceModule from the
     * five-argument constructor.
     */
    public Object helper;
    /**
     * Explicit TintState filled by the setSupportImageTint setters, the ActivityComponent whose
     * activity get inflates from, or the identity hash string that createMasterTable stores.
     */
    public Object contextHolder;
    /**
     * Scratch TintState that applyTint clears and refills from the view's support tint on each
     * call; otherwise the ConfigModule, or the app bar behavior cast in handleDependentView.
     */
    public Object tintState;

    /**
     * Stores the four modules in the shared fields; of these, get reads only contextHolder as the
     * ActivityComponent, together with kind.
     */
    public ImageViewTintHolder(ApplicationModule applicationModule, ServiceModule serviceModule, ActivityComponent activityComponent, ConfigModule configModule, int kind) {
        this.view = applicationModule;
        this.helper = serviceModule;
        this.contextHolder = activityComponent;
        this.tintState = configModule;
        this.kind = kind;
    }

    /**
     * Tint mode with only kind and view set, so on API 22 and later applyTint applies nothing
     * until setSupportImageTintList or setSupportImageTintMode fills contextHolder.
     */
    public ImageViewTintHolder(ImageView imageView) {
        this.kind = 0;
        this.view = imageView;
    }

    /**
     * Leaves every field at its default; whichever fields a method reads must be assigned through
     * the public fields before it is called.
     */
    public ImageViewTintHolder() {
    }

    /**
     * Removes a database file through SQLiteDatabase.deleteDatabase, logging instead of throwing
     * when deletion fails; a null path throws NullPointerException on the first check.
     */
    public static void deleteDatabase(String path) {
        // An in-memory name, matched case-insensitively, or a whitespace-only path has no file on
        // disk, so the method returns without logging anything.
        if (path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    /**
     * Chooses one tint source in priority order: the support tint the view reports, then the
     * explicit tint in contextHolder, then the default in helper; the first usable one is applied
     * to the current drawable with the view's drawable state, and nothing happens when there is no
     * drawable.
     */
    public void applyTint() {
        Drawable drawable = ((ImageView) this.view).getDrawable();
        if (drawable != null) {
            DrawableCompatHelper.unwrap(drawable);
        }
        if (drawable != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // API 21 always checks the support tint; API 22 and later check it only when helper
            // holds a default tint; older releases go straight to the explicit and default tints.
            if (sdkInt > 21 ? this.helper != null : sdkInt == 21) {
                if (this.tintState == null) {
                    this.tintState = new TintState(0);
                }
                TintState state = (TintState) this.tintState;
                // Clears the scratch state so a tint list or mode read on an earlier call does not
                // linger once the view stops reporting it.
                state.tintList = null;
                state.hasTintList = false;
                state.tintMode = null;
                state.hasTintMode = false;
                ColorStateList supportImageTintList = ImageTintCompat.getSupportImageTintList((ImageView) this.view);
                if (supportImageTintList != null) {
                    state.hasTintList = true;
                    state.tintList = supportImageTintList;
                }
                PorterDuff.Mode supportImageTintMode = ImageTintCompat.getSupportImageTintMode((ImageView) this.view);
                if (supportImageTintMode != null) {
                    state.hasTintMode = true;
                    state.tintMode = supportImageTintMode;
                }
                // When the view reports neither a tint list nor a mode, control falls through to
                // the explicit and default tints instead of applying an empty state.
                if (state.hasTintList || state.hasTintMode) {
                    DrawableTintHelper.applyTint(drawable, state, ((ImageView) this.view).getDrawableState());
                    return;
                }
            }
            // The explicit tint from the setters outranks the default tint in helper; the two are
            // never merged, only one state is applied.
            TintState explicitTint = (TintState) this.contextHolder;
            if (explicitTint != null) {
                DrawableTintHelper.applyTint(drawable, explicitTint, ((ImageView) this.view).getDrawableState());
                return;
            }
            TintState defaultTint = (TintState) this.helper;
            if (defaultTint != null) {
                DrawableTintHelper.applyTint(drawable, defaultTint, ((ImageView) this.view).getDrawableState());
            }
        }
    }

    /**
     * Reads the ImageView styleable attributes, loads the image from attribute index 1 when the
     * view has no drawable yet, then passes the tint list from index 2 and the tint mode from
     * index 3 to the support tint API.
     */
    public void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Drawable listDrawable;
        int resourceId;
        TypedArrayWrapper obtain = TypedArrayWrapper.obtain(((ImageView) this.view).getContext(), attributeSet, ImageViewStyleables.ATTRS, defStyleAttr);
        ImageView imageView = (ImageView) this.view;
        ViewCompatHelper.saveAttributeDataForStyleable(imageView, imageView.getContext(), ImageViewStyleables.ATTRS, attributeSet, (TypedArray) obtain.typedArray, defStyleAttr);
        try {
            Drawable current = ((ImageView) this.view).getDrawable();
            // The attribute drawable is used only when the view has none; -1 marks an absent
            // resource id, and a drawable that fails to load leaves the view empty.
            if (current == null && (resourceId = obtain.getResourceId(1, -1)) != -1 && (current = ResourceHelper.getDrawable(((ImageView) this.view).getContext(), resourceId)) != null) {
                ((ImageView) this.view).setImageDrawable(current);
            }
            if (current != null) {
                DrawableCompatHelper.unwrap(current);
            }
            if (obtain.hasValue(2)) {
                ImageView tintListTarget = (ImageView) this.view;
                ColorStateList colorStateList = obtain.getColorStateList(2);
                int sdkInt = Build.VERSION.SDK_INT;
                ImageTintCompat.setSupportImageTintList(tintListTarget, colorStateList);
                // On API 21 the drawable is given the view's current state and set on the view
                // again so the new tint list reaches it; this runs only when both a drawable and a
                // tint list exist.
                if (sdkInt == 21 && (listDrawable = tintListTarget.getDrawable()) != null && ImageTintCompat.getSupportImageTintList(tintListTarget) != null) {
                    if (listDrawable.isStateful()) {
                        listDrawable.setState(tintListTarget.getDrawableState());
                    }
                    tintListTarget.setImageDrawable(listDrawable);
                }
            }
            if (obtain.hasValue(3)) {
                ImageView tintModeTarget = (ImageView) this.view;
                PorterDuff.Mode parseTintMode = DrawableCompatHelper.parseTintMode(obtain.getInt(3, -1), null);
                int sdkInt = Build.VERSION.SDK_INT;
                ImageTintCompat.setSupportImageTintMode(tintModeTarget, parseTintMode);
                // As with the tint list, API 21 reapplies state and resets the drawable, here also
                // only when a tint list is present, not merely a mode.
                if (sdkInt == 21) {
                    Drawable modeDrawable = tintModeTarget.getDrawable();
                    if (modeDrawable != null && ImageTintCompat.getSupportImageTintList(tintModeTarget) != null) {
                        if (modeDrawable.isStateful()) {
                            modeDrawable.setState(tintModeTarget.getDrawableState());
                        }
                        tintModeTarget.setImageDrawable(modeDrawable);
                    }
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if loading a drawable or
            // reading a value throws.
            obtain.recycle();
        }
    }

    /**
     * Moves db from oldVersion to newVersion with registered steps; when no chain exists, it
     * either throws or rebuilds the tables from scratch, depending on isMissingPath.
     */
    public void migrate(SupportDatabase db, int oldVersion, int newVersion) {
        List migrations;
        DatabaseSetup setup = (DatabaseSetup) this.view;
        if (setup != null) {
            MigrationIndex migrationIndex = setup.index;
            Objects.requireNonNull(migrationIndex);
            // Walk from the old version toward the new one, taking the furthest reachable step each time.
            pathSearch:
            if (oldVersion != newVersion) {
                // Example: old 1, new 4, steps from 1 to {2, 3} and from 3 to {4}; scanning
                // descending keys at 1 picks 3, then 4 is picked at 3, giving the two-step path 1
                // to 3 to 4.
                boolean upgrading = newVersion > oldVersion;
                ArrayList path = new ArrayList();
                int current = oldVersion;
                // When downgrading, keys are scanned ascending, so from 5 toward 2 with targets
                // {1, 3, 4} the first fitting key is 3, the lowest target not below newVersion.
                while (upgrading ? current < newVersion : current > newVersion) {
                    // pathsByStart maps each start version to a TreeMap from end version to step,
                    // which is what lets the keys be scanned in sorted order.
                    TreeMap targets = (TreeMap) ((HashMap) migrationIndex.pathsByStart).get(current);
                    if (targets != null) {
                        boolean found = false;
                        for (Object key : (upgrading ? targets.descendingKeySet() : targets.keySet())) {
                            int target = (Integer) key;
                            if (upgrading ? target <= newVersion && target > current : target >= newVersion && target < current) {
                                path.add(targets.get(Integer.valueOf(target)));
                                current = target;
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            continue;
                        }
                    }
                    // No step starts at the current version, or none lands inside the remaining
                    // range, so the search gives up with null and control drops to the fallback
                    // below.
                    migrations = null;
                    break pathSearch;
                }
                migrations = path;
            } else {
                // Equal versions still run the trigger cleanup, schema validation and master-table
                // write, just with no steps.
                migrations = Collections.emptyList();
            }
            if (migrations != null) {
                SchemaDelegate delegate = (SchemaDelegate) this.helper;
                Objects.requireNonNull(delegate);
                // Trigger names are collected and the cursor closed before any DROP runs, so the
                // schema is not changed while the query is still open.
                ArrayList triggerNames = new ArrayList();
                Cursor query = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (query.moveToNext()) {
                        triggerNames.add(query.getString(0));
                    }
                } finally {
                    query.close();
                }
                Iterator triggers = triggerNames.iterator();
                while (triggers.hasNext()) {
                    String triggerName = (String) triggers.next();
                    // Only triggers with this prefix are dropped; other triggers stay, and the
                    // migration steps then run against a schema without the dropped ones.
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
                    }
                }
                Iterator steps = migrations.iterator();
                while (steps.hasNext()) {
                    ((MigrationStep) steps.next()).apply(db);
                }
                Objects.requireNonNull(delegate);
                // Validation runs after every step has been applied; an invalid schema aborts with
                // the expected description, and the identity hash is then never written.
                MigrationResult result = SchemaDelegate.validateSchema(db);
                if (!result.valid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + result.expected);
                }
                Objects.requireNonNull(delegate);
                // Writing the identity hash last marks the migrated schema as current only once
                // validation has passed.
                createMasterTable(db);
                return;
            }
        }
        // Reached when there is no DatabaseSetup or no step chain; a null setup always throws,
        // otherwise isMissingPath decides between throwing and a destructive rebuild.
        DatabaseSetup fallbackSetup = (DatabaseSetup) this.view;
        if (fallbackSetup == null || fallbackSetup.isMissingPath(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        SchemaDelegate fallbackDelegate = (SchemaDelegate) this.helper;
        Objects.requireNonNull(fallbackDelegate);
        // Destructive path: each table is dropped by name with IF EXISTS, so a table absent from
        // the old schema causes no error, and createAllTables then recreates them empty, losing
        // their rows.
        db.execSQL("DROP TABLE IF EXISTS `Dependency`");
        db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
        db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
        db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
        db.execSQL("DROP TABLE IF EXISTS `WorkName`");
        db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
        int index = 0;
        db.execSQL("DROP TABLE IF EXISTS `Preference`");
        DatabaseHolder database = (WorkDatabase_Impl) fallbackDelegate.database;
        int classLoadMarker = WorkDatabase_Impl.classLoadMarker;
        List list = database.callbacks;
        // Every registered callback entry must be non-null; a null entry throws
        // NullPointerException before the tables are recreated.
        if (list != null) {
            int size = list.size();
            while (index < size) {
                Objects.requireNonNull((CallbackItem) ((WorkDatabase_Impl) fallbackDelegate.database).callbacks.get(index));
                index++;
            }
        }
        Objects.requireNonNull(fallbackDelegate);
        SchemaDelegate.createAllTables(db);
    }

    /**
     * A resId of 0 clears the image, and a drawable that fails to load also leaves null; applyTint
     * runs in either case so a new drawable picks up the current tint.
     */
    public void setImageResourceWithTint(int resId) {
        Drawable drawable;
        if (resId != 0) {
            Drawable loaded = ResourceHelper.getDrawable(((ImageView) this.view).getContext(), resId);
            if (loaded != null) {
                DrawableCompatHelper.unwrap(loaded);
            }
            drawable = loaded;
        } else {
            drawable = null;
        }
        ((ImageView) this.view).setImageDrawable(drawable);
        applyTint();
    }

    /**
     * Creates the explicit TintState on first use and marks the list as set, so applyTint falls
     * back to it whenever no support tint is applied; a mode set earlier is kept.
     */
    public void setSupportImageTintList(ColorStateList colorStateList) {
        if (this.contextHolder == null) {
            this.contextHolder = new TintState(0);
        }
        TintState state = (TintState) this.contextHolder;
        state.tintList = colorStateList;
        state.hasTintList = true;
        applyTint();
    }

    /**
     * Shares the explicit TintState with setSupportImageTintList, so setting the mode keeps a tint
     * list set earlier, and the reverse.
     */
    public void setSupportImageTintMode(PorterDuff.Mode mode) {
        if (this.contextHolder == null) {
            this.contextHolder = new TintState(0);
        }
        TintState state = (TintState) this.contextHolder;
        state.tintMode = mode;
        state.hasTintMode = true;
        applyTint();
    }

    /**
     * Inflates the fragment layout chosen by kind through the activity's inflater without a
     * parent, then checks the required children in a fixed order; missingId always holds the id
     * being checked, so the exception names the first absent view.
     */
    @Override
    public Object get() {
        int i = this.kind;
        if (i == 0) {
            ActivityComponent activityComponent = (ActivityComponent) this.contextHolder;
            Activity activity = activityComponent.activity;
            ParamChecks.checkNotNull("appContext", activity);
            View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_camera, null, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            int missingId = R.id.view_finder;
            PreviewView previewView = (PreviewView) ChildViewFinder.findChildView(inflate, R.id.view_finder);
            if (previewView != null) {
                missingId = R.id.zoom_in_img;
                ImageView zoomInImage = (ImageView) ChildViewFinder.findChildView(inflate, R.id.zoom_in_img);
                if (zoomInImage != null) {
                    missingId = R.id.zoom_out_img;
                    ImageView zoomOutImage = (ImageView) ChildViewFinder.findChildView(inflate, R.id.zoom_out_img);
                    if (zoomOutImage != null) {
                        return new CameraBinding(constraintLayout, previewView, zoomInImage, zoomOutImage);
                    }
                }
            }
            // Example: a camera layout that has view_finder and zoom_in_img but lacks zoom_out_img
            // fails with zoom_out_img's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        } else if (i == 1) {
            ActivityComponent activityComponent = (ActivityComponent) this.contextHolder;
            Activity activity = activityComponent.activity;
            ParamChecks.checkNotNull("appContext", activity);
            View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_compass_type, null, false);
            int missingId = R.id.cicleOverlay;
            CircleOverlayView circleOverlayView = (CircleOverlayView) ChildViewFinder.findChildView(inflate, R.id.cicleOverlay);
            if (circleOverlayView != null) {
                missingId = R.id.clLat;
                ConstraintLayout latLayout = (ConstraintLayout) ChildViewFinder.findChildView(inflate, R.id.clLat);
                if (latLayout != null) {
                    missingId = R.id.clLng;
                    ConstraintLayout lngLayout = (ConstraintLayout) ChildViewFinder.findChildView(inflate, R.id.clLng);
                    if (lngLayout != null) {
                        missingId = R.id.clMagnatic;
                        ConstraintLayout magneticLayout = (ConstraintLayout) ChildViewFinder.findChildView(inflate, R.id.clMagnatic);
                        if (magneticLayout != null) {
                            missingId = R.id.crossCompassImg;
                            ImageView crossImage = (ImageView) ChildViewFinder.findChildView(inflate, R.id.crossCompassImg);
                            if (crossImage != null) {
                                missingId = R.id.degree_txt_compass_btm;
                                TextView degreeText = (TextView) ChildViewFinder.findChildView(inflate, R.id.degree_txt_compass_btm);
                                if (degreeText != null) {
                                    missingId = R.id.fragmentContainerView;
                                    MapView mapView = (MapView) ChildViewFinder.findChildView(inflate, R.id.fragmentContainerView);
                                    if (mapView != null) {
                                        missingId = R.id.ivLat;
                                        // These image views, like the label views and
                                        // latLongMagneticFieldLayout checked below, are only
                                        // tested for presence and are not passed to the binding.
                                        if ((AppCompatImageView) ChildViewFinder.findChildView(inflate, R.id.ivLat) != null) {
                                            missingId = R.id.ivLng;
                                            if ((AppCompatImageView) ChildViewFinder.findChildView(inflate, R.id.ivLng) != null) {
                                                missingId = R.id.ivMagnatic;
                                                if ((AppCompatImageView) ChildViewFinder.findChildView(inflate, R.id.ivMagnatic) != null) {
                                                    missingId = R.id.latLongMagneticFieldLayout;
                                                    if ((ConstraintLayout) ChildViewFinder.findChildView(inflate, R.id.latLongMagneticFieldLayout) != null) {
                                                        missingId = R.id.level_meter_img;
                                                        AccelerometerView accelerometerView = (AccelerometerView) ChildViewFinder.findChildView(inflate, R.id.level_meter_img);
                                                        if (accelerometerView != null) {
                                                            missingId = R.id.night_dull_bg;
                                                            ConstraintLayout nightLayout = (ConstraintLayout) ChildViewFinder.findChildView(inflate, R.id.night_dull_bg);
                                                            if (nightLayout != null) {
                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                missingId = R.id.tvLat;
                                                                if ((AppCompatTextView) ChildViewFinder.findChildView(inflate, R.id.tvLat) != null) {
                                                                    missingId = R.id.tvLng;
                                                                    if ((AppCompatTextView) ChildViewFinder.findChildView(inflate, R.id.tvLng) != null) {
                                                                        missingId = R.id.tvMagnatic;
                                                                        if ((AppCompatTextView) ChildViewFinder.findChildView(inflate, R.id.tvMagnatic) != null) {
                                                                            missingId = R.id.tvValueLat;
                                                                            AppCompatTextView latValue = (AppCompatTextView) ChildViewFinder.findChildView(inflate, R.id.tvValueLat);
                                                                            if (latValue != null) {
                                                                                missingId = R.id.tvValueLng;
                                                                                AppCompatTextView lngValue = (AppCompatTextView) ChildViewFinder.findChildView(inflate, R.id.tvValueLng);
                                                                                if (lngValue != null) {
                                                                                    missingId = R.id.tvValueMagnatic;
                                                                                    AppCompatTextView magneticValue = (AppCompatTextView) ChildViewFinder.findChildView(inflate, R.id.tvValueMagnatic);
                                                                                    if (magneticValue != null) {
                                                                                        missingId = R.id.view;
                                                                                        View plainView = ChildViewFinder.findChildView(inflate, R.id.view);
                                                                                        if (plainView != null) {
                                                                                            missingId = R.id.view_horizental;
                                                                                            View horizontalView = ChildViewFinder.findChildView(inflate, R.id.view_horizental);
                                                                                            if (horizontalView != null) {
                                                                                                missingId = R.id.view_vertical;
                                                                                                View verticalView = ChildViewFinder.findChildView(inflate, R.id.view_vertical);
                                                                                                if (verticalView != null) {
                                                                                                    // The root layout is passed twice, as the first and
                                                                                                    // the eleventh constructor argument.
                                                                                                    return new CompassBinding(rootLayout, circleOverlayView, latLayout, lngLayout, magneticLayout, crossImage, degreeText, mapView, accelerometerView, nightLayout, rootLayout, latValue, lngValue, magneticValue, plainView, horizontalView, verticalView);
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
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        } else if (i == 2) {
            ActivityComponent activityComponent = (ActivityComponent) this.contextHolder;
            Activity activity = activityComponent.activity;
            ParamChecks.checkNotNull("appContext", activity);
            View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_map, null, false);
            int missingId = R.id.map_loc_img;
            if (((ImageView) ChildViewFinder.findChildView(inflate, R.id.map_loc_img)) != null) {
                missingId = R.id.mapView;
                if (((MapView) ChildViewFinder.findChildView(inflate, R.id.mapView)) != null) {
                    // Both children must exist, yet only the root layout goes into the binding.
                    return new RootLayoutBinding((ConstraintLayout) inflate);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        } else if (i == 3) {
            ActivityComponent activityComponent = (ActivityComponent) this.contextHolder;
            Activity activity = activityComponent.activity;
            ParamChecks.checkNotNull("appContext", activity);
            View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_qibla, null, false);
            int missingId = R.id.crossCompassImg;
            ImageView crossImage = (ImageView) ChildViewFinder.findChildView(inflate, R.id.crossCompassImg);
            if (crossImage != null) {
                missingId = R.id.qiblaFragment;
                MapView mapView = (MapView) ChildViewFinder.findChildView(inflate, R.id.qiblaFragment);
                if (mapView != null) {
                    missingId = R.id.tvQiblaDegree;
                    AppCompatTextView degreeText = (AppCompatTextView) ChildViewFinder.findChildView(inflate, R.id.tvQiblaDegree);
                    if (degreeText != null) {
                        return new QiblaBinding((ConstraintLayout) inflate, crossImage, mapView, degreeText);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        } else {
            // Any kind outside 0 to 3 fails with an AssertionError carrying the kind value.
            throw new AssertionError(this.kind);
        }
    }

    /**
     * Creates the master table if needed and writes the identity hash from contextHolder at a
     * fixed id; INSERT OR REPLACE overwrites the earlier hash instead of adding a second row.
     */
    public void createMasterTable(SupportDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + ((String) this.contextHolder) + "')");
    }

    @Override
    public boolean handleDependentView(View view) {
        AppBarLayout$BaseBehavior behavior = (AppBarLayout$BaseBehavior) this.tintState;
        ValueChecks.check(this.helper);
        behavior.getClass();
        switch (this.kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
