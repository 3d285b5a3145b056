/*
 * Checks the settings screen reached through the drawer: the sound and voice switches, the rate
 * card and the language dialog. Switch taps are checked first in the MySettingsPrefs shared
 * preferences. Then the static flags in AppUtils are reset and settings is opened again, which
 * must load both flags and both switch states back from those preferences. The language test first
 * confirms the dialog unchanged, which must not recreate the activity. It then picks German and
 * expects the strings, the stored defaultLanguage and a freshly started main activity to follow
 * it.
 */
package com.calvitix.something.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.Switch;

import com.calvitix.something.AppTest;
import com.calvitix.something.MainActivity;
import com.calvitix.something.database.AppUtils;
import com.ssbk.challenges.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {

    private static MainActivity openSettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        choose(activity, R.id.nav_setting);
        return activity;
    }

    @Test
    public void theSwitchesKeepTheirStateAcrossARestart() {
        MainActivity activity = openSettings();
        Switch sound = (Switch) activity.findViewById(R.id.swSoundSetting);
        Switch voice = (Switch) activity.findViewById(R.id.swTTSSetting);
        // Out of the box, sound is on and the spoken voice is off.
        assertTrue(sound.isChecked());
        assertFalse(voice.isChecked());

        sound.performClick();
        voice.performClick();
        SharedPreferences preferences = activity.getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE);
        // Each getBoolean default is the opposite of the value expected, so these checks fail if
        // the tap never wrote its key.
        assertFalse(preferences.getBoolean("isSoundEnable", true));
        assertTrue(preferences.getBoolean("isTTSEnable", false));

        // The statics are reset to their defaults so that the assertions below can only pass if
        // opening settings reads the stored values back.
        AppUtils.soundEnabled = true;
        AppUtils.ttsEnabled = false;
        activity = openSettings();
        assertFalse(AppUtils.soundEnabled);
        assertTrue(AppUtils.ttsEnabled);
        assertFalse(((Switch) activity.findViewById(R.id.swSoundSetting)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.swTTSSetting)).isChecked());

        activity.findViewById(R.id.cvRateUs).performClick();
        // The rate card opens the market page for the app's own package as a data URI.
        assertEquals("market://details?id=com.ssbk.challenges", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anotherLanguageIsKeptAndShown() {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.cvLanguageSetting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // English is preselected when nothing has been chosen yet.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rdEnglish)).isChecked());
        dialog.findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Confirming the language already in use closes the dialog without destroying the
        // activity.
        assertFalse(activity.isDestroyed());

        activity.findViewById(R.id.cvLanguageSetting).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rdDeutsch)).setChecked(true);
        dialog.findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the choice, this same activity already resolves its strings in German.
        assertEquals("Herausforderungen", activity.getString(R.string.nav_challenge));
        // The "en" default means this check fails unless the choice was written.
        assertEquals("de", activity.getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE).getString("defaultLanguage", "en"));

        // A new activity, given nothing but the stored setting, must come up in German for its
        // title and its first challenge row.
        MainActivity restarted = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Herausforderungen", restarted.getTitle());
        assertEquals("Ganzkörpertraining", texts(restarted.findViewById(R.id.lvChallenge)).get(0));
    }
}
