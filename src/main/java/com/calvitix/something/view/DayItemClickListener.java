/*
 * Passes the plan's path along with the day, so the introduction and the workout it starts both
 * key on the same plan.
 */
package com.calvitix.something.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the introduction of the tapped day; position is the 0-based day.
 */
class DayItemClickListener implements AdapterView.OnItemClickListener {
    final ChallengePlanView planView;

    DayItemClickListener(ChallengePlanView planView) {
        this.planView = planView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(planView, ChallengeOneDayIntroView.class);
        // Grid positions map straight to day ids, so the first cell is day 0, which is titled Day
        // 1.
        intent.putExtra("dayId", position);
        intent.putExtra("path", planView.getPlanPath());
        planView.startActivity(intent);
    }
}
