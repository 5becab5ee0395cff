package com.cysara.android.host;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.robolectric.Shadows.shadowOf;

/**
 * Android drops a broadcast that was queued for a receiver which is unregistered before it runs
 * (LoadedApk's dispatcher is "forgotten"); Robolectric still delivers it, e.g. to a fragment that
 * was replaced meanwhile. This shadow drops it as Android does.
 */
@Implements(BroadcastReceiver.class)
public class ShadowForgottenReceiver extends ShadowBroadcastReceiver {
    @RealObject
    private BroadcastReceiver mReceiver;

    @Override
    public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == mReceiver) {
                super.onReceive(context, intent, abort);
                return;
            }
        }
    }
}
