/*
 * Keeps the day and plan from its intent and exposes them through getters, which
 * StartDayClickListener uses to start the same day's workout.
 */
package com.calvitix.something.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.ssbk.challenges.R;
import com.calvitix.something.adapter.ExerciseIntroAdapter;
import com.calvitix.something.database.AppUtils;

/**
 * One day of a plan, started with the 0-based day in "dayId" and the plan's file in "path". The
 * adapter swaps in the rest-day view when the day has no exercises.
 */
public class ChallengeOneDayIntroView extends AppCompatActivity {
    private int dayId;
    private String planPath;

    public int getDayId() {
        return dayId;
    }

    public String getPlanPath() {
        return planPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dayId = getIntent().getIntExtra("dayId", 0);
        planPath = getIntent().getStringExtra("path");
        // The title is 1-based, so dayId 0 shows "Day 1".
        setTitle(AppUtils.getDayTitle(this, dayId + 1));
        setContentView(R.layout.view_challenge_one_day_intro);
        // The adapter is attached after this, and on a rest day it swaps the content view, so no
        // Start button is left.
        findViewById(R.id.btnStart).setOnClickListener(new StartDayClickListener(this));
        ((ListView) findViewById(R.id.lvExercises)).setAdapter(new ExerciseIntroAdapter(this));
    }
}
