/*
 * Turns a list of tasks into one flat ListView sequence of date header rows and task rows.
 * notifyDataSetChanged reloads the automatically finishable event type ids from preferences and
 * calls addTasks, which sorts the tasks and rebuilds mObjects. getCount, getItem and
 * getItemViewType all read mObjects, so nothing is shown until notifyDataSetChanged has run once.
 * getView picks the row kind from each object's class, inflates or reuses a view, and hands it to
 * the bind methods. Those methods fill the text and wire checkbox and row clicks to the two
 * optional listeners.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.bluetooth.AutomaticFinishingPreferences;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;
import com.cysara.android.library.util.DateFormatter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class ProtocolTaskAdapter extends ArrayAdapter<Object> {

    /**
     * Receives a click on the whole row with the task's animal, task and event type ids.
     */
    public interface IClickListener {
        void onClick(int animalId, int taskId, int eventTypeId);
    }

    /**
     * force is false when the task already has data, and true when it has no data but its event
     * type is in the automatic finishing list.
     */
    public interface IClickCheckBoxListener {
        void onCheckBoxClick(int animalId, int taskId, int eventTypeId, boolean force);
    }

    /**
     * These are the values getItemViewType returns; they must stay within 0 to getViewTypeCount()
     * minus 1.
     */
    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_STANDARD = 1;

    Context mContext;
    /**
     * This is the caller's list, held by reference, and addTasks sorts it in place.
     */
    List<TaskViewModel> mTasks;
    @Nullable
    IClickListener mListener;
    @Nullable
    IClickCheckBoxListener mCheckBoxListener;
    /**
     * Holds the rows in display order, mixing HeaderRow and TaskViewModel objects; only addTasks
     * fills it.
     */
    List<Object> mObjects;
    /**
     * Stays null until the first notifyDataSetChanged. bindItemCheckbox depends on it, but it can
     * only run once mObjects has rows, which comes after this is set.
     */
    List<Integer> autoEventTypes;

    public ProtocolTaskAdapter(Context context, List<TaskViewModel> tasks, @Nullable IClickListener listener, @Nullable IClickCheckBoxListener checkBoxListener) {
        super(context, R.layout.row_protocol_task);
        mContext = context;
        mTasks = tasks;
        mListener = listener;
        mCheckBoxListener = checkBoxListener;
        mObjects = new Vector<>();
    }

    // Sorts tasks by date and puts one header row before each group of tasks sharing a date.
    private void addTasks() {
        TaskViewModel task;
        HeaderRow row;

        // Clearing first keeps repeated notifyDataSetChanged calls from adding duplicate rows.
        mObjects.clear();
        Collections.sort(mTasks, new Comparator<TaskViewModel>() {
            @Override
            public int compare(TaskViewModel s1, TaskViewModel s2) {
                return s1.getDate().compareTo(s2.getDate());
            }
        });

        // The list is sorted, so equal dates are next to each other. The contains lookup
        // (HeaderRow.equals compares only the date) finds the header just added for that group, so
        // each header comes before its tasks. For example, dates A, A, B give header A, task,
        // task, header B, task. Date.equals compares milliseconds, so two tasks on the same day at
        // different times get separate headers.
        for (TaskViewModel task1 : mTasks) {
            task = task1;
            row = new HeaderRow(task.getDate());
            if (!mObjects.contains(row))
                mObjects.add(row);
            else
                row = (HeaderRow) mObjects.get(mObjects.indexOf(row));

            // Counts the tasks under this header.
            row.count++;
            mObjects.add(task);
        }
    }

    public View inflateHeaderView(ViewGroup parent) {
        View rowView;

        rowView = LayoutInflater.from(mContext).inflate(R.layout.row_protocol_task_group_header, parent, false);
        final ViewHolderHeader viewHolder = new ViewHolderHeader();
        viewHolder.text1 = (TextView) rowView.findViewById(R.id.text1);
        viewHolder.text2 = (TextView) rowView.findViewById(R.id.text2);
        // Header rows use only text1, so text2 stays hidden.
        viewHolder.text2.setVisibility(View.GONE);
        rowView.setTag(viewHolder);

        return rowView;
    }

    public View inflateStandardView(ViewGroup parent) {
        View rowView;

        rowView = LayoutInflater.from(mContext).inflate(R.layout.row_protocol_task_checkbox, parent, false);
        final ViewHolderGroup viewHolder = new ViewHolderGroup();
        viewHolder.text1 = (TextView) rowView.findViewById(R.id.text1);
        viewHolder.text2 = (TextView) rowView.findViewById(R.id.text2);
        viewHolder.text3 = (TextView) rowView.findViewById(R.id.text3);
        viewHolder.checkBox = (CheckBox) rowView.findViewById(R.id.checkBox);
        rowView.setTag(viewHolder);

        return rowView;
    }


    public void bindHeader(View rowView, HeaderRow row) {
        ViewHolderHeader viewHolder = (ViewHolderHeader) rowView.getTag();
        viewHolder.text1.setText(DateFormatter.dateToString(row.date));
    }

    public void bindStandardItem(View rowView, final TaskViewModel task) {
        bindItemText(rowView, task);
        bindItemCheckbox(rowView, task);
    }

    public void bindItemText(View rowView, final TaskViewModel task){
        ViewHolderGroup viewHolder = (ViewHolderGroup) rowView.getTag();
        viewHolder.text1.setText(task.getTypeName());

        // For a task with a non-zero instance id, the row shows the template name and the step
        // string followed by the position; position 3 gives the step text plus " 3". Otherwise
        // both lines are cleared.
        if(task.getInstanceId() != 0){
            viewHolder.text2.setText(task.getTemplateName());
            viewHolder.text3.setText(mContext.getResources().getString(R.string.step) + " " + task.getPositionInProtocol());
        }
        else{
            viewHolder.text2.setText(null);
            viewHolder.text3.setText(null);
        }
    }

    public void bindItemCheckbox(View rowView, final TaskViewModel task){
        ViewHolderGroup viewHolder = (ViewHolderGroup) rowView.getTag();
        // The checkbox has three states. A task with data is checked and reports force=false. A
        // task without data whose event type is in autoEventTypes is unchecked but clickable and
        // reports force=true. Any other task is disabled and has no click handler.
        if (task.isHasData()) {
            viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setEnabled(true);
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckBoxListener != null)
                        mCheckBoxListener.onCheckBoxClick(task.getAnimalId(), task.getId(), task.getEvenTypeId(), false);
                }
            });
        } else if (autoEventTypes.contains(task.getEvenTypeId())) {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setEnabled(true);
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckBoxListener != null)
                        mCheckBoxListener.onCheckBoxClick(task.getAnimalId(), task.getId(), task.getEvenTypeId(), true);
                }
            });
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setEnabled(false);
            // Clearing the listener stops a handler bound for an earlier task from firing on this
            // view.
            viewHolder.checkBox.setOnClickListener(null);
        }

        // Row clicks go to mListener in every checkbox state, including when the checkbox is
        // disabled.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onClick(task.getAnimalId(), task.getId(), task.getEvenTypeId());
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        HeaderRow row;
        TaskViewModel task;
        int type = getItemViewType(position);

        if (type == TYPE_HEADER) {
            // Header views are reused from convertView; bindHeader reads the holder from the tag
            // set in inflateHeaderView.
            rowView = (convertView == null) ? inflateHeaderView(parent) : convertView;
            row = (HeaderRow) getItem(position);
            bindHeader(rowView, row);
        } else if (type == TYPE_STANDARD) {
            // Task rows are inflated fresh on every call, and convertView is ignored.
            rowView = inflateStandardView(parent);
            task = (TaskViewModel) getItem(position);
            bindStandardItem(rowView, task);
        } else {
            // getItemViewType returns only TYPE_HEADER or TYPE_STANDARD, so this branch is not
            // reached.
            rowView = convertView;
        }

        return rowView;
    }

    @Override
    public Object getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        Object object = mObjects.get(position);
        // The class check is exact: any object that is not a HeaderRow counts as a task row, and
        // getView casts it to TaskViewModel.
        return object.getClass().equals(HeaderRow.class) ? TYPE_HEADER : TYPE_STANDARD;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        // The constructor gives ArrayAdapter no list, so the count comes from mObjects.
        return mObjects.size();
    }

    @Override
    public void notifyDataSetChanged() {
        // Preferences are read again on every refresh so changes take effect. This must happen
        // before super.notifyDataSetChanged, which leads to rows being bound.
        AutomaticFinishingPreferences mPref = new AutomaticFinishingPreferences(mContext);
        autoEventTypes = mPref.getEventTypeIds();
        addTasks();
        super.notifyDataSetChanged();
    }

    /**
     * Equality depends only on date, which lets addTasks find an existing header with contains and
     * indexOf. count is not part of equality.
     */
    protected class HeaderRow{
        Date date;
        int count;

        public HeaderRow(Date pDate){
            date = pDate;
            count = 0;
        }

        @Override
        public int hashCode() {
            // A null date hashes to 31, which fits equals treating two null dates as equal.
            final int prime = 31;
            int result = 1;
            result = prime * result + ((date == null) ? 0 : date.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            HeaderRow other = (HeaderRow) obj;
            if (date == null) {
                if (other.date != null)
                    return false;
            } else if (!date.equals(other.date))
                return false;
            return true;
        }
    }

    static class ViewHolderHeader {
        public TextView text1;
        public TextView text2;
    }

    static class ViewHolderGroup {
        public TextView text1;
        public TextView text2;
        public TextView text3;
        public CheckBox checkBox;
    }
}
