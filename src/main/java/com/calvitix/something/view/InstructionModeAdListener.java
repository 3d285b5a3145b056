/*
 * Banner listener for InstructionModeFragment. A loaded banner makes frame_adview visible and
 * slides it in from the bottom. A failed load requests the banner again.
 */
package com.calvitix.something.view;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.ssbk.challenges.R;
import com.calvitix.something.ads.AdEventListener;

class InstructionModeAdListener extends AdEventListener {
    final InstructionModeFragment fragment;

    InstructionModeAdListener(InstructionModeFragment fragment, Context context) {
        super(context);
        this.fragment=fragment;
    }

    @Override
    public void onAdLoaded() {
        FrameLayout frameLayout = (FrameLayout) fragment.rootView.findViewById(R.id.frame_adview);
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.startAnimation(AnimationUtils.makeInChildBottomAnimation(fragment.adBannerView.getContext()));
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Reuses the fragment's adRequest field, which loadBannerAd fills before it first calls
        // loadAd.
        fragment.adBannerView.loadAd(fragment.adRequest);
    }
}
