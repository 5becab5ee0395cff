/*
 * Lists the accounts that AccountGeneral returns and lets the user switch between them. Choosing
 * an account stores it on the application object and restarts the application flow. The adapter's
 * no-argument click opens the application's login activity and closes this screen.
 */
package com.cysara.android.library.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.ui.adapters.AccountAdapter;
import com.cysara.android.library.util.SimpleDividerItemDecoration;

public class SelectAccountActivity extends AppCompatActivity implements AccountAdapter.OnClickListener {

    AccountAdapter _adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_select_account);
        AccountManager mAccountManager = AccountManager.get(this);
        Account[] accounts = AccountGeneral.getAccounts(mAccountManager);

        RecyclerView recyclerView;
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        assert recyclerView != null;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The activity serves as the adapter's OnClickListener and receives both click callbacks
        // below.
        _adapter = new AccountAdapter(accounts, this, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this,false));
        recyclerView.setAdapter(_adapter);

    }


    @Override
    public void onClick(Account account) {
        CysaraApplication application = (CysaraApplication) getApplication();
        application.setAccount(account);
        application.restartApplicationFlow(this);

    }

    @Override
    public void onClick() {
        // The login class comes from the application object rather than a fixed class; finishing
        // removes this screen from the back stack.
        CysaraApplication application = (CysaraApplication) getApplication();
        Intent intent = new Intent(this, application.getLoginActivity());
        startActivity(intent);
        finish();
    }
}
