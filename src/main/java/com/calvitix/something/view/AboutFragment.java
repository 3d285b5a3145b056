/*
 * A static about screen whose onCreateView also retitles the host activity, so the title follows
 * the fragment that is shown.
 */
package com.calvitix.something.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ssbk.challenges.R;

/**
 * Shows the app's name and a short text about it.
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.nav_about));
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
