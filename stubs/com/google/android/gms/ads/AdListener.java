/*
 * Stand-in for the ad service's listener: a plain stand-in, no network and no ad content.
 * The ad views of this stand-in never load an ad, so none of these events is raised.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
