/*
 * Keeps the plan path from the intent for the click listener and as the preference key. onResume
 * rebuilds the grid adapter and the days-left text from the stored last-done day.
 */
package com.calvitix.something.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import com.ssbk.challenges.R;
import com.calvitix.something.adapter.DayGridAdapter;
import com.calvitix.something.database.AppUtils;

/**
 * The 30 days of one plan, started with the plan's asset file in the extra "path". A finished
 * workout stores the plan's last done day in "MySettingsPrefs" under that path.
 */
public class ChallengePlanView extends AppCompatActivity {
    private String planPath;
    private GridView dayGrid;
    private TextView daysLeftView;

    /**
     * The 0-based index of the last day done in this plan, -1 when none.
     */
    public int getCompletedDays() {
        // Read on every call rather than cached, so it reflects a workout finished since the
        // screen was created.
        return getSharedPreferences("MySettingsPrefs", MODE_PRIVATE).getInt(planPath, -1);
    }

    final String getPlanPath() {
        return planPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_challenge_plan);
        planPath = getIntent().getStringExtra("path");
        dayGrid = (GridView) findViewById(R.id.gvDays);
        daysLeftView = (TextView) findViewById(R.id.tvDaysLeft);
        dayGrid.setOnItemClickListener(new DayItemClickListener(this));
    }

    /**
     * Reads the completed days again each time the screen shows, so a finished workout shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dayGrid.setAdapter(new DayGridAdapter(this));
        // 29 minus the last done index gives the days left out of 30: none done (-1) gives 30, and
        // day 29 done gives 0.
        daysLeftView.setText(AppUtils.getDaysLeftText(this, 29 - getCompletedDays()));
    }
}
