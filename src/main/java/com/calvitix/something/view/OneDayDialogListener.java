package com.calvitix.something.view;

import com.calvitix.something.dialogs.DialogCallback;
import com.calvitix.something.dialogs.MessageDialog;

/**
 * Cancel closes the dialog and quits the workout. Confirm does nothing.
 */
class OneDayDialogListener implements DialogCallback {
    final ChallengeOneDayActionActivity activity;
    final MessageDialog dialog;

    OneDayDialogListener(ChallengeOneDayActionActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        // The dialog is dismissed before the activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
