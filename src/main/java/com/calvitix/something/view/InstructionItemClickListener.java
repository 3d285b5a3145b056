package com.calvitix.something.view;

import android.support.v4.app.FragmentTransaction;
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
        FragmentTransaction fragmentTransaction = fragment.b().f().a();
        // The new fragment gets no arguments. It has only AppUtils.dayIndex, which is set above
        // before the transaction.
        fragmentTransaction.a(R.id.frame, new InstructionModeFragment());
        fragmentTransaction.a(null);
        fragmentTransaction.a();
    }
}
