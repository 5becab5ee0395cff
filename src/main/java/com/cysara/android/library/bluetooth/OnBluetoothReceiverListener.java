package com.cysara.android.library.bluetooth;

/**
 * Interface defining the listener for broadcast events on the receiver listening to the bluetooth status
 */
public interface OnBluetoothReceiverListener {
    /**
     * Does not extend OnBluetoothListener, so it has no register hooks.
     */
    void onAdapterStateOff ();
}
