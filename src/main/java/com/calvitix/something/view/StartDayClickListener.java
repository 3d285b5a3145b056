/*
 * Copies the day and plan from the introduction into a new intent for the workout activity, which
 * reads both from the same extras.
 */
package com.calvitix.something.view;

import android.content.Intent;
import android.view.View;

/**
 * Starts the workout of the day that the introduction shows.
 */
class StartDayClickListener implements View.OnClickListener {
    final ChallengeOneDayIntroView introView;

    StartDayClickListener(ChallengeOneDayIntroView introView) {
        this.introView = introView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(introView, ChallengeOneDayActionActivity.class);
        // The 0-based day is passed on unchanged.
        intent.putExtra("dayId", introView.getDayId());
        intent.putExtra("path", introView.getPlanPath());
        introView.startActivity(intent);
    }
}
