/*
 * Base for the service's worker threads: it takes the socket's streams once, at construction, and
 * shares two static locks across every instance, so holding one claims that side of the link.
 */
package com.cysara.android.library.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.ReentrantLock;

public class BluetoothServiceThread extends Thread
{

    BluetoothSocket socket;
    BluetoothService service;
    protected static final ReentrantLock lockInputStream = new ReentrantLock();
    protected static final ReentrantLock lockOutputStream = new ReentrantLock();
    InputStream inputStream;
    OutputStream outputStream;

    public BluetoothServiceThread(@NonNull BluetoothSocket socket,
                            BluetoothService service)
    {
        this.socket = socket;
        this.service = service;

        try
        {
            // A failure here is swallowed, leaving the stream fields null.
            inputStream = this.socket.getInputStream();
            outputStream = this.socket.getOutputStream();
        } catch (IOException e)
        {
        }

    }
}
