/*
 * Forwards Bluetooth adapter switch-off broadcasts to the listener given at construction; other
 * intents and other adapter states are ignored.
 */
package com.cysara.android.library.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BluetoothBroadcastReceiver extends BroadcastReceiver {
    private OnBluetoothReceiverListener mListener;

    public BluetoothBroadcastReceiver(OnBluetoothReceiverListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // A broadcast without the state extra reads as ERROR, which matches no branch and is
            // dropped.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_OFF) {
                mListener.onAdapterStateOff();
            }
        }
    }
}
