/*
 * Runs one sync round. It snapshots unsynced local actions and pending records, pushes the
 * actions, and pulls server data fully or incrementally. It then deletes the snapshot, notifies
 * observers and posts a notification with the number of failed events. Because the snapshot is
 * taken before the push, cleanup deletes only rows that existed when the round began.
 */
package com.cysara.android.library.api.syncing;

import android.content.Context;

import com.cysara.android.library.api.synchronizers.failure.APISyncFailed;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.builders.SyncNotificationBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import org.sqlite.os.OperationCanceledException;

public class APISync {
    public static String TAG = "Sync";
    public static final int SYNC_RESULT_ACCOUNT_ERROR = -3;
    public static final int SYNC_RESULT_COMMUNICATION_ERROR = -2;
    public static final int SYNC_RESULT_GENERAL_ERROR = -1;
    public static final int SYNC_RESULT_SUCCESS = 1;

    public APISync() {
    }

    public static int Sync(String authKey, boolean forceFullSync, Context context, ProgressListener listener)
            throws IllegalStateException, IOException, AuthenticationException {
        int result = SYNC_RESULT_SUCCESS;

        SyncDates sd;

        // A forced full sync starts from fresh SyncDates, and stored dates whose full sync never
        // finished also turn the round into a full sync.
        if (forceFullSync) {
            sd = new SyncDates();
        } else {
            sd = Repository.getReadRepositories().readSyncInfo().read();
        }

        if (!sd.IsFullSyncFinished) {
            forceFullSync = true;
        }

        APISyncCleaner cleaner = new APISyncCleaner();
        APISyncFailed failed = new APISyncFailed();
        APISyncObserverNotifier notifier = new APISyncObserverNotifier();
        SyncToResponse responseToServer = null;
        try {
            if (cleaner.actions.size() > 0) {
                responseToServer = APISyncTo.PushToServer(authKey, cleaner.actions);
            }

            if (forceFullSync) {
                APISyncFromFull.pullFromServer(sd, authKey, listener);
            } else {
                APISyncFromPartial.pullFromServer(sd, authKey, listener);
            }

            SyncedTaskManager.mapSyncedTasks(cleaner.actions, responseToServer);
            cleaner.cleanup();
            listener.updateDone();

            notifier.notifyObservers();
        } catch (OperationCanceledException | IllegalArgumentException | IOException | JsonSyntaxException | JsonIOException ex) {
            // Network and JSON errors leave as a plain IOException, which skips failure counting
            // and the notification. A cancel or a bad server response returns
            // SYNC_RESULT_GENERAL_ERROR but still counts failed events and notifies.
            // AuthenticationException is not caught here.
            if (ex instanceof IOException || ex instanceof JsonSyntaxException || ex instanceof JsonIOException) {
                throw new IOException();
            }
            result = SYNC_RESULT_GENERAL_ERROR;
        }

        int numberOfFailedEvents = failed.mapFailedEvents(cleaner.actions, responseToServer);

        SyncNotificationBuilder.buildSyncNotification(context, numberOfFailedEvents);

        return result;
    }
}
