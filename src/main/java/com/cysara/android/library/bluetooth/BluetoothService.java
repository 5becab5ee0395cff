package com.cysara.android.library.bluetooth;

import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.cysara.android.library.CysaraApplication;

import java.io.IOException;
import java.util.UUID;

/**
 * Bluetooth service holding the connection to the device.
 *
 */
public class BluetoothService extends Service
{
    // UUID used for the RFCOMM connection
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Intent extra key under which the device to connect to is passed.
     */
    public static final String BLUETOOTH_DEVICE = "Bluetooth device";

    // Constants that indicate the current connection state
    public static final int STATE_NONE = 0; // we're doing nothing
    public static final int STATE_CONNECTING = 1; // initiating an outgoing connection
    public static final int STATE_CONNECTION_FAILED = 2; // failed trying to connect to a device
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_CONNECTION_LOST = 4;

    // Message types sent from the BluetoothService to the Handler
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;

    /**
     * Static so getState works without a bound instance. Holds the last value passed to setState.
     */
    private static int mState = STATE_NONE; // current state of the connection
    
    private final IBinder mIBinder = new LocalBinder();
    private BluetoothServiceKeepAliveThread keepAliveThread;
   
    private BluetoothSocket mSocket;
    private BluetoothDevice mDevice;
    private BluetoothServiceReadThread readThread;

    /**
     * Class for binding a service.
     */
    public class LocalBinder extends Binder
    {
        public BluetoothService getInstance()
        {
            return BluetoothService.this;
        }
    }

    public BluetoothService()
    {

    }

    /**
     * Returns the binder instance when the service is bound.
     * @param intent The intent to bind to the service with
     * @return the binder instance
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent)
    {
        return mIBinder;
    }

    /**
     * When the service starts we retrieve the BluetoothDevice from
     * the intent, cancel any previously running threads and create
     * a new connection.
     *
     * @param intent the intent used for starting the service
     * @param flags
     * @param startId
     * @return the processing results...
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // The starting intent must carry extras. If the device itself is absent, connect reports
        // STATE_CONNECTION_FAILED.
        mDevice = intent.getExtras().getParcelable(BLUETOOTH_DEVICE);
        // Closes any previous socket and threads before reconnecting. This also posts STATE_NONE
        // first.
        cancel();
        connect();
        // The system does not recreate the service after killing it, so a restart never calls this
        // with a null intent.
        return Service.START_NOT_STICKY;
    }

    /**
     * We stop the service upon destroying it.
     */
    @Override
    public void onDestroy()
    {
        stopService();
        super.onDestroy();
    }

    /**
     * We stop the service if the application is stopped/removed
     * @param rootIntent
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification directly instead of relying on the STATE_NONE message that
        // stopService posts.
        notificationManager.cancel(BluetoothNotificationManager.ID);
        stopService();

        super.onTaskRemoved(rootIntent);
    }

    /**
     * Change the service state
     * @param state the state to switch to
     */
    private void setState(int state)
    {
        // Every change, including a repeat of the same state, is posted with the state in arg1 and
        // the device in obj.
        mState = state;
        CysaraApplication.getInstance().getBluetoothHandler()
                .obtainMessage(BluetoothService.MESSAGE_STATE_CHANGE, mState,- 1, mDevice)
                .sendToTarget();
    }

    /**
     * Connects to the device.
     * Note: The connection will be run in a separate thread.
     */
    private void connect()
    {
        if (mDevice == null) {
            setState(STATE_CONNECTION_FAILED);
        } else {
            // The socket connect blocks, so it runs on its own thread. The state goes CONNECTING,
            // then CONNECTED or CONNECTION_FAILED.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    setState(STATE_CONNECTING);

                    BluetoothSocket socket = null;
                    try {
                        socket = mDevice.createRfcommSocketToServiceRecord(MY_UUID);
                        mSocket = socket;
                        socket.connect();
                        setState(STATE_CONNECTED);

                        // The threads are built only after connect succeeds, because their
                        // constructors take the socket's streams.
                        readThread = new BluetoothServiceReadThread(socket, BluetoothService.this);
                        keepAliveThread = new BluetoothServiceKeepAliveThread(socket, BluetoothService.this);

                        keepAliveThread.start();
                        readThread.start();
                    } catch (IOException e) {
                        // Closes the half-open socket. A failure to close is ignored. The failed
                        // state is reported unless a later connect has put its own socket in place.
                        try {
                            if (socket != null)
                                socket.close();
                        } catch (IOException e2) {
                        }

                        if (socket == null || mSocket == socket)
                            setState(STATE_CONNECTION_FAILED);
                    }
                }
            }).start();
        }
    }

    /**
     * Get the current bluetooth connection state.
     *
     * @return the state of the service
     */
    public synchronized static int getState()
    {
        return mState;
    }

    /**
     * Stops the service
     */
    public synchronized void stopService()
    {
        cancel();
        stopSelf();
    }

    /**
     * Writes a command to the Bluetooth device expecting the number of lines in response
     * @param command - the command to be written
     * @param lines - the number of lines to be read from the response
     * @return the response
     */
    public synchronized String write(String command, int lines)
    {
        // Runs on the caller's thread and blocks until the reply arrives. The write-thread object
        // is never started; it only supplies streams and the shared locks.
        return new BluetoothServiceWriteThread(mSocket, BluetoothService.this).write(command, lines);
    }

    /**
     *
     * Writes a command to the Bluetooth device expecting a response ending with the delimiter
     * @param command - command to be written
     * @param delimiter - the delimiter for the end of the response
     * @return the response
     */
    public synchronized String write(String command, String delimiter)
    {
        return new BluetoothServiceWriteThread(mSocket, BluetoothService.this).write(command, delimiter);
    }

    /**
     * Write a message back to the handler
     * @param message the message to be written
     */
    public synchronized void writeMessage(Object message)
    {
        // Only obj is set; arg1 and arg2 stay 0.
        CysaraApplication.getInstance().getBluetoothHandler()
                .obtainMessage(BluetoothService.MESSAGE_WRITE, message)
                .sendToTarget();
    }

    /**
     * Cancels and closes the unused threads
     */
    public synchronized void cancel()
    {
        try
        {
            // STATE_NONE is posted even when nothing was connected, so listeners see it on every
            // restart.
            setState(STATE_NONE);
            // Interrupting ends the threads' sleeps. Closing the socket ends their isConnected
            // loops.
            if (readThread != null)
                readThread.interrupt();
            if (keepAliveThread != null)
                keepAliveThread.interrupt();
            if (mSocket != null)
                mSocket.close();
        } catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

}
