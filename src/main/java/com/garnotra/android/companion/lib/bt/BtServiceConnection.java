/*
 * Drives a Bluetooth LE measuring instrument from Android. It binds to BtCommService, opens a GATT
 * connection and maps the discovered characteristics to fields. It then runs one state machine,
 * update_process, which every read or write completion re-enters to issue the next GATT operation.
 * After discovery the phone clock is written, then the manufacturer, battery and sampling
 * characteristics are read in a loop. Each battery read completion is where queued work (pitot or
 * duct upload, sampling setup, report download, start, stop, pause, resume, next point) is served,
 * one item per pass. Public askFor methods only store pending requests and update the UI; the two
 * download methods also block on a FutureCallable that update_process completes with parsed data.
 */
package com.garnotra.android.companion.lib.bt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.garnotra.android.companion.lib.ble.BLEDeviceOperationData;
import com.garnotra.android.companion.lib.ble.BLEDeviceStatus;
import com.garnotra.android.companion.lib.ble.BLEDuct;
import com.garnotra.android.companion.lib.ble.BLESampling;
import com.garnotra.android.companion.lib.ble.abstracts.ExcBLEDeviceRTViewModel;
import com.garnotra.android.companion.lib.ble.abstracts.FutureCallable;
import com.garnotra.android.companion.lib.ble.exchange.ExcDuct;
import com.garnotra.android.companion.lib.ble.exchange.ExcPitot;
import com.garnotra.android.companion.lib.ble.exchange.XmlPoint;
import com.garnotra.android.companion.lib.ble.exchange.XmlPointLog;
import com.garnotra.android.companion.lib.ble.exchange.XmlReport;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;

import it.beltedex.android.base.utils.DatetimeUtils;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Holds one process-wide instance created by init. The ServiceConnection callbacks keep the bound
 * service, while the GATT handle, characteristic handles and pending-request fields are shared
 * between public callers and the GATT callbacks.
 */
public class BtServiceConnection implements ServiceConnection
{
    /**
     * UUIDs compared in onServicesDiscovered; each service found fills the characteristic fields
     * from the characteristic UUIDs listed with it, and a service the device does not offer leaves
     * its fields unchanged.
     */
    public final UUID GENERAL_SERVICE_UUID = UUID.fromString("4fafc201-1fb5-459e-8fcc-c5c9c331914b");
    public final UUID MANUFACTERER_NAME_CHARACTERISTIC_UUID = UUID.fromString("00002A29-0000-1000-8000-00805F9B34FB");
    public final UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180F-0000-1000-8000-00805F9B34FB");
    public final UUID BATTERY_LEVEL_CHARACTERISTIC_UUID = UUID.fromString("00002A19-0000-1000-8000-00805F9B34FB");
    public final UUID CURRENTTIME_SERVICE_UUID = UUID.fromString("00001805-0000-1000-8000-00805F9B34FB");
    public final UUID CURRENTTIME_CHARACTERISTIC_UUID = UUID.fromString("00002A08-0000-1000-8000-00805F9B34FB");
    public final UUID SAMPLING00_SERVICE_UUID = UUID.fromString("b93e1c7e-aa93-4b97-9d77-43069d50ff65");
    public final UUID S00_VALS00_CHARACTERISTIC_UUID = UUID.fromString("8158d203-fef6-4d88-b0e3-fa2cd0cfcc83");
    public final UUID S00_VALS01_CHARACTERISTIC_UUID = UUID.fromString("dc881d79-499a-41be-9320-e0a41e6b58e6");
    public final UUID S00_VALS02_CHARACTERISTIC_UUID = UUID.fromString("7bbade4f-d94c-45e9-84f0-98881fea87ad");
    public final UUID S00_VALS03_CHARACTERISTIC_UUID = UUID.fromString("55c82f03-cc74-4a33-ace5-4ff2db8c1604");
    public final UUID S00_VALS04_CHARACTERISTIC_UUID = UUID.fromString("59c2b6b1-7f45-41b0-b177-6790cdb4b732");
    public final UUID S00_VALS05_CHARACTERISTIC_UUID = UUID.fromString("dfcb7b7e-7188-416a-88ea-01e2609a05c8");
    public final UUID S00_VALS06_CHARACTERISTIC_UUID = UUID.fromString("07314ed4-44b4-4bb5-966e-6399986de910");
    public final UUID DATAREADWRITE_SERVICE_UUID = UUID.fromString("9460f4c0-9268-4ee6-9971-0136db68294b");
    public final UUID DATAWRITE_UUID = UUID.fromString("3aaabfa9-ab5d-4a62-9d22-d4951a752590");
    public final UUID DATAREAD_UUID = UUID.fromString("8f1a18ed-0f88-4bc9-b5f5-35dadbceccfa");
    public final UUID STATUSCOMMAND_SERVICE_UUID = UUID.fromString("aab75a05-ea92-4b75-a507-526a46cd47f6");
    public final UUID SC00_VALS00_UUID = UUID.fromString("23a070d0-7474-482e-a809-403fafbc062e");
    public final UUID SC00_VALS01_UUID = UUID.fromString("056c7016-8966-4eb4-a0ac-86d001ba4ad7");
    public final UUID SC00_VALS02_UUID = UUID.fromString("7c57b88e-c66b-4ef2-a447-7965c8b990c9");
    public final UUID SC00_VALS03_UUID = UUID.fromString("a4da2428-0b37-4936-8087-8d613beed9e0");
    public final UUID SC00_VALS04_UUID = UUID.fromString("50250ad8-66af-48ed-9617-f072d3a29168");
    public final UUID SC00_VALS05_UUID = UUID.fromString("f666b4e7-f515-4db0-8487-529bc090e697");
    public final UUID SC00_VALS06_UUID = UUID.fromString("a018e3ba-0731-42ac-b092-6e5de7c9c051");

    /**
     * Index of the last 16-byte block of a download. Blocks 0 to 29 give 30 × 16 = 480 bytes,
     * which covers the furthest field parse_buffer_into_point reads (a four-byte value at offset
     * 473, ending at byte 476).
     */
    public final int REPORT_SINGLEPOINT_SIZE_BLOCKTOTAL = 29;
    /**
     * Milliseconds a download may keep answering "not ready" (bit 7 of the block byte set) before
     * the request is resent; measured against SystemClock.elapsedRealtime in update_process.
     */
    public final int ST2_REPORT_PREPARE_TIMEOUT = 2000;

    /**
     * Set by init and cleared by term; getInstance returns null outside that window.
     */
    private static BtServiceConnection instance = null;
    private BtCommService service = null;
    /**
     * The pending blocking request, if any. update_process hands it the parsed result, or null,
     * through setResult, and its getClazz decides whether a finished download is parsed as a point
     * or as a report. The ask methods clear it once get returns.
     */
    private FutureCallable<?> futureCallable;

    /**
     * Handle returned by connectGatt and used for every read and write here; the inner callback
     * class keeps a separate field with the same name.
     */
    public BluetoothGatt mBluetoothGatt;
    /**
     * Characteristic handles filled in onServicesDiscovered. update_process tells events apart by
     * comparing the completed characteristic with these, so they must be set before the first read
     * or write completes.
     */
    BluetoothGattCharacteristic currenttime_blec = null,
            manufacterer_blec = null,
            batterylevel_blec = null,
            p_s00_vals00_blec = null,
            p_s00_vals01_blec = null,
            p_s00_vals02_blec = null,
            p_s00_vals03_blec = null,
            p_s00_vals04_blec = null,
            p_s00_vals05_blec = null,
            p_s00_vals06_blec = null,
            datawrite_blec = null,
            dataread_blec = null,
            p_sc00_vals00_blec = null,
            p_sc00_vals01_blec = null,
            p_sc00_vals02_blec = null,
            p_sc00_vals03_blec = null,
            p_sc00_vals04_blec = null,
            p_sc00_vals05_blec = null,
            p_sc00_vals06_blec = null;
    /**
     * Pending uploads stored by askForUpdateSt2Pitot and askForUpdateSt2Duct, consumed and nulled
     * at the next battery read; when both are set, the pitot upload goes first.
     */
    private ExcPitot ble_pitot_tmp = null;
    private ExcDuct  ble_duct_tmp = null;

    /**
     * Optional observer, kept static so it outlives instance changes; every UI refresh checks it
     * for null first.
     */
    private static ExcBLEDeviceRTViewModel viewModelBleRt = null;
    /**
     * Single thread that runs the FutureCallable submitted by the blocking ask methods; a second
     * submission waits in its queue until the first task ends.
     */
    private ExecutorService bleCallbackExecutor = Executors.newSingleThreadExecutor();
    /**
     * Command flags raised by the askForJob methods. update_process serves at most one per battery
     * read, in the order start, stop, pause, resume, next point, and clears the one it sends.
     */
    private boolean askfor_start_tmp = false;
    private boolean askfor_stop_tmp = false;
    private boolean askfor_pause_tmp = false;
    private boolean askfor_resume_tmp = false;
    private boolean askfor_nextpoint_tmp = false;
    private boolean askfor_send_samplingdata_tmp = false;

    /**
     * Upload buffer size. Block numbers are pos / 16, so 512 bytes give at most blocks 0 to 31,
     * which fit in the one-byte block field.
     */
    public final int BLE_DATAWRITE_BUF_SIZE = 512;
    private byte[] ble_datawrite_tmp = new byte[BLE_DATAWRITE_BUF_SIZE];
    /**
     * Next byte of ble_datawrite_tmp to send, and the number of bytes the upload encoder filled.
     */
    private int ble_datawrite_pos = 0;
    private int ble_datawrite_len = 0;
    /**
     * Upload state: -1 idle, 0 sending data packets, 1 end packet written, 2 confirmation read
     * issued. is_ble_datawriting reports any state other than -1.
     */
    private int ble_datawrite_stat = -1;

    public final int BLE_DATAREAD_BUF_SIZE = 512;
    /**
     * Assembly buffer for downloads: block n lands at bytes n × 16 to n × 16 + 15. It keeps the
     * last download, so a repeated request can be answered from it.
     */
    private byte[] ble_dataread_tmp = new byte[BLE_DATAREAD_BUF_SIZE];
    /**
     * Download request packet. Byte 0 is the block number asked for; the rest is built at the
     * battery read and reused for retries and for the following blocks.
     */
    private byte[] ble_dataread_request_buf = new byte[20];
    /**
     * Position packet built by prepare_ble_samplingdataset and written to p_sc00_vals03_blec.
     */
    private byte[] ble_samplingdataset_buf = new byte[20];
    private int ble_dataread_pos = 0;
    private int ble_dataread_len = 0;
    /**
     * Download state: -1 idle, 0 request write awaiting its completion, 1 block read outstanding.
     */
    private int ble_dataread_stat = 0;
    /**
     * Timeouts counted in the current download; the second one abandons it.
     */
    private int ble_numripetizioni;
    /**
     * Time the read of a requested block was issued; reset after every request write completes.
     */
    private long ble_ts_start;
        /**
         * Key of the data now held in ble_dataread_tmp, as timestamp text and point number; null
         * and -1 mean nothing is cached.
         */
        private String last_ble_askfor_report_download = null;
        private int last_ble_askfor_report_numpoint = -1;
        /**
         * Key of the next download asked for by an ask method; set back to null once the battery
         * branch has handled it.
         */
        private String ble_askfor_report_download = null;
        private int ble_askfor_report_numpoint = 0;

    /**
     * Duct and timestamp left by askForSamplingInit, consumed at the next battery read to start a
     * sampling cycle.
     */
    private ExcDuct ble_duct_sampling = null;
    private String ble_timestamp_sampling = null;

    /**
     * A new callback object is created for every connection in setBLEDevice.
     */
    private GattClientCallback gattClientCallback = null;

    public static BtServiceConnection getInstance() { return instance; }

    /**
     * Creates the singleton and binds it to BtCommService with flags 0. Without BIND_AUTO_CREATE
     * the bind does not create the service, so onServiceConnected runs only while the service
     * exists.
     */
    public static void init(Context ctx) {
        instance = new BtServiceConnection();

        Intent btServiceIntent = new Intent(ctx, BtCommService.class);
        ctx.bindService( btServiceIntent, instance, 0);
    }

    /**
     * Stores the observer and, when it is non-null, pushes the current BLESampling status, port,
     * point and depth to it at once, so it does not wait for the next GATT event.
     */
    public static void setViewModelBleRt(ExcBLEDeviceRTViewModel viewModelBleRt) {
        BtServiceConnection.viewModelBleRt = viewModelBleRt;

        if (BtServiceConnection.viewModelBleRt != null) {
            BtServiceConnection.viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
        }
    }

    /**
     * Unbinds the singleton and clears it, so it must follow a matching init; afterwards
     * getInstance returns null.
     */
    public static void term(Context ctx)
    {
        ctx.unbindService(instance);
        instance = null;
    }

    /**
     * Null until onServiceConnected receives BtCommService's binder, and null again after
     * onServiceDisconnected.
     */
    public BtCommService getService() {
        return service;
    }

    /**
     * Only a BtCommServiceBinder is accepted; any other binder leaves service unchanged.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        if( iBinder instanceof BtCommService.BtCommServiceBinder) {
            service = ((BtCommService.BtCommServiceBinder) iBinder).getService();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /**
     * True from the first upload packet until the read that confirms the upload has completed.
     */
    public boolean is_ble_datawriting() {
        return (ble_datawrite_stat >= 0);
    }

    /**
     * Sends the next 20-byte upload packet and reports whether it was the end packet. A data
     * packet has the block number pos / 16 in byte 0, zeros in bytes 1 to 3, and up to 16 payload
     * bytes from byte 4, padded with zeros. Once pos reaches len, the packet is 0xFF followed by
     * 19 zeros and the method returns true. For a 100-byte payload, blocks 0 to 5 carry 16 bytes
     * each, block 6 carries bytes 96 to 99 plus 12 zeros, and the end packet follows.
     */
    private boolean send_ble_datawrite() {
        byte[] buf = new byte[20];
        boolean done = false;

        if (ble_datawrite_pos >= ble_datawrite_len) {
            buf[0] = -1;
            for (int k = 1; k < 20; k++)
                buf[k] = 0;
            done = true;
        } else {
            // Each earlier packet consumed exactly 16 bytes, so pos is a multiple of 16 here and
            // the division gives the exact block number.
            buf[0] = (byte)(ble_datawrite_pos / 16);
            buf[1] = 0;
            buf[2] = 0;
            buf[3] = 0;
            for (int k = 4; k < 20; k++)
                if (ble_datawrite_pos < ble_datawrite_len)
                    buf[k] = ble_datawrite_tmp[ble_datawrite_pos++];
                else
                    buf[k] = 0;

            done = false;
        }
        // WRITE_TYPE_DEFAULT requests an acknowledged write. onCharacteristicWrite then fires and
        // drives update_process to send the next packet.
        datawrite_blec.setValue(buf);
        datawrite_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(datawrite_blec);

        return done;
    }

    private boolean send_ble_dataread(byte[] dataread_buf) {
        boolean done = false;

        if (ble_dataread_pos >= ble_dataread_len) {
            dataread_buf[0] = -1;
            for (int k = 1; k < 20; k++)
                dataread_buf[k] = 0;
            done = true;
        } else {
            dataread_buf[0] = (byte)(ble_datawrite_pos / 16);
            dataread_buf[1] = 0;
            dataread_buf[2] = 0;
            dataread_buf[3] = 0;
            for (int k = 4; k < 20; k++)
                if (ble_datawrite_pos < ble_datawrite_len)
                    dataread_buf[k] = ble_datawrite_tmp[ble_datawrite_pos++];
                else
                    dataread_buf[k] = 0;

            done = false;
        }
        dataread_blec.setValue(dataread_buf);
        dataread_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(dataread_blec);

        return done;
    }

    /**
     * Status commands go to p_sc00_vals00_blec as 20 bytes with a single 1: byte 0 start, byte 1
     * stop, byte 2 pause, byte 3 resume, byte 4 next point. The write completion reaches the
     * p_sc00_vals00_blec branch of update_process, which refreshes the UI and resumes polling.
     */
    private void send_ble_statcmd_START() {
        byte[] buf = new byte[20];
        for (int k = 0; k < 20; k++)
            buf[k] = 0;
        buf[0] = 1;

        p_sc00_vals00_blec.setValue(buf);
        p_sc00_vals00_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(p_sc00_vals00_blec);
    }

    /**
     * Same frame as the start command, with the flag in byte 1.
     */
    private void send_ble_statcmd_STOP() {
        byte[] buf = new byte[20];
        for (int k = 0; k < 20; k++)
            buf[k] = 0;
        buf[1] = 1;

        p_sc00_vals00_blec.setValue(buf);
        p_sc00_vals00_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(p_sc00_vals00_blec);
    }

    /**
     * Same frame as the start command, with the flag in byte 2.
     */
    private void send_ble_statcmd_PAUSE() {
        byte[] buf = new byte[20];
        for (int k = 0; k < 20; k++)
            buf[k] = 0;
        buf[2] = 1;

        p_sc00_vals00_blec.setValue(buf);
        p_sc00_vals00_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(p_sc00_vals00_blec);
    }

    /**
     * Same frame as the start command, with the flag in byte 3.
     */
    private void send_ble_statcmd_RESUME() {
        byte[] buf = new byte[20];
        for (int k = 0; k < 20; k++)
            buf[k] = 0;
        buf[3] = 1;

        p_sc00_vals00_blec.setValue(buf);
        p_sc00_vals00_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(p_sc00_vals00_blec);
    }

    /**
     * Same frame as the start command, with the flag in byte 4.
     */
    private void send_ble_statcmd_NEXTPOINT() {
        byte[] buf = new byte[20];
        for (int k = 0; k < 20; k++)
            buf[k] = 0;
        buf[4] = 1;

        p_sc00_vals00_blec.setValue(buf);
        p_sc00_vals00_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(p_sc00_vals00_blec);
    }

    /**
     * Writes the packet last built by prepare_ble_samplingdataset, so that method must run first.
     * The completion refreshes the UI and returns the loop to the battery read.
     */
    private void send_ble_samplingdata() {
        p_sc00_vals03_blec.setValue(ble_samplingdataset_buf);
        p_sc00_vals03_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(p_sc00_vals03_blec);
    }

    /**
     * Connects or releases a device through BtCommService rather than through this class's GATT
     * handle. With a device, the result is reconnectDevice's, and a permanent notification is
     * shown on success. With null, the result is the negation of stopCurrentConnection, so a
     * successful stop records "not connected". When both the current and the new device are null,
     * it returns false without touching the service. service must already have been set by
     * onServiceConnected.
     */
    public boolean setBtDevice(BluetoothDevice btDevice)
    {
        if( service.getBtDevice() == null && btDevice == null )
            return false;

        service.setCommServiceBtDevice(btDevice);
        boolean result;
        if( btDevice != null ) {
            result = service.reconnectDevice();

            if( result ) {
                service.createPermanentNotification();
            }
        }
        else {
            // stopCurrentConnection returning true yields false here, which the status flag below
            // records as disconnected.
            result = !service.stopCurrentConnection();
            service.destroyPermanentNotification();
        }

        BtDeviceStatusData.getInstance().setDeviceIsConnected(result);

        return result;
    }

    /**
     * Stores the device-reported sampling value in BLESampling. When an observer is set, it also
     * hides the progress indicator and republishes status, port, point and depth, so the view
     * reflects the value just read.
     */
    private void setDeviceSamplingState(long hmi_sampling) {
        BLESampling.INSTANCE.setHmi_sampling(hmi_sampling);
        if (viewModelBleRt != null) {
            viewModelBleRt.getUpdateProgress().postValue(false);
            viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
        }
    }

    /**
     * Opens or closes this class's own GATT link. A non-null device closes any current handle,
     * creates a new GattClientCallback and calls connectGatt over LE without auto-connect. A true
     * result only means the attempt started, because the connection completes later in
     * onConnectionStateChange. Null disconnects, closes and clears the handle and removes the
     * notification. Either way the 600 ms sleeps block the calling thread for about 1.2 s. Returns
     * false with no effect when there is neither a handle nor a device.
     */
    public boolean setBLEDevice(Context ctx, BluetoothDevice btDevice)
    {
        boolean result = false;

        if( (mBluetoothGatt == null) && (btDevice == null) )
            return result;

        if( btDevice != null ) {
            //  inizia nuova connessione
            if (mBluetoothGatt != null) {
                // Closing the old handle before connecting again releases it, so its callback
                // cannot drive update_process alongside the new one.
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
            }
            gattClientCallback = new GattClientCallback();
            mBluetoothGatt = btDevice.connectGatt(ctx, false, gattClientCallback, BluetoothDevice.TRANSPORT_LE);
            SystemClock.sleep(600);

            service.setCommServiceBtDevice(btDevice);

            SystemClock.sleep(600);
            result = true;
        }
        else {
            //  stoppa vecchia connessione
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
                SystemClock.sleep(600);
                mBluetoothGatt.close();
                SystemClock.sleep(600);
                mBluetoothGatt = null;
            }
            service.destroyPermanentNotification();
        }

        // Records the result as the connection flag: true once a connection was started, false
        // after closing.
        BtDeviceStatusData.getInstance().setDeviceIsConnected(result);

        return result;
    }

    /**
     * Writes the phone's local date and time as 7 bytes: year low byte then high byte, then month,
     * day, hour, minute and second. It runs once after service discovery. Its write completion
     * makes update_process read the manufacturer characteristic, which starts the polling loop.
     */
    public void sendRTCtoDevice()
    {
        byte[] buf0 = new byte[7];
        int year = 0;

            /* Invia al dispositivo la data e l'ora attuali */
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        buf0[0] = (byte)(year & 0xff);
        buf0[1] = (byte)((year >> 8) & 0xff);
        // Calendar months start at 0, so the increment below stores 1 to 12.
        buf0[2] = (byte)cal.get(Calendar.MONTH);  /* Jan = 0 */
        buf0[2]++;
        buf0[3] = (byte)cal.get(Calendar.DAY_OF_MONTH);
        buf0[4] = (byte)cal.get(Calendar.HOUR_OF_DAY);
        buf0[5] = (byte)cal.get(Calendar.MINUTE);
        buf0[6] = (byte)cal.get(Calendar.SECOND);
        currenttime_blec.setValue(buf0);
        currenttime_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.writeCharacteristic(currenttime_blec);
    }

    /**
     * Drops every pending command and the download cache. It runs at each manufacturer read, which
     * follows the clock write after every connection, so commands queued before a connection are
     * discarded. Pending pitot, duct and sampling setups are not cleared here.
     */
    private void reset_all_askfor() {
        askfor_send_samplingdata_tmp = false;
        askfor_pause_tmp = false;
        askfor_nextpoint_tmp = false;
        askfor_resume_tmp = false;
        askfor_start_tmp = false;
        askfor_stop_tmp = false;
        ble_askfor_report_download = null;
        ble_askfor_report_numpoint = 0;
        last_ble_askfor_report_download = null;
        last_ble_askfor_report_numpoint = -1;
    }

    /**
     * Central state machine. It is entered from every read and write completion with the
     * characteristic that finished, or with null to start the loop. It picks a branch by comparing
     * against the stored handles, and each branch issues one further GATT operation, so operations
     * run one after another. Normal polling reads manufacturer, battery, then sampling values 00
     * to 04, then battery again. The battery branch serves queued work, one item per pass, in its
     * if-chain order. Uploads and downloads track their progress in ble_datawrite_stat and
     * ble_dataread_stat.
     */
    public void update_process(BluetoothGattCharacteristic characteristic)
    {
        int k;
        BLEDeviceOperationData bleDeviceOperationData = BLEDeviceOperationData.INSTANCE;
        BLEDuct bleDuct = BLEDuct.INSTANCE;

            // Null starts the loop from the manufacturer read.
            if (characteristic == null) {
                mBluetoothGatt.readCharacteristic(manufacterer_blec);
            }
            else if (characteristic.equals(manufacterer_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "manufacterer_blec");

                    /* Gia' che siamo qui azzero tutte le richieste precedenti... */
                reset_all_askfor();

                mBluetoothGatt.readCharacteristic(batterylevel_blec);
            }
            else if (characteristic.equals(currenttime_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "currenttime_blec");

                mBluetoothGatt.readCharacteristic(manufacterer_blec);
            }
            else if (characteristic.equals(batterylevel_blec)) {
                // Byte 0 of the battery characteristic, read as an unsigned 8-bit value.
                bleDeviceOperationData.setBatteryLevel(characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0));

                Log.d("BLE-UPDATE_PROCESS", "batterylevel_blec");

                // Pitot upload: record type 1, ten calibration values scaled by 1000 and rounded
                // (2.3456 becomes 2346), the Quanti count, a zero and the name in 32 bytes, all
                // laid into ble_datawrite_tmp by BluetoothUtils. Setting pos and stat to 0 before
                // the first packet lets the datawrite branch send the rest from each write
                // completion.
                if (ble_pitot_tmp != null) {
                    /* pitot calibration */
                    ble_datawrite_len = 0;
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, 1L);
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarKp01() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarKp02() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarKp03() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarKp04() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarKp05() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarVam01() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarVam02() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarVam03() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarVam04() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_pitot_tmp.getVarVam05() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, ble_pitot_tmp.getVarQuanti());
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, 0L);
                    ble_datawrite_len += BluetoothUtils.setStringValue(ble_datawrite_tmp, ble_datawrite_len, ble_pitot_tmp.getVarName(), 32);

                    ble_datawrite_pos = 0;
                    ble_datawrite_stat = 0;
                    send_ble_datawrite();
                    ble_pitot_tmp = null;
                }
                else if (ble_duct_tmp != null) {
                    bleDuct.setName(ble_duct_tmp.getVarName());
                    bleDuct.setNozzle(ble_duct_tmp.getVarNozzle());
                    bleDuct.setBocchelli(ble_duct_tmp.getVarBocchelli());
                    bleDuct.setPunti(ble_duct_tmp.getVarPunti());
                    bleDuct.setDiameter(ble_duct_tmp.getVarDiameter());
                    bleDuct.setSquareHeight(ble_duct_tmp.getVarHeight());
                    bleDuct.setSquareWidth(ble_duct_tmp.getVarWidth());

                    // No timestamp is given here, so sampling_actual_timestamp stays null until a
                    // sampling setup supplies one.
                    samplingInitPointCycle(ble_duct_tmp, null);

                    /* duct writing */
                    ble_datawrite_len = 0;
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, 2L);
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarDiameter() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarHeight() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarWidth() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, ble_duct_tmp.getVarPunti());
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, ble_duct_tmp.getVarBocchelli());
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarRw() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarPn() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setStringValue(ble_datawrite_tmp, ble_datawrite_len, ble_duct_tmp.getVarName(), 32);
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarFT() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarWaf() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarO2() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarCO2() * 1000.0));
                    ble_datawrite_len += BluetoothUtils.setLongValue(ble_datawrite_tmp, ble_datawrite_len, Math.round(ble_duct_tmp.getVarNozzle() * 1000.0));

                    ble_datawrite_pos = 0;
                    ble_datawrite_stat = 0;
                    send_ble_datawrite();
                    ble_duct_tmp = null;
                }
                else if (ble_duct_sampling != null) {
                    samplingInitPointCycle(ble_duct_sampling, ble_timestamp_sampling);
                    BLESampling.INSTANCE.setJob_state(1);

                    prepare_ble_samplingdataset();
                    send_ble_samplingdata();

                    ble_duct_sampling = null;
                }
                else if (ble_askfor_report_download != null) {
                    if ((last_ble_askfor_report_download == null) ||
                        (last_ble_askfor_report_download.compareToIgnoreCase(ble_askfor_report_download) != 0) ||
                        (last_ble_askfor_report_numpoint != ble_askfor_report_numpoint)) {
                        last_ble_askfor_report_download = ble_askfor_report_download;
                        last_ble_askfor_report_numpoint = ble_askfor_report_numpoint;

                        // Byte 0 starts at block 0, and bytes 1 to 3 are zero. From byte 4 follow
                        // request type 3, the timestamp split from its yyyyMMddHHmmss text (year
                        // as a word, then one byte each for month, day, hour, minute and the
                        // remaining digits), the point number, a zero word and a zero byte. With
                        // four-byte longs and two-byte words, as parse_buffer_into_report's
                        // offsets are spaced, this fills bytes 4 to 19. The key must be that
                        // 14-digit text, or substring or parsing throws.
                        ble_dataread_request_buf[0] = 0;
                        ble_dataread_request_buf[1] = 0;
                        ble_dataread_request_buf[2] = 0;
                        ble_dataread_request_buf[3] = 0;

                        k = 4;
                        k += BluetoothUtils.setLongValue(ble_dataread_request_buf, k, 3L);
                        k += BluetoothUtils.setWordValue(ble_dataread_request_buf, k, Integer.parseInt(ble_askfor_report_download.substring(0, 4)));
                        ble_dataread_request_buf[k++] = Byte.parseByte(ble_askfor_report_download.substring(4, 6));
                        ble_dataread_request_buf[k++] = Byte.parseByte(ble_askfor_report_download.substring(6, 8));
                        ble_dataread_request_buf[k++] = Byte.parseByte(ble_askfor_report_download.substring(8, 10));
                        ble_dataread_request_buf[k++] = Byte.parseByte(ble_askfor_report_download.substring(10, 12));
                        ble_dataread_request_buf[k++] = Byte.parseByte(ble_askfor_report_download.substring(12));
                        k += BluetoothUtils.setWordValue(ble_dataread_request_buf, k, ble_askfor_report_numpoint);
                        k += BluetoothUtils.setWordValue(ble_dataread_request_buf, k, 0L);  /* Sempre a 0 */
                        ble_dataread_request_buf[k++] = 0;

                        // This write's completion enters the dataread branch in state 0, which
                        // reads the first block; the retry count starts again at 0.
                        ble_dataread_stat = 0;
                        dataread_blec.setValue(ble_dataread_request_buf);
                        dataread_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                        mBluetoothGatt.writeCharacteristic(dataread_blec);
                        ble_numripetizioni = 0;

                        // Clearing the request marks it handled; the cached key set above is what
                        // answers a repeat of it from the buffer.
                        ble_askfor_report_download = null;
                    }
                    else {
                        /* Richiesta gia' scaricata: restituisce i dati presenti nel buffer */
                        if (futureCallable != null) {
                            if (XmlPoint.class.equals(futureCallable.getClazz())) {
                                futureCallable.setResult(parse_buffer_into_point(ble_dataread_tmp));
                            } else if (XmlPointLog.class.equals(futureCallable.getClazz())) {
                                futureCallable.setResult(null);
                            } else if (XmlReport.class.equals(futureCallable.getClazz())) {
                                futureCallable.setResult(parse_buffer_into_report(ble_dataread_tmp));
                            } else {
                                futureCallable.setResult(null);
                            }
                        }

                        ble_askfor_report_download = null;

                        mBluetoothGatt.readCharacteristic(batterylevel_blec);
                    }
                }
                else if (askfor_send_samplingdata_tmp) {
                    prepare_ble_samplingdataset();
                    send_ble_samplingdata();

                    askfor_send_samplingdata_tmp = false;
                }
                else if (askfor_start_tmp) {
                    send_ble_statcmd_START();

                    askfor_start_tmp = false;

                    if (viewModelBleRt != null) {
                        viewModelBleRt.getUpdateProgress().postValue(false);
                        viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
                    }
                }
                else if (askfor_stop_tmp) {
                    send_ble_statcmd_STOP();

                    askfor_stop_tmp = false;

                    if (viewModelBleRt != null) {
                        viewModelBleRt.getUpdateProgress().postValue(false);
                        viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
                    }
                }
                else if (askfor_pause_tmp) {
                    send_ble_statcmd_PAUSE();

                    askfor_pause_tmp = false;

                    if (viewModelBleRt != null) {
                        viewModelBleRt.getUpdateProgress().postValue(false);
                        viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
                    }
                }
                else if (askfor_resume_tmp) {
                    send_ble_statcmd_RESUME();

                    askfor_resume_tmp = false;

                    if (viewModelBleRt != null) {
                        viewModelBleRt.getUpdateProgress().postValue(false);
                        viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
                    }
                }
                else if (askfor_nextpoint_tmp) {
                    boolean cycle_is_in_progress = samplingNextPointCycle(BLESampling.INSTANCE.getExcDuct());

                    if (cycle_is_in_progress) {
                        prepare_ble_samplingdataset();
                        send_ble_samplingdata();

                        BLESampling.INSTANCE.setJob_state(2);
                    }
                    else {
                        BLESampling.INSTANCE.setExcDuct(null);
                        BLESampling.INSTANCE.setExcPitot(null);

                        if (viewModelBleRt != null) {
                            viewModelBleRt.getUpdateProgress().postValue(false);
                            viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
                        }
                        BLESampling.INSTANCE.setJob_state(0);
                        mBluetoothGatt.readCharacteristic(batterylevel_blec);
                    }

                    askfor_nextpoint_tmp = false;
                }
                else
                    mBluetoothGatt.readCharacteristic(p_s00_vals00_blec);
            }
            else if (characteristic.equals(p_s00_vals00_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "p_s00_vals00_blec");

                // A raw 23456 at any of the offsets below becomes 23.456 after the float division
                // by 1000.
                byte []value = characteristic.getValue();

                /* In ordine sequenziale, valori * 1000 (4 bytes ciascuno):
                    - temperatura
                    - pressione ambiente
                    - pressione
                    - pressione differenziale
                    - velocita'
                */
                bleDeviceOperationData.setTempStackValue((float)BluetoothUtils.getLongValue(value, 0) / 1000);
                bleDeviceOperationData.setPressionAmbValue((float)BluetoothUtils.getLongValue(value, 4) / 1000);
                bleDeviceOperationData.setStackPressure((float)BluetoothUtils.getLongValue(value, 8) / 1000);
                bleDeviceOperationData.setPitotDpValue((float)BluetoothUtils.getLongValue(value, 12) / 1000);
                bleDeviceOperationData.setVelocityStackValue((float)BluetoothUtils.getLongValue(value, 16) / 1000);

                mBluetoothGatt.readCharacteristic(p_s00_vals01_blec);
            }
            else if (characteristic.equals(p_s00_vals01_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "p_s00_vals01_blec");

                byte []value = characteristic.getValue();

                // The long at offset 8 carries the device's sampling state.
                setDeviceSamplingState(BluetoothUtils.getLongValue(value, 8));

                mBluetoothGatt.readCharacteristic(p_s00_vals02_blec);
            }
            else if (characteristic.equals(p_s00_vals02_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "p_s00_vals02_blec");

                characteristic.getValue();

                mBluetoothGatt.readCharacteristic(p_s00_vals03_blec);
            }
            else if (characteristic.equals(p_s00_vals03_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "p_s00_vals03_blec");

                characteristic.getValue();

                mBluetoothGatt.readCharacteristic(p_s00_vals04_blec);
            }
            else if (characteristic.equals(p_s00_vals04_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "p_s00_vals04_blec");

                characteristic.getValue();

                // The last sampling read closes the loop by returning to the battery read, where
                // queued work is checked again.
                mBluetoothGatt.readCharacteristic(batterylevel_blec);
            }
            else if (characteristic.equals(datawrite_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "datawrite_blec");

                switch (ble_datawrite_stat) {
                    case -1 :
                        mBluetoothGatt.readCharacteristic(batterylevel_blec);
                        break;
                    case 0 :
                        /* invia prossimo pacchetto */
                        if (send_ble_datawrite())
                            ble_datawrite_stat = 1;
                        break;
                    case 1 :
                        mBluetoothGatt.readCharacteristic(datawrite_blec);
                        ble_datawrite_stat = 2;
                        break;
                    case 2 :
                        ble_datawrite_stat = -1;
                        if (viewModelBleRt != null) {
                            viewModelBleRt.getUpdateProgress().postValue(false);
                            viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
                        }

                        if (futureCallable != null) {
                            futureCallable.setResult(null);
                        }

                        mBluetoothGatt.readCharacteristic(batterylevel_blec);

                        break;
                }
            }
            else if (characteristic.equals(dataread_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "dataread_blec");

                switch (ble_dataread_stat) {
                    case -1 :
                        mBluetoothGatt.readCharacteristic(batterylevel_blec);
                        break;
                    case 0 :
                        /* request di lettura del valore presente nella dataread */
                        mBluetoothGatt.readCharacteristic(dataread_blec);
                        ble_dataread_stat = 1;
                        // The timer starts when the read of a requested block is issued, not when
                        // the request was first built.
                        ble_ts_start = SystemClock.elapsedRealtime();
                        break;
                    case 1 :
                        byte[] dataread_buf = characteristic.getValue();

                        // Bit 7 set means the device has not prepared the data yet. Reads repeat
                        // until more than 2000 ms have passed; then the request is resent from
                        // block 0, and the second such timeout abandons the download. Abandoning
                        // clears the cache key and returns null to a waiting caller. Because the
                        // timer restarts with each resent request, giving up takes a little over
                        // two 2000 ms windows.
                        if ((dataread_buf[0] & 0x80) != 0) {
                            long deltath = SystemClock.elapsedRealtime() - ble_ts_start;
                            if (deltath > ST2_REPORT_PREPARE_TIMEOUT) {
                                Log.d("BLE-REPORT", "dataread_blec - timeout");
                                ble_numripetizioni++;
                                if (ble_numripetizioni >= 2) {
                                    /* Timeout ! */
                                    ble_dataread_stat = -1;
                                    last_ble_askfor_report_download = null;
                                    last_ble_askfor_report_numpoint = -1;
                                    Log.d("BLE-REPORT", "dataread_blec - troppe ripetizioni");
                                    if (viewModelBleRt != null) {
                                        viewModelBleRt.getUpdateProgress().postValue(false);
                                    }

                                    if (futureCallable != null) {
                                        futureCallable.setResult(null);
                                    }

                                    mBluetoothGatt.readCharacteristic(batterylevel_blec);
                                } else {
                                    ble_dataread_stat = 0;
                                    Log.d("BLE-REPORT", "dataread_blec - retry");
                                    ble_dataread_request_buf[0] = 0; /* Sempre parti dal primo buffer */
                                    dataread_blec.setValue(ble_dataread_request_buf);
                                    dataread_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                                    mBluetoothGatt.writeCharacteristic(dataread_blec);
                                }
                            } else {
                                Log.d("BLE-REPORT", "dataread_blec - hw07 non ha ancora i dati pronti, recheck");
                                mBluetoothGatt.readCharacteristic(dataread_blec);
                                ble_dataread_stat = 1;
                            }
                        } else if (dataread_buf[0] == -1) {
                            ble_dataread_stat = -1;
                            mBluetoothGatt.readCharacteristic(batterylevel_blec);
                        } else if (dataread_buf[0] == ble_dataread_request_buf[0]) {
                            /* immagazzina il pacchetto nel buffer principale */
                            k = ble_dataread_request_buf[0] * 16;
                            // The block asked for: packet bytes 4 to 19 are copied to
                            // ble_dataread_tmp at block × 16, so block 3 fills bytes 48 to 63.
                            // Byte 15 of the buffer comes from block 0 and must be 3 for the
                            // parsers to accept the data, so any other value ends the download
                            // after the first block. Otherwise blocks are requested up to 29,
                            // whose bytes 464 to 479 complete the 480-byte image.
                            for (int i = 0; i < 16; i++)
                                ble_dataread_tmp[k + i] = dataread_buf[i + 4];

                            /* controlla se e' ancora necessario richiedere altri pacchetti */
                            if ((ble_dataread_tmp[15] != 3) ||
                                (ble_dataread_request_buf[0] >= REPORT_SINGLEPOINT_SIZE_BLOCKTOTAL)) {
                                /* Fine trasferimento */
                                ble_dataread_stat = -1;
                                // The download is finished here: the waiting caller gets the
                                // parsed point or report, or null for any other result type, and
                                // polling resumes.
                                Log.d("BLE-REPORT", String.format("#req: " + ble_dataread_request_buf[0] + "/" + REPORT_SINGLEPOINT_SIZE_BLOCKTOTAL + " buf[15]: " + ble_dataread_tmp[15]));
                                if (futureCallable != null) {
                                    if ((XmlPoint.class.equals(futureCallable.getClazz()))) {
                                        XmlPoint ble_point = parse_buffer_into_point(ble_dataread_tmp);

                                        futureCallable.setResult(ble_point);
                                    } else if (XmlPointLog.class.equals(futureCallable.getClazz())) {
                                        futureCallable.setResult(null);
                                    } else if (XmlReport.class.equals(futureCallable.getClazz())) {
                                        XmlReport ble_report = parse_buffer_into_report(ble_dataread_tmp);

                                        // A parsed report sets the cache key to the report's own
                                        // timestamp with point 0, the key askForXmlReportSt2
                                        // sends, so a later request with that timestamp is served
                                        // from the buffer.
                                        if (ble_report != null) {
                                            last_ble_askfor_report_download = ble_report.getTimestamp();
                                            last_ble_askfor_report_numpoint = 0;
                                        } else {
                                            last_ble_askfor_report_download = null;
                                            last_ble_askfor_report_numpoint = -1;
                                        }

                                        futureCallable.setResult(ble_report);
                                    } else {
                                        futureCallable.setResult(null);
                                    }
                                }

                                if (viewModelBleRt != null) {
                                    viewModelBleRt.getUpdateProgress().postValue(false);
                                }

                                mBluetoothGatt.readCharacteristic(batterylevel_blec);
                            } else {
                                /* richiede il pacchetto successivo */
                                ble_dataread_request_buf[0]++;
                                // Asks for the next block. The write completion re-enters in state
                                // 0, which reads it and restarts the timer.
                                dataread_blec.setValue(ble_dataread_request_buf);
                                dataread_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                                mBluetoothGatt.writeCharacteristic(dataread_blec);
                                ble_dataread_stat = 0;
                            }
                        } else {
                            // A block number other than the one requested restarts the download
                            // from block 0.
                            ble_dataread_stat = 0;
                            ble_dataread_request_buf[0] = 0; /* Sempre parti dal primo buffer */
                            dataread_blec.setValue(ble_dataread_request_buf);
                            dataread_blec.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                            mBluetoothGatt.writeCharacteristic(dataread_blec);
                        }
                        break;
                }
            }
            else if (characteristic.equals(p_sc00_vals00_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "p_sc00_vals00_blec");

                if (viewModelBleRt != null) {
                    viewModelBleRt.getUpdateProgress().postValue(false);
                    viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
                }

                mBluetoothGatt.readCharacteristic(batterylevel_blec);
            }
            else if (characteristic.equals(p_sc00_vals03_blec)) {
                Log.d("BLE-UPDATE_PROCESS", "p_sc00_vals03_blec");

                if (viewModelBleRt != null) {
                    viewModelBleRt.getUpdateProgress().postValue(false);
                    viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
                }

                mBluetoothGatt.readCharacteristic(batterylevel_blec);
            }
            else {
                // Any other characteristic just returns the loop to the battery read.
                mBluetoothGatt.readCharacteristic(batterylevel_blec);
            }
    }

    /**
     * Decodes the assembled download as a report at fixed byte offsets, and returns null unless
     * byte 15 is 3. Longs are read four bytes apart; a timestamp takes 7 bytes, so the one at 16
     * ends at 22 and the status word follows at 23. Area example: a diameter of 1000 gives radius
     * 0.5 and area 0.5 × 0.5 × π × 1000 = 785.4. With no diameter, depth side 2000 and point side
     * 1500 give 2.0 × 1.5 × 1000 = 3000.
     */
    private XmlReport parse_buffer_into_report(byte[] datain) {
        if (datain[15] != 3)
            return null;

        XmlReport ble_report = new XmlReport();

        ble_report.setTimestamp(BluetoothUtils.getTDataValueAsString(datain, 16));
        ble_report.setStatus(BluetoothUtils.getWordValue(datain, 23));
        ble_report.getPitotDataValues().setVKP0(BluetoothUtils.getLongValue(datain, 25));
        ble_report.getPitotDataValues().setVKP1(BluetoothUtils.getLongValue(datain, 29));
        ble_report.getPitotDataValues().setVKP2(BluetoothUtils.getLongValue(datain, 33));
        ble_report.getPitotDataValues().setVKP3(BluetoothUtils.getLongValue(datain, 37));
        ble_report.getPitotDataValues().setVKP4(BluetoothUtils.getLongValue(datain, 41));
        ble_report.getPitotDataValues().setVAmRange0(BluetoothUtils.getLongValue(datain, 45));
        ble_report.getPitotDataValues().setVAmRange1(BluetoothUtils.getLongValue(datain, 49));
        ble_report.getPitotDataValues().setVAmRange2(BluetoothUtils.getLongValue(datain, 53));
        ble_report.getPitotDataValues().setVAmRange3(BluetoothUtils.getLongValue(datain, 57));
        ble_report.getPitotDataValues().setVAmRange4(BluetoothUtils.getLongValue(datain, 61));
        ble_report.getPitotDataValues().setQuanti(BluetoothUtils.getLongValue(datain, 65));
        ble_report.getPitotDataValues().setName(BluetoothUtils.getStringValue(datain, 73, 32));
        ble_report.getStackValues().setDiameter(BluetoothUtils.getLongValue(datain, 153));
        ble_report.getStackValues().setPointSide(BluetoothUtils.getLongValue(datain, 157));
        ble_report.getStackValues().setDeepSide(BluetoothUtils.getLongValue(datain, 161));
        ble_report.getStackValues().setPointTotal((int)BluetoothUtils.getLongValue(datain, 165));
        ble_report.getStackValues().setPortTotal(BluetoothUtils.getLongValue(datain, 169));
        ble_report.getFinalValues().setStackDataHumidityRelAvg(BluetoothUtils.getLongValue(datain, 173));
        ble_report.getFinalValues().setStackDataAirDensityAvg(BluetoothUtils.getLongValue(datain, 177));
        ble_report.getStackValues().setName(BluetoothUtils.getStringValue(datain, 181, 32));
        ble_report.getStackValues().setFt(BluetoothUtils.getLongValue(datain, 213)); /* FT */
        ble_report.getStackValues().setWaf(BluetoothUtils.getLongValue(datain, 217)); /* Waf */
        ble_report.getStackValues().setO2(BluetoothUtils.getLongValue(datain, 221)); /* O2 */
        ble_report.getStackValues().setCO2(BluetoothUtils.getLongValue(datain, 225)); /* CO2 */
        ble_report.getStackValues().setNozzle(BluetoothUtils.getLongValue(datain, 229)); /* Nozzle */
        // A positive diameter selects the round formula; zero or below uses the rectangle of the
        // two side values.
        if (ble_report.getStackValues().getDiameter() > 0) {
            double radius = ble_report.getStackValues().getDiameter() / 2000.0;
            ble_report.getStackValues().setAreaSection((float) (radius * radius * Math.PI * 1000.0)); /* Area */
        }
        else {
            double area = ble_report.getStackValues().getDeepSide() / 1000.0 * (ble_report.getStackValues().getPointSide() / 1000.0);
            ble_report.getStackValues().setAreaSection((float) (area * 1000.0)); /* Area */
        }
        ble_report.setLastCalTimestamp(BluetoothUtils.getTDataValueAsString(datain, 281));
        ble_report.setType(datain[288]);
        ble_report.getNormalizationValues().setTNorm(BluetoothUtils.getLongValue(datain, 289));
        ble_report.getNormalizationValues().setPNorm(BluetoothUtils.getLongValue(datain, 293));

        return ble_report;
    }

    /**
     * Decodes the point section of the same 480-byte image, from the status word at offset 320 to
     * the last four-byte value at 473. Like parse_buffer_into_report, it returns null unless byte
     * 15 is 3. The date at 430 takes 7 bytes, which is why the next value starts at 437.
     */
    private XmlPoint parse_buffer_into_point(byte[] datain) {
        XmlPoint ble_point = null;
        new String();

        if (datain[15] != 3)
            return null;

        ble_point = new XmlPoint();
        ble_point.setStat(BluetoothUtils.getWordValue(datain, 320));  /* status */
        ble_point.setPort(BluetoothUtils.getWordValue(datain, 322));  /* Port */
        ble_point.setPoint(BluetoothUtils.getWordValue(datain, 324));  /* Point */
        ble_point.setProbepos(BluetoothUtils.getLongValue(datain, 326)); /* Probepos */
        ble_point.setElapsedTime(BluetoothUtils.getLongValue(datain, 330));  /* elapsed time */
        ble_point.setStackDataVelocityAvg(BluetoothUtils.getLongValue(datain, 334));  /* Velocity Average */
        ble_point.setStackDataVelocityMin(BluetoothUtils.getLongValue(datain, 338)); /* Velocity Min */
        ble_point.setStackDataVelocityMax(BluetoothUtils.getLongValue(datain, 342)); /* Velocity Max */
        ble_point.setStackDataStaticPaAvg(BluetoothUtils.getLongValue(datain, 346)); /* Static Pressure Average */
        ble_point.setStackDataStaticPaMin(BluetoothUtils.getLongValue(datain, 350)); /* Static Pressure Min */
        ble_point.setStackDataStaticPaMax(BluetoothUtils.getLongValue(datain, 354)); /* Static Pressure Max */
        ble_point.setStackDataPitotDiffPAvg(BluetoothUtils.getLongValue(datain, 358)); /* Differential Pressure Average */
        ble_point.setStackDataPStaticPaAvg(BluetoothUtils.getLongValue(datain, 362)); /* PStatic Pressure Average */
        ble_point.setStackDataPStaticPaMin(BluetoothUtils.getLongValue(datain, 366)); /* PStatic Pressure Min */
        ble_point.setStackDataPStaticPaMax(BluetoothUtils.getLongValue(datain, 370)); /* PStatic Pressure Max */
        ble_point.setAmbAbsPAvg(BluetoothUtils.getLongValue(datain, 374)); /* Ambient Pressure Average */
        ble_point.setAmbAbsPMin(BluetoothUtils.getLongValue(datain, 378)); /* Ambient Pressure Min */
        ble_point.setAmbAbsPMax(BluetoothUtils.getLongValue(datain, 382)); /* Ambient Pressure Max */
        ble_point.setStackDataVelocityAxisAvg(BluetoothUtils.getLongValue(datain, 386)); /* Velocity Axis Average */
        ble_point.setStackDataTemperatureAxisAvg(BluetoothUtils.getLongValue(datain, 390)); /* Temperature Axis Average */
        ble_point.setStackDataAirDensityAvg(BluetoothUtils.getLongValue(datain, 394));    /* Air Density Average */
        ble_point.setStackDataAirDensityMin(BluetoothUtils.getLongValue(datain, 398));    /* Air Density Min */
        ble_point.setStackDataAirDensityMax(BluetoothUtils.getLongValue(datain, 402));    /* Air Density Max */
        ble_point.setStackDataHumidityRelAvg(BluetoothUtils.getLongValue(datain, 406)); /* Rel Humidity Average */
        ble_point.setStackDataHumidityRelMin(BluetoothUtils.getLongValue(datain, 410)); /* Rel Humidity Min */
        ble_point.setStackDataHumidityRelMax(BluetoothUtils.getLongValue(datain, 414)); /* Rel Humidity Max */
        ble_point.setStackDataTemperatureAvg(BluetoothUtils.getLongValue(datain, 418));    /* Temperature Average */
        ble_point.setStackDataTemperatureMin(BluetoothUtils.getLongValue(datain, 422));    /* Temperature Min */
        ble_point.setStackDataTemperatureMax(BluetoothUtils.getLongValue(datain, 426));    /* Temperature Max */
        ble_point.setDate(BluetoothUtils.getTDataValueAsString(datain, 430));
        ble_point.setSwirlAngle(BluetoothUtils.getLongValue(datain, 437));  /* Swirl Angle */
        ble_point.setIsokineticDevAvg(BluetoothUtils.getLongValue(datain, 441)); /* Isokinetic Deviation Average */
        ble_point.setIsokineticDevAxisAvg(BluetoothUtils.getLongValue(datain, 445)); /* Isokinetic Deviation Axis Average */
        ble_point.setIsokineticDevOffsetElapsedTime(BluetoothUtils.getLongValue(datain, 449)); /* Isokinetic Offset Elapsed Time */
        ble_point.setIsokineticDevOffsetAvg(BluetoothUtils.getLongValue(datain, 453)); /* Isokinetic Offset Average */
        ble_point.setIsokineticDevOffsetMin(BluetoothUtils.getLongValue(datain, 457)); /* Isokinetic Offset Min */
        ble_point.setIsokineticDevOffsetMax(BluetoothUtils.getLongValue(datain, 461)); /* Isokinetic Offset Max */
        ble_point.setValqVnAvg(BluetoothUtils.getLongValue(datain, 465));  /* Qvn Average */
        ble_point.setValqVnMin(BluetoothUtils.getLongValue(datain, 469));  /* Qvn Min */
        ble_point.setValqVnMax(BluetoothUtils.getLongValue(datain, 473));  /* Qvn Max */

        return ble_point;
    }

    /**
     * Encodes the cycle position into ble_samplingdataset_buf: the cycle timestamp (year as a
     * word, then month, day, hour, minute, second), point and port as words, and the depth × 1000
     * as a long. sampling_actual_timestamp must be a 14-digit yyyyMMddHHmmss string, or substring
     * or parsing throws. Bytes past the encoded fields are not rewritten.
     */
    void prepare_ble_samplingdataset() {
        int k = 0;

        k += BluetoothUtils.setWordValue(ble_samplingdataset_buf, k, Integer.parseInt(sampling_actual_timestamp.substring(0, 4)));
        ble_samplingdataset_buf[k++] = Byte.parseByte(sampling_actual_timestamp.substring(4, 6));
        ble_samplingdataset_buf[k++] = Byte.parseByte(sampling_actual_timestamp.substring(6, 8));
        ble_samplingdataset_buf[k++] = Byte.parseByte(sampling_actual_timestamp.substring(8, 10));
        ble_samplingdataset_buf[k++] = Byte.parseByte(sampling_actual_timestamp.substring(10, 12));
        ble_samplingdataset_buf[k++] = Byte.parseByte(sampling_actual_timestamp.substring(12, 14));
        k += BluetoothUtils.setWordValue(ble_samplingdataset_buf, k, sampling_actual_point);
        k += BluetoothUtils.setWordValue(ble_samplingdataset_buf, k, sampling_actual_port);
        k += BluetoothUtils.setLongValue(ble_samplingdataset_buf, k, sampling_actual_affond);
    }

    /**
     * Cycle cursor shared by the init, next-point and encoding methods. The depth is the computed
     * depth × 1000, rounded up. Point 0 marks a finished cycle. The two central flags let a round
     * duct with an odd point count measure its centre point only once.
     */
    long sampling_actual_affond;
    int sampling_actual_point, sampling_actual_port;
    boolean sampling_is_central_point, sampling_done_central_point;
    String sampling_actual_timestamp;

    /**
     * Puts the cursor on point 1 of port 1 with the given timestamp, which is null when a duct
     * upload starts the cycle. It then computes that point's depth and publishes the position to
     * BLESampling and the observer.
     */
    private void samplingInitPointCycle(ExcDuct duct, String sampling_timestamp) {
        BLESampling bleSampling = BLESampling.INSTANCE;
        sampling_actual_point = 1;
        sampling_actual_port = 1;
        sampling_is_central_point = false;
        sampling_done_central_point = false;
        sampling_actual_timestamp = sampling_timestamp;
        // Rounding up keeps whole thousandths: a depth of 0.1127 gives 112.7, stored as 113 and
        // published as 0.113.
        sampling_actual_affond = (long)Math.ceil((CalcoloValoreAffondamento(duct, sampling_actual_point)) * 1000.0);

        bleSampling.setPunto(sampling_actual_point);
        bleSampling.setBocchello(sampling_actual_port);
        bleSampling.setAffondamento((float)(sampling_actual_affond / 1000d));

        if (viewModelBleRt != null) {
            viewModelBleRt.getUpdateProgress().postValue(false);
            viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
        }
    }

    /**
     * Moves the cursor one point on and returns false once the cycle has ended; a cursor already
     * at point 0 is left where it is. Example, round duct with 3 points and 2 ports: port 1 visits
     * points 1, 2 and 3, and port 2 visits points 1 and 3, because the centre point 2 is skipped
     * once measured. After port 2's point 3, the call ends the cycle.
     */
    private boolean samplingNextPointCycle(ExcDuct duct) {
        BLESampling bleSampling = BLESampling.INSTANCE;

        if (sampling_actual_point > 0) {
            if (sampling_is_central_point)
                sampling_done_central_point = true;
            sampling_actual_point++;

            sampling_is_central_point = false;
            if (duct.getVarDiameter() > 0) {
                if ((duct.getVarPunti() & 0x01) != 0) {
                    // (P + 1) / 2 is the centre for odd P, for example point 2 of 3.
                    if (sampling_actual_point == (duct.getVarPunti() + 1) / 2)
                        sampling_is_central_point = true;
                    else
                        sampling_is_central_point = false;

                    // The done flag is only set when the cursor leaves the centre point, so the
                    // skip happens on later ports, never on the port where the centre was
                    // measured.
                    if (sampling_is_central_point && sampling_done_central_point) {
                        sampling_actual_point++;         /* Salta il punto centrale */
                    }
                }
            }

            // Past the last point, the cursor moves to point 1 of the next port; past the last
            // port, the cycle ends at point 0.
            if (sampling_actual_point > duct.getVarPunti()) {
                sampling_actual_point = 1;

                sampling_actual_port++;
                if (sampling_actual_port > duct.getVarBocchelli()) {
                    // The port stays at the last one, so the final published position still names
                    // a real port.
                    sampling_actual_port = duct.getVarBocchelli();
                    sampling_actual_point = 0;
                }
            }

            sampling_actual_affond = (long)Math.ceil((CalcoloValoreAffondamento(duct, sampling_actual_point)) * 1000.0);
        }

        bleSampling.setPunto(sampling_actual_point);
        bleSampling.setBocchello(sampling_actual_port);
        bleSampling.setAffondamento((float)((float)sampling_actual_affond / 1000.0));

        if (viewModelBleRt != null) {
            viewModelBleRt.getUpdateProgress().postValue(false);
            viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
        }

        if (sampling_actual_point == 0)
            return false;
        else
            return true;
    }

    /**
     * Returns the probe depth of a 1-based point in the duct's length unit. A point or port count
     * of zero or less returns 0, which also keeps the divisions below from dividing by zero. A
     * positive diameter places each point as a fraction of the radius around 1.0, the centre, and
     * then scales by D / 2. Otherwise points sit at the middles of equal slices of the width.
     */
    double CalcoloValoreAffondamento(ExcDuct duct, long point) {
        if ((duct.getVarPunti() <= 0) || (duct.getVarBocchelli() <= 0))
            return 0f;

        double aff;
        if (duct.getVarDiameter() > 0) {

            // Odd point count: the port count, raised to at least 2, enters the fraction. For P =
            // 3, two ports and D = 1, point 1 gives (1 × 2 + 1) / (2 × 2 + 1) = 0.6, so 1 − √0.6 =
            // 0.2254 and depth 0.1127. Point 2 gives depth 0.5. Point 3 gives 1.7746 × 0.5 =
            // 0.8873.
            if ((duct.getVarPunti() & 0x01) != 0) {
                double di, intero;

                di = duct.getVarBocchelli();
                if (di < 2)
                    di = 2;
                // 2p = P + 1 finds the centre without dividing, so the centre is exactly 1.0, the
                // middle of the diameter.
                if ((2 * point) == (duct.getVarPunti() + 1)) {
                    aff = 1.0f;
                }
                else if ((2 * point) > (duct.getVarPunti() + 1)) {
                    intero = (((2 * (double)point - 2) - duct.getVarPunti()) * di + 1) / (di * ((double)duct.getVarPunti() - 1) + 1);
                    aff = 1.0 + Math.sqrt(intero);
                }
                else {
                    intero = (((double)duct.getVarPunti() - 2 * (double)point) * di + 1) / (di * ((double)duct.getVarPunti() - 1) + 1);
                    aff = 1.0 - Math.sqrt(intero);
                }
            }
            else {
                // Even point count: for P = 4 and D = 1, points 1 to 4 give 1 − √0.75, 1 − √0.25,
                // 1 + √0.25 and 1 + √0.75, that is depths 0.0670, 0.25, 0.75 and 0.9330.
                if ((2 * point) > duct.getVarPunti()) {
                    aff = 1.0 + Math.sqrt((((2 * (double)point) - 1) / (double)duct.getVarPunti()) - 1);
                }
                else {
                    aff = 1.0 - Math.sqrt(1 - (((2 * (double)point) - 1) / (double)duct.getVarPunti()));
                }
            }

            // Fractions run between 0 and 2 of the radius, so the product lies between the two
            // walls, 0 and D.
            aff = aff * (duct.getVarDiameter() / 2.0);
        }
        else {
            // Rectangle: a width of 1.2 with 4 points gives slices of 0.3 and depths 0.15, 0.45,
            // 0.75 and 1.05.
            double base = (double)duct.getVarWidth() / (double)duct.getVarPunti();
            aff = base * (point - 1);
            aff += base / 2;
        }

        return (aff);
    }

    /**
     * True when the cursor is on or past the port's last point, and always true for ducts with at
     * most one point per port.
     */
    boolean check_is_bocchello_lastpoint(ExcDuct duct) {
        if (duct.getVarPunti() <= 1)
            return true;

        if (sampling_actual_point >= duct.getVarPunti())
            return true;

        return false;
    }

    /**
     * Blocks the caller until a download, or an answer from the buffer, finishes. It returns the
     * parsed point, or null on timeout, a bad marker or interruption. The callable is submitted
     * before the request key is stored, so update_process already finds it when it serves the
     * request at the next battery read. get waits on the task in bleCallbackExecutor, and
     * update_process hands the result to the same FutureCallable through setResult.
     */
    public XmlPoint askForXmlPointSt2(String report_download, int numpoint) {
        futureCallable = new FutureCallable<>(XmlPoint.class);
        Future<?> futureResult = bleCallbackExecutor.submit(futureCallable);
        ble_askfor_report_download = report_download;
        ble_askfor_report_numpoint = numpoint;

        XmlPoint result;
        try {
            result = (XmlPoint) futureResult.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            result = null;
        }
        // Clearing the field stops later completions from sending results to a request that has
        // already returned.
        futureCallable = null;
        return result;
    }

    /**
     * Same as askForXmlPointSt2 but for a report: the key uses point 0, and the result comes from
     * parse_buffer_into_report.
     */
    public XmlReport askForXmlReportSt2(String report_download) {
        futureCallable = new FutureCallable<>(XmlReport.class);
        Future<?> futureResult = bleCallbackExecutor.submit(futureCallable);
        ble_askfor_report_download = report_download;
        ble_askfor_report_numpoint = 0;

        XmlReport result;
        try {
            result = (XmlReport) futureResult.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            result = null;
        }
        futureCallable = null;
        return result;
    }

    /**
     * The askForJob methods show BUSY with the current position and a progress indicator, then
     * raise one flag. update_process sends the command at the next battery read, and a flag raised
     * twice before then still sends a single command.
     */
    public void askForJobNextSt2() {
        if (viewModelBleRt != null) {
            viewModelBleRt.updateStatus(BLEDeviceStatus.BUSY, BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
            viewModelBleRt.getUpdateProgress().postValue(true);
        }

        askfor_nextpoint_tmp = true;
    }

    /**
     * Queues a pause; see askForJobNextSt2 for how the flag is served.
     */
    public void askForJobPauseSt2() {
        if (viewModelBleRt != null) {
            viewModelBleRt.updateStatus(BLEDeviceStatus.BUSY, BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
            viewModelBleRt.getUpdateProgress().postValue(true);
        }

        askfor_pause_tmp = true;
    }

    /**
     * Queues a resume; see askForJobNextSt2 for how the flag is served.
     */
    public void askForJobResumeSt2() {
        if (viewModelBleRt != null) {
            viewModelBleRt.updateStatus(BLEDeviceStatus.BUSY, BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
            viewModelBleRt.getUpdateProgress().postValue(true);
        }

        askfor_resume_tmp = true;
    }

    /**
     * Queues a start; see askForJobNextSt2 for how the flag is served.
     */
    public void askForJobStartSt2() {
        if (viewModelBleRt != null) {
            viewModelBleRt.updateStatus(BLEDeviceStatus.BUSY, BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
            viewModelBleRt.getUpdateProgress().postValue(true);
        }

        askfor_start_tmp = true;
    }

    /**
     * Queues a stop; see askForJobNextSt2 for how the flag is served.
     */
    public void askForJobStopSt2() {
        if (viewModelBleRt != null) {
            viewModelBleRt.updateStatus(BLEDeviceStatus.BUSY, BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
            viewModelBleRt.getUpdateProgress().postValue(true);
        }

        askfor_stop_tmp = true;
    }

    /**
     * Queues a sampling setup for the next battery read and sets job state 1 at once, so
     * performStart treats the job as already set up.
     */
    public void askForSamplingInit(ExcDuct duct, String timestamp) {
        if (viewModelBleRt != null) {
            viewModelBleRt.getUpdateProgress().postValue(true);
        }

        ble_duct_sampling = duct;
        ble_timestamp_sampling = timestamp;

        BLESampling.INSTANCE.setJob_state(1);
    }

    /**
     * Makes the duct BLESampling's current duct at once and queues it for upload at the next
     * battery read, where the point cycle is also restarted for it.
     */
    public void askForUpdateSt2Duct(ExcDuct ble_duct) {
        if (viewModelBleRt != null) {
            viewModelBleRt.updateStatus(BLEDeviceStatus.BUSY, BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
            viewModelBleRt.getUpdateProgress().postValue(true);
        }

        BLESampling.INSTANCE.setExcDuct(ble_duct);

        this.ble_duct_tmp = ble_duct;
    }

    /**
     * Makes the pitot BLESampling's current pitot at once and queues its calibration for upload at
     * the next battery read.
     */
    public void askForUpdateSt2Pitot(ExcPitot ble_pitot) {
        if (viewModelBleRt != null) {
            viewModelBleRt.updateStatus(BLEDeviceStatus.BUSY, BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
            viewModelBleRt.getUpdateProgress().postValue(true);
        }

        BLESampling.INSTANCE.setExcPitot(ble_pitot);

        this.ble_pitot_tmp = ble_pitot;
    }

    /**
     * Acts only while BLESampling reports READY; any other status only refreshes the view. Job
     * state 0 stamps a new yyyyMMddHHmmss timestamp and queues the sampling setup, then queues
     * START as states 1 and 2 do. Because the setup branch comes first in update_process, the
     * setup is sent at one battery read and START at a later one. The closing refresh runs right
     * after queuing, before anything reaches the device.
     */
    public void performStart() {
        switch(BLESampling.INSTANCE.getStatus()) {
            case READY:
                int job_state = BLESampling.INSTANCE.getJob_state();
                switch (job_state) {
                    case 0:
                        BLESampling.INSTANCE.setTimestamp(DatetimeUtils.formatCalendar(Calendar.getInstance(), "yyyyMMddHHmmss"));

                        askForSamplingInit(BLESampling.INSTANCE.getExcDuct(), BLESampling.INSTANCE.getTimestamp());
                    // Case 0 also arrives here, as it has no break.
                    case 1:
                    case 2:
                        askForJobStartSt2();
                        break;
                }
                break;
        }

        if (viewModelBleRt != null) {
            viewModelBleRt.getUpdateProgress().postValue(false);
            viewModelBleRt.updateStatus(BLESampling.INSTANCE.getStatus(), BLESampling.INSTANCE.getBocchello(), BLESampling.INSTANCE.getPunto(), BLESampling.INSTANCE.getAffondamento());
        }
    }

    public XmlPointLog askForXmlPointLogSt2() {
        return null;
    }

    /**
     * Feeds GATT events into the outer instance. Connection changes start discovery or close the
     * handle, discovery fills the characteristic fields and writes the clock, and every read or
     * write completion goes to update_process.
     */
    private class GattClientCallback extends BluetoothGattCallback {

        /**
         * Separate from the outer mBluetoothGatt; set on connection and read by
         * onServicesDiscovered.
         */
        private BluetoothGatt mBluetoothGatt;

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            // A failed status, like a successful disconnect, disconnects and closes the handle;
            // the outer handle field is not cleared here.
            if( status == BluetoothGatt.GATT_SUCCESS ) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    mBluetoothGatt = gatt;
                    // Characteristics are only available after discovery, which continues in
                    // onServicesDiscovered.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // disconnect
                    if( gatt != null ) {
                        gatt.disconnect();
                        SystemClock.sleep(600);
                        gatt.close();
                    }
                }
            }
            else {
                // disconnect
                if( gatt != null ) {
                    gatt.disconnect();
                    SystemClock.sleep(600);
                    gatt.close();
                }
            }
        }

        /**
         * status is not checked, so a failed read advances update_process just as a successful one
         * does.
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            update_process(characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            update_process(characteristic);
        }

        /**
         * Services are matched by full UUID comparison. A characteristic missing from its service
         * comes back null, and fields of services not found keep their earlier values.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> gattServices = mBluetoothGatt.getServices();

                for (BluetoothGattService gattService : gattServices) {
                    Log.d("BLE-SERVICES: ", gattService.getUuid().toString());

                    if (gattService.getUuid().compareTo(GENERAL_SERVICE_UUID) == 0)  // GENERAL_SERVICE lettura dati
                    {
                        manufacterer_blec = gattService.getCharacteristic(MANUFACTERER_NAME_CHARACTERISTIC_UUID);
                    }
                    else if (gattService.getUuid().compareTo(BATTERY_SERVICE_UUID) == 0)  // BATTERY_SERVICE lettura dati
                    {
                        batterylevel_blec = gattService.getCharacteristic(BATTERY_LEVEL_CHARACTERISTIC_UUID);
                    }
                    else if (gattService.getUuid().compareTo(CURRENTTIME_SERVICE_UUID) == 0)  // RTC dati
                    {
                        currenttime_blec = gattService.getCharacteristic(CURRENTTIME_CHARACTERISTIC_UUID);
                    }
                    else if (gattService.getUuid().compareTo(SAMPLING00_SERVICE_UUID) == 0)  // SAMPLING_SERVICE lettura dati
                    {
                        p_s00_vals00_blec = gattService.getCharacteristic(S00_VALS00_CHARACTERISTIC_UUID);
                        p_s00_vals01_blec = gattService.getCharacteristic(S00_VALS01_CHARACTERISTIC_UUID);
                        p_s00_vals02_blec = gattService.getCharacteristic(S00_VALS02_CHARACTERISTIC_UUID);
                        p_s00_vals03_blec = gattService.getCharacteristic(S00_VALS03_CHARACTERISTIC_UUID);
                        p_s00_vals04_blec = gattService.getCharacteristic(S00_VALS04_CHARACTERISTIC_UUID);
                        p_s00_vals05_blec = gattService.getCharacteristic(S00_VALS05_CHARACTERISTIC_UUID);
                        p_s00_vals06_blec = gattService.getCharacteristic(S00_VALS06_CHARACTERISTIC_UUID);
                    }
                    else if (gattService.getUuid().compareTo(DATAREADWRITE_SERVICE_UUID) == 0)  // DATAREADWRITE_SERVICE lettura dati
                    {
                        datawrite_blec = gattService.getCharacteristic(DATAWRITE_UUID);
                        dataread_blec = gattService.getCharacteristic(DATAREAD_UUID);
                    }
                    else if (gattService.getUuid().compareTo(STATUSCOMMAND_SERVICE_UUID) == 0)  // STATUSCOMMAND_SERVICE
                    {
                        p_sc00_vals00_blec = gattService.getCharacteristic(SC00_VALS00_UUID);
                        p_sc00_vals01_blec = gattService.getCharacteristic(SC00_VALS01_UUID);
                        p_sc00_vals02_blec = gattService.getCharacteristic(SC00_VALS02_UUID);
                        p_sc00_vals03_blec = gattService.getCharacteristic(SC00_VALS03_UUID);
                        p_sc00_vals04_blec = gattService.getCharacteristic(SC00_VALS04_UUID);
                        p_sc00_vals05_blec = gattService.getCharacteristic(SC00_VALS05_UUID);
                        p_sc00_vals06_blec = gattService.getCharacteristic(SC00_VALS06_UUID);
                    }
                }

                // A short pause after discovery comes before the clock write, whose completion
                // starts the polling loop through update_process.
                SystemClock.sleep(100);
                sendRTCtoDevice();
            }
        }
    }


}
