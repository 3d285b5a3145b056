/*
 * Item click handler bound to an AddRemindTimeView; the onItemClick body is empty, so tapping a
 * row in that list does nothing here.
 */
package com.calvitix.something.view;

import android.view.View;
import android.widget.AdapterView;

class AddRemindTimeItemClickListener implements AdapterView.OnItemClickListener {
    final AddRemindTimeView view;

    AddRemindTimeItemClickListener(AddRemindTimeView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
