/*
 * Shows the device's bonded Bluetooth devices in a list and starts BluetoothService for the one
 * the user taps, passing the device as a parcelable extra. The list and the discover row are built
 * in onCreate only when a default adapter exists, but the adapter state receiver is registered
 * there in every case and unregistered in onDestroy. Each onResume marks the screen as resumed,
 * subscribes to connection status through the application object, and then either reloads the
 * bonded devices or, with Bluetooth off, asks the user to enable it. onPause undoes the flag and
 * the subscription. A status change or the adapter turning off repeats these refreshes, and the
 * disconnect button is shown only while the service reports the connected state.
 */
package com.cysara.android.library.ui.activities.settingsactivities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.bluetooth.BluetoothBroadcastReceiver;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.bluetooth.OnBluetoothReceiverListener;
import com.cysara.android.library.bluetooth.OnBluetoothStatusChangedListener;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationActivity;

import java.util.List;
import java.util.Vector;

/**
 * Lists the paired Bluetooth devices and connects to one when it is clicked.
 * Opens the system Bluetooth settings for discovery.
 * Contains a method to disconnect devices.
 */

public class SettingsBluetoothActivity extends NavigationActivity implements OnBluetoothStatusChangedListener, OnBluetoothReceiverListener {
    /**
     * Backing list handed to mPairedDeviceAdapter; it is cleared and refilled in place, so the
     * adapter sees each change after notifyDataSetChanged.
     */
    List<BluetoothDevice> pairedDevices = new Vector<>();
    ArrayAdapter<BluetoothDevice> mPairedDeviceAdapter;
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell a return from
     * system Bluetooth settings apart from an enable request.
     */
    private static int BLUETOOTH_DISCOVERY_ACTION_CODE = 1;
    private static int BLUETOOTH_ENABLE_ACTION_CODE = 2;
    RelativeLayout layoutDiscover;
    TextView text1Discover;
    TextView text2Discover;
    ImageView avatarDiscover;
    ImageView iconDiscover;
    private BluetoothBroadcastReceiver mBluetoothReceiver;
    /**
     * True between onResume and onPause; onAdapterStateOff checks it so a broadcast arriving while
     * paused does not run the resume refresh.
     */
    private boolean mIsResumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a default adapter, no list adapter or click handlers are set up; onResume
        // repeats this null check so it never touches the unset mPairedDeviceAdapter.
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            initialize();
        }
        // Registered here rather than in onResume, so adapter state broadcasts keep arriving while
        // paused.
        registerReciever();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_settings;
    }

    @Override
    protected int getItemId() {
        return R.id.bluetooth;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsResumed = true;

        registerAsBluetoothObserver();

        if (BluetoothAdapter.getDefaultAdapter() != null) {
            setDisconnectButtonVisibility();
            // The list is emptied before the enabled check, so no stale devices stay on screen
            // while the enable request is shown.
            pairedDevices.clear();
            mPairedDeviceAdapter.notifyDataSetChanged();
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                Intent bluetoothIntent = new Intent();
                bluetoothIntent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // After the result is handled, onResume runs again; if Bluetooth was turned on,
                // that pass reloads the bonded devices.
                startActivityForResult(bluetoothIntent, BLUETOOTH_ENABLE_ACTION_CODE);
            } else {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                pairedDevices.addAll(adapter.getBondedDevices());
                mPairedDeviceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsResumed = false;
        unregisterAsBluetoothObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBluetoothReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finishes only when the request was not the settings screen and the result is not OK. For
        // example, declining the enable request (code 2, RESULT_CANCELED) closes the screen, while
        // any return from Bluetooth settings (code 1) keeps it open.
        if (requestCode != BLUETOOTH_DISCOVERY_ACTION_CODE && resultCode != RESULT_OK) {
            finish();
        }
    }

    private void setDisconnectButtonVisibility() {
        Button disconnectButton = (Button) findViewById(R.id.buttonDisconnect);
        if (disconnectButton != null) {
            // state 3 is the connected state
            if (BluetoothService.getState() != BluetoothService.STATE_CONNECTED) {
                disconnectButton.setVisibility(View.GONE);
            } else {
                disconnectButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initialize() {
        ListView pairedDeviceListView = (ListView) findViewById(R.id.pairedDeviceListView);
        mPairedDeviceAdapter = new com.cysara.android.library.ui.adapters.BluetoothAdapter(this, pairedDevices);
        pairedDeviceListView.setAdapter(mPairedDeviceAdapter);
        pairedDeviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes pairedDevices directly, which holds because that list
                // is the adapter's data in the same order.
                BluetoothDevice device = pairedDevices.get(i);
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("Bluetooth device", device);
                Intent serviceIntent = new Intent(getApplicationContext(), BluetoothService.class);
                serviceIntent.putExtras(mBundle);
                // A new intent is built for each click, so tapping another device sends that
                // device to the service as a fresh start request.
                startService(serviceIntent);
            }
        });

        // The discover entry is a row layout filled in by hand, and its trailing icon is made
        // INVISIBLE so it keeps its space in the row without being drawn.
        layoutDiscover = (RelativeLayout) findViewById(R.id.buttonDiscover);
        layoutDiscover.setBackgroundColor(this.getResources().getColor(R.color.bluetooth_settings));

        layoutDiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDiscoverClick();
            }
        });

        text1Discover = (TextView) layoutDiscover.findViewById(R.id.text1);
        text1Discover.setText(R.string.discover_bluetooth);
        text1Discover.setTextColor(getResources().getColor(android.R.color.white));

        text2Discover = (TextView) layoutDiscover.findViewById(R.id.text2);
        text2Discover.setText(R.string.search_for_devices);
        text2Discover.setTextColor(getResources().getColor(R.color.caption));

        avatarDiscover = (ImageView) layoutDiscover.findViewById(R.id.avatar);
        avatarDiscover.setImageResource(R.drawable.ic_bluetooth_avatar);

        iconDiscover = (ImageView) layoutDiscover.findViewById(R.id.icon);
        iconDiscover.setVisibility(View.INVISIBLE);
    }

    public void onDisconnectClick(View v) {
        // Stopping the service is the only disconnect action here, and it is skipped unless the
        // service reports the connected state.
        if (BluetoothService.getState() == BluetoothService.STATE_CONNECTED) {
            Intent serviceIntent = new Intent(CysaraApplication.getInstance(), BluetoothService.class);
            stopService(serviceIntent);
        }
    }

    public void onDiscoverClick() {
        Intent intentBluetooth = new Intent();
        intentBluetooth.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivityForResult(intentBluetooth, BLUETOOTH_DISCOVERY_ACTION_CODE);
    }

    @Override
    public void registerAsBluetoothObserver() {
        CysaraApplication app = (CysaraApplication) getApplication();
        // The application holds this activity as its status listener between onResume and onPause.
        app.setOnStatusChangedListener(this);
    }

    @Override
    public void unregisterAsBluetoothObserver() {
        CysaraApplication app = (CysaraApplication) getApplication();
        app.removeOnStatusChangedListener(this);
    }

    @Override
    public void onBluetoothStatusChanged(int status) {
        // The status argument is ignored; visibility is recomputed from
        // BluetoothService.getState().
        setDisconnectButtonVisibility();
    }

    public void registerReciever() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is given this activity as its listener, and the filter admits only adapter
        // state changes.
        this.mBluetoothReceiver = new BluetoothBroadcastReceiver(this);
        registerReceiver(mBluetoothReceiver, filter);
    }

    @Override
    public void onAdapterStateOff() {
        // While visible, this reruns the onResume refresh. With the adapter off, that empties the
        // list and asks the user to enable Bluetooth again.
        if (mIsResumed) {
            onResume();
        }
    }
}
