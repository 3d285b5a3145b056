package com.calvitix.something.view;

import android.view.View;

/**
 * Ends the current exercise of the workout and shows the rest screen.
 */
class ExerciseDoneClickListener implements View.OnClickListener {
    final ChallengeOneDayActionActivity activity;

    ExerciseDoneClickListener(ChallengeOneDayActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRest();
    }
}
