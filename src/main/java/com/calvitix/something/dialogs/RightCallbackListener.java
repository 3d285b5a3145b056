/*
 * Right-button handler installed by MessageDialog.setCallback; it reports confirm, then dismisses.
 */
package com.calvitix.something.dialogs;

import android.view.View;

class RightCallbackListener implements View.OnClickListener {

    final MessageDialog dialog;
    final DialogCallback callback;

    RightCallbackListener(MessageDialog dialog, DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Runs while the dialog is still showing, before dismiss.
        callback.onConfirm();
        dialog.dismiss();
    }
}
