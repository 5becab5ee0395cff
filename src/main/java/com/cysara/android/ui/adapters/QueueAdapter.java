/*
 * Shows a queue of animals in an expandable list with a single group. The group row names the
 * first animal as next in queue and shows the queue length, and its children list every animal,
 * the first one included. The group exists only when the list is non-null and not empty. Tapping a
 * child reports that animal to the listener. Views are recycled, so the background color is set
 * only at inflation, while text and click handlers are set again on every call.
 */
package com.cysara.android.ui.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.model.QueueAnimal;

import java.util.List;

public class QueueAdapter extends BaseExpandableListAdapter {

    public interface IAnimalSelectedListener{
        void onAnimalSelected(QueueAnimal animal);
    }

    /**
     * Held by reference, not copied, so the counts below reflect the caller's current list.
     */
    List<QueueAnimal> mAnimals;
    Activity mActivity;
    IAnimalSelectedListener mListener;
    LayoutInflater mInflater;

    public QueueAdapter(List<QueueAnimal> queueAnimals, Activity activity, IAnimalSelectedListener listener){
        mAnimals = queueAnimals;
        mActivity = activity;
        mListener = listener;
        mInflater = mActivity.getLayoutInflater();
    }

    @Override
    public int getGroupCount() {
        // Gives one group when there is at least one animal, and none otherwise.
        return mAnimals != null && mAnimals.size() > 0 ? 1 : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns the same count for any group position, since there is only one group.
        return mAnimals != null ? mAnimals.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mAnimals != null && mAnimals.size() > 0 ? mAnimals.get(0) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for any group other than 0, or for a position past the end of the list.
        return groupPosition == 0 && mAnimals.size() > childPosition ? mAnimals.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // There is only one group, so a constant id is enough.
        return 0L;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        ScheduledTask task = (ScheduledTask) getChild(groupPosition, childPosition);
        return task != null ? task.getId() : 0L;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        QueueAnimal nextInQueue = (QueueAnimal) getGroup(groupPosition);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.queue_group_item, parent, false);
            // The background is set only on newly inflated views; recycled views already have it.
            int color = mActivity.getResources().getColor(R.color.background_fragment_protocol_task_info);
            convertView.setBackgroundColor(color);
        }

        TextView text1 = (TextView) convertView.findViewById(R.id.text1);
        // With three animals, this shows the next-in-queue label with the first animal's life
        // number, and the second line shows the tasks-in-queue label with 3.
        text1.setText(mActivity.getResources().getString(R.string.next_in_queue) + ": " + nextInQueue.getLifeNumber());
        text1.setTextColor(Color.WHITE);

        TextView text2= (TextView) convertView.findViewById(R.id.text2);
        text2.setText(mActivity.getResources().getString(R.string.tasks_in_queue) + ": " + mAnimals.size());
        text2.setTextColor(Color.WHITE);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final QueueAnimal animal = (QueueAnimal) getChild(groupPosition, childPosition);

        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
            int color = mActivity.getResources().getColor(R.color.background_fragment_protocol_task_info);
            convertView.setBackgroundColor(color);
        }

        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(animal.getLifeNumber());
        text.setTextColor(Color.WHITE);

        // The listener is replaced on each bind, so a recycled child view reports the animal it
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAnimalSelected(animal);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
