package app.ads;

import com.google.android.gms.internal.play_billing.e3_2;

import app.billing.AdController;

/**
 * One shared-list entry per key. Lookups compare only the key, but equals also compares the
 * controller.
 */
public final class NativeSingleModel {
    public final AdController controller;
    public final String key;

    public NativeSingleModel(AdController controller, String key) {
        e3_2.h("key", key);
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeSingleModel)) return false;
        NativeSingleModel otherModel = (NativeSingleModel) other;
        if (!e3_2.a(controller, otherModel.controller)) return false;
        if (!e3_2.a(key, otherModel.key)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing both key and controller. It throws if the controller is null.
        return key.hashCode() + controller.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NativeSingleModel(nativeSingleController=");
        builder.append(controller);
        builder.append(", key=");
        return builder.toString() + key + ")";
    }
}
