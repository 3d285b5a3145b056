/*
 * Lists each action from the td_allactions.json asset whose unit values include the filter taken
 * from AppUtils.instructionType. loadActions parses the asset through AppUtils and keeps the
 * matching actions. It then shares the result through the static AppUtils.cachedItems. getView
 * inflates a fresh row each time and sets the action's name. It loads the icon bitmap from the
 * asset folder named by the action's image path.
 */
package com.calvitix.something.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ssbk.challenges.R;
import com.calvitix.something.models.Action;
import com.calvitix.something.database.AppUtils;

import java.util.ArrayList;

public class InstructionModeAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Context context;
    private ArrayList items;

    private int filterType;

    public InstructionModeAdapter(Context context) {
        this.context = context;
        // The filter is read from AppUtils.instructionType once, at construction.
        this.filterType = AppUtils.instructionType;
        loadActions();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Load list of actions from json file and cache in local memory */
    public void loadActions() {
        this.items = new ArrayList();
        ArrayList values = AppUtils.loadActionsFromJson(context, AppUtils.readAssetText(context, "td_allactions.json"));
        // An action is added once per matching unit value. With the filter 2, an action whose
        // values are {2, 2} appears twice and one with {1, 3} not at all.
        for(int i = 0; i < values.size(); i++) {
            Action a = (Action) values.get(i);
            for(int j = 0; j < a.getUnitValues().length; j++) {
                if(filterType == a.getUnitValues()[j]) {
                    items.add(a);
                }
            }
        }
        // The static field gets a reference to this same list, not a copy, so later changes to
        // items show there too.
        AppUtils.cachedItems = items;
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
        InstructionModeViewHolder holder = new InstructionModeViewHolder(this);
        view = inflater.inflate(R.layout.item_instruction_mode, null);

        holder.nameView = (TextView) view.findViewById(R.id.tvNameAction);
        holder.iconView = (ImageView) view.findViewById(R.id.imgIconAction);

        holder.nameView.setText(((Action) items.get(position)).getName());

        // For an image path a/b, the icon is read from the asset a/b/icon.png.
        String iconPath = ((Action) items.get(position)).getImagePath() + "/icon.png";
        // The bitmap is decoded from assets on every bind; nothing here caches it.
        Bitmap img = AppUtils.loadAssetBitmap(context, iconPath);

        holder.iconView.setImageBitmap(img);

        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.listview_in));
        return view;
    }
}
