/*
 * Handles a tap on a challenge row. It opens ChallengePlanView for the tapped Exercise, then asks
 * the fragment to show its interstitial ad.
 */
package com.calvitix.something.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvitix.something.adapter.ChallengeModeAdapter;
import com.calvitix.something.models.Exercise;

class ChallengeModeItemClickListener implements AdapterView.OnItemClickListener {
    final ChallengeModeFragment fragment;
    final ChallengeModeAdapter adapter;

    ChallengeModeItemClickListener(ChallengeModeFragment fragment, ChallengeModeAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), ChallengePlanView.class);
        // Passes the plan's file as "path", taken from the adapter that also fills the list.
        intent.putExtra("path", ((Exercise) adapter.getItem(position)).getPath());
        fragment.startActivity(intent);
        // Runs after startActivity. If the interstitial has not finished loading, showFullAd shows
        // nothing and only the plan screen opens.
        fragment.showFullAd();
    }
}
