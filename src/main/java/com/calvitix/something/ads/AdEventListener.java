package com.calvitix.something.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Every callback is empty, so ad events have no effect; a failed load is ignored whatever its
 * error code.
 */
public class AdEventListener extends AdListener {

    private Context context;
    public AdEventListener(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int error) {

        switch (error) {
            default:
                break;
        }

    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
