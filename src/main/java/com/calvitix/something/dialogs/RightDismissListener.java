/*
 * Default right-button handler installed at construction; it dismisses the dialog without any
 * callback.
 */
package com.calvitix.something.dialogs;

import android.view.View;

class RightDismissListener implements View.OnClickListener {

    final MessageDialog dialog;

    RightDismissListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
