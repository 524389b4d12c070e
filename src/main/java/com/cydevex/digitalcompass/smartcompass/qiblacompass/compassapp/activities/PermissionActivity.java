/*
 * Presents one permission prompt whose icon and texts come from the "PermissionType" extra: 1 is
 * camera, 2 is location and any other value is storage. The constructor registers four launchers,
 * three that request a runtime permission and one that starts an activity for a result. Each
 * reports to PermissionResultCallback with its own index from 0 to 3. The close and allow buttons
 * get PermissionClickListener with indices 0 and 1. finishPermissionFlow ends the screen, and
 * showSettingsDialog offers the settings launcher.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.content.Intent;
import android.os.Bundle;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.billing.DialogHelper;

import app.listeners.MapActivityBase;
import app.listeners.PermissionClickListener;
import app.listeners.PermissionResultCallback;

import app.ads.BannerAdLoader;
import app.ads.AdCallback;

import app.compass.DialogDismissListener;

import app.ui.binding.PermissionBinding;

public final class PermissionActivity extends MapActivityBase {
    public static final int DEFAULT_CODE = 0;
    public PermissionBinding binding;
    public final ActivityResultLauncher cameraPermissionLauncher;
    public final ActivityResultLauncher locationPermissionLauncher;
    /**
     * Starts at 1 and is overwritten in onCreate from the intent extra.
     */
    public int permissionType = 1;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher storagePermissionLauncher;

    public PermissionActivity() {
        super(1);
        // Registered in the constructor because AndroidX requires registration before the activity
        // starts; the indices 0 to 3 map camera, location, settings and storage to their branches
        // in the shared callback.
        this.cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
        this.locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 1));
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 2));
        this.storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 3));
    }

    /**
     * Types 1 and 3 return RESULT_OK to the caller. Every other type rebuilds the banner and
     * opens MainActivity. The activity finishes in both cases.
     */
    public final void finishPermissionFlow() {
        if (this.permissionType == 1 || this.permissionType == 3) {
            setResult(RESULT_OK);
        } else {
            // The old banner callback is released and detached before a new load, so the previous
            // one is no longer referenced.
            BannerAdLoader bannerAdController = getBannerAdController();
            AdCallback bannerCallback = bannerAdController.callback;
            if (bannerCallback != null) {
                bannerCallback.onRelease();
            }
            bannerAdController.callback = null;
            bannerAdController.loadBanner(this, true);
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    public final void showSettingsDialog() {
        // The settings launcher is handed to DialogDismissListener with index 3, so the dialog's
        // buttons can use it.
        ActivityResultLauncher launcher = this.settingsLauncher;
        try {
            DialogHelper.showDialog(this, getString(R.string.permission_denied_explanation), getString(R.string.settings), getString(R.string.cancel), new DialogDismissListener(3, launcher));
        } catch (Exception e) {
            // The dialog is optional; failures to show it are ignored.
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PermissionBinding permissionBinding = this.binding;
        if (permissionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(permissionBinding.root);
        permissionBinding.closeButton.setOnClickListener(new PermissionClickListener(this, 0));
        // A missing extra falls back to 1, which shows the camera prompt.
        this.permissionType = getIntent().getIntExtra("PermissionType", 1);
        if (this.permissionType == 1) {
            // Every branch sets the same close icon; only the permission icon, title and text
            // differ.
            permissionBinding.closeButton.setImageResource(R.drawable.close);
            permissionBinding.permissionIcon.setImageResource(R.drawable.camera_icon);
            permissionBinding.permissionTitle.setText(R.string.camera_permission);
            permissionBinding.permissionText.setText(R.string.camera_permission_text);
        } else if (this.permissionType == 2) {
            permissionBinding.closeButton.setImageResource(R.drawable.close);
            permissionBinding.permissionIcon.setImageResource(R.drawable.location_icon);
            permissionBinding.permissionTitle.setText(R.string.location_permission);
            permissionBinding.permissionText.setText(R.string.location_permission_text);
        } else {
            permissionBinding.closeButton.setImageResource(R.drawable.close);
            permissionBinding.permissionIcon.setImageResource(R.drawable.storage_icon);
            permissionBinding.permissionTitle.setText(R.string.storage_permission);
            permissionBinding.permissionText.setText(R.string.storage_permission_text);
        }
        // The allow button is wired only after the texts are set; its listener reads
        // permissionType, already assigned above.
        permissionBinding.allowButton.setOnClickListener(new PermissionClickListener(this, 1));
    }
}
