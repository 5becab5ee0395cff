package com.cysara.android.library.bluetooth;

/**
 * Interface defining the listener for sending a command to Bluetooth
 *
 */
public interface OnBluetoothSentListener extends OnBluetoothListener
{
	/**
	 * Receives the String that the handler takes from writeMessage's object.
	 */
	void onMessageSent(String message);

}
