/*
 * After a successful login, stores the account on the application and opens the application's
 * flow-control activity as a fresh task.
 */
package com.cysara.android.library.ui.activities;

import android.accounts.Account;
import android.content.Intent;

import com.cysara.android.library.CysaraApplication;

public class DairyLoginActivity extends LoginActivity {

    @Override
    protected void finishLogin(String authToken, Account account) {
        CysaraApplication application = (CysaraApplication) getApplication();
        application.setAccount(account);

        Intent intent = new Intent(this, application.getFlowControlActivity());
        // Clearing the task removes the login screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
