/*
 * Adds account handling to the navigation drawer activity. onCreate loads the last selected
 * account, shows its farm name and email in the drawer header, and makes both labels open the
 * account selection screen. When there is no account yet, selection is started for a result, and a
 * cancel there ends this activity. Each onResume checks again and restarts the application flow
 * once the account is gone.
 */
package com.cysara.android.library.ui.activities.navigationactivities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.ui.activities.SelectAccountActivity;

/**
 * An activity that has NavigationDrawer capabilities. Does NOT have SyncAdapter capabilities.
 */
public abstract class NavigationAccountActivity extends NavigationCoreActivity {

    /**
     * Request code used only to recognize the selection result in onActivityResult.
     */
    private static final int SELECT_ACCOUNT_REQUEST = 0x1B9;

    protected AccountManager mAccountManager;
    protected Account mAccount;

    protected TextView txtFarm;
    protected TextView txtEmail;

    private void selectAccount() {
        Intent intent = new Intent(this, SelectAccountActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the FarmName and Email user data that the login stores on the account; mAccount must
     * be non-null.
     */
    protected void setFarmAndEmailLabels() {
        String farm = mAccountManager.getUserData(mAccount, "FarmName");
        String email = mAccountManager.getUserData(mAccount, "Email");
        txtFarm.setText(farm);
        txtEmail.setText(email);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //check if account still exists
        Account account = AccountGeneral.getLastSelectedAccount(this, AccountManager.get(this));
        // A null result means no account is selected or the selected one no longer exists, so the
        // application flow starts over.
        if (account == null) {
            CysaraApplication application = (CysaraApplication) getApplication();
            application.restartApplicationFlow(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAccountManager = AccountManager.get(this);
        mAccount = AccountGeneral.getLastSelectedAccount(this, mAccountManager);

        // header comes from the superclass and must be ready once super.onCreate returns.
        txtFarm = (TextView) header.findViewById(R.id.farm);
        txtEmail = (TextView) header.findViewById(R.id.email);

        ImageView iconDown = (ImageView) header.findViewById(R.id.icon_down);
        Drawable icon = iconDown.getDrawable();
        // mutate gives this drawable its own state, so tinting it white leaves other uses of the
        // same resource unchanged.
        icon.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        iconDown.setImageDrawable(icon);

        View.OnClickListener accountSelectionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAccount();
            }
        };

        txtFarm.setOnClickListener(accountSelectionListener);
        txtEmail.setOnClickListener(accountSelectionListener);



        if (mAccount == null) {
            startActivityForResult(new Intent(this, SelectAccountActivity.class), SELECT_ACCOUNT_REQUEST);
        } else {
            ((CysaraApplication) getApplication()).setAccount(mAccount);
            setFarmAndEmailLabels();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Backing out of the selection screen yields RESULT_CANCELED, so this activity closes
        // rather than running without an account; other result codes are ignored.
        if (requestCode == SELECT_ACCOUNT_REQUEST && resultCode == RESULT_CANCELED) {
            finish();
        }
    }
}
