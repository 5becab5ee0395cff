/*
 * Connects the app's account to Android's AccountManager. Adding an account, and any sign-in the
 * server rejects, both return an intent for the app's login screen. getAuthToken signs in against
 * the farm endpoint with the email, password and farm ID kept on the account, then caches the
 * returned key as the auth token. The context given at construction is used both to reach
 * AccountManager and to build the login intent.
 */
package com.cysara.android.library.api.syncing;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.api.communication.AuthRequest;
import com.cysara.android.library.api.communication.AuthResponse;

import java.io.IOException;

import retrofit2.Response;

public class AccountAuthenticator extends AbstractAccountAuthenticator {
    private Context mContext;

    public AccountAuthenticator(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        // The framework starts the intent in the returned bundle, so adding an account always goes
        // through the login screen, which reports back through the response placed in the intent.
        return getLoginBundle(response);
    }

    /**
     * Signs in again with the stored MD5 password; a rejected sign-in asks for the login screen.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) throws NetworkErrorException {
        // The email and farm ID come from the account's user data and the password from
        // AccountManager's password slot; a missing value is passed on as null.
        AccountManager accountManager = AccountManager.get(mContext);
        AuthRequest request = new AuthRequest(
                accountManager.getUserData(account, AccountGeneral.ACCOUNT_EMAIL),
                accountManager.getPassword(account),
                accountManager.getUserData(account, AccountGeneral.ACCOUNT_FARM_ID));
        Response<AuthResponse> authResponse;
        try {
            authResponse = RetrofitManager.authenticateFarm(request);
        } catch (IOException e) {
            // A transport failure becomes NetworkErrorException, so AccountManager reports a
            // network error to the caller instead of prompting for a new login.
            throw new NetworkErrorException(e);
        }
        // Any status other than 200, an empty body or a body without a token object counts as a
        // rejected sign-in, so a 500 falls back to the login screen just like a 401.
        if (authResponse.code() != 200 || authResponse.body() == null || authResponse.body().authToken == null) {
            return getLoginBundle(response);
        }
        String authToken = authResponse.body().authToken.authKey;
        // Storing the key under the requested token type lets AccountManager serve it from its
        // cache on later requests until it is invalidated.
        accountManager.setAuthToken(account, authTokenType, authToken);

        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        return result;
    }

    /**
     * The login activity class comes from the application instance, and the response extra lets
     * that activity complete the pending AccountManager request.
     */
    private Bundle getLoginBundle(AccountAuthenticatorResponse response) {
        Intent intent = new Intent(mContext, CysaraApplication.getInstance().getLoginActivity());
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        // No feature is reported as supported, so every feature check answers false.
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
