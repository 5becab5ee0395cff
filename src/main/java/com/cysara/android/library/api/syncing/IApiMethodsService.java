/*
 * Retrofit declaration of the endpoints for authentication, the farm list and both sync
 * directions. Every path is relative to the base URL of the Retrofit instance that implements this
 * interface.
 */
package com.cysara.android.library.api.syncing;

import com.cysara.android.library.api.communication.AuthRequest;
import com.cysara.android.library.api.communication.AuthResponse;
import com.cysara.android.library.api.communication.LoginRequest;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.model.FarmInfo;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface IApiMethodsService {
    /**
     * Paths for the annotations below; the push uses REQ_sync and the streamed pull uses
     * REQ_sync_2, so the two directions hit different sync paths.
     */
    String REQ_authenticate = "user/auth";
    String REQ_getFarmList = "farm/list";
    String REQ_sync_2 = "sync/v3/all";
    String REQ_sync = "sync/v2/all";


    /**
     * Sends the auth request as the body, serialized by the configured converter; the user agent
     * goes in the User-Agent header, as on every call here.
     */
    @POST(REQ_authenticate)
    Call<AuthResponse> doAuth(@Header("User-Agent") String userAgent,
                              @Body AuthRequest authRequest);

    /**
     * Posts the login request to the farm list path and expects an array of FarmInfo in return.
     */
    @POST(REQ_getFarmList)
    Call<FarmInfo[]> doLogin(@Header("User-Agent") String userAgent,
                             @Body LoginRequest loginRequest);

    /**
     * Pushes the whole list of actions as the request body, with the auth key in the X-RequestKey
     * header; the response is one SyncResult list for the batch.
     */
    @POST(REQ_sync)
    Call<List<SyncResult>> syncToServer(@Header("X-RequestKey") String authKey,
                                        @Header("User-Agent") String userAgent,
                                        @Body List<ActionDto> changes);

    @Streaming
    @GET(REQ_sync_2)
    Call<ResponseBody> syncFromServer(@Header("X-RequestKey") String authKey,
                                      @Header("User-Agent") String userAgent,
                                      @Query("lastAnimalSyncDate") String lastAnimalSyncDate,
                                      @Query("lastReminderSyncDate") String lastReminderSyncDate,
                                      @Query("lastScheduledTaskSyncDate") String lastScheduledTaskSyncDate,
                                      @Query("lastStallSyncDate") String lastStallSyncDate,
                                      @Query("lastBoxSyncDate") String lastBoxSyncDate,
                                      @Query("lastFeedingGroupSyncDate") String lastFeedingGroupSyncDate,
                                      @Query("lastPenSyncDate") String lastPenSyncDate,
                                      @Query("lastMilkingSyncDate") String lastMilkingSyncDate,
                                      @Query("lastMilkTestSyncDate") String lastMilkTestSyncDate,
                                      @Query("lastEventSyncDate") String lastEventSyncDate,
                                      @Query("lastProtocolTemplateSyncDate") String lastProtocolTemplateSyncDate,
                                      @Query("lastProtocolInstanceSyncDate") String lastProtocolInstanceSyncDate,
                                      @Query("lastBullSyncDate") String lastBullSyncDate,
                                      @Query("lastGlobalBullSyncDate") String lastGlobalBullSyncDate,
                                      @Query("lastMatingRecommendationSyncDate") String lastMatingRecommendationSyncDate,
                                      @Query("lastCustomDiagnosisSyncDate") String lastCustomDiagnosisSyncDate,
                                      @Query("lastWorkerSyncDate") String lastWorkerSyncDate,
                                      @Query("lastMaterialSyncDate") String lastMaterialSyncDate,
                                      @Query("lastMaterialBatchSyncDate") String lastMaterialBatchSyncDate,
                                      @Query("lastStorageLocationSyncDate") String lastStorageLocationSyncDate,
                                      @Query("lastStorageUnitSyncDate") String lastStorageUnitSyncDate,
                                      @Query("lastPartnerSyncDate") String lastPartnerSyncDate,
                                      @Query("lastFarmSettingsSyncDate") String lastFarmSettingsSyncDate,
                                      @Query("lastCustomBredCodeSyncDate") String lastCustomBredCodeSyncDate,
                                      @Query("lastAnimalScanSyncDate") String lastAnimalScanSyncDate,
                                      @Query("lastDeletedEventSyncDate") String lastDeletedEventSyncDate,
                                      @Query("lastDeletedEventAnimalSyncDate") String lastDeletedEventAnimalSyncDate,
                                      @Query("lastCustomCullReasonSyncDate") String lastCustomCullReasonSyncDate);
}
