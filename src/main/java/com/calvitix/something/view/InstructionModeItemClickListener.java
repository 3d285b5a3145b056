/*
 * Handles a tap on an exercise row. It starts ActionInstructionView with the row index in the
 * "position" extra, then asks the fragment to show its interstitial.
 */
package com.calvitix.something.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class InstructionModeItemClickListener implements AdapterView.OnItemClickListener {
    final InstructionModeFragment fragment;

    InstructionModeItemClickListener(InstructionModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), ActionInstructionView.class);
        // "position" is the 0-based row index, unlike AppUtils.instructionType, which is 1-based.
        intent.putExtra("position", position);
        fragment.startActivity(intent);
        // If the interstitial has not loaded yet, nothing extra is shown and only the new screen
        // opens.
        fragment.showFullAd();
    }
}
