/*
 * Lists scheduled tasks as rows showing each task's animal, with a checkbox per row that can be
 * ticked only while editing is on. Ticks are kept in a boolean array indexed by list position.
 * Checkbox clicks and check() write to it, getStatus() reads from it, and it is cleared whenever
 * editing is turned off. getView reuses rows through a tagged ViewHolder.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.ScheduledTask;

import java.util.List;

public class ScheduledTaskAdapter extends ArrayAdapter<ScheduledTask> {
    private final Context mContext;
    private final List<ScheduledTask> mTasks;
    /**
     * One flag per position, sized when the adapter is built; positions passed to getView,
     * getStatus and check must stay below that size.
     */
    private final boolean[] checkedStatuses;
    private boolean editingEnabled = false;

    public ScheduledTaskAdapter(Context context, List<ScheduledTask> ScheduledTasks) {
        super(context, R.layout.row_selected_animal, ScheduledTasks);

        this.mContext = context;
        mTasks = ScheduledTasks;
        checkedStatuses = new boolean[mTasks.size()];

        mapCheckedStatus();
    }

    /**
     * Clears every tick; the constructor calls it, and setEditingEnabled(false) calls it again.
     */
    private void mapCheckedStatus() {
        for (int i = 0; i < mTasks.size(); i++) {
            checkedStatuses[i] = false;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ScheduledTask task = mTasks.get(position);
        View rowView = convertView;

        // reuse views
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.row_task_item, parent, false);
            // configure view holder
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.text_ID = (TextView) rowView.findViewById(R.id.textView_Id);
            viewHolder.text_RFID = (TextView) rowView.findViewById(R.id.textView_RFID);
            viewHolder.text_CattleGroup = (TextView) rowView.findViewById(R.id.textView_CattleGroup);
            viewHolder.text_FeedingGroup = (TextView) rowView.findViewById(R.id.textView_FeedingGroup);
            viewHolder.button = (ImageButton) rowView.findViewById(R.id.buttonDelete);
            viewHolder.checkbox_checked = (CheckBox) rowView.findViewById(R.id.checkBox1);
            viewHolder.unsynced = (ImageView) rowView.findViewById(R.id.unsynced);
            viewHolder.text_Location = (TextView) rowView.findViewById(R.id.textView_Location);

            rowView.setTag(viewHolder);
        }

        Animal animal = task.getAnimal();

        // fill data
        if (animal != null) {
            // Only rows whose task has an animal are filled; otherwise the row is returned as
            // inflated or as recycled.
            final ViewHolder holder = (ViewHolder) rowView.getTag();
            holder.text_ID.setText(animal.getLifeNumber());
            holder.unsynced.setVisibility(View.INVISIBLE);
            // The checkbox shows the stored flag rather than the recycled view's old state.
            holder.checkbox_checked.setChecked(checkedStatuses[position]);
            holder.checkbox_checked.setEnabled(editingEnabled);
            // A click stores the new state for this position, so the tick survives scrolling and
            // can be read back through getStatus.
            holder.checkbox_checked.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    boolean isChecked = holder.checkbox_checked.isChecked();
                    checkedStatuses[position] = isChecked;
                }
            });
            if (animal.getGeneralStatus() != null)
                holder.text_CattleGroup.setText(animal.getGeneralStatus().getName());
            else
                holder.text_CattleGroup.setText("");
            if (animal.getFeedingGroup() != null)
                holder.text_FeedingGroup.setText(animal.getFeedingGroup().getName());
            else
                holder.text_FeedingGroup.setText("");
            // The RFID line is removed from the layout when there is none, and shown again on a
            // recycled row that gets one.
            if (animal.getRfid() == null) {
                holder.text_RFID.setVisibility(View.GONE);
            } else {
                holder.text_RFID.setText(animal.getRfid());
                holder.text_RFID.setVisibility(View.VISIBLE);
            }

            // Joins stall and box names: stall A with box 3 gives "A, 3", stall A alone gives "A",
            // and neither falls back to the no_value string.
            String location = "";
            if (animal.getStall() != null)
                location = location + animal.getStall().getName();
            if (animal.getStall() != null
                    && animal.getBox() != null)
                location = location + ", ";
            if (animal.getBox() != null)
                location = location + animal.getBox().getName();

            if ("".equals(location))
                holder.text_Location.setText(R.string.no_value);
            else
                holder.text_Location.setText(location);
        }
        return rowView;
    }

    static class ViewHolder {
        public TextView text_ID;
        public TextView text_RFID;
        public TextView text_CattleGroup;
        public TextView text_FeedingGroup;
        public ImageButton button;
        public CheckBox checkbox_checked;
        public ImageView unsynced;
        public TextView text_Location;
    }

    public void setEditingEnabled(boolean enabled) {
        this.editingEnabled = enabled;
        if (!editingEnabled) {
            mapCheckedStatus();
            // Invalidated so every row is redrawn with cleared ticks and disabled checkboxes.
            notifyDataSetInvalidated();
        }
    }

    public boolean getStatus(int position) {
        return checkedStatuses[position];
    }

    /**
     * Ignored unless editing is on.
     */
    public void check(int position, boolean isChecked) {
        if (editingEnabled) {
            checkedStatuses[position] = isChecked;
            notifyDataSetChanged();
        }
    }
}
