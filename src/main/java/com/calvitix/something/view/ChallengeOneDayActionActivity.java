/*
 * Swaps two layouts on one content view: showExercise and showRest each call setContentView and
 * wire their button, and onClick routes between them by button id. progress is both the count of
 * exercises done and the index of the current one, and only showRest advances it. Speech exists
 * only if both settings were on at creation.
 */
package com.calvitix.something.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ssbk.challenges.R;
import com.calvitix.something.adapter.RestExerciseAdapter;
import com.calvitix.something.circleprogress.CircleProgress;
import com.calvitix.something.database.AppUtils;
import com.calvitix.something.dialogs.MessageDialog;
import com.calvitix.something.model.DayExercise;

import java.util.ArrayList;

/**
 * The workout of one day, started with the 0-based day in "dayId" and the plan's file in "path":
 * each exercise in turn, with a rest screen between them. When the rest adapter finds the day
 * complete, the day is stored as done for the plan.
 */
public class ChallengeOneDayActionActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener {
    /**
     * Static, so the rest adapter and the tests can see it without an instance; onCreate resets it
     * so a previous workout's true does not carry over.
     */
    public static boolean allowExit;
    private int dayId;
    private String planPath;
    private int progress;
    private ArrayList exercises;
    private TextToSpeech speech;
    private InterstitialAd interstitialAd;

    public int getDayId() {
        return dayId;
    }

    public String getPlanPath() {
        return planPath;
    }

    /**
     * The number of exercises done so far.
     */
    public int getProgress() {
        return progress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dayId = getIntent().getIntExtra("dayId", 0);
        planPath = getIntent().getStringExtra("path");
        allowExit = false;
        // Must be loaded before showExercise, which reads the entry at progress 0.
        exercises = AppUtils.loadExercises(this, planPath, dayId);
        // The names are spoken only when both the sound and the voice settings are on.
        if (AppUtils.soundEnabled && AppUtils.ttsEnabled) {
            // The engine starts asynchronously, so the first speak in showExercise may come before
            // it is ready; onInit repeats the current name once it is.
            speech = new TextToSpeech(this, this);
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        interstitialAd.setAdListener(new OneDayFullAdListener(this));
        showExercise();
    }

    /**
     * Shows the exercise at the current progress.
     */
    private void showExercise() {
        DayExercise exercise = (DayExercise) exercises.get(progress);
        // Set again each time because showRest replaced the layout, and findViewById below sees
        // only the current one.
        setContentView(R.layout.view_challenge_one_day_action);
        String time = exercise.getTime();
        if (AppUtils.isPlankAction(exercise.getName())) {
            // For example "25" for Plank shows as "25 s", while "12" for Mountain Climbers stays
            // "12".
            time += " s";
        }
        ((TextView) findViewById(R.id.tvActionName)).setText(exercise.getName());
        ((TextView) findViewById(R.id.tvActionTime)).setText(time);
        ((ImageView) findViewById(R.id.imgAction)).setImageBitmap(AppUtils.loadAssetBitmap(this, exercise.getImagePath() + "/1.png"));
        findViewById(R.id.btnDone).setOnClickListener(this);
        speak(exercise.getName());
    }

    /**
     * Counts the current exercise as done and shows the rest screen, or the complete view after
     * the last one.
     */
    private void showRest() {
        // Incremented before the adapter is built, so on a two-exercise day the second Done makes
        // progress 2, equal to the list size.
        progress++;
        setContentView(R.layout.view_challenge_one_day_rest);
        // allowExit is read only after the adapter is built, because building it is what finds the
        // day complete.
        RestExerciseAdapter adapter = new RestExerciseAdapter(this);
        if (allowExit) {
            saveCompletedDay();
            // The ad shows only if it has finished loading; otherwise the complete view just
            // stays.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            return;
        }
        ((ListView) findViewById(R.id.lvRestExercise)).setAdapter(adapter);
        ((CircleProgress) findViewById(R.id.circleProgress)).start();
        findViewById(R.id.btnNext).setOnClickListener(this);
    }

    /**
     * Done ends the current exercise; next ends the rest.
     */
    @Override
    public void onClick(View v) {
        // Any other view, here the rest layout's btnNext, shows the exercise at the already
        // advanced progress.
        if (v.getId() == R.id.btnDone) {
            showRest();
        } else {
            showExercise();
        }
    }

    /**
     * A later day than the one stored for the plan wins.
     */
    private void saveCompletedDay() {
        SharedPreferences preferences = getSharedPreferences("MySettingsPrefs", MODE_PRIVATE);
        // With nothing stored, the default -1 lets day 0 through; with 5 stored, day 0 gives 0 >
        // 5, so 5 stays.
        if (dayId > preferences.getInt(planPath, -1)) {
            // commit writes synchronously, so ChallengePlanView's onResume reads the new day.
            preferences.edit().putInt(planPath, dayId).commit();
        }
    }

    private void speak(String text) {
        if (speech != null) {
            // QUEUE_FLUSH cuts off any name still being spoken, and the text also serves as the
            // utterance id.
            speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            AppUtils.setSpeechLanguage(speech, AppUtils.languageCode);
            // After the last exercise, progress equals the list size, so reading a name there
            // would be out of range.
            if (!allowExit) {
                speak(((DayExercise) exercises.get(progress)).getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (allowExit) {
            // Once the day is complete, back leaves directly without the quit dialog.
            super.onBackPressed();
            return;
        }
        MessageDialog dialog = new MessageDialog(this);
        dialog.setTitle(getString(R.string.dialog_quit_workout_title));
        dialog.setMessage(getString(R.string.dialog_quit_workout));
        dialog.setLeftButtonText(getString(R.string.dialog_quit));
        dialog.setRightButtonText(getString(R.string.dialog_continue));
        dialog.setCallback(new OneDayDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (speech != null) {
            speech.shutdown();
        }
        super.onDestroy();
    }
}
