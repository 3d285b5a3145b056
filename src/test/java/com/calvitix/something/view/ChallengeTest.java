/*
 * Drives the challenge screens under Robolectric: from the main activity's challenge list to the
 * plans of one workout type, then into one plan's thirty-day grid and on to a single day. Each
 * step checks what the list shows and the intent that opens the next activity. The intent extras
 * carry the choice forward: "path" names the plan file and "dayId" names the day. The second test
 * builds the plan view straight from such an intent. It then writes progress into the shared
 * preferences and cycles pause and resume, so the view shows that progress.
 */
package com.calvitix.something.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.calvitix.something.AppTest;
import com.calvitix.something.MainActivity;
import com.ssbk.challenges.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class ChallengeTest extends AppTest {

    /**
     * The first test expects the first plan of the clicked type to carry this path. The second
     * test feeds it as the plan and also uses it as the preferences key under which progress is
     * stored.
     */
    static final String ABS_PLAN = "td_abs/beginner1.json";

    @Test
    public void aWorkoutTypeListsItsSixPlansAndAPlanOpens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs everything posted to the main looper, so the activity's setup has finished before
        // its list is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the abs type: the language test shows that row 0 is full body. This is why the
        // plan path checked below lies under td_abs.
        shadowOf((ListView) activity.findViewById(R.id.lvChallenge)).performItemClick(1);
        // The click's screen change is posted rather than run at once, so the new fragment's views
        // exist only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one back stack entry means the click replaced the screen and added that change
        // to the back stack.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        ListView plans = (ListView) activity.findViewById(R.id.lvChallengeMode);
        assertEquals(Arrays.asList("Beginner Plan 1", "Beginner Plan 2", "Intermediate Plan 1", "Intermediate Plan 2",
                "Advanced Plan 1", "Advanced Plan 2"), texts(plans));
        // The ad views never load an ad, so no ad listener event ever fires. This hidden state
        // must therefore come from the app's own code.
        assertEquals(View.GONE, activity.findViewById(R.id.frame_adview).getVisibility());

        shadowOf(plans).performItemClick(0);
        // Nothing is really started; the recorded intent is taken off the shadow's queue, so only
        // its target class and extras can be checked.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChallengePlanView.class.getName(), intent.getComponent().getClassName());
        assertEquals(ABS_PLAN, intent.getStringExtra("path"));
    }

    @Test
    public void aPlanShowsThirtyDaysMarksTheDoneOnesAndOpensADay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengePlanView.class).putExtra("path", ABS_PLAN);
        ActivityController<ChallengePlanView> controller = Robolectric.buildActivity(ChallengePlanView.class, intent).setup();
        ChallengePlanView plan = controller.get();
        GridView days = (GridView) plan.findViewById(R.id.gvDays);
        assertEquals(30, days.getAdapter().getCount());
        assertEquals("30 days left", texts(plan.findViewById(R.id.tvDaysLeft)).get(0));

        // Days 1 and 2 done in this plan: their numbers give way to the mark.
        plan.getSharedPreferences("MySettingsPrefs", Context.MODE_PRIVATE).edit().putInt(ABS_PLAN, 1).commit();
        // The saved value 1 marks days 1 and 2 as done, so it reads as the zero-based position of
        // the last finished day. Pausing and resuming makes the view show it.
        controller.pause().resume();
        // Passing a null convertView builds fresh cells from the adapter alone, whatever the grid
        // happens to have laid out. Position 1 is day 2 and position 2 is day 3.
        View dayTwo = days.getAdapter().getView(1, null, days);
        View dayThree = days.getAdapter().getView(2, null, days);
        // INVISIBLE rather than GONE, so the hidden number still takes its place in the cell
        // beneath the mark.
        assertEquals(View.INVISIBLE, dayTwo.findViewById(R.id.tvChallengeOneDay).getVisibility());
        assertEquals(Arrays.asList("3"), texts(dayThree));
        assertNull(((android.widget.ImageView) dayThree.findViewById(R.id.imgChallengeOneDay)).getDrawable());
        // 28 = 30 minus the two finished days, i.e. 30 − (saved value 1 + 1).
        assertEquals("28 days left", texts(plan.findViewById(R.id.tvDaysLeft)).get(0));

        shadowOf(days).performItemClick(4);
        Intent day = shadowOf(plan).getNextStartedActivity();
        assertEquals(ChallengeOneDayIntroView.class.getName(), day.getComponent().getClassName());
        // Position 4 is day 5, but the extra carries the zero-based position 4, not the day
        // number.
        assertEquals(4, day.getIntExtra("dayId", -1));
        assertEquals(ABS_PLAN, day.getStringExtra("path"));
    }
}
