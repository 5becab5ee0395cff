/*
 * Adds sync status display on top of the account drawer activity. A non-cancelable spinner is
 * shown while a sync for the current account is active and dismissed when it stops. Between
 * onResume and onPause the activity listens to the sync framework's active-state changes and to
 * the sync adapter's broadcasts. Those broadcasts carry a result code that can raise an error
 * dialog. The drawer's sync item checks the network, shows the spinner and asks the application
 * object to update.
 */
package com.cysara.android.library.ui.activities.navigationactivities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SyncStatusObserver;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.api.syncing.APISync;
import com.cysara.android.library.api.syncing.SyncAdapter;
import com.cysara.android.library.api.util.ConnectionChecker;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;

/**
 * An activity that has NavigationDrawer and SyncAdapter capabilities.
 */
public abstract class NavigationSyncActivity extends NavigationAccountActivity implements SyncStatusObserver {
    ProgressDialog mDialog;

    /**
     * Handle returned by addStatusChangeListener; onPause needs it to remove the same listener.
     */
    Object mContentProviderHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getString(R.string.synchronization_partialSync));
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so only the end of a sync or a result broadcast removes it.
        mDialog.setCancelable(false);
    }

    @Override
    protected void onResume() {
        // The receiver and status listener registered here are released in onPause, so these two
        // methods must stay paired. unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered.
        super.onResume();

        //register BroadcastReceiver
        registerReceiver(mReceiver, new IntentFilter(SyncAdapter.ACTION));

        //register SyncStatusListener
        int mask = ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE;
        mContentProviderHandle = ContentResolver.addStatusChangeListener(mask, this);

        boolean isSyncActive = false;
        // Reloaded so that an account switch made while paused is picked up; without an account,
        // sync is treated as inactive.
        mAccount = AccountGeneral.getLastSelectedAccount(this, mAccountManager);
        if (mAccount != null) {
            isSyncActive = ContentResolver.isSyncActive(mAccount, AccountGeneral.getAccountAuthority());
        }

        // Brings the dialog in line with the current state, because changes made while paused were
        // not observed.
        if (isSyncActive) {
            showDialog();
        }
        if (!isSyncActive) {
            cancelDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        unregisterReceiver(mReceiver);
        ContentResolver.removeStatusChangeListener(mContentProviderHandle);
    }

    @Override
    public void onStatusChanged(int which) {
        // Status callbacks may arrive off the main thread, so the state is read here and the
        // dialog change is posted to the UI thread.
        final boolean isSyncActive = ContentResolver.isSyncActive(mAccount, AccountGeneral.getAccountAuthority());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSyncActive) {
                    showDialog();
                }
                if (!isSyncActive) {
                    cancelDialog();
                }
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        if (menuItem == null) {
            return false;
        }

        int id = menuItem.getItemId();

        // The sync item is reported as handled with true whether or not the network check passes;
        // all other items go to the superclass.
        if (id == R.id.sync) {
            boolean isNetworkAvailable = ConnectionChecker.isNetworkAvailable(this.getApplicationContext());
            if (!isNetworkAvailable) {
                String message = getResources().getString(R.string.errors_noInternet);
                String title = getResources().getString(R.string.errors_title);
                AlertDialog alert = CysaraDialogBuilder.build(
                        this,
                        title,
                        message,
                        null);
                alert.show();
            } else {
                // The spinner appears at once; the receiver or the status listener dismisses it
                // later.
                showDialog();
                ((CysaraApplication) getApplication()).update(null, null);
            }
            return true;
        } else {
            return super.onNavigationItemSelected(menuItem);
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 0: no result yet, 1: success, -2: connection error, anything else: unspecified error
            int result = intent.getIntExtra(SyncAdapter.SYNC_WITH_SERVER_RESULT, 0);
            // Any final result closes the spinner. Only failures add a dialog, with a connection
            // message for the communication error code and a generic message otherwise.
            if (result != 0) {
                cancelDialog();
                if (result != APISync.SYNC_RESULT_SUCCESS) {
                    String title = getResources().getString(R.string.errors_title);
                    String message;
                    if (result == APISync.SYNC_RESULT_COMMUNICATION_ERROR) {
                        message = getResources().getString(R.string.errors_syncingConnection);
                    } else {
                        message = getResources().getString(R.string.errors_syncingUnspecified);
                    }
                    AlertDialog alert = CysaraDialogBuilder.build(
                            NavigationSyncActivity.this,
                            title,
                            message,
                            null);
                    alert.show();
                }
            }
        }
    };

    private void showDialog() {
        // Skipped while the activity is finishing, because a dialog cannot be attached to a window
        // that is going away.
        if (mDialog != null && !isFinishing()) {
            mDialog.show();
        }
    }

    private void cancelDialog() {
        if (mDialog != null && !isFinishing()) {
            mDialog.cancel();
        }
    }
}
