/*
 * Default left-button handler installed at construction; it dismisses the dialog without any
 * callback.
 */
package com.calvitix.something.dialogs;

import android.view.View;

class LeftDismissListener implements View.OnClickListener {

    final MessageDialog dialog;

    LeftDismissListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
