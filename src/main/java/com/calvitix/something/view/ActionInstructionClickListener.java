/*
 * Click handler that passes the ActionInstructionView and the path given at construction to
 * AppUtils.openUrl each time the bound view is tapped.
 */
package com.calvitix.something.view;

import android.view.View;

import com.calvitix.something.database.AppUtils;

class ActionInstructionClickListener implements View.OnClickListener {
    final ActionInstructionView actionView;
    final String path;

    ActionInstructionClickListener(ActionInstructionView actionView, String path) {
        this.actionView = actionView;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openUrl(actionView, path);
    }
}
