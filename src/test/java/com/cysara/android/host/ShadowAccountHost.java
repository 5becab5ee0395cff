/*
 * Extends Robolectric's account manager shadow so that blockingGetAuthToken falls back to the
 * app's authenticator. When the stored token is null, it binds AuthenticatorService on the main
 * thread and calls getAuthToken on the returned binder. It then blocks on a future that the
 * response callback completes. An error yields an empty bundle, so the token read from it is null,
 * and any exception also returns null.
 */
package com.cysara.android.host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;

import com.cysara.android.library.api.syncing.AuthenticatorService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of Android's AccountManager that Robolectric lacks: when no token is stored,
 * blockingGetAuthToken asks the app's authenticator through its service, as Android does.
 */
@Implements(AccountManager.class)
public class ShadowAccountHost extends ShadowAccountManager {
    @Implementation
    @Override
    protected String blockingGetAuthToken(Account account, String authTokenType, boolean notifyAuthFailure) {
        String token = super.blockingGetAuthToken(account, authTokenType, notifyAuthFailure);
        if (token != null) {
            return token;
        }
        CompletableFuture<Bundle> result = new CompletableFuture<>();
        IAccountAuthenticatorResponse response = new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle bundle) {
                result.complete(bundle);
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int code, String message) {
                // Completing with an empty bundle instead of failing the future makes the caller
                // get a null token.
                result.complete(new Bundle());
            }
        };
        try {
            // MainThread.call creates and binds the service on the main thread, and the binder is
            // then used from the calling thread.
            IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(MainThread.call(() -> {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
                return Robolectric.buildService(AuthenticatorService.class).create().get()
                        .onBind(new Intent("android.accounts.AccountAuthenticator"));
            }));
            authenticator.getAuthToken(response, account, authTokenType, new Bundle());
            // Waits at most one minute; a timeout throws and falls to the null return below.
            return result.get(1, TimeUnit.MINUTES).getString(AccountManager.KEY_AUTHTOKEN);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
