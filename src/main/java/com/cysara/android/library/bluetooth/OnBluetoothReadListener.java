package com.cysara.android.library.bluetooth;

/**
 * Interface defining the listener for reading from Bluetooth.
 *
 */
public interface OnBluetoothReadListener extends OnBluetoothListener
{
    /**
     * message holds ASCII bytes with whitespace removed, and size is their count.
     */
    void onMessageRead(byte[] message, int size);
    void makeFocusedObserver ();
}
