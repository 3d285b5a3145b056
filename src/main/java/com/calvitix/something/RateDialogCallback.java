/*
 * Answers the rate dialog. Confirm hands a market: store link to AppUtils.openUrl and leaves the
 * activity running, and cancel finishes it. MainActivityTest drives both through the right and
 * left buttons.
 */
package com.calvitix.something;

import com.calvitix.something.database.AppUtils;
import com.calvitix.something.dialogs.DialogCallback;
import com.calvitix.something.dialogs.MessageDialog;

/**
 * Rate now opens the store page; Quit closes the app.
 */
class RateDialogCallback implements DialogCallback {
    final MainActivity activity;
    final MessageDialog dialog;

    RateDialogCallback(MainActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        AppUtils.openUrl(activity, "market://details?id=com.ssbk.challenges");
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
