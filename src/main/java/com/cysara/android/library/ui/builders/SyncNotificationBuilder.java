/*
 * Posts one status-bar notification after a sync run, reporting how many actions failed; nothing
 * is posted when the count is zero. When the application supplies a failed-actions activity, the
 * notification opens it on tap, and it is flagged to clear itself.
 */
package com.cysara.android.library.ui.builders;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

public class SyncNotificationBuilder
{
    public static int FAILED_NOTIFICATION_ID = 1234;
    public static void buildSyncNotification(Context context, int actionsFailedToSync)
    {
        if(actionsFailedToSync != 0)
        {
            int icon = android.R.drawable.stat_notify_sync;
            String generalNotificationLineMessageTemplate = context
                    .getResources()
                    .getString(R.string.synchronization_actionsFailedToSync);
            // The count is the only format argument, so for 3 failed actions the template's
            // placeholder is filled with 3.
            String shortMessage = String.format(generalNotificationLineMessageTemplate, actionsFailedToSync);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context)
                            .setContentTitle(context.getResources().getString(R.string.sync_finished)) // title for notification
                            .setContentText(shortMessage)
                            .setSmallIcon(icon);

            // Without a configured activity class no content intent is attached to the
            // notification.
            if (CysaraApplication.getInstance().getSyncFailedActionsActivityClass() != null)
            {
                Intent intent = new Intent(context, CysaraApplication.getInstance().getSyncFailedActionsActivityClass());
                PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, 0);
                notificationBuilder.setContentIntent(pIntent);
            }

            // The inbox style is built straight from the builder and gets no extra lines, so the
            // notification shows the title and short message set above.
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(notificationBuilder);

            Notification noti = inboxStyle.build();

            NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            // FLAG_AUTO_CANCEL is set on the built Notification rather than through the builder,
            // so it must come after build() and before notify().
            noti.flags |= Notification.FLAG_AUTO_CANCEL;

            // FAILED_NOTIFICATION_ID allows the notification to be updated later on.
            mNotificationManager.notify(FAILED_NOTIFICATION_ID, noti);

        }
    }
}
