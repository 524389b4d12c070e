/*
 * Pairs the shared ApplicationModule with one fragment and exposes that fragment's layout
 * inflater. inflater() asks the fragment on each call, so it returns the fragment's current
 * inflater rather than one cached here.
 */
package app.util;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * One per fragment: the application providers and the fragment, whose own inflater builds the
 * fragment's view binding.
 */
public final class FragmentComponent {
    public final ApplicationModule applicationModule;
    public final Fragment fragment;

    public FragmentComponent(ApplicationModule applicationModule, Fragment fragment) {
        this.applicationModule = applicationModule;
        this.fragment = fragment;
    }

    public LayoutInflater inflater() {
        return fragment.getLayoutInflater();
    }
}
