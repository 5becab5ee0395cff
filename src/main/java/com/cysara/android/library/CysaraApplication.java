/*
 * Base application that every app variant extends. It holds process-wide services: a static
 * singleton, the selected account, a text-to-speech engine and a Bluetooth handler whose listener
 * registrations it forwards. onCreate creates the speech engine, Bluetooth handler and
 * notification objects, so the methods using them depend on it having run. It listens to system
 * sync status to show an ongoing notification while a sync runs for the current account. It also
 * observes ActionSubject, so each reported action triggers an expedited incremental sync.
 * Subclasses supply screens, loaders and account strings through the abstract methods.
 */
package com.cysara.android.library;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SyncStatusObserver;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.content.Loader;

import com.crashlytics.android.Crashlytics;
import com.cysara.android.library.api.syncing.AccountGeneral;
import com.cysara.android.library.api.syncing.SyncAdapter;
import com.cysara.android.library.bluetooth.BluetoothHandler;
import com.cysara.android.library.bluetooth.OnBluetoothReadListener;
import com.cysara.android.library.bluetooth.OnBluetoothSentListener;
import com.cysara.android.library.bluetooth.OnBluetoothStatusChangedListener;
import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.EventViewModel;
import com.cysara.android.library.services.LifeCycleHandler;

import io.fabric.sdk.android.Fabric;

import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Cysara Application class.  Each application must inherit from this class.
 * Make sure to include abstract methods.  Abstract methods allows us to give inheriting classes Activities to open.
 *
 */

public abstract class CysaraApplication extends Application implements SyncStatusObserver, Observer {
    /**
     * Set by the constructor, so getInstance returns null until the platform has constructed the
     * application object.
     */
    protected static CysaraApplication mCysaraInstance = null;
    /**
     * Static and written only through setAccount. onStatusChanged does nothing while it is null.
     */
    public static Account mAccount;
    private TextToSpeech tts;
    private BluetoothHandler mHandler;

    /**
     * These hooks let library code open app-specific screens and data without depending on the app
     * module.
     */
    public abstract Class getSyncFailedActionsActivityClass();
    public abstract Class getFlowControlActivity();
    public abstract Class getLoginActivity();
    public abstract Intent getNavigationIntent(int id);
    public abstract Loader<List<EventViewModel>> onCreateLoaderProfileEventsFragment(Activity activity,int loaderid, int eventLoaderId, int animalId);
    public abstract List<TaskViewModel> readProfileTasks(int animalId);
    public abstract Intent getOnTaskSelectedIntentProfileProtocolsFragment(Activity activity, int animalId, int taskId);
    public abstract String getAccountAuthority();
    public abstract String getAccountType();

    public static CysaraApplication getInstance() {
        return mCysaraInstance;
    }

    public CysaraApplication(){
        mCysaraInstance = this;
    }


    /**
     * Speaks in US English regardless of device locale. QUEUE_ADD places the phrase after anything
     * already queued, and the 750 ms of silence that follows keeps consecutive phrases apart.
     */
    public void playSynthesizedVoice(String synthesizedVoice) {
            tts.setLanguage(Locale.US);
            tts.speak(synthesizedVoice, TextToSpeech.QUEUE_ADD, null);
            tts.playSilence(750, TextToSpeech.QUEUE_ADD, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting starts first, so failures in the later setup steps are reported.
        Fabric.with(this, new Crashlytics());
        registerActivityLifecycleCallbacks(new LifeCycleHandler());
        mHandler = new BluetoothHandler();
        FeedingGroup.initializeFeedingGroups(this);

        tts = new TextToSpeech(this, null);

        // Registers for changes in active sync state. From then on the system calls
        // onStatusChanged, and the returned handle is kept in mContentProviderHandle.
        mContentProviderHandle = ContentResolver.addStatusChangeListener(ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE, this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // One builder is created here and reused for every sync notification.
        notificationBuilder = new Notification.Builder(getApplicationContext());
        registerAsObserver();
        // Started so that its onTaskRemoved can cancel the sync notification when the app's task
        // is removed.
        startService(new Intent(this, KillSyncNotificationService.class));
    }

    private void registerAsObserver() {
        ActionSubject.getInstance().addObserver(this);
    }

    /**
     * Saves the account as the last selected one, stores it in the static field and tags crash
     * reports with the account's "Email" and "FarmName" user data. A null account clears the
     * crash-report user fields and leaves the repository as it was.
     */
    public void setAccount(Account account) {
        AccountGeneral.setLastSelectedAccount(this, account);
        mAccount = account;
        if (account != null) {
            Crashlytics.setUserEmail(account.name);
            Crashlytics.setUserEmail(AccountManager.get(this).getUserData(account, "Email"));
            Crashlytics.setUserIdentifier(AccountManager.get(this).getUserData(account, "FarmName"));
            // Each account gets its own database, named after the account name.
            String dbName = mAccount.name;
            Repository.SetContext(this, dbName);
        } else {
            Crashlytics.setUserEmail(null);
            Crashlytics.setUserEmail(null);
            Crashlytics.setUserIdentifier(null);
        }
    }

    /**
     * The listener methods from here down forward to the Bluetooth handler, which exists only
     * after onCreate.
     */
    public void setOnReadListener(OnBluetoothReadListener onReadListener) {
        mHandler.setOnRead(onReadListener);
    }
    public void removeOnReadListener(OnBluetoothReadListener onReadListener) {
        mHandler.removeOnRead(onReadListener);
    }
    public void bringOnReadListenerToTop(OnBluetoothReadListener onReadListener){
        mHandler.bringOnReadToTop(onReadListener);
    }

    public void setOnStatusChangedListener(OnBluetoothStatusChangedListener onStatusListener) {
        mHandler.setOnStatusChangedListener(onStatusListener);
    }
    public void removeOnStatusChangedListener(OnBluetoothStatusChangedListener onStatusListener) {
        mHandler.removeOnStatusChanged(onStatusListener);
    }
    public void setOnSentListener(OnBluetoothSentListener onSentListener) {
        mHandler.setOnSent(onSentListener);
    }
    public void removeOnSentListener(OnBluetoothSentListener onSentListener) {
        mHandler.removeOnSent(onSentListener);
    }


    /**
     * Creates a new ToneGenerator for each call on the music stream at volume 100 and plays it for
     * 100 ms. A Timer releases the generator after the same 100 ms, so its resources are freed
     * once the tone ends.
     */
    public void playNegativeSound() {
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        toneGenerator.startTone(20, 100);
        Timer timer = new Timer();
        TimerTask closeAfterSound = new TimerTask(){
            @Override
            public void run() {
                toneGenerator.release();
            }
        };
        timer.schedule(closeAfterSound, 100);
    }

    Object mContentProviderHandle;
    Notification.Builder notificationBuilder;
    NotificationManager notificationManager;
    /**
     * Called by the system on any sync state change, and the argument is ignored. When a sync is
     * active for the current account and authority, the ongoing notification is posted or
     * refreshed under the same id, so repeated calls replace it instead of stacking. Otherwise
     * that notification is cancelled.
     */
    @Override
    public void onStatusChanged(int i) {
        if (mAccount != null) {
            boolean isSyncActive = ContentResolver.isSyncActive(mAccount, AccountGeneral.getAccountAuthority());
            if (isSyncActive) {
                notificationBuilder.setContentTitle(mCysaraInstance.getResources().getString(R.string.application_sync))
                        .setSmallIcon(android.R.drawable.ic_popup_sync)
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(true)
                        .setAutoCancel(true);
                Notification notification;
                // Notification.Builder.build() exists only from API 16, so older releases use
                // getNotification().
                if (Build.VERSION.SDK_INT < 16)
                {
                    notification = notificationBuilder.getNotification();
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
                else
                {
                    notification = notificationBuilder.build();
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
            } else {
                notificationManager.cancel(NOTIFICATION_ID);
            }
        }
    }
    /**
     * KillSyncNotificationService reuses this constant so it cancels the same notification posted
     * here.
     */
    static final Integer NOTIFICATION_ID = 9559;

    /**
     * Any update from ActionSubject, whatever its data, requests a manual, expedited sync for the
     * current account. FULL_SYNC is set to false, so the adapter is not asked for a full sync.
     */
    @Override
    public void update(Observable observable, Object data) {
        Bundle settingsBundle = new Bundle();
            settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
            settingsBundle.putBoolean(SyncAdapter.FULL_SYNC, false);
            ContentResolver.requestSync(mAccount, AccountGeneral.getAccountAuthority(), settingsBundle);
    }

    public BluetoothHandler getBluetoothHandler(){
        return mHandler;
    }

    /**
     * Starts the flow-control activity in a new task that replaces the existing back stack, then
     * finishes the calling activity.
     */
    public void restartApplicationFlow(Activity activity) {
            Intent intent = new Intent(activity,getFlowControlActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        }

}
