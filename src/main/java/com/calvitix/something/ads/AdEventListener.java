/*
 * Receives ad lifecycle callbacks from the Google Mobile Ads AdListener and takes no action on any
 * of them.
 */
package com.calvitix.something.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class AdEventListener extends AdListener {

    private Context context;
    public AdEventListener(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int error) {

        // Every error code falls to the default branch, so a failed load has no effect here.
        switch (error) {
            default:
                break;
        }

    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
