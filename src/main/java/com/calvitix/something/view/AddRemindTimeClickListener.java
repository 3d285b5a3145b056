package com.calvitix.something.view;

import android.content.Intent;
import android.view.View;

/**
 * Opens the reminder times. It reads settings.context, which initViews sets.
 */
class AddRemindTimeClickListener implements View.OnClickListener {
    final SettingsFragment settings;

    AddRemindTimeClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.startActivity(new Intent(settings.context, AddRemindTimeView.class));
    }
}
