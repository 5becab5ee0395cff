/*
 * Routes messages posted by the Bluetooth service threads to listeners on this handler's thread.
 * It keeps one sent listener, one status listener and a stack-like list of read listeners, where
 * only the last entry receives data. State changes also drive the toast and system notification
 * through BluetoothNotificationManager. Read data reaches a listener only while LifeCycleHandler
 * reports the application in the foreground.
 */
package com.cysara.android.library.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import com.cysara.android.library.services.LifeCycleHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Handler defined for message exchange with the bluetooth device.
 */
public class BluetoothHandler extends Handler
{
    private OnBluetoothSentListener mSentListener;
    private OnBluetoothStatusChangedListener mStatusChangedListener;
    /**
     * Ordered as a stack, so the last element is the read target; a Vector gives synchronized add
     * and remove.
     */
    private List<OnBluetoothReadListener> mReadListeners;

    public BluetoothHandler ()
    {
        mReadListeners = new Vector<>();

    }

    public void setOnRead (OnBluetoothReadListener readListener)
    {
        // Duplicates are ignored, so re-adding a registered listener does not move it to the top;
        // bringOnReadToTop does that.
        if(!mReadListeners.contains(readListener)) {
            mReadListeners.add(readListener);
        }
    }
    public void removeOnRead (OnBluetoothReadListener readListener)
    {
        if(mReadListeners.contains(readListener)) {
            mReadListeners.remove(readListener);
        }
    }
    public void bringOnReadToTop(OnBluetoothReadListener readListener)
    {
        // Iterates over a copy because the loop removes from and re-adds to the live list; the
        // match is by identity, and an unregistered listener is not added.
        List<OnBluetoothReadListener> listeners = new ArrayList<>(mReadListeners);
        for (OnBluetoothReadListener listener : listeners)
        {
            if (listener == readListener) {
                mReadListeners.remove(listener);
                mReadListeners.add(listener);
            }
        }
    }


    public void setOnSent (OnBluetoothSentListener sentListener)
    {
        this.mSentListener = sentListener;
    }
    public void removeOnSent (OnBluetoothSentListener sentListener)
    {
        // Clears only when the caller's listener is the current one, so a stale caller cannot drop
        // a newer listener.
        if (this.mSentListener == sentListener) {
            this.mSentListener = null;
        }
    }


    public void setOnStatusChangedListener (OnBluetoothStatusChangedListener statusChangedListener)
    {
        mStatusChangedListener = statusChangedListener;
    }
    public void removeOnStatusChanged (OnBluetoothStatusChangedListener statusChangedListener)
    {
        if (mStatusChangedListener == statusChangedListener) {
            mStatusChangedListener = null;
        }
    }

    private OnBluetoothReadListener getTopReadListener()
    {
        // Null on an empty list, which handleMessage checks before reading.
        return (mReadListeners.size() == 0)? null : mReadListeners.get(mReadListeners.size() - 1);
    }

    @Override
    public void handleMessage (Message msg)
    {
        super.handleMessage(msg);

        // arg1 carries the state code for state changes and the stripped length for reads.
        switch (msg.what) {
            case BluetoothService.MESSAGE_STATE_CHANGE:
                if(mStatusChangedListener != null) {
                    mStatusChangedListener.onBluetoothStatusChanged(msg.arg1);
                }
                // Change displayed information according to the Bluetooth connection state
                BluetoothDevice device = (BluetoothDevice) msg.obj;
                // A fresh manager each time; it keeps no state between calls.
                new BluetoothNotificationManager().changeState(msg.arg1, device);
                break;

            case BluetoothService.MESSAGE_READ:
                byte[] readBuf = (byte[]) msg.obj;

                // Data arriving while the app is in the background is dropped, not queued.
                if (getTopReadListener() != null && LifeCycleHandler.isApplicationInForeground())
                    getTopReadListener().onMessageRead(readBuf, msg.arg1);

                break;

            case BluetoothService.MESSAGE_WRITE:
                // obj is cast to String here.
                String writeBuf = (String) msg.obj;
                if (mSentListener != null) {
                    mSentListener.onMessageSent(writeBuf);
                }

                break;
        }
    }
}
