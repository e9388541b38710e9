package com.garnotra.android.companion.lib.bt.bin.listeners;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import androidx.databinding.Observable;

import com.garnotra.android.companion.lib.bt.BR;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;

import java.util.UUID;

/***
 * Exemplo de como usar:
 *
 * private Observable.OnPropertyChangedCallback propertyChanged = new BtConnectionPropertyChangeCallback() {
 *      @Override
 *      protected void onChangedBtIsConnected(boolean deviceIsConnected) {
 *          // Actions for connect and disconnect
 *          if(deviceIsConnected) {
 *              // do something with connection
 *          } else {
 *              // do some routines for disconnection
 *          }
 *      }
 *
 *      @Override
 *      protected void onChangedBtDeviceName(String deviceName) {
 *         super.onChangedBtDeviceName(deviceName);
 *      }
 *  }
 *
 *  BtDeviceStatusData.getInstance().addOnPropertyChangedCallback(propertyChanged);
 */
public abstract class BtConnectionPropertyChangeCallback extends Observable.OnPropertyChangedCallback {

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Only deviceIsConnected changes are dispatched; any other property id is ignored here.
        if(propertyId == BR.deviceIsConnected) {
            // The value is read from the BtDeviceStatusData singleton rather than from sender, so
            // it reflects that instance even if this callback is registered elsewhere.
            onChangedBtIsConnected(BtDeviceStatusData.getInstance().getDeviceIsConnected());
        }
    }

    /**
     * Hooks default to no-ops so subclasses override only the ones they need, as in the example
     * above.
     */
    protected void onChangedBtHasDevice(boolean hasDevice){}
    protected void onChangedBtIsConnected(boolean deviceIsConnected){}
    protected void onChangedBtDeviceName(String deviceName) {}
    protected void onChangedBtDevice(BluetoothDevice mDevice) {}
    protected void onChangedBtDeviceSocket(BluetoothSocket mDeviceSocket) {}
    protected void onChangedBtDeviceUuid(UUID deviceUuid) {}
}
