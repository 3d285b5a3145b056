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
        // store workout type into global object: 1 full body, 2 abs, 3 butt, 4 arm
        AppUtils.instructionType = position + 1;
        // open a new Fragment showing the actions that belong to the selected type
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) fragment.getActivity()).getSupportFragmentManager().beginTransaction();
        // The new fragment gets no arguments. It has only AppUtils.instructionType, which is set
        // above before the transaction.
        fragmentTransaction.replace(R.id.frame, new InstructionModeFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
