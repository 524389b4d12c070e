/*
 * Value holder pairing a shared AdController with its key; entries of AppUtils.loadedAdViews are
 * searched by key alone.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AdController;

public final class NativeSingleModel {
    public final AdController controller;
    public final String key;

    public NativeSingleModel(AdController controller, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeSingleModel)) return false;
        NativeSingleModel otherModel = (NativeSingleModel) other;
        if (!Intrinsics.areEqual(controller, otherModel.controller)) return false;
        if (!Intrinsics.areEqual(key, otherModel.key)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the key's hash plus 31 times the controller's hash, so equal models share a
        // hash.
        return key.hashCode() + controller.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Produces text like NativeSingleModel(nativeSingleController=<controller>, key=home).
        StringBuilder builder = new StringBuilder();
        builder.append("NativeSingleModel(nativeSingleController=");
        builder.append(controller);
        builder.append(", key=");
        return builder.toString() + key + ")";
    }
}
