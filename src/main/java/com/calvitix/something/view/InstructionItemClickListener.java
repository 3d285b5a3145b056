package com.calvitix.something.view;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.ssbk.challenges.R;
import com.calvitix.something.database.AppUtils;

class InstructionItemClickListener implements AdapterView.OnItemClickListener {
    final InstructionFragment fragment;

    InstructionItemClickListener(InstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // store day index into global object
        AppUtils.dayIndex = position + 1;
        // open a new Fragment showing a list of action belongs to the selected day
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) fragment.getActivity()).getSupportFragmentManager().beginTransaction();
        // The new fragment gets no arguments. It has only AppUtils.dayIndex, which is set above
        // before the transaction.
        fragmentTransaction.replace(R.id.frame, new InstructionModeFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
