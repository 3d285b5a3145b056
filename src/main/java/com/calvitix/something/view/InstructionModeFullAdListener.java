/*
 * Interstitial listener for InstructionModeFragment; onAdClosed runs no code, so closing the
 * full-screen ad has no effect here.
 */
package com.calvitix.something.view;

import com.google.android.gms.ads.AdListener;

class InstructionModeFullAdListener extends AdListener {
    final InstructionModeFragment fragment;

    InstructionModeFullAdListener(InstructionModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {

    }
}
