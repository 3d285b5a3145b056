/*
 * Wires the settings screen's rate row to the store page.
 */
package com.calvitix.something.view;

import android.view.View;

import com.calvitix.something.database.AppUtils;

/**
 * Opens the app's store page. It reads settings.context, which initViews sets.
 */
class RateUsClickListener implements View.OnClickListener {
    final SettingsFragment settings;

    RateUsClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // The context is read on each click, not at construction, so it only has to be set before
        // the first tap.
        AppUtils.openUrl(settings.context, "market://details?id=com.ssbk.challenges");
    }
}
