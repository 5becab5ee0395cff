/*
 * Drives the first-time sync screen. onCreate binds the progress views, registers a receiver for
 * the sync adapter's broadcast action, and starts the sync. Without a network connection, a
 * retry/exit dialog is shown with this activity as the listener for both buttons: retry calls
 * startSync again and exit finishes the activity. With a network connection, the application's
 * update is started. The receiver reads each broadcast by which extra it carries. Done moves on to
 * the flow-control activity, a phase shows its message, and a percentage updates the text. An
 * account error or anything else hides the progress views and shows an error text. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.cysara.android.library.ui.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.api.syncing.APISync;
import com.cysara.android.library.api.syncing.SyncAdapter;
import com.cysara.android.library.api.syncing.SyncPhase;
import com.cysara.android.library.api.util.ConnectionChecker;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;

/**
 * Starts the initial sync and shows its progress.
 */
public class DatabaseInitializationActivity extends Activity implements DialogInterface.OnClickListener {
    /**
     * Visibility of the bar and the switcher is toggled by the receiver.
     */
    ProgressBar _progress;
    /**
     * Shows the percentage or an error message.
     */
    TextView _progressText;
    /**
     * Shows the message of the current sync phase.
     */
    TextSwitcher _switcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database_initialization);

        _progress = (ProgressBar) findViewById(R.id.progressBar);
        _progressText = (TextView) findViewById(R.id.progressValue);
        _switcher = (TextSwitcher) findViewById(R.id.switcher);
        // Starts at 0% until the first percentage broadcast arrives.
        _progressText.setText("0%");

        // Registered before startSync so broadcasts sent as soon as the sync starts reach the
        // receiver.
        registerReceiver(mReceiver, new IntentFilter(SyncAdapter.ACTION));
        startSync();
    }

    private void startSync()
    {
        boolean isNetworkAvailable = ConnectionChecker.isNetworkAvailable(getApplicationContext());
        if(!isNetworkAvailable)
        {
            // This activity serves as the listener for both buttons, and onClick tells them apart
            // by the button id.
            AlertDialog alert = CysaraDialogBuilder
                    .buildConfirmationDialog(this,
                            R.string.errors_title,
                            R.string.errors_noInternet,
                            this,
                            R.string.retry,
                            this,
                            R.string.exit);
            alert.show();
        }
        else
        {
            CysaraApplication app = (CysaraApplication)getApplication();
            app.update(null, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; leaving the receiver registered past destroy
        // would leak it.
        unregisterReceiver(mReceiver);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button id, such as a neutral one, does nothing.
        if(which==DialogInterface.BUTTON_NEGATIVE) {
            finish();
        }
        if(which==DialogInterface.BUTTON_POSITIVE) {
            startSync();
        }
    }

    /**
     * Branches are tried in order, so an intent carrying several extras is handled by the first
     * one present, with done taking priority.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.hasExtra(SyncAdapter.SYNC_PROGRESS_DONE))
            {
                _switcher.setVisibility(View.INVISIBLE);
                _progress.setVisibility(View.INVISIBLE);
                CysaraApplication app = (CysaraApplication) getApplication();
                Intent i = new Intent(DatabaseInitializationActivity.this, app.getFlowControlActivity());
                // Clearing the task keeps this screen from being reachable with Back once the sync
                // is done.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
            else if(intent.hasExtra(SyncAdapter.SYNC_PROGRESS_PHASE))
            {
                _progress.setVisibility(View.VISIBLE);
                _switcher.setVisibility(View.VISIBLE);
                // A missing phase reads as 0. If getById finds no phase, the switcher keeps its
                // previous text.
                int value = intent.getIntExtra(SyncAdapter.SYNC_PROGRESS_PHASE, 0);
                SyncPhase phase = SyncPhase.getById(value);
                if(phase!=null) {
                    _switcher.setCurrentText(phase.getMessage());
                }
            }
            else if(intent.hasExtra(SyncAdapter.SYNC_PROGRESS_PERCENTAGE))
            {
                _progress.setVisibility(View.VISIBLE);
                _switcher.setVisibility(View.VISIBLE);
                // Percentage is read as a long and shown with a percent sign, so 42 is shown as
                // "42%".
                long value =  intent.getLongExtra(SyncAdapter.SYNC_PROGRESS_PERCENTAGE, 0);
                String text = String.valueOf(value)+"%";
                _progressText.setText(text);
            }
            else if(intent.getIntExtra(SyncAdapter.SYNC_WITH_SERVER_RESULT, 0) == APISync.SYNC_RESULT_ACCOUNT_ERROR)
            {
                _progress.setVisibility(View.INVISIBLE);
                _switcher.setVisibility(View.INVISIBLE);
                _progressText.setText(R.string.there_is_an_error_with_the_account);
            }
            else
            {
                _progress.setVisibility(View.INVISIBLE);
                _switcher.setVisibility(View.INVISIBLE);
                // Fallback for any broadcast that matched none of the known extras or results.
                _progressText.setText("Error has occurred");
            }
        }
    };
}
