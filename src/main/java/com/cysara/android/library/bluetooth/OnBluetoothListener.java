/*
 * Registration pair shared by the read, sent and status listener interfaces.
 */
package com.cysara.android.library.bluetooth;

public interface OnBluetoothListener
{
    void registerAsBluetoothObserver();
    void unregisterAsBluetoothObserver();
}
