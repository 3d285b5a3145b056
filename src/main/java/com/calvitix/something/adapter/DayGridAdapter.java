/*
 * Feeds a grid with thirty day cells numbered 1 to 30 and marks days as done. The host context
 * must be a ChallengePlanView, and its completed-day count is read once in the constructor. Later
 * progress therefore shows only after a new adapter is built. getView inflates a new cell each
 * time and sets a fixed row height from gridview_row_height. For marked cells it shows a green
 * oval and hides the number.
 */
package com.calvitix.something.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ssbk.challenges.R;
import com.calvitix.something.models.DayItem;
import com.calvitix.something.view.ChallengePlanView;

import java.util.ArrayList;

public class DayGridAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    private ArrayList items;

    private int currentDay;

    public DayGridAdapter(Context context) {
        this.context = context;
        // The cast throws ClassCastException if the adapter is created from any other kind of
        // context.
        this.currentDay = ((ChallengePlanView) this.context).getCompletedDays();
        loadDays();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Load days in plan
     */
    private void loadDays() {
        this.items = new ArrayList();
        for (int i = 1; i <= 30; i++) {
            // Day number and id are both i; the third argument is left null.
            items.add(new DayItem(i, i, null));
        }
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
        // Ids are simply positions 0 to 29.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        DayGridViewHolder holder = new DayGridViewHolder(this);
        view = inflater.inflate(R.layout.item_challenge_one_day, null);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.gridview_row_height)));

        holder.dayView = (TextView) view.findViewById(R.id.tvChallengeOneDay);
        holder.iconView = (ImageView) view.findViewById(R.id.imgChallengeOneDay);

        holder.dayView.setText(""+((DayItem) items.get(position)).getDay());

        // With currentDay 3, positions 0 to 3 (days 1 to 4) get the green oval; with currentDay 0,
        // day 1 alone is marked.
        if (position <= currentDay) {
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.td_ic_oval_big_green));
            holder.dayView.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
