/*
 * Sets the activity title, inflates fragment_instruction and fills its list from an
 * InstructionAdapter with one click listener for every row.
 */
package com.calvitix.something.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ssbk.challenges.R;
import com.calvitix.something.adapter.InstructionAdapter;

/**
 * Lists the workout types. Tapping a row goes to InstructionItemClickListener, which records the
 * type and opens InstructionModeFragment.
 */
public class InstructionFragment extends Fragment {
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.view_instruction_action_name));
        View rootView = inflater.inflate(R.layout.fragment_instruction, container, false);
        listView = (ListView) rootView.findViewById(R.id.lvInstruction);
        InstructionAdapter instructionAdapter = new InstructionAdapter(getActivity());
        listView.setAdapter(instructionAdapter);
        // The listener stores position + 1 as AppUtils.instructionType, so the adapter's row order
        // must match that type numbering, with the first row as type 1.
        listView.setOnItemClickListener(new InstructionItemClickListener(this));
        return rootView;
    }
}
