/*
 * Retitles the activity each time its view is created and fills the list from a WorkoutTypeAdapter
 * built on the host activity.
 */
package com.calvitix.something.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ssbk.challenges.R;
import com.calvitix.something.adapter.WorkoutTypeAdapter;

/**
 * Lists the workout types. Tapping a row goes to ChallengeListItemClickListener, which records the
 * type and opens ChallengeModeFragment.
 */
public class ChallengeListFragment extends Fragment {
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.nav_challenge));
        View rootView = inflater.inflate(R.layout.fragment_challenge, container, false);
        listView = (ListView) rootView.findViewById(R.id.lvChallenge);
        listView.setAdapter(new WorkoutTypeAdapter(getActivity()));
        // Row positions follow the adapter's order, and the listener turns each one into
        // AppUtils.workoutType as position + 1.
        listView.setOnItemClickListener(new ChallengeListItemClickListener(this));
        return rootView;
    }
}
