/*
 * Starts the plan screens with the same intent extras the app uses, built by day from the plan
 * path in ChallengeTest. The tests cover a training day's and a rest day's introduction, a full
 * spoken workout through rest and completion, the rule that a later stored day wins, and the quit
 * dialog. Static settings in AppUtils and the allowExit flag are set or read directly.
 */
package com.calvitix.something.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;

import com.calvitix.something.AppTest;
import com.calvitix.something.database.AppUtils;
import com.ssbk.challenges.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Locale;

public class ChallengeDayTest extends AppTest {

    private static Intent day(Class<?> screen, int dayId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("dayId", dayId).putExtra("path", ChallengeTest.ABS_PLAN);
    }

    @Test
    public void theIntroductionListsTheDaysExercisesOrTheRestDay() {
        // Day 0 holds Plank and then Crunches, with the plank time shown in seconds.
        ChallengeOneDayIntroView intro = Robolectric.buildActivity(ChallengeOneDayIntroView.class, day(ChallengeOneDayIntroView.class, 0)).setup().get();
        assertEquals("Day 1", intro.getTitle());
        assertEquals(Arrays.asList("Plank", "20 s", "Crunches", "10", "Start"), texts(intro.findViewById(android.R.id.content)));
        // The start click only records the intent; Robolectric does not launch the workout.
        intro.findViewById(R.id.btnStart).performClick();
        Intent workout = shadowOf(intro).getNextStartedActivity();
        assertEquals(ChallengeOneDayActionActivity.class.getName(), workout.getComponent().getClassName());
        assertEquals(0, workout.getIntExtra("dayId", -1));

        // Day 3 is a rest day, so the adapter swaps in the rest view and no Start text remains.
        ChallengeOneDayIntroView rest = Robolectric.buildActivity(ChallengeOneDayIntroView.class, day(ChallengeOneDayIntroView.class, 3)).setup().get();
        assertEquals(Arrays.asList("Rest day: let your muscles recover."), texts(rest.findViewById(android.R.id.content)));
    }

    @Test
    public void aWholeWorkoutSpeaksEachExerciseAndMarksTheDayDone() {
        AppUtils.soundEnabled = true;
        AppUtils.ttsEnabled = true;
        // With both settings on, the workout creates an engine, and "fr" is expected to become
        // Locale.FRANCE.
        AppUtils.languageCode = "fr";
        // Declares French available in the shadow engine so that setting the language succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        ActivityController<ChallengeOneDayActionActivity> controller = Robolectric.buildActivity(ChallengeOneDayActionActivity.class, day(ChallengeOneDayActionActivity.class, 5)).setup();
        ChallengeOneDayActionActivity workout = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The speech engine is ready.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Day 5 starts with Mountain Climbers, a count, so no " s" is added.
        assertEquals(Arrays.asList("Mountain Climbers", "12", "Done"), texts(workout.findViewById(android.R.id.content)));
        // onInit spoke the name once the engine reported success.
        assertEquals("Mountain Climbers", speech.getLastSpokenText());
        assertEquals(Locale.FRANCE, speech.getCurrentLanguage());

        workout.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rest = (ListView) workout.findViewById(R.id.lvRestExercise);
        // The rest list shows the exercise just done and the one coming next.
        assertEquals(Arrays.asList("Mountain Climbers", "12", "Plank", "25 s"), texts(rest));
        // One exercise remains, so the day is not complete yet.
        assertFalse(ChallengeOneDayActionActivity.allowExit);
        workout.findViewById(R.id.btnNext).performClick();
        // Next returns to the exercise layout at progress 1.
        assertEquals(Arrays.asList("Plank", "25 s", "Done"), texts(workout.findViewById(android.R.id.content)));
        assertEquals("Plank", speech.getLastSpokenText());

        workout.findViewById(R.id.btnDone).performClick();
        // The second Done completes the two-exercise day, so the complete view replaces the rest
        // list and day 5 is stored.
        assertEquals(Arrays.asList("Well done! This day is complete."), texts(workout.findViewById(android.R.id.content)));
        assertTrue(ChallengeOneDayActionActivity.allowExit);
        assertEquals(5, workout.getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE).getInt(ChallengeTest.ABS_PLAN, -1));
        // With allowExit set, back finishes without the quit dialog.
        workout.onBackPressed();
        assertTrue(workout.isFinishing());
        controller.destroy();
        // Destroying the activity shuts the engine down.
        assertTrue(speech.isShutdown());
    }

    @Test
    public void anEarlierDayDoneKeepsTheLaterOneStored() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE);
        // A later day is stored before day 0 is worked through.
        preferences.edit().putInt(ChallengeTest.ABS_PLAN, 5).commit();
        ChallengeOneDayActionActivity workout = Robolectric.buildActivity(ChallengeOneDayActionActivity.class, day(ChallengeOneDayActionActivity.class, 0)).setup().get();
        // Day 0 has two exercises, so Done, Next, Done finishes it.
        workout.findViewById(R.id.btnDone).performClick();
        workout.findViewById(R.id.btnNext).performClick();
        workout.findViewById(R.id.btnDone).performClick();
        assertTrue(ChallengeOneDayActionActivity.allowExit);
        // 0 is not greater than 5, so the stored 5 stays.
        assertEquals(5, preferences.getInt(ChallengeTest.ABS_PLAN, -1));
    }

    @Test
    public void backMidWorkoutAsksToQuit() {
        // With this off no engine is created, which the last assertion checks.
        AppUtils.ttsEnabled = false;
        ChallengeOneDayActionActivity workout = Robolectric.buildActivity(ChallengeOneDayActionActivity.class, day(ChallengeOneDayActionActivity.class, 0)).setup().get();
        workout.onBackPressed();
        // The right button continues the workout.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        assertFalse(workout.isFinishing());

        workout.onBackPressed();
        // The left button quits in the middle of the workout.
        ShadowDialog.getLatestDialog().findViewById(R.id.left_btn).performClick();
        assertTrue(workout.isFinishing());
        // Quitting stores nothing for the plan, so the default -1 comes back.
        assertEquals(-1, workout.getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE).getInt(ChallengeTest.ABS_PLAN, -1));
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
