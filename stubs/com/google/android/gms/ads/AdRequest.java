/*
 * Stand-in for the ad service's request: a plain stand-in, no network and no ad content.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Names a test device; this stand-in serves no ads to any device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
