package com.cysara.android.library.bluetooth;

/**
 * Interface defining the listener for changing the bluetooth status
 */
public interface OnBluetoothStatusChangedListener extends OnBluetoothListener
{
    /**
     * state is one of the BluetoothService STATE_ constants.
     */
    void onBluetoothStatusChanged (int state);
}
