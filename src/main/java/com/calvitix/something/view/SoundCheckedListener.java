package com.calvitix.something.view;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.calvitix.something.database.AppUtils;

/**
 * Keeps the "isSoundEnable" preference and AppUtils.soundEnabled in step by flipping the flag.
 * isChecked is not read.
 */
class SoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment settings;

    SoundCheckedListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Store value into shared preference
        SharedPreferences.Editor editor = settings.sharedPreferences.edit();
        // The negation is taken before the flag flips, so the stored value equals the new flag
        // value.
        editor.putBoolean("isSoundEnable", !AppUtils.soundEnabled);
        editor.commit();

        AppUtils.soundEnabled = !AppUtils.soundEnabled;
    }
}
