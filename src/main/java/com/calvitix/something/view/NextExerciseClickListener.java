package com.calvitix.something.view;

import android.view.View;

/**
 * Ends the rest and shows the next exercise of the workout.
 */
class NextExerciseClickListener implements View.OnClickListener {
    final ChallengeOneDayActionActivity activity;

    NextExerciseClickListener(ChallengeOneDayActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExercise();
    }
}
