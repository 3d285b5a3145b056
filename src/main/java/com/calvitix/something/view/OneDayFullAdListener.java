/*
 * Interstitial listener tied to a ChallengeOneDayActionActivity; its onAdClosed override is empty,
 * so closing the ad does nothing here.
 */
package com.calvitix.something.view;

import com.google.android.gms.ads.AdListener;

class OneDayFullAdListener extends AdListener {
    final ChallengeOneDayActionActivity activity;

    OneDayFullAdListener(ChallengeOneDayActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }
}
