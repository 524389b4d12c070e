/*
 * Shows a purchase screen with a price taken from the launch intent and three plan buttons. The
 * binding must be assigned before onCreate reads it, and each button gets its own
 * PurchaseClickListener built with this activity and an index of 0, 1 or 2.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.MapActivityBase;
import app.listeners.PurchaseClickListener;

import app.ui.binding.PurchaseBinding;

public final class PurchaseActivity extends MapActivityBase {

    public PurchaseBinding binding;


    public PurchaseActivity() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PurchaseBinding purchaseBinding = binding;
        if (purchaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(purchaseBinding.root);
        // priceText is set only when the intent carries extras; without a price key, getString
        // returns null and the text is set to null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String price = bundle.getString("price");
            purchaseBinding.priceText.setText(price);
        }
        PurchaseClickListener planOneListener = new PurchaseClickListener(
                this, 0);
        purchaseBinding.planOneButton.setOnClickListener(planOneListener);

        PurchaseClickListener planTwoListener = new PurchaseClickListener(
                this, 1);
        purchaseBinding.planTwoButton.setOnClickListener(planTwoListener);

        PurchaseClickListener planThreeListener = new PurchaseClickListener(
                this, 2);
        purchaseBinding.planThreeButton.setOnClickListener(planThreeListener);
    }
}
