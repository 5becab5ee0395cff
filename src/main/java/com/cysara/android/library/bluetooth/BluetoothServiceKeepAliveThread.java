/*
 * Keeps the RFCOMM link alive by writing one ASCII space about once a second while the socket
 * reports connected. It skips writing while the shared input lock is held and takes the output
 * lock, so a space never interleaves with a command's bytes. An interrupt ends the loop quietly; a
 * write failure stops the whole service.
 */
package com.cysara.android.library.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * KeepAliveThread used for maintaining the connection with the device
 */
public class BluetoothServiceKeepAliveThread extends BluetoothServiceThread
{
    public BluetoothServiceKeepAliveThread(@NonNull BluetoothSocket socket,
                                    @NonNull BluetoothService service)
    {
        super(socket, service);
    }

    @Override
    public synchronized void run()
    {
        try
        {
            while (socket != null && socket.isConnected())
            {
                if (!lockInputStream.isLocked())
                {
                    sleep(1000);
                    lockOutputStream.lock();
                    try {
                        // Checked again because the socket may have closed during the sleep or the
                        // wait for the lock.
                        if (socket != null && socket.isConnected())
                            outputStream.write(" ".getBytes(Charset.forName("ASCII")));
                    } finally {
                        lockOutputStream.unlock();
                    }
                }
            }
        } catch (InterruptedException e)
        {

        } catch (IOException e)
        {
            if (service != null)
                service.stopService();
        }
    }
}
