/*
 * Builds Retrofit clients for the sync API and wraps each endpoint call, either enqueued with a
 * caller-supplied Callback or executed synchronously and returned as a Response. Every public
 * method creates a fresh Retrofit instance and IApiMethodsService proxy through getRetrofit, so no
 * client or connection pool is shared between calls. The base URL comes from the build config key
 * "domain", and JSON goes through the project Gson from JSONSerializer. Login and farm
 * authentication send UserAgent.getString() as the agent, while the two sync methods take the
 * token and agent from the caller.
 */
package com.cysara.android.library.api.syncing;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.api.communication.AuthRequest;
import com.cysara.android.library.api.communication.AuthResponse;
import com.cysara.android.library.api.communication.LoginRequest;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.model.FarmInfo;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.json.JSONSerializer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {



    /**
     * Sets a 10 s connect timeout, a 600 s (60 * 10) read timeout and an 1800 s (60 * 30) write
     * timeout, so a slow response may take up to ten minutes and a slow upload up to thirty.
     */
    static Retrofit getRetrofit() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // newBuilder copies the default client's settings, and build produces the client that
        // Retrofit actually uses.
        okHttpClient = okHttpClient.newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60 * 10, TimeUnit.SECONDS)
                .writeTimeout(60 * 30, TimeUnit.SECONDS).build();
                return new Retrofit.Builder()
                .baseUrl((String) BuildConfigGetter.getValue(CysaraApplication.getInstance(), "domain"))
                .addConverterFactory(GsonConverterFactory.create(JSONSerializer.getGson(false)))
                .client(okHttpClient)
                .build();
    }

    /**
     * Overrides only the connect (10 s) and read (600 s) timeouts, so the write timeout stays
     * whatever the given client had. Settings are copied through newBuilder, which leaves the
     * passed client unchanged.
     */
    static Retrofit getRetrofit(OkHttpClient okHttpClient) {
        OkHttpClient client = okHttpClient.newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60 * 10, TimeUnit.SECONDS).build();
        return new Retrofit.Builder()
                .baseUrl((String) BuildConfigGetter.getValue(CysaraApplication.getInstance(), "domain"))
                .addConverterFactory(GsonConverterFactory.create(JSONSerializer.getGson(false)))
                .client(client)
                .build();
    }

    public static void getFarmList(LoginRequest request, Callback<FarmInfo[]> callback) {
        Retrofit retrofit = getRetrofit();
        IApiMethodsService mMethodService = retrofit.create(IApiMethodsService.class);
        Call<FarmInfo[]> response = mMethodService.doLogin(UserAgent.getString(), request);
        // enqueue returns at once; Retrofit runs the request on a background thread and reports
        // success or failure to the callback.
        response.enqueue(callback);
    }

    public static void authenticateFarm(AuthRequest request, Callback<AuthResponse> callback) {
        Retrofit retrofit = getRetrofit();
        IApiMethodsService mMethodService = retrofit.create(IApiMethodsService.class);
        Call<AuthResponse> responseCall = mMethodService.doAuth(UserAgent.getString(), request);
        responseCall.enqueue(callback);
    }

    /**
     * execute blocks the calling thread, so this must not run on the Android main thread. Network
     * failures surface as IOException, while HTTP error codes come back as a Response whose
     * isSuccessful is false.
     */
    public static Response<AuthResponse> authenticateFarm(AuthRequest request) throws IOException {
        Retrofit retrofit = getRetrofit();
        IApiMethodsService mMethodService = retrofit.create(IApiMethodsService.class);
        Call<AuthResponse> responseCall = mMethodService.doAuth(UserAgent.getString(), request);
        return responseCall.execute();
    }

    public static Response<List<SyncResult>> getSyncToResponse(String token, String userAgent, List<ActionDto> actionList) throws IOException {
        Retrofit retrofit = getRetrofit();
        IApiMethodsService mMethodService = retrofit.create(IApiMethodsService.class);
        // The server's per-action outcomes are deserialized by Gson into SyncResult objects.
        Call<List<SyncResult>> responseCall = mMethodService.syncToServer(token, userAgent, actionList);
        return responseCall.execute();
    }

    /**
     * Asks the server for changes per data category and returns the raw body unparsed, leaving
     * parsing to the caller.
     */
    public static Response<ResponseBody> getSyncFromResponse(String token, String userAgent, SyncDates info) throws IOException {
        Retrofit retrofit = getRetrofit();
        IApiMethodsService mMethodService = retrofit.create(IApiMethodsService.class);
        // A new SimpleDateFormat per call means this non-thread-safe formatter is never shared,
        // and Locale.US keeps the digits independent of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormatter.UTF_FORMAT, Locale.US);

        // Arguments are positional, so this order must match the parameters of syncFromServer, not
        // the field order in SyncDates. A fresh SyncDates formats every category as the epoch.
        Call<ResponseBody> responseCall = mMethodService.syncFromServer(token, userAgent,
                sdf.format(info.AnimalSynchronizationDate),
                sdf.format(info.RemindersSynchronizationDate),
                sdf.format(info.ScheduledTasksSynchronizationDate),
                sdf.format(info.StallsSynchronizationDate),
                sdf.format(info.BoxesSynchronizationDate),
                sdf.format(info.FeedingGroupsSynchronizationDate),
                sdf.format(info.PensSynchronizationDate),
                sdf.format(info.MilkingAveragesResultsSynchronizationDate),
                sdf.format(info.MilkingTestResultsSynchronizationDate),
                sdf.format(info.EventsSynchronizationDate),
                sdf.format(info.ProtocolTemplateSyncDate),
                sdf.format(info.ProtocolInstanceSyncDate),
                sdf.format(info.BullsSyncDate),
                sdf.format(info.GlobalBullsSyncDate),
                sdf.format(info.MatingRecommendationSyncDate),
                sdf.format(info.CustomDiagnosesSyncDate),
                sdf.format(info.WorkersSyncDate),
                sdf.format(info.MaterialsSyncDate),
                sdf.format(info.MaterialBatchControlsSyncDate),
                sdf.format(info.StorageLocationsSyncDate),
                sdf.format(info.StorageUnitSyncDate),
                sdf.format(info.PartnersSyncDate),
                sdf.format(info.FarmSettingsSyncDate),
                sdf.format(info.CustomBredCodeSyncDate),
                sdf.format(info.AnimalScanSyncDate),
                sdf.format(info.DeletedEventSyncDate),
                sdf.format(info.DeletedEventAnimalSyncDate),
                sdf.format(info.CustomCullReasonSyncDate));
        return responseCall.execute();
    }
}
