/*
 * Decides at start-up which screen comes next and then finishes itself, while subclasses supply
 * the four screens. With no accounts the user goes to login. With several accounts and none last
 * selected, the user goes to account selection. A single account is used automatically. Once an
 * account is set on the application, the stored sync info decides between database initialization
 * and the root screen.
 */
package com.cysara.android.library.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public abstract class FlowControlActivityAbstract extends Activity{

    /**
     * Builds its own read component over the shared database. A full sync is needed when there is
     * no sync info row, or when the first row says the full sync has not finished; rows after the
     * first are not examined.
     */
    public static boolean isFullSyncNeeded() {
        final RepositoryReadComponent component = DaggerRepositoryReadComponent.builder()
                .databaseModule(new DatabaseModule(Repository.getDatabase()))
                .build();
        boolean isFullSyncNeeded;
        List<SyncDates> list = component.readSyncInfo().getObjects();
        if (list.size() == 0 || !list.get(0).IsFullSyncFinished) {
            isFullSyncNeeded = true;
        } else {
            isFullSyncNeeded = false;
        }
        return isFullSyncNeeded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountManager accountManager = AccountManager.get(this);
        final Account[] accounts = AccountGeneral.getAccounts(accountManager);
        final int accountCount = accounts.length;
        Account account = AccountGeneral.getLastSelectedAccount(this, accountManager);
        CysaraApplication app = (CysaraApplication)getApplication();

        // No account on the device means the user must log in first.
        if (accountCount == 0) {
            startLoginActivity();
            finish();
        } else if (account == null && accountCount > 1) {
            startSelectAccountActivity();
            finish();
        } else {
            // With exactly one account and none last selected, that account is used without
            // asking.
            if (account == null && accountCount == 1) {
                account = accounts[0];
            }

            if (account == null) {
                // Finishes without starting any other screen.
                finish();
            }
            else{
                ((CysaraApplication)getApplication()).setAccount(account);
                // Runs after the account is set on the application, so the next screen starts with
                // it in place.
                if (isFullSyncNeeded()) {
                    startDatabaseInitialization();
                } else {
                    startRootActivity();
                }
                finish();
            }

        }
    }

    public abstract void startLoginActivity();
    public abstract void startSelectAccountActivity();
    public abstract void startDatabaseInitialization();
    public abstract void startRootActivity();


}
