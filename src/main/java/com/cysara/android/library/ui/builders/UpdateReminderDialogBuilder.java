/*
 * Shows a confirmation dialog for one reminder that either deletes or completes it, depending on a
 * flag. The flag picks the title, the confirm label and which service runs on confirm, and the
 * service's boolean result picks a success or an error toast. The reminder text sits in a disabled
 * field for reference only, and cancel just closes the dialog.
 */
package com.cysara.android.library.ui.builders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cysara.android.library.R;
import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.services.CompleteReminderService;
import com.cysara.android.library.services.DeleteReminderService;

public class UpdateReminderDialogBuilder
{
    Context mContext;
    Reminder mReminder;
    long mActionId;
    /**
     * true means delete and false means complete; it is read when the dialog is built and again in
     * the click handler.
     */
    boolean mRemove;
    String mReminderText;

    public UpdateReminderDialogBuilder(Context context, long actionId, Reminder reminder, boolean remove, String reminderText)
    {
        mContext = context;
        this.mActionId = actionId;
        this.mReminder = reminder;
        mRemove = remove;
        this.mReminderText = reminderText;
    }

    public void create()
    {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogLayout = inflater.inflate(R.layout.dialog_edit_text, null);

        EditText reminder = dialogLayout.findViewById(R.id.text1);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogLayout);

        String title;
        String confirm;

        if (mRemove)
        {
            title = mContext.getResources().getString(R.string.delete_reminder);
            confirm = mContext.getResources().getString(R.string.delete);
        }
        else
        {
            title = mContext.getResources().getString(R.string.complete_reminder);
            confirm = mContext.getResources().getString(R.string.complete);
        }

        builder.setTitle(title);

        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (mRemove)
                {
                    // Both services take the action id and the reminder; execute() runs directly
                    // inside the click callback, and its return value alone decides which message
                    // is shown.
                    DeleteReminderService deleteReminderService = new DeleteReminderService(mActionId, mReminder);
                    if (deleteReminderService.execute())
                    {
                        Toast.makeText(mContext, R.string.successes_reminderDeletion, Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(mContext, R.string.errors_reminderDeletion, Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    CompleteReminderService completeReminderService = new CompleteReminderService(mActionId, mReminder);
                    if (completeReminderService.execute())
                    {
                        Toast.makeText(mContext, R.string.successes_reminderCompletion, Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(mContext, R.string.errors_reminderCompletion, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        builder.setNegativeButton(mContext.getString(R.string.cancel), null);//default action is dismiss dialog
        AlertDialog dialog = builder.create();
        dialog.show();

        // The field only shows the reminder text, so it is made non-editable.
        reminder.setEnabled(false);
        if (mReminderText != null || !"".equals(mReminderText))
            reminder.setText(mReminderText);
    }

}
