/*
 * Settings screen backed by the MySettingsPrefs preferences. It has sound and text-to-speech
 * switches, plus reminder, rate and language cards. onCreateView inflates the layout and calls
 * initViews, which sets context and sharedPreferences before attaching the listeners that read
 * them. The language helpers work with LanguageClickListener and LanguageDialogListener.
 * restoreLanguage records the saved code and checks its button, and getSelectedLanguage maps the
 * checked button to a code. isLanguageChanged compares the two, and changeLanguage applies and
 * saves the new code.
 */
package com.calvitix.something.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.ssbk.challenges.R;
import com.calvitix.something.MainActivity;

import java.util.Locale;

public class SettingsFragment extends Fragment {
    private View rootView;
    private Switch soundSwitch, ttsSwitch;
    private CardView addRemindTimeCard, rateUsCard, languageCard;
    /**
     * Opened in initViews before any listener is attached. The switch listeners write through it,
     * and restoreLanguage and changeLanguage read and write defaultLanguage here.
     */
    SharedPreferences sharedPreferences;
    /**
     * Not in this fragment's layout. LanguageClickListener assigns it from the dialog layout on
     * each opening, and the language helpers read it.
     */
    RadioGroup rgChooseLanguage;
    /**
     * Saved code loaded by restoreLanguage. It is null until the language dialog has opened once.
     */
    private String currentLanguage;
    /**
     * Set to the hosting activity in initViews. LanguageClickListener and
     * AddRemindTimeClickListener use it for dialogs and intents.
     */
    Context context;

    private void initViews() {
        // Title
        getActivity().setTitle(getResources().getString(R.string.action_settings));

        context = getActivity();

        this.sharedPreferences = getActivity().getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE);

        soundSwitch = (Switch) rootView.findViewById(R.id.swSoundSetting);
        ttsSwitch = (Switch) rootView.findViewById(R.id.swTTSSetting);

        addRemindTimeCard = (CardView) rootView.findViewById(R.id.cvAddRemindTime);
        rateUsCard = (CardView) rootView.findViewById(R.id.cvRateUs);
        languageCard = (CardView) rootView.findViewById(R.id.cvLanguageSetting);

        // Get current setting value
        soundSwitch.setChecked(sharedPreferences.getBoolean("isSoundEnable", true));
        soundSwitch.setOnCheckedChangeListener(new SoundCheckedListener(this));

        ttsSwitch.setChecked(sharedPreferences.getBoolean("isTTSEnable", false));
        ttsSwitch.setOnCheckedChangeListener(new TtsCheckedListener(this));

        addRemindTimeCard.setOnClickListener(new AddRemindTimeClickListener(this));

        rateUsCard.setOnClickListener(new RateUsClickListener(this));

        languageCard.setOnClickListener(new LanguageClickListener(this));
    }

    /**
     * Maps the checked radio button to a two-letter code. With no button checked,
     * getCheckedRadioButtonId returns -1 and the default gives "en", as does any unknown id.
     */
    final String getSelectedLanguage() {
        String language;
        switch (rgChooseLanguage.getCheckedRadioButtonId()) {
            case R.id.rdEnglish:
                language = "en";
                break;
            case R.id.rdDeutsch:
                language = "de";
                break;
            case R.id.rdEspanol:
                language = "es";
                break;
            case R.id.rdFrance:
                language = "fr";
                break;
            case R.id.rdItaly:
                language = "it";
                break;
            default:
                language = "en";
                break;
        }
        return language;
    }

    final boolean isLanguageChanged() {
        // Case is ignored, so saved "EN" and selected "en" count as equal. With nothing saved,
        // currentLanguage is "en" and choosing English returns false.
        return !getSelectedLanguage().equalsIgnoreCase(currentLanguage);
    }

    /**
     * The saved code defaults to "en". A code outside the five cases matches no branch and leaves
     * the group's checked state unchanged.
     */
    final void restoreLanguage() {
        currentLanguage = sharedPreferences.getString("defaultLanguage", "en");

        switch (currentLanguage) {
            case "en":
                RadioButton rdEn = (RadioButton) rgChooseLanguage.findViewById(R.id.rdEnglish);
                rdEn.setChecked(true);
                break;
            case "de":
                RadioButton rdDeutsch = (RadioButton) rgChooseLanguage.findViewById(R.id.rdDeutsch);
                rdDeutsch.setChecked(true);
                break;
            case "es":
                RadioButton rdEspanol = (RadioButton) rgChooseLanguage.findViewById(R.id.rdEspanol);
                rdEspanol.setChecked(true);
                break;
            case "fr":
                RadioButton rdFrance = (RadioButton) rgChooseLanguage.findViewById(R.id.rdFrance);
                rdFrance.setChecked(true);
                break;
            case "it":
                RadioButton rdItaly = (RadioButton) rgChooseLanguage.findViewById(R.id.rdItaly);
                rdItaly.setChecked(true);
                break;
        }
    }

    /**
     * Applies the code to the app's Resources, recreates the activity so its views reload in that
     * language, calls MainActivity.resetCheckedItem, then saves the code as defaultLanguage.
     */
    void changeLanguage(String language) {

        // A language-only locale with no country, e.g. "de" gives German with an empty country.
        Locale locale = new Locale(language);

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        // Changes this Resources object in place before recreate rebuilds the activity's views.
        resources.updateConfiguration(config, metrics);

        getActivity().recreate();

        ((MainActivity) getActivity()).resetCheckedItem();

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("defaultLanguage", language);
        // commit writes synchronously, so the next restoreLanguage reads this code.
        editor.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_settings, container, false);
        // initViews looks up views in rootView, so it must run after inflation.
        initViews();
        return rootView;
    }
}
