/*
 * Runs the login and farm-authentication requests through RetrofitManager while a spinner with the
 * given message is shown. Each public call stores the caller's action, opens a new dialog, then
 * hands a request body and a shared callback field to RetrofitManager. The callbacks close the
 * dialog and turn the reply into one action method. The dialog and the actions live in fields, so
 * a second call before the first reply replaces them, and the first reply then closes the newer
 * dialog and reports to the newer action.
 */
package com.cysara.android.library.api.communication;

import android.app.ProgressDialog;
import android.content.Context;

import com.cysara.android.library.api.communication.actions.IAuthenticateAction;
import com.cysara.android.library.api.communication.actions.ILoginAction;
import com.cysara.android.library.api.syncing.RetrofitManager;
import com.cysara.android.library.model.FarmInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * API for communicating with the web services
 */
public class CysaraAPI {

    Context mContext;
    ProgressDialog mDialog;
    String mMessage;
    ILoginAction mILoginAction;
    IAuthenticateAction mIAuthenticateAction;
    Callback<FarmInfo[]> loginCallback = new Callback<FarmInfo[]>() {
        @Override
        public void onResponse(Call<FarmInfo[]> call, Response<FarmInfo[]> response) {
            // The dialog closes on every HTTP reply, but codes other than 401 and 999 that are not
            // 2xx reach no action method.
            mDialog.cancel();
            if (response.isSuccessful()) {
                // Only 200 with a non-null, non-empty array is success; a 200 with an empty array,
                // or another 2xx code, goes to onFail.
                if (response.code() == 200 && response.body() != null && response.body().length != 0) {
                    mILoginAction.onSuccess(response.body());
                } else
                    mILoginAction.onFail();
            } else if (response.code() == 401) {
                mILoginAction.onUnauthorized();
            } else if (response.code() == 999) {
                mILoginAction.onTimeout();
            }
        }

        @Override
        public void onFailure(Call<FarmInfo[]> call, Throwable t) {
            cancelProgressDialog();
            // Any transport-level Throwable, not only a lost connection, is reported as no
            // internet connection.
            mILoginAction.onNoInternetConnection();
        }
    };
    Callback<AuthResponse> authCallback = new Callback<AuthResponse>() {
        @Override
        public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
            mDialog.cancel();
            if (response.isSuccessful()) {
                // A 2xx reply other than 200 only closes the dialog and calls no action method.
                if (response.code() == 200) {
                    mIAuthenticateAction.onSuccess(response.body());
                }
            } else if (response.code() == 401) {
                mIAuthenticateAction.onUnauthorized();
            } else if (response.code() == 999) {
                mIAuthenticateAction.onTimeout();
            }
        }

        @Override
        public void onFailure(Call<AuthResponse> call, Throwable t) {
            cancelProgressDialog();
            mIAuthenticateAction.onNoInternetConnection();
        }
    };

    public CysaraAPI(Context Context, String message) {
        mContext = Context;
        mMessage = message;
    }


    public void login(
            ILoginAction action,
            String username,
            String password) {
        mILoginAction = action;
        // The dialog must exist before the request starts, since every callback path cancels
        // mDialog.
        showProgressDialog();
        RetrofitManager.getFarmList(new LoginRequest(username, password), loginCallback);
    }

    public void authenticateFarm(IAuthenticateAction action, String username,
                                 String password,
                                 String farmId) {
        mIAuthenticateAction = action;
        showProgressDialog();
        RetrofitManager.authenticateFarm(new AuthRequest(username, password, farmId), authCallback);
    }

    private void showProgressDialog() {
        mDialog = new ProgressDialog(mContext);
        mDialog.setMessage(mMessage);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back-press cannot dismiss it, so only a callback closes the dialog.
        mDialog.setCancelable(false);
        mDialog.show();
    }

    private void cancelProgressDialog() {
        mDialog.cancel();
    }
}
