/*
 * Runs a two-step sign-in for the Android account manager. The typed email and a Hash.md5 of the
 * password go to the API client's login, the returned farms are offered in a list, and the chosen
 * farm is authenticated with the same credentials. On that second success an account named after
 * the farm and email is added or updated with its auth token. The result is passed back through
 * the authenticator response when the activity finishes. The email, hashed password and farm
 * fields carry state between these asynchronous callbacks, so each step relies on the one before
 * it having set them.
 */
package com.cysara.android.library.ui.activities;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.cysara.android.library.R;
import com.cysara.android.library.api.communication.AuthResponse;
import com.cysara.android.library.api.communication.CysaraAPI;
import com.cysara.android.library.api.communication.actions.IAuthenticateAction;
import com.cysara.android.library.api.communication.actions.ILoginAction;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.api.util.ConnectionChecker;
import com.cysara.android.library.model.FarmInfo;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;
import com.cysara.android.library.util.Hash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Both callback interfaces land on this activity. The two onSuccess overloads are told apart by
 * parameter type: FarmInfo[] answers the login and AuthResponse answers the farm authentication.
 */
public class LoginActivity extends ActionBarActivity implements ILoginAction, IAuthenticateAction {
    String email;
    String hashedPassword;
    /**
     * Must be set by the farm dialog before onSuccess(AuthResponse) runs, because that method and
     * finishLogin dereference it.
     */
    FarmInfo farm;
    String password;
    EditText usernameEditText;
    EditText passwordEditText;


    /**
     * Taken from the launching intent's extras; it stays null when the activity was started
     * directly, and then finish reports nothing.
     */
    private AccountAuthenticatorResponse mAccountAuthenticatorResponse = null;

    private Bundle mResultBundle = null;

    /**
     * Set the result that is to be sent as the result of the request that caused this
     * Activity to be launched. If result is null or this method is never called then
     * the request will be canceled.
     *
     * @param result this is returned as the result of the AbstractAccountAuthenticator request
     */
    public final void setAccountAuthenticatorResult(Bundle result) {
        mResultBundle = result;
    }

    /**
     * Sends the result or an error back to the Account Manager, then finishes the activity.
     */
    @Override
    public void finish() {
        if (mAccountAuthenticatorResponse != null) {
            // send the result bundle back if set, otherwise send an error.
            if (mResultBundle != null) {
                mAccountAuthenticatorResponse.onResult(mResultBundle);
            } else {
                mAccountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so that a second call to finish cannot report to the same response again.
            mAccountAuthenticatorResponse = null;
        }
        super.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        mAccountAuthenticatorResponse =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);

        if (mAccountAuthenticatorResponse != null) {
            mAccountAuthenticatorResponse.onRequestContinued();
        }

        boolean isNetworkAvailable = ConnectionChecker.isNetworkAvailable(this.getApplicationContext());

        // Only warns: the layout is still set up and a login can still be attempted.
        if (!isNetworkAvailable) {
            String message = getResources().getString(R.string.errors_noInternet);
            String title = getResources().getString(R.string.errors_title);
            AlertDialog alert = CysaraDialogBuilder.build(
                    this,
                    title,
                    message,
                    null);
            alert.show();
        }

        usernameEditText = (EditText) findViewById(R.id.email);
        passwordEditText = (EditText) findViewById(R.id.password);
    }

    /**
     * Both fields are read and the password hashed before the emptiness check, so email and
     * hashedPassword hold the latest input even when nothing is sent.
     */
    public void onClick(View v) {
        email = usernameEditText.getText().toString();
        password = passwordEditText.getText().toString();
        hashedPassword = Hash.md5(password);

        // An empty email or password does nothing and shows no message.
        if (!email.isEmpty() && !password.isEmpty()) {
            login(email, hashedPassword);
        }
    }

    private void login(String username, String password) {
        String message = getResources().getString(R.string.progresses_starting);
        CysaraAPI api = new CysaraAPI(this, message);
        api.login(this, username, password);
    }

    /**
     * Login callback. The farms are copied into a list so the dialog listener can index it by the
     * tapped position.
     */
    @Override
    public void onSuccess(FarmInfo[] farmInfoArray) {

        List<FarmInfo> farms = new Vector<FarmInfo>();
        farms.addAll(Arrays.asList(farmInfoArray));
       showChangeFarmDialog(farms);

    }

    private void showChangeFarmDialog(final List<FarmInfo> farms) {

        List<String> farmNames = new ArrayList<>();
        for (FarmInfo farmInfo :
                farms) {
            farmNames.add(farmInfo.farmName);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.str_change_farm)
                .setItems(farmNames.toArray(new String[1]), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The names were added in the same order as farms, so position which picks
                        // the matching FarmInfo.
                        farm = farms.get(which);
                        String message = getResources().getString(R.string.progresses_authenticating);
                        CysaraAPI api = new CysaraAPI(LoginActivity.this, message);
                        // Authenticates again with the stored email and hashed password plus the
                        // chosen farm id. The outcome arrives in onSuccess(AuthResponse) or in one
                        // of the failure callbacks.
                        api.authenticateFarm(LoginActivity.this, email, hashedPassword, farm.farmId);
                    }
                });
        final AlertDialog changeFarmDialog = builder.create();
        // Not cancelable, so the list can only be left by picking a farm.
        changeFarmDialog.setCancelable(false);
        changeFarmDialog.show();
    }

    /**
     * Shared failure callback for both requests; the dialog has no listener, and the form stays
     * open for another try.
     */
    @Override
    public void onFail() {
        String message = getResources().getString(R.string.errors_invalidAuthentication);
        String title = getResources().getString(R.string.errors_title);
        AlertDialog alert = CysaraDialogBuilder.build(
                this,
                title,
                message,
                null);
        alert.show();
    }

    @Override
    public void onNoInternetConnection() {
        String message = getResources().getString(R.string.errors_noInternet);
        String title = getResources().getString(R.string.errors_title);
        AlertDialog alert = CysaraDialogBuilder.build(
                this,
                title,
                message,
                null);
        alert.show();
    }

    @Override
    public void onCancel() {
        // Do nothing.
    }

    @Override
    public void onUnauthorized() {
        String title = getResources().getString(R.string.errors_title);
        String message = getResources().getString(R.string.errors_unauthorized);
        AlertDialog alert = CysaraDialogBuilder.build(
                this,
                title,
                message,
                null);
        alert.show();
    }

    @Override
    public void onTimeout() {
        String title = getResources().getString(R.string.errors_title);
        String message = getResources().getString(R.string.errors_timeout);
        AlertDialog alert = CysaraDialogBuilder.build(
                this,
                title,
                message,
                null);
        alert.show();
    }


    /**
     * Farm authentication callback: saves the account with the hashed password as its password and
     * the farm details as user data, then hands the token back.
     */
    @Override
    public void onSuccess(AuthResponse response) {
        final AccountManager mAccountManager = AccountManager.get(getBaseContext());

        final String authToken = response.authToken.authKey;
        final String username = farm.farmName + " - " + email;
        final Account account = new Account(username, AccountGeneral.getAccountType());
        Bundle userData = new Bundle();
        userData.putString("Email", email);
        userData.putString("FarmId", farm.farmId);
        userData.putString("FarmName", farm.farmName);

        // addAccountExplicitly returns false when the account cannot be added, for instance when
        // the name already exists. In that case only the password and the FarmName entry are
        // rewritten.
        if (!mAccountManager.addAccountExplicitly(account, hashedPassword, userData)) {
            mAccountManager.setPassword(account, hashedPassword);
            mAccountManager.setUserData(account, "FarmName", farm.farmName);
        }

        // The token is stored under the type "Full access"; code that reads it back has to ask for
        // the same string.
        mAccountManager.setAuthToken(account, "Full access", authToken);

        finishLogin(authToken, account);
    }

    protected void finishLogin(String authToken, Account account) {
        //the intent we are to respond with
        final Intent resultIntent = new Intent();
        resultIntent.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
        resultIntent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        resultIntent.putExtra(AccountManager.KEY_AUTHTOKEN, authToken);
        resultIntent.putExtra("Email", email);
        resultIntent.putExtra("FarmId", farm.farmId);
        resultIntent.putExtra("FarmName", farm.farmName);
        // The extras bundle becomes the authenticator result, so finish reports success rather
        // than canceled. setResult serves callers that used startActivityForResult.
        setAccountAuthenticatorResult(resultIntent.getExtras());
        setResult(RESULT_OK, resultIntent);

        //end the activity
        finish();
    }
}
