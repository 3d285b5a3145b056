package com.calvitix.something.view;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.calvitix.something.database.AppUtils;

/**
 * Keeps "isTTSEnable" and AppUtils.ttsEnabled in step by flipping the flag. isChecked is not read.
 */
class TtsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment settings;

    TtsCheckedListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Store value into shared preference
        SharedPreferences.Editor editor = settings.sharedPreferences.edit();
        // Computed before the flip below, so after both lines the preference equals
        // AppUtils.ttsEnabled.
        editor.putBoolean("isTTSEnable", !AppUtils.ttsEnabled);

        editor.commit();
        AppUtils.ttsEnabled = !AppUtils.ttsEnabled;
    }
}
