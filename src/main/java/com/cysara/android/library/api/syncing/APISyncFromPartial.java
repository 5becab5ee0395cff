/*
 * Incremental pull: streams the server's changes since the stored sync dates and saves each entity
 * inside one database transaction that is committed even if the pull fails. Unlike the full pull,
 * it keeps the writer's triggers in place and runs no rebuild.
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

public class APISyncFromPartial {

    public static void pullFromServer(SyncDates sd, String authKey, ProgressListener listener) throws IllegalStateException, IOException, AuthenticationException {
        Response<ResponseBody> response = null;

        response = APISyncFromBase.getResponse(sd, authKey, listener);

        SQLiteDatabase db = Repository.getDatabase();

        db.beginTransaction();
        try {
            // A failed response throws from inside the try, so the finally block still ends the
            // transaction.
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
        // Only HTTP 200 with a body is read; any other successful code returns without saving
        // anything or updating the sync dates.
        if (response.code() == HttpURLConnection.HTTP_OK
                && response.body() != null) {

            ResponseBody body = response.body();
            InputStream byteStream = body.byteStream();
            CysaraPerformanceLogger flp = new CysaraPerformanceLogger(APISyncFromPartial.class);

            SQLiteDatabase db = Repository.getDatabase();
            WriterFactory factory = new WriterFactory(db, sd);

            CountingInputStream inputStream = new CountingInputStream(byteStream);

            // The counting stream sits beneath the reader, so progress follows the bytes pulled
            // from the network.
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));

            int completeLength = 0;
            try {
                completeLength = APISyncFromBase.readAndSaveObjects(listener, flp, factory, body, inputStream, reader);

                flp.logTime(String.format("Synced and saved %s objects and rebuilt data", completeLength));
            } finally {
                // The sync dates are saved with true even when reading stopped partway, alongside
                // the entities already saved and committed.
                factory.saveSyncDates(true);
                APISyncFromBase.closeStreamsAndReaders(byteStream, inputStream, reader);
            }
        }
    }
}
