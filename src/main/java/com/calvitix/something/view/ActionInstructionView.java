/*
 * Reads the item index from the intent and gives the cached Action's video link to the button
 * listener. It then loads an interstitial ad and starts a Timer that runs AutoPlayTask against
 * this activity until onDestroy cancels it.
 */
package com.calvitix.something.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ssbk.challenges.R;
import com.calvitix.something.database.AppUtils;
import com.calvitix.something.models.Action;

import java.util.Timer;

/**
 * One exercise's instruction, started with its index into AppUtils.cachedItems in "position": its
 * name and introduction, a preview that cycles through its frames, and a control for its video.
 */
public class ActionInstructionView extends AppCompatActivity {
    ImageUpdateHandler previewHelper;
    int imageIndex = 1;
    int position;
    TextView titleView;
    TextView introView;
    ImageView previewView;
    private Timer timer;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_action_instruction);
        position = getIntent().getIntExtra("position", 0);
        titleView = (TextView) findViewById(R.id.tvActionTitle);
        introView = (TextView) findViewById(R.id.tvActionIntro);
        previewView = (ImageView) findViewById(R.id.imgActionPreview);
        previewHelper = new ImageUpdateHandler(this);
        // cachedItems must already hold an Action at this index, or the cast fails; a missing
        // extra gives 0, the first item.
        String url = ((Action) AppUtils.cachedItems.get(position)).getUrl();
        findViewById(R.id.btnVideo).setOnClickListener(new ActionInstructionClickListener(this, url));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        interstitialAd.setAdListener(new ActionInstructionFullAdListener(this));

        // Shows a frame each second, starting now.
        timer = new Timer();
        // The task runs on the Timer's own background thread, not on the main thread.
        timer.schedule(new AutoPlayTask(this), 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further runs of AutoPlayTask, which would otherwise keep firing after
        // the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
