/*
 * Restarts Bluetooth device discovery when the rescan control is clicked, emptying the
 * discovered-devices list first so only fresh results appear.
 */
package com.garnotra.android.companion.ui.handlers.fragments;

import android.view.View;

import com.garnotra.android.companion.GarnoTraApp;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;
import com.garnotra.android.companion.ui.adapters.RVBluetoothDeviceDiscoveredAdapter;

public class FragmentDeviceConnectHandler {

    private BluetoothUtils btUtils;

    private RVBluetoothDeviceDiscoveredAdapter adapter;

    public FragmentDeviceConnectHandler() {
        btUtils = BluetoothUtils.getInstance();
    }

    /**
     * Does nothing while Bluetooth is off or a scan is already running. setAdapter must have been
     * called before the first click that passes both checks.
     */
    public void onClickRescanBT(View v) {
        if (btUtils.isBluetoothEnabled()) {
            if (!btUtils.isBluetoothDiscovering()) {
                this.adapter.clear();
                btUtils.discoverBluetoothDevices(GarnoTraApp.getAppContext());
            }
        }
    }

    public void setAdapter(RVBluetoothDeviceDiscoveredAdapter adapter) {
        this.adapter = adapter;
    }
}
