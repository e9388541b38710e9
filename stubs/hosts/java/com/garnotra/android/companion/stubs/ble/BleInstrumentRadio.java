/*
 * STAND-IN for the BLE instrument (ST2): the radio link between the phone's BluetoothGatt and the
 * instrument's GATT server. Not part of the app; tests only, under Robolectric's Bluetooth shadows.
 *
 * Robolectric's ShadowBluetoothGatt completes every operation at once, on the caller's thread,
 * and answers reads with whatever the phone's own characteristic holds. This link takes its place
 * as the gatt's callback: it offers the server's services for discovery, hands each write to the
 * server (ShadowBluetoothGattServer.notifyOnCharacteristicWriteRequest) and each read to the
 * server's read-request callback, and delivers every completion to the app's callback one at a
 * time, on its own thread, one connection interval later, as a real link does.
 */
package com.garnotra.android.companion.stubs.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothGattServer;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import static org.robolectric.Shadows.shadowOf;

class BleInstrumentRadio extends BluetoothGattCallback {
    /** Time between two operations on the link. */
    static final long CONNECTION_INTERVAL_MS = 8;

    private final BluetoothGattServer server;
    private final ShadowBluetoothGattServer serverShadow;
    private final BluetoothDevice phone;
    private final BluetoothGatt gatt;
    private final ShadowBluetoothGatt gattShadow;
    private final BluetoothGattCallback app;
    private final ExecutorService air = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ble-instrument-radio");
        t.setDaemon(true);
        return t;
    });
    private int requestId = 0;

    BleInstrumentRadio(BluetoothGattServer server, BluetoothDevice phone, BluetoothGatt gatt) {
        this.server = server;
        this.serverShadow = shadowOf(server);
        this.phone = phone;
        this.gatt = gatt;
        this.gattShadow = shadowOf(gatt);
        this.app = gattShadow.getGattCallback();

        // The phone discovers its own copies of the server's services, as over the air.
        for (BluetoothGattService onServer : server.getServices()) {
            BluetoothGattService copy = new BluetoothGattService(onServer.getUuid(), onServer.getType());
            for (BluetoothGattCharacteristic c : onServer.getCharacteristics()) {
                BluetoothGattCharacteristic cc = new BluetoothGattCharacteristic(c.getUuid(), c.getProperties(), c.getPermissions());
                cc.setValue(new byte[0]);
                copy.addCharacteristic(cc);
            }
            gattShadow.addDiscoverableService(copy);
        }
        gattShadow.setGattCallback(this);
    }

    void connect() {
        air.execute(() -> {
            pause();
            serverShadow.notifyConnection(phone);
            gattShadow.notifyConnection(gatt.getDevice().getAddress());
        });
    }

    /** The instrument goes off: the link is lost, the app is told, nothing more is carried. */
    void cut() {
        try {
            air.submit(() -> {
                serverShadow.notifyDisconnection(phone);
                gattShadow.notifyDisconnection(gatt.getDevice().getAddress());
            }).get();
            air.submit(() -> { }).get();
        } catch (Exception e) {
            // already gone
        }
        air.shutdownNow();
    }

    private void pause() {
        try {
            Thread.sleep(CONNECTION_INTERVAL_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A gatt the app has closed gets no more callbacks. */
    private void deliver(Runnable completion) {
        try {
            air.execute(() -> {
                pause();
                if (!gattShadow.isClosed())
                    completion.run();
            });
        } catch (RejectedExecutionException e) {
            // the link is gone
        }
    }

    private BluetoothGattCharacteristic onServer(BluetoothGattCharacteristic c) {
        return server.getService(c.getService().getUuid()).getCharacteristic(c.getUuid());
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        // The phone hanging up ends the link at the instrument too.
        if (newState == BluetoothProfile.STATE_DISCONNECTED)
            serverShadow.notifyDisconnection(phone);
        deliver(() -> app.onConnectionStateChange(g, status, newState));
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        deliver(() -> app.onServicesDiscovered(g, status));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        // The phone may reuse its buffer at once: what goes on air is what it holds now.
        byte[] value = (c.getValue() != null) ? c.getValue().clone() : new byte[0];
        deliver(() -> {
            if (!gattShadow.isConnected())
                return;
            serverShadow.notifyOnCharacteristicWriteRequest(phone, ++requestId, onServer(c), false, true, 0, value);
            serverShadow.clearResponses();
            app.onCharacteristicWrite(g, c, BluetoothGatt.GATT_SUCCESS);
        });
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
        read(g, c);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        read(g, c);
    }

    private void read(BluetoothGatt g, BluetoothGattCharacteristic c) {
        deliver(() -> {
            if (!gattShadow.isConnected())
                return;
            serverShadow.clearResponses();
            serverShadow.getGattServerCallback().onCharacteristicReadRequest(phone, ++requestId, 0, onServer(c));
            List<byte[]> responses = serverShadow.getResponses();
            serverShadow.clearResponses();
            byte[] answer = responses.isEmpty() ? new byte[0] : responses.get(responses.size() - 1);
            // As the platform does, the value is also left in the characteristic for callbacks
            // that read it from there.
            c.setValue(answer);
            app.onCharacteristicRead(g, c, answer, BluetoothGatt.GATT_SUCCESS);
        });
    }
}
