/*
 * Android sync adapter that gets an auth token for the account, runs APISync.Sync and reports
 * everything back as broadcasts that share one action string. It passes itself to APISync as the
 * ProgressListener, so phase, percentage and completion updates also become broadcasts. Each
 * message carries a single extra, and receivers tell messages apart by which key is present. The
 * final result code is broadcast once at the end, except on account errors, which send
 * SYNC_RESULT_ACCOUNT_ERROR instead and return early.
 */
package com.cysara.android.library.api.syncing;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.io.IOException;

public class SyncAdapter extends AbstractThreadedSyncAdapter implements ProgressListener{

    ContentResolver mContentResolver;
    AccountManager mAccountManager;
    Context mContext;

    public static String ACTION = "com.cysara.android.syncbroadcast";
    public static String FULL_SYNC = "FULL_SYNC";
    public static String SYNC_WITH_SERVER_RESULT = "SYNC_WITH_SERVER_RESULT";
    public static String SYNC_PROGRESS_PERCENTAGE = "SYNC_PROGRESS_PERCENTAGE";
    public static String SYNC_PROGRESS_PHASE = "SYNC_PROGRESS_PHASE";
    public static String SYNC_PROGRESS_DONE = "SYNC_PROGRESS_DONE";

    private final String TAG = getClass().getSimpleName();

    /**
     * Set up the sync adapter
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        mContentResolver = context.getContentResolver();
        mAccountManager = AccountManager.get(context);
        mContext = context;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, android.content.SyncResult syncResult) {

        // When the extra is absent, fullSync is false.
        boolean fullSync = extras.getBoolean(FULL_SYNC, false);
        // The account name doubles as the database name, and the repository is pointed at it
        // before any sync work runs.
        String dbName = account.name;

        Repository.SetContext(getContext(), dbName);

        // Stays SUCCESS unless a sync call returns another code or an exception below replaces it.
        int syncWithServerResult = APISync.SYNC_RESULT_SUCCESS;
        try {
            // onPerformSync runs on the adapter's own worker thread, which permits this blocking
            // call. notifyAuthFailure set to true lets AccountManager post a notification when
            // credentials are needed.
            String authToken = mAccountManager.blockingGetAuthToken(account, "Full access", true);

            if (authToken != null){
                try {
                    syncWithServerResult = APISync.Sync(authToken, fullSync, mContext, this);
                } catch (AuthenticationException e) {
                    authToken = refreshToken(authToken, account);
                    if (authToken == null){
                        updateAccountFailed();
                        return;
                    } else {
                        try {
                            syncWithServerResult = APISync.Sync(authToken, fullSync, mContext, this);
                        } catch (AuthenticationException e2){
                            refreshToken(authToken, account);
                        }
                    }
                }

            } else {
                updateAccountFailed();
                return;
            }

        } catch (OperationCanceledException | AuthenticatorException | IOException e) {
            // An IOException from the token fetch maps to a communication error, while
            // cancellation and authenticator failures are logged to Crashlytics as general errors.
            if (e instanceof IOException){
                syncWithServerResult = APISync.SYNC_RESULT_COMMUNICATION_ERROR;
            } else {
                Crashlytics.logException(e);
                syncWithServerResult = APISync.SYNC_RESULT_GENERAL_ERROR;
            }

        }
        sendBroadcast(syncWithServerResult);
    }

    /**
     * Returns null on any exception, which onPerformSync treats as an account failure.
     * Invalidation must come first, or blockingGetAuthToken would return the same cached token.
     */
    private String refreshToken(String authToken, Account account){
        try {
            mAccountManager.invalidateAuthToken(AccountGeneral.getAccountType(), authToken);
            return mAccountManager.blockingGetAuthToken(account, "Full access", true);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public void sendBroadcast(int syncWithServerResult){
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.putExtra(SYNC_WITH_SERVER_RESULT, syncWithServerResult);
        mContext.sendBroadcast(intent);
    }
    public void updateAccountFailed(){
        sendBroadcast(APISync.SYNC_RESULT_ACCOUNT_ERROR);

    }

    @Override
    public void updatePercentage(long percentage) {
        Intent intent = new Intent();
        intent.setAction(ACTION);
        // The value goes in as a long extra, so receivers must read it with getLongExtra.
        intent.putExtra(SYNC_PROGRESS_PERCENTAGE, percentage);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void updatePhase(SyncPhase phase) {
        // A null phase sends nothing. Otherwise only the numeric id is sent, and SyncPhase.getById
        // maps it back to a constant.
        if (phase != null) {
            Intent intent = new Intent();
            intent.setAction(ACTION);
            intent.putExtra(SYNC_PROGRESS_PHASE, phase.getId());
            mContext.sendBroadcast(intent);
        }
    }

    @Override
    public void updateDone() {
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.putExtra(SYNC_PROGRESS_DONE, true);
        mContext.sendBroadcast(intent);
    }
}
