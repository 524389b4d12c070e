/*
 * The two kinds of compass screen a fragment can be set up as.
 */
package app.camera;

public enum FragmentType {
    COMPASS_TYPE_FRAGMENT,
    QIBLA_FRAGMENT
}
