/*
 * Left-button handler installed by MessageDialog.setCallback; it reports cancel, then dismisses.
 */
package com.calvitix.something.dialogs;

import android.view.View;

class LeftCallbackListener implements View.OnClickListener {

    final MessageDialog dialog;
    final DialogCallback callback;

    LeftCallbackListener(MessageDialog dialog, DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;

    }

    @Override
    public void onClick(View view) {
        // Runs while the dialog is still showing, before dismiss.
        callback.onCancel();
        dialog.dismiss();
    }
}
