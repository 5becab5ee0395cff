/*
 * Pushes unsynced actions to the server in one request and wraps the per-action results in a
 * SyncToResponse.
 */
package com.cysara.android.library.api.syncing;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Response;

public class APISyncTo {
    public static String TAG = "Sync";

    public APISyncTo() {
    }

    public static SyncToResponse PushToServer(String authKey, List<ActionDto> gatheredData)
            throws IllegalStateException, IOException, AuthenticationException {

        CysaraPerformanceLogger flp = new CysaraPerformanceLogger(APISyncTo.class);
        Response<List<SyncResult>> response;
        SyncToResponse sync = null;

        response = RetrofitManager.getSyncToResponse(authKey, UserAgent.getString(), gatheredData);

        // A 401 raises AuthenticationException and any other failure raises
        // IllegalArgumentException, which APISync reports as a general error.
        if (response != null && !response.isSuccessful()) {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED)
                throw new AuthenticationException("Invalid auth token");
            else if (response.errorBody() != null)
                throw new IllegalArgumentException((response.errorBody()).toString());
            else throw new IllegalArgumentException();
        }

        // A null response or a success code other than 200 returns null, which APISync then passes
        // on to task and failure mapping.
        if (response != null && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            sync = new SyncToResponse(response.body());
        }
        // A null list is logged as zero objects.
        flp.logTime(String.format("Send %s objects to server", gatheredData != null ? gatheredData.size() : 0));
        return sync;
    }
}
