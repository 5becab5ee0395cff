/*
 * Groups tasks into cards by their date and event type group, then shows each card as a coloured
 * header with one clickable row per task. addAll places each task into an existing TaskGroup that
 * has an equal date and group, or appends a new one, so cards keep the order in which their first
 * task arrived. onBindViewHolder colours each card by group and inflates the task rows, linking
 * their click handlers to the optional cancel and select listeners. Those listeners are read at
 * bind time, so they need to be set before rows are bound for the clicks to reach them.
 */
package com.cysara.android.library.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.EventTypeGroup;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;
import com.cysara.android.library.util.DateFormatter;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class ProfileTasksRecyclerAdapter extends RecyclerView.Adapter<ProfileTasksRecyclerAdapter.ViewHolder> {

    /**
     * Cards in first-seen order; each TaskGroup owns its task list, and clear drops the groups
     * together with their tasks.
     */
    List<TaskGroup> groups = new Vector<>();
    ITaskCancelPressListener cancelListener;
    ITaskSelectedListener selectedListener;

    public ProfileTasksRecyclerAdapter() {
    }

    public void clear() {
        groups.clear();
    }

    /**
     * Tasks with a null date, or whose type id maps to no group, are skipped; the others are
     * appended to their group in input order. Example: A(day1, HEALTH), B(day1, FERTILITY),
     * C(day1, HEALTH) give two cards, HEALTH with A then C and FERTILITY with B.
     */
    public void addAll(List<TaskViewModel> tasks) {

        for (TaskViewModel task : tasks) {
            Date date = task.getDate();
            EventTypeGroup typeGroup = EventType.getGroupForTypeId(task.getEvenTypeId());

            if (date != null && typeGroup != null) {
                TaskGroup group = new TaskGroup(date, typeGroup);

                // contains and indexOf rely on TaskGroup.equals; they scan the list, so each task
                // costs time linear in the number of groups.
                if (groups.contains(group)) {
                    group = groups.get(groups.indexOf(group));
                } else {
                    groups.add(group);
                }

                group.tasks.add(task);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_card_parent, parent, false);
        ViewGroup childContainer = (ViewGroup) root.findViewById(R.id.child_holder);
        ViewGroup parentContainer = (ViewGroup) root.findViewById(R.id.parent_container);
        return new ViewHolder(root, parentContainer, childContainer);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Context context = holder.childContainer.getContext();
        final TaskGroup taskGroup = groups.get(position);

        holder.text1.setText(taskGroup.group.getName());
        holder.text2.setText(DateFormatter.dateToString(taskGroup.date));

        // These stay 0 if the group is none of the three listed cases, which leaves a colour value
        // of 0, meaning fully transparent.
        int color1 = 0;
        int cancel_icon = 0;

        switch (taskGroup.group) {
            case FERTILITY:
                color1 = context.getResources().getColor(R.color.fertility_events);
                cancel_icon = R.drawable.ic_navigation_cancel_fertility;
                break;
            case HEALTH:
                color1 = context.getResources().getColor(R.color.health_events);
                cancel_icon = R.drawable.ic_navigation_cancel_health;
                break;
            case PRODUCTION:
                color1 = context.getResources().getColor(R.color.production_events);
                cancel_icon = R.drawable.ic_navigation_cancel_production;
                break;
        }

        holder.parentContainer.setBackgroundColor(color1);

        // Recycled holders still carry the rows of the card they last showed, so these are cleared
        // before new rows are added.
        holder.childContainer.removeAllViews();

        for (int i = 0; i < taskGroup.tasks.size(); i++) {
            final TaskViewModel task = taskGroup.tasks.get(i);

            View rowView = LayoutInflater.from(holder.childContainer.getContext())
                    .inflate(R.layout.recyclerview_card_child_task, holder.childContainer, false);
            TextView text1 = (TextView) rowView.findViewById(R.id.text1);
            TextView text2 = (TextView) rowView.findViewById(R.id.text2);
            ImageView image1 = (ImageView) rowView.findViewById(R.id.cancel);

            text1.setText(task.getTypeName());

            // When the instance id is 0 the second text is cleared; otherwise it reads the step
            // string, a space and the task's position in the protocol, e.g. "Step 3".
            text2.setText(task.getInstanceId() == 0 ? null : context.getResources().getString(R.string.step) + " " + task.getPositionInProtocol());

            image1.setImageResource(cancel_icon);

            // The handler is attached only if a listener was set before this bind; if none was,
            // clicks on rows already bound do nothing until the card is bound again.
            if (cancelListener != null) {
                image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelListener.onTaskCancelPressed(task.getId(), task.getAnimalId(), task.getInstanceId());
                    }
                });
            }

            if (selectedListener != null) {
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedListener.onTaskSelected(task.getId(), task.getAnimalId(), task.getInstanceId());
                    }
                });
            }

            holder.childContainer.addView(rowView);

            // Dividers are placed only between rows, so a card with n tasks gets n - 1 dividers
            // and none after the last row.
            if (i + 1 != taskGroup.tasks.size()) {
                View divider = LayoutInflater.from(holder.childContainer.getContext())
                        .inflate(R.layout.row_protocol_task_divider_margin, holder.childContainer, false);
                divider.setBackgroundColor(context.getResources().getColor(android.R.color.secondary_text_dark));
                holder.childContainer.addView(divider);
            }
        }
    }

    public void setTaskCancelPressListener(ITaskCancelPressListener listener) {
        this.cancelListener = listener;
    }

    public void setTaskSelectedListener(ITaskSelectedListener listener) {
        this.selectedListener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Grouping key for a card: Date.equals compares exact milliseconds, so two tasks on the same
     * calendar day but with different times form separate cards.
     */
    private class TaskGroup {
        public Date date;
        public EventTypeGroup group;
        public List<TaskViewModel> tasks;

        TaskGroup(Date date, EventTypeGroup group) {
            this.date = date;
            this.group = group;
            this.tasks = new Vector<>();
        }

        @Override
        public boolean equals(Object o) {
            // The && operands bind tighter than ||, so the check reads as the same instance, or a
            // TaskGroup with an equal date and the same group value.
            return this == o || o instanceof TaskGroup && date.equals(((TaskGroup) o).date) && group == ((TaskGroup) o).group;
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal groups always hash alike.
            int result = date.hashCode();
            result = 31 * result + group.hashCode();
            return result;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewGroup parentContainer;
        ViewGroup childContainer;
        TextView text1;
        TextView text2;

        public ViewHolder(View v, ViewGroup parentContainer, ViewGroup childContainer) {
            super(v);

            this.parentContainer = parentContainer;
            this.childContainer = childContainer;

            this.text1 = (TextView) this.parentContainer.findViewById(R.id.text1);
            this.text2 = (TextView) this.parentContainer.findViewById(R.id.text2);
        }
    }

    /**
     * Receives the task id, animal id and instance id of the row whose cancel icon was tapped.
     */
    public static interface ITaskCancelPressListener {
        void onTaskCancelPressed(int taskId, int animalId, int instanceId);
    }

    /**
     * Receives the same three ids when a task row itself is tapped.
     */
    public static interface ITaskSelectedListener {
        void onTaskSelected(int taskId, int animalId, int instanceId);
    }
}
