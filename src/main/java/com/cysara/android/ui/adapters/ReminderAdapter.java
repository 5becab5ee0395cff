/*
 * Displays reminders in a RecyclerView, where each row is a ViewSwitcher that slides between an
 * info panel and a panel of action buttons. getItemViewType picks an active or a finished holder
 * from Reminder.isFinished. Each holder adds its own options layout as the switcher's second child
 * and binds its buttons to the callbacks given to the constructor. GeneralViewHolder handles the
 * shared text, the slide animations and resetting recycled rows to the info panel.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cysara.android.R;
import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.util.DateFormatter;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.GeneralViewHolder> {
    /**
     * The list is used as given and read on each bind; the adapter never changes it.
     */
    private List<Reminder> mReminders;
    private IReminderCheckedListener mOnCheckedListener;
    private IDeleteClickedListener mOnClickListener;
    private OnReminderPressedListener mOnCreatePressedListener;
    Context mContext;

    public ReminderAdapter(Context context, List<Reminder> Reminders, IReminderCheckedListener onCheckedListener, IDeleteClickedListener onClickListener, OnReminderPressedListener onCreatePressedListener) {
        mReminders = Reminders;
        mContext = context;
        mOnCheckedListener = onCheckedListener;
        mOnClickListener = onClickListener;
        mOnCreatePressedListener = onCreatePressedListener;
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_reminder, parent, false);
        // Type 0 is an active reminder and any other type gets the finished holder, matching
        // getItemViewType.
        return viewType == 0 ? new ActiveViewHolder(v) : new FinishedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {
        final Reminder reminder = mReminders.get(position);
        // setData rebinds the text and listeners every time, so a recycled holder acts on the
        // reminder now at this position.
        holder.setData(reminder);
    }

    @Override
    public int getItemViewType(int position) {
        int result = 0;
        final Reminder reminder = mReminders.get(position);
        if (reminder.isFinished()) {
            result = 1;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return mReminders.size();
    }

    class ActiveViewHolder extends GeneralViewHolder {
        public ImageButton delete;
        public ImageButton check;

        public ActiveViewHolder(View itemView) {
            super(itemView);
            // Active rows get a white options panel with delete and check buttons.
            switcher.setBackgroundResource(android.R.color.white);
            View optionsView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.row_reminder_options_active, null);
            switcher.addView(optionsView);
            // Found through itemView, which now includes the options panel just added.
            delete = (ImageButton) itemView.findViewById(R.id.btnDelete);
            check = (ImageButton) itemView.findViewById(R.id.buttonCheck);
        }

        @Override
        public void setData(final Reminder reminder) {
            super.setData(reminder);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onDeleteClicked(reminder);
                }
            });
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCheckedListener.onReminderChecked(reminder);
                }
            });
        }
    }

    class FinishedViewHolder extends GeneralViewHolder {
        public ImageButton reuse;

        public FinishedViewHolder(View itemView) {
            super(itemView);
            // Finished rows offer only reuse, on a green options panel.
            switcher.setBackgroundResource(R.color.background_scottish_green);
            View optionsView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.row_reminder_options_finished, null);
            switcher.addView(optionsView);
            reuse = (ImageButton) itemView.findViewById(R.id.buttonReuse);
        }

        @Override
        public void setData(final Reminder reminder) {
            super.setData(reminder);
            reuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCreatePressedListener.onReminderPressed(reminder);
                }
            });
        }
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {
        public View info;

        public TextView title;
        public TextView date;
        public ViewSwitcher switcher;
        public ImageView unsynced;

        public GeneralViewHolder(View itemView) {
            super(itemView);
            // The root of row_reminder must be a ViewSwitcher. Child 0 is the info panel, and
            // child 1 is the options panel added by the subclass constructor.
            switcher = (ViewSwitcher) itemView;

            info = itemView.findViewById(R.id.reminder_info);
            title = (TextView) info.findViewById(R.id.txtTitle);
            date = (TextView) info.findViewById(R.id.txtDate);
            unsynced = (ImageView) info.findViewById(R.id.unsynced);
            unsynced.setVisibility(View.INVISIBLE);
        }

        public void setData(final Reminder reminder) {
            title.setText(reminder.getText());
            date.setText(DateFormatter.dateToString(reminder.getDate()));

            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switcher.setInAnimation(mContext, R.anim.slide_in_right);
                    switcher.setOutAnimation(mContext, R.anim.slide_out_left);
                    // With two children, showNext moves from info to options here and wraps back
                    // from options to info when cancel is tapped.
                    switcher.showNext();
                }
            });
            //switch back to this view
            View view = switcher.findViewById(R.id.button_cancel);
            // Both options layouts must contain button_cancel, because it is looked up inside the
            // switcher after the subclass has added its panel.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reverse slide is played so the info panel comes back in from the left.
                    switcher.setInAnimation(mContext, android.R.anim.slide_in_left);
                    switcher.setOutAnimation(mContext, android.R.anim.slide_out_right);
                    switcher.showNext();
                }
            });

            // A recycled row may still show its options panel. It is snapped back to the info
            // panel with animations cleared, so the jump is not animated.
            if (switcher.getCurrentView() != switcher.getChildAt(0))
            {
                switcher.setInAnimation(null);
                switcher.setOutAnimation(null);
                switcher.setDisplayedChild(0);
            }
        }
    }

    /**
     * Each callback receives the Reminder bound to the row, so callers can act on it directly.
     */
    public interface IReminderCheckedListener {
        public void onReminderChecked(Reminder reminder);
    }

    public interface IDeleteClickedListener {
        public void onDeleteClicked(Reminder reminder);
    }

    public interface OnReminderPressedListener {
        public void onReminderPressed(Reminder reminder);
    }
}
