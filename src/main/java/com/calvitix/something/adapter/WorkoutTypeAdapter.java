/*
 * Offers the four workout categories as rows with a localized name and an icon. loadItems rebuilds
 * the same Counter list on each call from string and drawable resources. getView inflates a new
 * item_challenge row for each position, binds the name and icon, and starts the listview_in
 * animation. getItem returns null and getItemId returns 0, so a click handler has to go by
 * position.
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
import com.calvitix.something.models.Counter;

import java.util.ArrayList;

/**
 * Adapter use to manage challenges items
 */
public class WorkoutTypeAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    private ArrayList items;

    public WorkoutTypeAdapter(Context context) {
        this.context = context;
        loadItems();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void loadItems() {
        this.items = new ArrayList();
        // The second Counter argument is a drawable id that getView reads back through getIconId().
        // Positions 0 to 3 are full body, abs, butt and arm.
        items.add(new Counter(context.getString(R.string.tv_full_body_workout), R.drawable.ic_body));
        items.add(new Counter(context.getString(R.string.tv_abs_workout), R.drawable.ic_abs));
        items.add(new Counter(context.getString(R.string.tv_butt_workout), R.drawable.ic_butt));
        items.add(new Counter(context.getString(R.string.tv_arm_workout), R.drawable.ic_arm));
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
        WorkoutTypeViewHolder holder = new WorkoutTypeViewHolder(this);
        // The passed-in view is ignored, so every bind inflates a new row and replays the
        // animation.
        view = inflater.inflate(R.layout.item_challenge, null);

        holder.nameView = (TextView) view.findViewById(R.id.tvNameChallenge);
        holder.iconView = (ImageView) view.findViewById(R.id.imgIconChallenge);

        holder.nameView.setText(((Counter) items.get(position)).getName());
        // The drawable id stored in the Counter is resolved through the context's resources.
        holder.iconView.setImageDrawable(context.getResources().getDrawable(((Counter) items.get(position)).getIconId()));

        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.listview_in));
        return view;
    }
}
