/*
 * Works like the activity version: one lazy, synchronized build. It reaches the application
 * through requireActivity(), which throws when the fragment has no host, so generatedComponent()
 * may only be called once the fragment is attached.
 */
package injection;

import androidx.fragment.app.Fragment;

import app.util.FragmentComponent;
import core.BaseApplication;

/**
 * Builds a fragment's component once, from the application's providers.
 */
public final class FragmentComponentManager {
    public final Fragment fragment;
    private FragmentComponent component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new FragmentComponent(((BaseApplication) fragment.requireActivity().getApplication()).applicationModule, fragment);
        }
        return component;
    }
}
