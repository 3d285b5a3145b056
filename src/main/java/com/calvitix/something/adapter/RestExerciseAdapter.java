/*
 * Lists a plan day's exercises during a workout and marks the finished ones and the next one. The
 * host must be a ChallengeOneDayActionActivity. The day id, plan path and progress count are read
 * from it once in the constructor, and loadExercises fetches the DayExercise items through
 * AppUtils. When progress equals the exercise count, the host shows the day-complete layout and
 * the static allowExit flag is set. getView marks earlier rows green and puts an arrow on the row
 * at the progress index.
 */
package com.calvitix.something.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ssbk.challenges.R;
import com.calvitix.something.model.DayExercise;
import com.calvitix.something.database.AppUtils;
import com.calvitix.something.view.ChallengeOneDayActionActivity;

import java.util.ArrayList;

public class RestExerciseAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    private ArrayList items;
    private int dayId;
    private String path;
    private int completedCount;

    public RestExerciseAdapter(Context context) {
        this.context = context;
        this.dayId = ((ChallengeOneDayActionActivity)this.context).getDayId();
        this.path = ((ChallengeOneDayActionActivity)this.context).getPlanPath();
        // completedCount is the number of finished exercises, and getView also uses it as the
        // index of the next exercise.
        this.completedCount = ((ChallengeOneDayActionActivity)context).getProgress();

        loadExercises();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void loadExercises() {
        AppUtils.logDebug("path : "+path+", idDay : "+dayId);
        this.items = AppUtils.loadExercises(context, path, dayId);

        // An empty day with progress 0 also counts as complete here.
        if(completedCount == items.size()) {
            ((ChallengeOneDayActionActivity)context).setContentView(R.layout.view_challenge_one_day_complete);
            // This static flag on the activity class is only set here, never cleared by this
            // adapter.
            ChallengeOneDayActionActivity.allowExit = true;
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
        AppUtils.logDebug("getview rest adapter");
        RestExerciseViewHolder holder = new RestExerciseViewHolder(this);
        // A fresh row is inflated each time, so rows past the progress index keep the layout's
        // default icon.
        view = inflater.inflate(R.layout.item_exercise_in_rest_view, null);

        holder.nameView = (TextView) view.findViewById(R.id.tvExerciseNameInRestView);
        holder.timeView = (TextView) view.findViewById(R.id.tvTimeInRestView);
        holder.statusIcon = (ImageView) view.findViewById(R.id.imgIconDoneOrNot);

        holder.nameView.setText(((DayExercise) items.get(position)).getName());
        String time = ((DayExercise) items.get(position)).getTime();

        // Plank actions get a seconds suffix, so 45 is shown as 45 s.
        if (AppUtils.isPlankAction(((DayExercise) items.get(position)).getName())) {
            time += " s";
        }

        holder.timeView.setText(time);
        // With completedCount 2, rows 0 and 1 get the small green oval, row 2 gets the arrow, and
        // rows from 3 on are left unchanged.
        if (position < completedCount) {
            holder.statusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.td_ic_oval_snall_green));
        } else if (position == completedCount) {
            holder.statusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.td_ic_right_arrow));
        }

        return view;
    }
}
