/*
 * Result of a MessageDialog: the right button calls onConfirm, the left calls onCancel.
 */
package com.calvitix.something.dialogs;

public interface DialogCallback {
    void onConfirm();
    void onCancel();
}
