/*
 * Consumes every long press on its view and does nothing else.
 */
package app.listeners;

import android.view.View;

public final class LevelMeterLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
