/*
 * Polls the socket every 100 ms for bytes no command is waiting for, and posts them to the
 * BluetoothHandler as MESSAGE_READ. It reads only while the shared input lock is free, so
 * responses to BluetoothServiceWriteThread commands, which hold that lock, are not taken here. An
 * interrupt or I/O error ends the thread without a report.
 */
package com.cysara.android.library.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.support.annotation.NonNull;

import com.cysara.android.library.CysaraApplication;

import java.io.IOException;

/**
 * ReadThread used for reading the response from the device
 */
public class BluetoothServiceReadThread extends BluetoothServiceThread
{

    public BluetoothServiceReadThread(@NonNull BluetoothSocket socket,
                                      @NonNull BluetoothService service)
    {
        super(socket, service);
    }

    @Override
    public synchronized void run()
    {
        // One read takes at most 1024 bytes; longer bursts arrive as several messages.
        byte[] buffer = new byte[1024];

        try
        {
            while (socket != null && socket.isConnected())
            {
                sleep(100);

                // Check if something can be read
                if (!lockInputStream.isLocked() && inputStream.available() > 0)
                {
                    lockInputStream.lock();
                    try {
                        // A command may have taken the pending bytes before the lock was held
                        if (inputStream.available() <= 0) {
                            // The finally block still runs on continue, so the lock is released
                            // before the next poll.
                            continue;
                        }
                        int bytes = inputStream.read(buffer);
                        // Strips all whitespace, line breaks included: "12 34\r\n" becomes "1234".
                        String str = new String(buffer, "US-ASCII").substring(0, bytes).replaceAll("\\s+","");
                        int length = str.length();

                        byte[] stringAsBytes = str.getBytes();

                        // A read made only of whitespace posts nothing.
                        if (str.length() > 0) {
                            // arg1 is the stripped length, which BluetoothHandler passes to
                            // onMessageRead as the size.
                            CysaraApplication.getInstance().getBluetoothHandler()
                                    .obtainMessage(BluetoothService.MESSAGE_READ, length, -1, stringAsBytes).sendToTarget();
                        }
                    } finally {
                        lockInputStream.unlock();
                    }
                }
            }
        } catch (InterruptedException | IOException e)
        {

        }
    }
}
