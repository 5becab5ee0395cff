package com.cysara.android.host;

import android.accounts.Account;
import android.app.Application;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.SyncStatusObserver;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.cysara.android.library.api.syncing.SyncService;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The host's part of Android's sync manager, which Robolectric lacks: it keeps the sync status
 * listeners, and runs each requested sync through the app's sync service off the main thread,
 * one at a time, telling the listeners when a sync starts and ends.
 */
@Implements(ContentResolver.class)
public class ShadowSyncManager extends ShadowContentResolver {
    private static final Map<Object, SyncStatusObserver> sListeners = new ConcurrentHashMap<>();
    private static final ExecutorService sSyncThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "SyncManager");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger sRunning = new AtomicInteger();
    private static ISyncAdapter sAdapter;

    /** Whether no requested sync is waiting or running. */
    public static boolean isIdle() {
        return sRunning.get() == 0;
    }

    @Implementation
    protected static Object addStatusChangeListener(int mask, SyncStatusObserver callback) {
        // Robolectric calls no @Resetter of a shadow named in robolectric.properties: a new
        // application registering is the sign of a new test's process.
        if (callback instanceof Application) {
            newProcess();
        }
        Object handle = new Object();
        sListeners.put(handle, callback);
        return handle;
    }

    @Implementation
    protected static void removeStatusChangeListener(Object handle) {
        if (handle != null) {
            sListeners.remove(handle);
        }
    }

    @Implementation
    protected static boolean isSyncPending(Account account, String authority) {
        return false;
    }

    @Implementation
    protected static void requestSync(Account account, String authority, Bundle extras) {
        ShadowContentResolver.requestSync(account, authority, extras);
        sRunning.incrementAndGet();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adapter();
        }
        sSyncThread.execute(() -> runSync(account, authority, extras));
    }

    /** A new application: what the last one left running ends first, as with its process. */
    private static void newProcess() {
        long end = System.currentTimeMillis() + 60_000;
        while (!isIdle() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        sRunning.set(0);
        sListeners.clear();
        sAdapter = null;
        NewProcess.start();
    }

    private static void runSync(Account account, String authority, Bundle extras) {
        notifyListeners();
        try {
            // the adapter reports the sync before this one as still in progress until its thread
            // has ended; Android's sync manager then runs the request again
            boolean[] alreadyInProgress = new boolean[1];
            do {
                CountDownLatch finished = new CountDownLatch(1);
                ISyncContext context = new ISyncContext.Stub() {
                    @Override
                    public void sendHeartbeat() {
                    }

                    @Override
                    public void onFinished(SyncResult result) {
                        alreadyInProgress[0] = result.syncAlreadyInProgress;
                        finished.countDown();
                    }
                };
                ShadowBinder.setCallingUid(Process.SYSTEM_UID);
                try {
                    adapter().startSync(context, authority, account, extras);
                } finally {
                    ShadowBinder.reset();
                }
                finished.await(10, TimeUnit.MINUTES);
                if (alreadyInProgress[0]) {
                    Thread.sleep(10);
                }
            } while (alreadyInProgress[0]);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ShadowContentResolver.cancelSync(account, authority);
            notifyListeners();
            sRunning.decrementAndGet();
        }
    }

    private static synchronized ISyncAdapter adapter() {
        if (sAdapter == null) {
            sAdapter = ISyncAdapter.Stub.asInterface(MainThread.call(() ->
                    Robolectric.buildService(SyncService.class).create().get()
                            .onBind(new Intent("android.content.SyncAdapter"))));
        }
        return sAdapter;
    }

    private static void notifyListeners() {
        for (SyncStatusObserver listener : sListeners.values()) {
            listener.onStatusChanged(ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE);
        }
    }
}
