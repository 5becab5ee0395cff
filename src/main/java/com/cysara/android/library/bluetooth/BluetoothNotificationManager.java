/*
 * Turns a connection state code into user feedback: a toast for the connected, connecting, lost
 * and failed states, plus an ongoing notification while connected that opens
 * SettingsBluetoothActivity when tapped. STATE_NONE and unknown codes show no toast. Every state
 * other than connected cancels the notification under the shared ID. The application singleton
 * supplies the context, so it can be created from anywhere.
 */
package com.cysara.android.library.bluetooth;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.ui.activities.settingsactivities.SettingsBluetoothActivity;

public class BluetoothNotificationManager {
	
	/**
	 * BluetoothService.onTaskRemoved cancels the notification by this same ID.
	 */
	public static int ID = 5;

	public BluetoothNotificationManager ()
	{
		
	}
	
	public void changeState (int state, BluetoothDevice device)
	{

        NotificationManager mNotificationManager =
                (NotificationManager) CysaraApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
		
		switch (state)
		{
			case BluetoothService.STATE_CONNECTED:
                Intent measurement = new Intent(CysaraApplication.getInstance().getApplicationContext(), SettingsBluetoothActivity.class);
                // NEW_TASK is set because the intent starts from the application context, outside
                // any activity.
                measurement.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With request code 0 and FLAG_UPDATE_CURRENT, an existing pending intent for this
                // activity is updated rather than a new one created.
                PendingIntent pend = PendingIntent.getActivity(CysaraApplication.getInstance().getApplicationContext(), 0, measurement, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(CysaraApplication.getInstance())
                        .setContentIntent(pend);

                // DEFAULT_ALL turns on the default sound, vibration and lights.
                mBuilder.setDefaults(Notification.DEFAULT_ALL);
                mBuilder.setSmallIcon(R.drawable.ic_stat_bluetooth);
                mBuilder.setContentTitle(CysaraApplication.getInstance().getString(R.string.connected_to_) + device.getName());
                // Ongoing keeps the user from swiping it away, so only the cancel below removes
                // it.
                mBuilder.setContentText(CysaraApplication.getInstance().getString(R.string.device_address_) + device.getAddress()).setOngoing(true);
                setStatus(CysaraApplication.getInstance().getString(R.string.connected));
                // Reposting under the same ID replaces the earlier notification instead of adding
                // one.
                mNotificationManager.notify(ID, mBuilder.build());
				break;
			case BluetoothService.STATE_CONNECTING:
				setStatus(CysaraApplication.getInstance().getString(R.string.progresses_bluetoothConnecting));
				break;
			case BluetoothService.STATE_CONNECTION_LOST:
				setStatus(CysaraApplication.getInstance().getString(R.string.connection_lost));
				break;
			case BluetoothService.STATE_CONNECTION_FAILED:
				setStatus(CysaraApplication.getInstance().getString(R.string.connection_failed));
				break;
		}

		// This also covers STATE_NONE, which BluetoothService sets in cancel, so a disconnect
		// removes the notification.
		if (state != BluetoothService.STATE_CONNECTED) {
            mNotificationManager =
                    (NotificationManager) CysaraApplication.getInstance()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(ID);
        }
	}

    /**
     * Displays current Bluetooth state to the user
     *
     * @param text
     *            String to set as status
     */
    protected void setStatus(String text) {
        // Uses the application context, so it works from any handler call whatever activity is
        // showing.
        Toast.makeText(CysaraApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

}
