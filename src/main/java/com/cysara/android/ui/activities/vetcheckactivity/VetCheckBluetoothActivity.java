/*
 * Ties a vet-check screen to the application-wide bluetooth read listener: it registers on create,
 * unregisters on destroy, and asks to be brought to the top on each resume, so the screen being
 * resumed is the one moved up. Every message read is passed with its size to
 * AnimalMobileIdentificationManager.analyzeRFID, with this activity given for two of its
 * arguments.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.os.Bundle;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.library.bluetooth.OnBluetoothReadListener;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;

/**
 * This is is a base for activities that have to connect to the bluetooth antenna.
 */
public abstract class VetCheckBluetoothActivity extends VetCheckLoaderActivity implements OnBluetoothReadListener
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        registerAsBluetoothObserver();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The listener stays registered while super.onDestroy runs.
        unregisterAsBluetoothObserver();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        makeFocusedObserver();
    }

    @Override
    public void onMessageRead(byte[] message, int size)
    {
        AnimalMobileIdentificationManager.analyzeRFID(message, size, this, this);
    }

    @Override
    public void registerAsBluetoothObserver()
    {
        ((CysaraHerdManagementApplication) this.getApplication()).setOnReadListener(this);
    }

    @Override
    public void unregisterAsBluetoothObserver()
    {
        ((CysaraHerdManagementApplication) this.getApplication()).removeOnReadListener(this);
    }

    @Override
    public void makeFocusedObserver()
    {
        ((CysaraHerdManagementApplication) this.getApplication()).bringOnReadListenerToTop(this);
    }
}
