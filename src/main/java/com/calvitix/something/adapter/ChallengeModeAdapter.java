/*
 * Supplies a list with six plan rows for the workout type held in AppUtils.workoutType. The
 * constructor fills the items once through loadLevels. loadLevels pairs a label from the
 * td_short_level_name string array with an icon and an asset path made by buildPath. getView
 * inflates a fresh row on each call, binds the plan's name and icon, and starts the listview_in
 * animation. The inflater is a static field of the class, so each new adapter replaces it for all
 * instances.
 */
package com.calvitix.something.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ssbk.challenges.R;
import com.calvitix.something.models.Exercise;
import com.calvitix.something.database.AppUtils;

import java.util.ArrayList;

public class ChallengeModeAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    private ArrayList items;

    public ChallengeModeAdapter(Context context) {
        this.context = context;
        loadLevels();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    //Use to build path of plans
    private String buildPath(String name) {
        // Any workoutType other than 1 to 4 leaves the prefix empty. Type 2 with beginner1 gives
        // td_abs/beginner1.json, while type 0 gives just beginner1.json.
        String path = "";
        switch (AppUtils.workoutType) {
            case 1: //Full Body
                path = "td_body/";
                break;
            case 2: //Abs
                path = "td_abs/";
                break;
            case 3: //Butt
                path = "td_butt/";
                break;
            case 4: //Arm
                path = "td_arm/";
                break;
            default:
                break;
        }
        return path + name + ".json";
    }

    private void loadLevels() {
        this.items = new ArrayList();
        // The array must hold at least three entries, because indexes 0 to 2 are read below; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        String levels[] = context.getResources().getStringArray(R.array.td_short_level_name);
        // Six plans are built, two per level. workoutType is read only at load time, so later
        // changes don't update these items.
        items.add(new Exercise(AppUtils.workoutType, levels[0] + " Plan 1", R.drawable.td_ic_level_1, buildPath("beginner1")));
        items.add(new Exercise(AppUtils.workoutType, levels[0] + " Plan 2", R.drawable.td_ic_level_2, buildPath("beginner2")));
        items.add(new Exercise(AppUtils.workoutType, levels[1] + " Plan 1", R.drawable.td_ic_level_3, buildPath("intermediate1")));
        items.add(new Exercise(AppUtils.workoutType, levels[1] + " Plan 2", R.drawable.td_ic_level_4, buildPath("intermediate2")));
        items.add(new Exercise(AppUtils.workoutType, levels[2] + " Plan 1", R.drawable.td_ic_level_5, buildPath("advanced1")));
        items.add(new Exercise(AppUtils.workoutType, levels[2] + " Plan 2", R.drawable.td_ic_level_6, buildPath("advanced2")));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the stored Exercise, not from the position.
        return ((Exercise) items.get(position)).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ChallengeModeViewHolder holder = new ChallengeModeViewHolder(this);
        // The passed-in view is ignored, so each call inflates a new row and makes a new holder,
        // which is not attached to the row.
        view = inflater.inflate(R.layout.item_challenge_mode, null);

        holder.nameView = (TextView) view.findViewById(R.id.tvNameChallengeMode);
        holder.iconView = (ImageView) view.findViewById(R.id.imgIconChallengeMode);
        holder.nameView.setText(((Exercise) items.get(position)).getName());
        // The drawable id kept in the Exercise is resolved to a drawable again on each bind.
        holder.iconView.setImageDrawable(context.getResources().getDrawable(((Exercise) items.get(position)).getIconId()));

        // Since every row is new, the entry animation plays on each bind, including when scrolling
        // back.
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.listview_in));
        return view;
    }
}
