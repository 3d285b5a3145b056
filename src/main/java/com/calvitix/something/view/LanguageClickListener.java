/*
 * Opens the language picker. It builds a MessageDialog around the dialog_language_setting layout,
 * hands that layout's radio group to SettingsFragment, checks the saved language's button, and
 * sends both buttons to LanguageDialogListener.
 */
package com.calvitix.something.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.ssbk.challenges.R;
import com.calvitix.something.dialogs.MessageDialog;

class LanguageClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    LanguageClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final MessageDialog dialog = new MessageDialog(fragment.context);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(fragment.context).inflate(R.layout.dialog_language_setting, null, false);
        dialog.setBodyView(layout);

        // Must be assigned before restoreLanguage and before the dialog is confirmed, since
        // restoreLanguage, getSelectedLanguage and isLanguageChanged all read this field. It is
        // replaced on each click.
        fragment.rgChooseLanguage = (RadioGroup) layout.findViewById(R.id.rgChooseLanguage);

        // Also records currentLanguage, which isLanguageChanged compares against on confirm.
        fragment.restoreLanguage();

        dialog.setTitle(fragment.getResources().getString(R.string.dialog_choose_language_title));
        dialog.setRightButtonText(fragment.getString(R.string.dialog_ok));
        dialog.setLeftButtonVisibility(View.GONE);
        dialog.setCallback(new LanguageDialogListener(this, dialog));
        dialog.show();
    }
}
