/*
 * Android service that creates the account authenticator in onCreate and returns its binder to
 * each client that binds, which is how the framework reaches it.
 */
package com.cysara.android.library.api.syncing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
    private AccountAuthenticator mAuthenticator;

    @Override
    public void onCreate() {
        mAuthenticator = new AccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
