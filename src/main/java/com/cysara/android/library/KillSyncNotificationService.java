/*
 * Runs as a started service so the system reports removal of the app's task to it. On that event
 * it cancels the sync notification that CysaraApplication posts. It can also be bound, and the
 * binder it returns exposes the service object itself.
 */
package com.cysara.android.library;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * Cancels the sync notification when the application task is removed.
 */
public class KillSyncNotificationService extends Service {


    /**
     * Gives bound clients in the same process direct access to the service instance.
     */
    public class KillBinder extends Binder {
        public final Service service;

        public KillBinder(Service service) {
            this.service = service;
        }
    }

    /**
     * Copied from the application constant so both classes refer to one notification.
     */
    public static int NOTIFICATION_ID = CysaraApplication.NOTIFICATION_ID;
    private final IBinder mBinder = new KillBinder(this);

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }



    /**
     * The ongoing sync notification would otherwise stay visible after the task is removed, so it
     * is cancelled here.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_ID);
    }
}
