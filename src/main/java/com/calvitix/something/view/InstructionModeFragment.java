/*
 * Shows the exercises for the chosen workout type. Rows are filled by InstructionModeAdapter, and
 * taps go to InstructionModeItemClickListener, which starts ActionInstructionView and then calls
 * showFullAd. Unlike the challenge screen, it requests the interstitial before the banner. Both
 * loaders only need rootView and activity, which are set first. InstructionModeAdListener retries
 * failed banner loads through the adRequest field, and the banner is paused, resumed and destroyed
 * with the fragment.
 */
package com.calvitix.something.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ssbk.challenges.R;
import com.calvitix.something.adapter.InstructionModeAdapter;
import com.calvitix.something.database.AppUtils;

/**
 * Exercise list screen with a banner and an interstitial ad. onCreateView fills rootView and
 * activity, and both ad loaders and the ad listeners depend on them.
 */
public class InstructionModeFragment extends Fragment {
    private AppCompatActivity activity;
    private ListView instructionList;
    private InstructionModeAdapter adapter;
    private InterstitialAd interstitialAd;
    AdView adBannerView;
    AdRequest adRequest;
    View rootView;

    /**
     * interstitialAd is created only in loadInterstitialAd, so calling this before onCreateView
     * throws. When interstitialAd.isLoaded() is false, nothing is shown.
     */
    final void showFullAd() {
        AppUtils.logDebug("show full ads");
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void loadBannerAd() {
        adBannerView = (AdView) rootView.findViewById(R.id.adBannerView);
        // Stored in a field so InstructionModeAdListener can resend it when a banner load fails.
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adBannerView.setAdListener(new InstructionModeAdListener(this, getActivity()));
        adBannerView.loadAd(adRequest);
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // Shadows the adRequest field, so the field keeps only the banner's request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InstructionModeFullAdListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_instruction_mode, container, false);
        // Set before loadInterstitialAd below, which constructs the InterstitialAd from this
        // activity.
        activity = (AppCompatActivity) getActivity();
        instructionList = (ListView) rootView.findViewById(R.id.lvInstructionMode);
        adapter = new InstructionModeAdapter(getActivity());
        instructionList.setAdapter(adapter);
        instructionList.setOnItemClickListener(new InstructionModeItemClickListener(this));
        // Either order of these two calls works, because each depends only on fields assigned
        // above.
        loadInterstitialAd();
        loadBannerAd();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adBannerView is set only in loadBannerAd, so the checks guard lifecycle calls that could
        // come before it.
        if (adBannerView != null)
            adBannerView.resume();
    }

    @Override
    public void onPause() {
        if (adBannerView != null) adBannerView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adBannerView != null) adBannerView.destroy();
        super.onDestroy();
    }
}
