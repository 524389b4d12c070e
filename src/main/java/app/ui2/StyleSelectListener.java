/*
 * A single-method callback, so a lambda can implement it; the picked CompassStyleModel is passed
 * on.
 */
package app.ui2;

import app.style.CompassStyleModel;

/**
 * Told which dial or background was picked in a CompassStyleAdapter list.
 */
public interface StyleSelectListener {
    void onStyleSelected(CompassStyleModel model);
}
