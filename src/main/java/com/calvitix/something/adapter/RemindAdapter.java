/*
 * Shows stored reminders as rows with a time, an on/off switch and a delete icon. The list comes
 * from the DatabaseHelper singleton through reloadReminders. The context, list and store are
 * package-visible so the check and delete listeners in this package can read and change them. Each
 * getView builds a new row and attaches new listeners that capture that row's position and
 * Reminder.
 */
package com.calvitix.something.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.ssbk.challenges.R;
import com.calvitix.something.models.Reminder;
import com.calvitix.something.database.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

public class RemindAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    Context context;
    ArrayList reminders;
    DatabaseHelper reminderStore;

    public RemindAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If getInstance throws IOException, the trace is printed, and both the store and the list
        // stay null. getCount then throws NullPointerException when it is called.
        try {
            this.reminderStore = DatabaseHelper.getInstance(this.context);
            reloadReminders();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This replaces the list with what the store returns now; call notifyDataSetChanged afterwards
     * to redraw.
     */
    public void reloadReminders() {
        reminders = reminderStore.getReminders();
    }

    @Override
    public int getCount() {
        return reminders.size();
    }

    @Override
    public Object getItem(int position) {
        return reminders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the Reminder, not from the position.
        return ((Reminder) reminders.get(position)).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Reminder reminder = (Reminder) reminders.get(position);
        RemindViewHolder holder = new RemindViewHolder(this);
        view = inflater.inflate(R.layout.item_remind_time, null);

        holder.timeView = (TextView) view.findViewById(R.id.tvTimeRemind);
        holder.toggle = (Switch) view.findViewById(R.id.swOnOffRemind);
        holder.deleteIcon = (ImageView) view.findViewById(R.id.imgDeleteRemind);

        holder.timeView.setText(reminder.getTime());
        // The state is set before the listener is attached, so binding does not trigger
        // onCheckedChanged.
        holder.toggle.setChecked(reminder.isEnabled());

        // Both listeners keep the position and Reminder as they are at bind time.
        holder.toggle.setOnCheckedChangeListener(new ReminderCheckListener(this, position, reminder));
        holder.deleteIcon.setOnClickListener(new ReminderDeleteListener(this, position, reminder));

        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.listview_in));
        return view;
    }
}
