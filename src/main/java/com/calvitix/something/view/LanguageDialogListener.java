/*
 * Dialog callback for the language picker. Confirm applies the selected language through
 * SettingsFragment only when it differs from the saved one. Both confirm and cancel dismiss the
 * dialog.
 */
package com.calvitix.something.view;

import com.calvitix.something.dialogs.DialogCallback;
import com.calvitix.something.dialogs.MessageDialog;

class LanguageDialogListener implements DialogCallback {
    final LanguageClickListener owner;
    final MessageDialog dialog;

    LanguageDialogListener(LanguageClickListener owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Check whether user had select a new language
        if (owner.fragment.isLanguageChanged()) {
            // Change language
            owner.fragment.changeLanguage(owner.fragment.getSelectedLanguage());
        }

        // Runs whether or not the language changed. When it did change, changeLanguage has already
        // asked the activity to recreate.
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
