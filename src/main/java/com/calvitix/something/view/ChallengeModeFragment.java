/*
 * Challenge list screen that also runs a banner and an interstitial ad. onCreateView inflates the
 * layout, fills the list from ChallengeModeAdapter and routes row taps to
 * ChallengeModeItemClickListener, which opens a plan and then calls showFullAd. It starts the
 * banner load, then the interstitial load. rootView, adBannerView and adRequest are
 * package-visible so ChallengeModeAdListener can read them, and the banner follows the fragment's
 * resume, pause and destroy callbacks.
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
import com.calvitix.something.adapter.ChallengeModeAdapter;
import com.calvitix.something.database.AppUtils;

public class ChallengeModeFragment extends Fragment {
    /**
     * Assigned first in onCreateView, because loadBannerAd and ChallengeModeAdListener both look
     * up views inside it.
     */
    View rootView;
    private ListView listView;
    private AppCompatActivity activity;
    private InterstitialAd interstitialAd;
    AdView adBannerView;
    AdRequest adRequest;

    /**
     * interstitialAd exists only after loadInterstitialAd, so this throws if called before
     * onCreateView. Nothing is shown while interstitialAd.isLoaded() is false.
     */
    final void showFullAd() {
        AppUtils.logDebug("show full ads");
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void loadBannerAd() {
        adBannerView = (AdView) rootView.findViewById(R.id.adBannerView);
        // Kept in a field so ChallengeModeAdListener can resend this same request after a failed
        // load.
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adBannerView.setAdListener(new ChallengeModeAdListener(this, getActivity()));
        adBannerView.loadAd(adRequest);
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // This local shadows the adRequest field, so the field keeps the banner's request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new ChallengeModeFullAdListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_challenge_mode, container, false);
        // Must be set before loadInterstitialAd runs, since the InterstitialAd is built from this
        // activity.
        activity = (AppCompatActivity) getActivity();
        listView = (ListView) rootView.findViewById(R.id.lvChallengeMode);
        ChallengeModeAdapter challengeModeAdapter = new ChallengeModeAdapter(getActivity());
        listView.setAdapter(challengeModeAdapter);
        listView.setOnItemClickListener(new ChallengeModeItemClickListener(this, challengeModeAdapter));
        loadBannerAd();
        loadInterstitialAd();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adBannerView is assigned only in loadBannerAd, so these checks cover lifecycle calls
        // made before it ran.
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
