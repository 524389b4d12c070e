/*
 * Holds one ChooseLocationActivity reference, set once at construction and exposed as a public
 * final field.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;

public final class ChooseLocationRef {
    public final ChooseLocationActivity activity;

    public ChooseLocationRef(ChooseLocationActivity activity) {
        this.activity = activity;
    }
}
