/*
 * Shows four fixed rows, one per workout category, each with a localized label and a drawable
 * icon. loadInstructions builds the Counter items from string and drawable resources, and getView
 * binds them. getView reuses the passed-in view when there is one. getItem returns null and
 * getItemId returns 0 for every position, so callers must work from the position.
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

public class InstructionAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    private ArrayList items;

    public InstructionAdapter(Context context) {
        this.context = context;
        loadInstructions();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Each call replaces the list with a fresh four-item one. A list view redraws only after
     * notifyDataSetChanged.
     */
    public void loadInstructions() {
        this.items = new ArrayList();
        // The second argument is a drawable id that getView reads back through getIconId(). The
        // order is full body, abs, butt, arm.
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
        InstructionViewHolder holder = new InstructionViewHolder(this);
        // Only a newly inflated row is animated; a recycled view is bound again.
        if (view == null) {
            view = inflater.inflate(R.layout.item_instruction, null);

            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.listview_in));
        }

        // Child views are looked up on every bind, reused or not, because the holder is not
        // attached to the row.
        holder.nameView = (TextView) view.findViewById(R.id.tvNameInstruction);
        holder.iconView = (ImageView) view.findViewById(R.id.imgIconInstruction);

        holder.nameView.setText(((Counter) items.get(position)).getName());
        // The stored drawable id is resolved through the context's resources on each bind.
        holder.iconView.setImageDrawable(context.getResources().getDrawable(((Counter) items.get(position)).getIconId()));

        return view;
    }
}
