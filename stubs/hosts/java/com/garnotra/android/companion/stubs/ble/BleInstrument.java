/*
 * STAND-IN for the BLE instrument (the ST2 sampling instrument the app drives over Bluetooth Low
 * Energy). Not part of the app: it stands in for the device, under Robolectric's Bluetooth
 * shadows, in tests only.
 *
 * It is a BLE device with a name that ConstantsLibBT takes for an ST2, found by the app's scan
 * (BluetoothAdapter discovery, ACTION_FOUND), and it plays a GATT server (BluetoothGattServer
 * opened through Robolectric's ShadowBluetoothManager) with the services and characteristics whose
 * UUIDs BtServiceConnection names. BleInstrumentRadio carries the phone's GATT operations to it.
 * Every value it answers is built from its own state, in the byte layouts BtServiceConnection
 * parses; every write the app sends (clock, START/STOP/PAUSE/RESUME/NEXT, sampling dataset, duct
 * and pitot records, report requests) is decoded and changes that state.
 */
package com.garnotra.android.companion.stubs.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import org.robolectric.shadows.ShadowBluetoothDevice;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public class BleInstrument {
    /** The instrument's GATT table: the UUIDs BtServiceConnection looks for. */
    public static final UUID GENERAL_SERVICE = UUID.fromString("4fafc201-1fb5-459e-8fcc-c5c9c331914b");
    public static final UUID MANUFACTURER_NAME = UUID.fromString("00002A29-0000-1000-8000-00805F9B34FB");
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180F-0000-1000-8000-00805F9B34FB");
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002A19-0000-1000-8000-00805F9B34FB");
    public static final UUID CURRENT_TIME_SERVICE = UUID.fromString("00001805-0000-1000-8000-00805F9B34FB");
    public static final UUID CURRENT_TIME = UUID.fromString("00002A08-0000-1000-8000-00805F9B34FB");
    public static final UUID SAMPLING_SERVICE = UUID.fromString("b93e1c7e-aa93-4b97-9d77-43069d50ff65");
    public static final UUID[] SAMPLING_VALUES = {
            UUID.fromString("8158d203-fef6-4d88-b0e3-fa2cd0cfcc83"),
            UUID.fromString("dc881d79-499a-41be-9320-e0a41e6b58e6"),
            UUID.fromString("7bbade4f-d94c-45e9-84f0-98881fea87ad"),
            UUID.fromString("55c82f03-cc74-4a33-ace5-4ff2db8c1604"),
            UUID.fromString("59c2b6b1-7f45-41b0-b177-6790cdb4b732"),
            UUID.fromString("dfcb7b7e-7188-416a-88ea-01e2609a05c8"),
            UUID.fromString("07314ed4-44b4-4bb5-966e-6399986de910")};
    public static final UUID DATA_SERVICE = UUID.fromString("9460f4c0-9268-4ee6-9971-0136db68294b");
    public static final UUID DATA_WRITE = UUID.fromString("3aaabfa9-ab5d-4a62-9d22-d4951a752590");
    public static final UUID DATA_READ = UUID.fromString("8f1a18ed-0f88-4bc9-b5f5-35dadbceccfa");
    public static final UUID STATUS_COMMAND_SERVICE = UUID.fromString("aab75a05-ea92-4b75-a507-526a46cd47f6");
    public static final UUID[] STATUS_COMMAND_VALUES = {
            UUID.fromString("23a070d0-7474-482e-a809-403fafbc062e"),
            UUID.fromString("056c7016-8966-4eb4-a0ac-86d001ba4ad7"),
            UUID.fromString("7c57b88e-c66b-4ef2-a447-7965c8b990c9"),
            UUID.fromString("a4da2428-0b37-4936-8087-8d613beed9e0"),
            UUID.fromString("50250ad8-66af-48ed-9617-f072d3a29168"),
            UUID.fromString("f666b4e7-f515-4db0-8487-529bc090e697"),
            UUID.fromString("a018e3ba-0731-42ac-b092-6e5de7c9c051")};

    /** Sampling states, sent as the long at offset 8 of sampling value 01. */
    public static final long STATE_STOPPED = 1;
    public static final long STATE_STOPPED_FINAL = 2;
    public static final long STATE_RUNNING = 3;
    public static final long STATE_PAUSED = 4;

    /** Records of the data characteristics: 16 bytes a block, in 20-byte packets. */
    public static final int PACKET_SIZE = 20;
    public static final int BLOCK_SIZE = 16;
    public static final int RECORD_SIZE = 30 * BLOCK_SIZE;
    public static final int RECORD_TYPE_PITOT = 1;
    public static final int RECORD_TYPE_DUCT = 2;
    public static final int RECORD_TYPE_REPORT_REQUEST = 3;
    public static final int RECORD_MARK_OFFSET = 15;
    public static final int RECORD_POINT_OFFSET = 320;

    /** A duct as the instrument holds it after a duct record (lengths and rates in thousandths). */
    public static class Duct {
        public final long diameter, height, width, points, ports, rw, pn;
        public final String name;
        public final long ft, waf, o2, co2, nozzle;

        Duct(byte[] r) {
            diameter = getLong(r, 4);
            height = getLong(r, 8);
            width = getLong(r, 12);
            points = getLong(r, 16);
            ports = getLong(r, 20);
            rw = getLong(r, 24);
            pn = getLong(r, 28);
            name = getString(r, 32, 32);
            ft = getLong(r, 64);
            waf = getLong(r, 68);
            o2 = getLong(r, 72);
            co2 = getLong(r, 76);
            nozzle = getLong(r, 80);
        }

        public boolean isCircular() {
            return diameter > 0;
        }
    }

    /** A pitot tube as the instrument holds it after a pitot record (coefficients in thousandths). */
    public static class Pitot {
        public final long[] kp = new long[5];
        public final long[] vam = new long[5];
        public final long quanti;
        public final String name;

        Pitot(byte[] r) {
            for (int i = 0; i < 5; i++) {
                kp[i] = getLong(r, 4 + 4 * i);
                vam[i] = getLong(r, 24 + 4 * i);
            }
            quanti = getLong(r, 44);
            name = getString(r, 52, 32);
        }
    }

    /** The point to sample, as sent on status command value 03 (depth in thousandths). */
    public static class SamplingDataset {
        public final String timestamp;
        public final int point, port;
        public final long depth;

        SamplingDataset(byte[] v) {
            timestamp = getTimestamp(v, 0);
            point = getWord(v, 7);
            port = getWord(v, 9);
            depth = getLong(v, 11);
        }
    }

    private final String name;
    private final String manufacturer;
    private final BluetoothDevice device;
    private final BluetoothDevice phone;
    private final BluetoothGattServer server;
    private final List<BleInstrumentRadio> links = new ArrayList<>();

    private boolean connected = false;
    private int batteryLevel = 100;
    private final long[] readings = new long[5];
    private long state = STATE_STOPPED;
    private Calendar clock = null;
    private Duct duct = null;
    private Pitot pitot = null;
    private SamplingDataset dataset = null;
    private int point = 0, port = 0;
    private final List<BleInstrumentReport> reports = new ArrayList<>();

    private final byte[] received = new byte[512];
    private int receivedLength = 0;
    private int lastRecordType = 0;
    private final byte[] record = new byte[RECORD_SIZE];
    private int readBlock = 0;
    private final byte[][] commandValues = new byte[STATUS_COMMAND_VALUES.length][];
    private final Map<UUID, List<byte[]>> writes = new HashMap<>();

    /**
     * Switches the instrument on: a BLE device with the given name and Bluetooth address, its GATT
     * server open with the instrument's services.
     */
    public BleInstrument(Context context, String name, String address, String manufacturer) {
        this.name = name;
        this.manufacturer = manufacturer;

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(name);
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowDevice.setGattConnectionInterceptor(this::onNewGattConnection);

        String phoneAddress = adapter.getAddress();
        phone = adapter.getRemoteDevice(BluetoothAdapter.checkBluetoothAddress(phoneAddress) ? phoneAddress : "02:00:00:00:00:00");

        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        server = manager.openGattServer(context, new ServerCallback());
        server.addService(service(GENERAL_SERVICE, new UUID[]{MANUFACTURER_NAME}, false));
        server.addService(service(BATTERY_SERVICE, new UUID[]{BATTERY_LEVEL}, false));
        server.addService(service(CURRENT_TIME_SERVICE, new UUID[]{CURRENT_TIME}, true));
        server.addService(service(SAMPLING_SERVICE, SAMPLING_VALUES, false));
        server.addService(service(DATA_SERVICE, new UUID[]{DATA_WRITE, DATA_READ}, true));
        server.addService(service(STATUS_COMMAND_SERVICE, STATUS_COMMAND_VALUES, true));
    }

    private static BluetoothGattService service(UUID uuid, UUID[] characteristics, boolean writable) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID c : characteristics) {
            service.addCharacteristic(new BluetoothGattCharacteristic(c,
                    BluetoothGattCharacteristic.PROPERTY_READ | (writable ? BluetoothGattCharacteristic.PROPERTY_WRITE : 0),
                    BluetoothGattCharacteristic.PERMISSION_READ | (writable ? BluetoothGattCharacteristic.PERMISSION_WRITE : 0)));
        }
        return service;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public BluetoothGattServer getGattServer() {
        return server;
    }

    /**
     * Answers a running discovery: while the phone's adapter is discovering, the instrument is
     * found (ACTION_FOUND with the device and its name). Returns whether it was found.
     */
    public boolean advertise(Context context) {
        if (!BluetoothAdapter.getDefaultAdapter().isDiscovering())
            return false;

        Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
        found.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        found.putExtra(BluetoothDevice.EXTRA_NAME, name);
        context.sendBroadcast(found);
        return true;
    }

    /** Switches the instrument off: every link to the phone is lost. */
    public void powerOff() {
        List<BleInstrumentRadio> current;
        synchronized (this) {
            current = new ArrayList<>(links);
            links.clear();
        }
        for (BleInstrumentRadio link : current)
            link.cut();
        server.close();
    }

    private void onNewGattConnection(BluetoothGatt gatt) {
        BleInstrumentRadio link = new BleInstrumentRadio(server, phone, gatt);
        synchronized (this) {
            links.add(link);
        }
        link.connect();
    }

    // ---- what the instrument measures and keeps, given by whoever runs it

    public synchronized void setBatteryLevel(int level) {
        // No range is checked. The standard Battery Level characteristic holds 0 to 100 percent,
        // but any int is stored here, and a read sends back only its low byte, so 300 would be
        // read as 44.
        batteryLevel = level;
    }

    /** Live readings: stack temperature, ambient pressure, stack pressure, pitot dP, velocity. */
    public synchronized void setReadings(double temperature, double ambientPressure, double stackPressure, double pitotDp, double velocity) {
        double[] values = {temperature, ambientPressure, stackPressure, pitotDp, velocity};
        for (int i = 0; i < values.length; i++)
            readings[i] = Math.round(values[i] * 1000.0);
    }

    /** Keeps a report to serve, in timestamp order. */
    public synchronized void addReport(BleInstrumentReport report) {
        int i = 0;
        while (i < reports.size() && reports.get(i).timestamp.compareTo(report.timestamp) <= 0)
            i++;
        reports.add(i, report);
    }

    // ---- the instrument's state

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized long getState() {
        return state;
    }

    public synchronized Calendar getClock() {
        return clock;
    }

    public synchronized Duct getDuct() {
        return duct;
    }

    public synchronized Pitot getPitot() {
        return pitot;
    }

    public synchronized SamplingDataset getSamplingDataset() {
        return dataset;
    }

    public synchronized int getPoint() {
        return point;
    }

    public synchronized int getPort() {
        return port;
    }

    /** Every value written to a characteristic, in the order received. */
    public synchronized List<byte[]> getWrites(UUID characteristic) {
        List<byte[]> list = new ArrayList<>();
        if (writes.containsKey(characteristic))
            for (byte[] v : writes.get(characteristic))
                list.add(v.clone());
        return list;
    }

    // ---- the GATT server

    private class ServerCallback extends BluetoothGattServerCallback {
        @Override
        public void onConnectionStateChange(BluetoothDevice remote, int status, int newState) {
            synchronized (BleInstrument.this) {
                connected = (newState == BluetoothProfile.STATE_CONNECTED);
            }
        }

        @Override
        public void onCharacteristicReadRequest(BluetoothDevice remote, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
            // The whole value is always sent from its start, whatever offset the phone asked for.
            // A GATT server built on the Bluetooth specification answers a long (blob) read with
            // the part of the value from that offset onward, so a characteristic longer than one
            // read would come back here as the same leading bytes again.
            byte[] value = read(characteristic.getUuid());
            server.sendResponse(remote, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice remote, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            // The prepared-write flag and the offset are both ignored, and every write is applied
            // at once as a whole value. A GATT server built on the Bluetooth specification queues
            // prepared writes until an execute-write request arrives and places each part at the
            // offset given. This class does not override onExecuteWrite, so a write queued by the
            // phone can never be cancelled here.
            write(characteristic.getUuid(), value);
            if (responseNeeded)
                server.sendResponse(remote, requestId, BluetoothGatt.GATT_SUCCESS, offset, null);
        }
    }

    private synchronized byte[] read(UUID uuid) {
        byte[] v = new byte[PACKET_SIZE];

        if (MANUFACTURER_NAME.equals(uuid)) {
            return manufacturer.getBytes(StandardCharsets.US_ASCII);
        }
        else if (BATTERY_LEVEL.equals(uuid)) {
            return new byte[]{(byte) batteryLevel};
        }
        else if (CURRENT_TIME.equals(uuid)) {
            v = new byte[7];
            if (clock != null) {
                putWord(v, 0, clock.get(Calendar.YEAR));
                v[2] = (byte) (clock.get(Calendar.MONTH) + 1);
                v[3] = (byte) clock.get(Calendar.DAY_OF_MONTH);
                v[4] = (byte) clock.get(Calendar.HOUR_OF_DAY);
                v[5] = (byte) clock.get(Calendar.MINUTE);
                v[6] = (byte) clock.get(Calendar.SECOND);
            }
        }
        else if (SAMPLING_VALUES[0].equals(uuid)) {
            for (int i = 0; i < readings.length; i++)
                putLong(v, 4 * i, readings[i]);
        }
        else if (SAMPLING_VALUES[1].equals(uuid)) {
            putLong(v, 8, state);
        }
        else if (DATA_WRITE.equals(uuid)) {
            // Read back after the end marker: the end marker and the type of the record taken.
            v[0] = -1;
            putLong(v, 4, lastRecordType);
        }
        else if (DATA_READ.equals(uuid)) {
            if (readBlock * BLOCK_SIZE >= RECORD_SIZE) {
                v[0] = -1;
            }
            else {
                v[0] = (byte) readBlock;
                System.arraycopy(record, readBlock * BLOCK_SIZE, v, 4, BLOCK_SIZE);
            }
        }
        else {
            for (int i = 0; i < STATUS_COMMAND_VALUES.length; i++)
                if (STATUS_COMMAND_VALUES[i].equals(uuid) && commandValues[i] != null)
                    return commandValues[i].clone();
        }
        return v;
    }

    private synchronized void write(UUID uuid, byte[] v) {
        if (!writes.containsKey(uuid))
            writes.put(uuid, new ArrayList<>());
        writes.get(uuid).add(v.clone());

        if (CURRENT_TIME.equals(uuid)) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(getWord(v, 0), v[2] - 1, v[3], v[4], v[5], v[6]);
            clock = c;
        }
        else if (DATA_WRITE.equals(uuid)) {
            if (v[0] == -1) {
                takeRecord();
            }
            else {
                int block = v[0] & 0xff;
                if (block == 0) {
                    Arrays.fill(received, (byte) 0);
                    receivedLength = 0;
                }
                System.arraycopy(v, 4, received, block * BLOCK_SIZE, BLOCK_SIZE);
                receivedLength = Math.max(receivedLength, (block + 1) * BLOCK_SIZE);
            }
        }
        else if (DATA_READ.equals(uuid)) {
            readBlock = v[0] & 0xff;
            if (getLong(v, 4) == RECORD_TYPE_REPORT_REQUEST && readBlock == 0)
                prepareRecord(getTimestamp(v, 8), getWord(v, 15));
        }
        else if (STATUS_COMMAND_VALUES[0].equals(uuid)) {
            commandValues[0] = v.clone();
            command(v);
        }
        else if (STATUS_COMMAND_VALUES[3].equals(uuid)) {
            commandValues[3] = v.clone();
            dataset = new SamplingDataset(v);
            point = dataset.point;
            port = dataset.port;
        }
        else {
            for (int i = 0; i < STATUS_COMMAND_VALUES.length; i++)
                if (STATUS_COMMAND_VALUES[i].equals(uuid))
                    commandValues[i] = v.clone();
        }
    }

    /** One flag byte set: 0 START, 1 STOP, 2 PAUSE, 3 RESUME, 4 NEXT point. */
    private void command(byte[] v) {
        boolean stopped = (state == STATE_STOPPED || state == STATE_STOPPED_FINAL);

        if (v[0] != 0 && stopped) {
            state = STATE_RUNNING;
        }
        else if (v[1] != 0 && (state == STATE_RUNNING || state == STATE_PAUSED)) {
            state = STATE_STOPPED_FINAL;
        }
        else if (v[2] != 0 && state == STATE_RUNNING) {
            state = STATE_PAUSED;
        }
        else if (v[3] != 0 && state == STATE_PAUSED) {
            state = STATE_RUNNING;
        }
        else if (v[4] != 0 && stopped && duct != null && point > 0) {
            point++;
            if (point > duct.points) {
                point = 1;
                port++;
                if (port > duct.ports) {
                    port = (int) duct.ports;
                    point = 0;
                }
            }
        }
    }

    /** The record sent on data-write, complete once its end marker arrived. */
    private void takeRecord() {
        if (receivedLength < 4)
            return;

        lastRecordType = (int) getLong(received, 0);
        switch (lastRecordType) {
            case RECORD_TYPE_PITOT:
                pitot = new Pitot(received.clone());
                break;
            case RECORD_TYPE_DUCT:
                duct = new Duct(received.clone());
                break;
        }
        receivedLength = 0;
    }

    /**
     * The record asked for with a report timestamp and a point number: the first report at or
     * after the timestamp, with point n at 320. With no such report, or no point n past point 0,
     * the record carries no mark at byte 15.
     */
    private void prepareRecord(String timestamp, int n) {
        Arrays.fill(record, (byte) 0);

        BleInstrumentReport report = null;
        for (BleInstrumentReport r : reports) {
            if (r.timestamp.compareTo(timestamp) >= 0) {
                report = r;
                break;
            }
        }
        if (report == null || (n > 0 && n >= report.points.size()))
            return;

        byte[] d = record;
        d[RECORD_MARK_OFFSET] = 3;
        putTimestamp(d, 16, report.timestamp);
        putWord(d, 23, report.status);
        for (int i = 0; i < 5; i++) {
            putLong(d, 25 + 4 * i, report.pitotKp[i]);
            putLong(d, 45 + 4 * i, report.pitotVam[i]);
        }
        putLong(d, 65, report.pitotQuanti);
        putString(d, 73, report.pitotName, 32);
        putLong(d, 153, report.stackDiameter);
        putLong(d, 157, report.stackPointSide);
        putLong(d, 161, report.stackDeepSide);
        putLong(d, 165, report.stackPointTotal);
        putLong(d, 169, report.stackPortTotal);
        putLong(d, 173, report.humidityRelAvg);
        putLong(d, 177, report.airDensityAvg);
        putString(d, 181, report.stackName, 32);
        putLong(d, 213, report.stackFt);
        putLong(d, 217, report.stackWaf);
        putLong(d, 221, report.stackO2);
        putLong(d, 225, report.stackCO2);
        putLong(d, 229, report.stackNozzle);
        putTimestamp(d, 281, report.lastCalTimestamp);
        d[288] = report.type;
        putLong(d, 289, report.tNorm);
        putLong(d, 293, report.pNorm);

        if (n < report.points.size()) {
            BleInstrumentPoint p = report.points.get(n);
            int o = RECORD_POINT_OFFSET;
            putWord(d, o, p.stat);
            putWord(d, o + 2, p.port);
            putWord(d, o + 4, p.point);
            putLong(d, o + 6, p.probepos);
            putLong(d, o + 10, p.elapsedTime);
            putLong(d, o + 14, p.velocityAvg);
            putLong(d, o + 18, p.velocityMin);
            putLong(d, o + 22, p.velocityMax);
            putLong(d, o + 26, p.staticPaAvg);
            putLong(d, o + 30, p.staticPaMin);
            putLong(d, o + 34, p.staticPaMax);
            putLong(d, o + 38, p.pitotDiffPAvg);
            for (int i = 0; i < p.valuesAt362.length; i++)
                putLong(d, 362 + 4 * i, p.valuesAt362[i]);
            putLong(d, 394, p.airDensityAvg);
            putLong(d, 398, p.airDensityMin);
            putLong(d, 402, p.airDensityMax);
            putLong(d, 406, p.humidityRelAvg);
            putLong(d, 410, p.humidityRelMin);
            putLong(d, 414, p.humidityRelMax);
            putLong(d, 418, p.temperatureAvg);
            putLong(d, 422, p.temperatureMin);
            putLong(d, 426, p.temperatureMax);
            putTimestamp(d, 430, p.date);
            putLong(d, 437, p.swirlAngle);
            for (int i = 0; i < p.valuesAt441.length; i++)
                putLong(d, 441 + 4 * i, p.valuesAt441[i]);
            putLong(d, 465, p.qVnAvg);
            putLong(d, 469, p.qVnMin);
            putLong(d, 473, p.qVnMax);
        }
    }

    // ---- the instrument's byte layouts: little-endian longs (4 bytes) and words (2 bytes),
    // ---- timestamps as word year then month, day, hour, minute, second, names NUL-padded ASCII

    static long getLong(byte[] b, int o) {
        return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8 | (b[o + 2] & 0xff) << 16 | (b[o + 3] & 0xff) << 24;
    }

    static void putLong(byte[] b, int o, long v) {
        for (int i = 0; i < 4; i++)
            b[o + i] = (byte) (v >> (8 * i));
    }

    static int getWord(byte[] b, int o) {
        return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8;
    }

    static void putWord(byte[] b, int o, int v) {
        b[o] = (byte) v;
        b[o + 1] = (byte) (v >> 8);
    }

    static String getString(byte[] b, int o, int size) {
        int n = 0;
        while (n < size && b[o + n] != 0)
            n++;
        return new String(b, o, n, StandardCharsets.US_ASCII);
    }

    static void putString(byte[] b, int o, String s, int size) {
        byte[] a = s.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < size; i++)
            b[o + i] = (i < a.length) ? a[i] : 0;
    }

    static String getTimestamp(byte[] b, int o) {
        return String.format("%04d%02d%02d%02d%02d%02d", getWord(b, o), b[o + 2], b[o + 3], b[o + 4], b[o + 5], b[o + 6]);
    }

    static void putTimestamp(byte[] b, int o, String ts) {
        putWord(b, o, Integer.parseInt(ts.substring(0, 4)));
        for (int i = 0; i < 5; i++)
            b[o + 2 + i] = (byte) Integer.parseInt(ts.substring(4 + 2 * i, 6 + 2 * i));
    }
}
