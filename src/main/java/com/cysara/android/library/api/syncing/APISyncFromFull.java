/*
 * Full pull: the whole server response is saved inside one database transaction while the writer's
 * triggers are removed, after which the writer rebuilds its data and the triggers are recreated.
 * The sync dates are saved whether or not reading succeeded, with a flag that is true only when
 * both reading and rebuilding finished. The transaction is committed even on failure.
 */
package com.cysara.android.library.api.syncing;

import com.cysara.android.library.new_db.api.writers.WriterFactory;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.google.common.io.CountingInputStream;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import org.sqlite.database.sqlite.SQLiteDatabase;

import retrofit2.Response;

public class APISyncFromFull {

    public static void pullFromServer(SyncDates sd, String authKey, ProgressListener listener) throws IllegalStateException, IOException, AuthenticationException {
        Response<ResponseBody> response = null;

        response = APISyncFromBase.getResponse(sd, authKey, listener);

        SQLiteDatabase db = Repository.getDatabase();

        db.beginTransaction();
        try {
            // Only a non-null response is handled; a failed one throws from inside the try, so the
            // finally block still commits and ends the transaction.
            if (response != null && !response.isSuccessful()) {
                APISyncFromBase.handleBadResponse(response);
            }
            if (response != null && response.isSuccessful()) {
                handleGoodResponse(sd, listener, response);
            }
        } finally {
            // Whatever was saved is committed, also when the sync fails midway
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    protected static void handleGoodResponse(SyncDates sd, ProgressListener listener, Response<ResponseBody> response) throws IOException {
        // Anything but HTTP 200 with a body, such as another 2xx code, saves nothing and leaves
        // the sync dates untouched.
        if (response.code() == HttpURLConnection.HTTP_OK
                && response.body() != null) {

            ResponseBody body = response.body();
            InputStream byteStream = body.byteStream();
            CysaraPerformanceLogger flp = new CysaraPerformanceLogger(APISyncFromFull.class);

            SQLiteDatabase db = Repository.getDatabase();
            WriterFactory factory = new WriterFactory(db, sd);

            CountingInputStream inputStream = new CountingInputStream(byteStream);

            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));

            boolean syncedAndRebuilt = false;
            int completeLength = 0;
            try {
                factory.deleteTriggers();

                completeLength = APISyncFromBase.readAndSaveObjects(listener, flp, factory, body, inputStream, reader);

                factory.rebuildData();
                syncedAndRebuilt = true;

                flp.logTime(String.format("Synced and saved %s objects and rebuilt data", completeLength));
            } finally {
                // Triggers are recreated in finally so a failed read or rebuild does not leave the
                // database without them.
                factory.createTriggers();
                factory.saveSyncDates(syncedAndRebuilt);
                APISyncFromBase.closeStreamsAndReaders(byteStream, inputStream, reader);
            }
        }
    }
}
