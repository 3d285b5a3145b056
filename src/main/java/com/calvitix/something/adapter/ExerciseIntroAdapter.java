/*
 * Lists the exercises of one plan day with their names and times. The host must be a
 * ChallengeOneDayIntroView, which supplies the day id and plan path; both are read once in the
 * constructor. AppUtils.loadExercises turns them into DayExercise items. When the day yields no
 * exercises, the host's content is swapped for the rest-day layout. getItem returns null and
 * getItemId returns 0, so rows carry no data for callers.
 */
package com.calvitix.something.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ssbk.challenges.R;
import com.calvitix.something.model.DayExercise;
import com.calvitix.something.database.AppUtils;
import com.calvitix.something.view.ChallengeOneDayIntroView;

import java.util.ArrayList;

public class ExerciseIntroAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    private ArrayList items;

    private int dayId;
    private String path;

    public ExerciseIntroAdapter(Context context) {
        this.context = context;
        this.dayId = ((ChallengeOneDayIntroView) this.context).getDayId();
        this.path = ((ChallengeOneDayIntroView) this.context).getPlanPath();

        loadExercises();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void loadExercises() {
        AppUtils.logDebug("path : " + path + ", idDay : " + dayId);
        // An empty result is handled below as a rest day.
        this.items = AppUtils.loadExercises(context, path, dayId);

        // setContentView replaces the host's whole content, so the list this adapter feeds is no
        // longer on screen.
        if (items.size() < 1) {
            ((ChallengeOneDayIntroView) context).setContentView(R.layout.view_challenge_rest_day);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ExerciseIntroViewHolder holder = new ExerciseIntroViewHolder(this);
        // A new row is inflated on every call; the passed-in view is not reused.
        view = inflater.inflate(R.layout.item_exercise_in_intro_view, null);

        holder.nameView = (TextView) view.findViewById(R.id.tvExerciseName);
        holder.timeView = (TextView) view.findViewById(R.id.tvExerciseTime);

        holder.nameView.setText(((DayExercise) items.get(position)).getName());
        String time = ((DayExercise) items.get(position)).getTime();

        // Names accepted by AppUtils.isPlankAction get a seconds suffix, so a time of 30 is shown
        // as 30 s; other times are shown as stored.
        if(AppUtils.isPlankAction(((DayExercise) items.get(position)).getName())) {
            time += " s";
        }

        holder.timeView.setText(time);

        return view;
    }
}
