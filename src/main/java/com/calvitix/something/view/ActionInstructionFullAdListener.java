/*
 * Ad listener that holds an ActionInstructionView; its onAdClosed override runs no code, so
 * closing the ad changes nothing here.
 */
package com.calvitix.something.view;

import com.google.android.gms.ads.AdListener;

class ActionInstructionFullAdListener extends AdListener {
    final ActionInstructionView view;

    ActionInstructionFullAdListener(ActionInstructionView view) {
        this.view = view;
    }

    @Override
    public void onAdClosed() {

    }
}
