/*
 * Shared steps of both pull variants. They request the streamed server response and turn an
 * unsuccessful one into an exception. The body is read as a JSON array of entities, each saved
 * through a WriterFactory while phase and percentage go to the listener, and finally the reader
 * and streams are closed.
 */
package com.cysara.android.library.api.syncing;

import com.cysara.android.library.api.dtos.EntityDto;
import com.cysara.android.library.api.dtos.EntityIdentifier;
import com.cysara.android.library.new_db.api.writers.WriterFactory;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.json.JSONSerializer;
import com.google.common.io.CountingInputStream;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class APISyncFromBase {

    protected static Response<ResponseBody> getResponse(SyncDates sd, String authKey, ProgressListener listener)
            throws IOException {
        listener.updatePhase(SyncPhase.Waiting);
        return RetrofitManager.getSyncFromResponse(authKey, UserAgent.getString(), sd);
    }

    /**
     * Always throws: AuthenticationException for HTTP 401, otherwise IllegalArgumentException,
     * which APISync reports as a general error.
     */
    protected static void handleBadResponse(Response<ResponseBody> response) throws AuthenticationException {
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED)
            throw new AuthenticationException("Invalid auth token");


        else if (response.errorBody() != null)
            throw new IllegalArgumentException((response.errorBody()).toString());
        throw new IllegalArgumentException();
    }

    /**
     * Expects a top-level JSON array, which is opened here and ended by closeStreamsAndReaders;
     * each element is parsed and saved before the next is read.
     */
    protected static int readAndSaveObjects(ProgressListener listener, CysaraPerformanceLogger flp, WriterFactory factory, ResponseBody body, CountingInputStream counter, JsonReader reader) throws IOException {
        reader.beginArray();
        int completeLength = 0;
        long size = body.contentLength();
        long previousProgress = 0;

        EntityDto entity;

        Class previousClass = null;
        Gson gson = JSONSerializer.getGson(true);

        while (reader.hasNext()) {
            entity = gson.fromJson(reader, EntityDto.class);

            previousClass = notifyClassChange(listener, previousClass, entity);

            factory.save(entity);

            previousProgress = notifyProgress(listener, counter, size, previousProgress);

            completeLength++;
        }
        flp.logTime(String.format("Synced and saved %s objects", completeLength));
        return completeLength;
    }

    protected static long notifyProgress(ProgressListener listener, CountingInputStream counter, long length, long previousProgress) {
        // Multiplying first keeps precision: 250 of 1000 bytes gives 25, while dividing first
        // would give 0. Only a rise is reported, so each percentage is sent once; an unknown
        // length of -1 makes the value negative, so nothing is sent.
        long pg = (counter.getCount() * 100 / length);
        if (pg > previousProgress) {
            previousProgress = pg;
            listener.updatePercentage(pg);
        }
        return previousProgress;
    }

    protected static Class notifyClassChange(ProgressListener listener, Class previousClass, EntityDto entity) {
        // The phase is updated only when the entity's type differs from the previous one: for
        // types A, A, B it changes on the first A and on B; a null entity keeps the previous
        // class.
        Class entityClass = entity == null || (previousClass != null && previousClass.equals(entity.getClass())) ? null : entity.getClass();
        if (entityClass != null) {
            previousClass = entityClass;

            EntityIdentifier identifier = EntityIdentifier.getByClass(entityClass);
            if (identifier != null)
                listener.updatePhase(SyncPhase.getById(identifier.getId()));
        }
        return previousClass;
    }

    /**
     * Each step has its own try, so a failure in one, such as endArray on an array not read to its
     * end, does not skip the remaining closes.
     */
    protected static void closeStreamsAndReaders(InputStream byteStream, CountingInputStream inputStream, JsonReader reader) {
        try {
            reader.endArray();
        } catch (Exception ignored) {
        }

        try {
            reader.close();
        } catch (Exception ignored) {
        }

        try {
            inputStream.close();
        } catch (Exception ignored) {
        }

        try {
            byteStream.close();
        } catch (Exception ignored) {
        }
    }
}
