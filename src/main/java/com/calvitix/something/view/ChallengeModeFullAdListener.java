/*
 * Interstitial listener for ChallengeModeFragment; onAdClosed has no body, so closing the
 * full-screen ad triggers nothing here.
 */
package com.calvitix.something.view;

import com.google.android.gms.ads.AdListener;

class ChallengeModeFullAdListener extends AdListener {
    final ChallengeModeFragment fragment;

    ChallengeModeFullAdListener(ChallengeModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {

    }
}
