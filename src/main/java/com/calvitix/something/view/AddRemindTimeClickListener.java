package com.calvitix.something.view;

import android.view.View;

import com.ssbk.challenges.R;
import com.calvitix.something.database.AppUtils;

/**
 * Only shows a toast and stores no time. It reads settings.context, which initViews sets.
 */
class AddRemindTimeClickListener implements View.OnClickListener {
    final SettingsFragment settings;

    AddRemindTimeClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showToast(settings.context, settings.a(R.string.dialog_message_default));
    }
}
