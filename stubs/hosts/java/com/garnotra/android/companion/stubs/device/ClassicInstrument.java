/*
 * STAND-IN for the classic Bluetooth instrument (an ST5/SG5 talking over RFCOMM) and for the phone's
 * Bluetooth radio around it, for tests run under Robolectric's Bluetooth shadows. It is not the
 * instrument's firmware: it keeps a small state (serial number, firmware version, job type and
 * state, the running job's values, a report and its stylesheet, a password) and answers the frames
 * the app writes from that state and from the request, in the format the app's own code reads.
 *
 * Radio part: the instrument is found by discovery (ACTION_FOUND), answers the SDP fetch
 * (ACTION_UUID with SERVICE_UUID) and the phone's adapter can be switched on (ACTION_STATE_CHANGED).
 *
 * Instrument part: every frame is '0', the Base64 of the content, the CRC-16/MODBUS of the bytes
 * before it as four upper-case hex digits, then CR LF. Requests are JSON ({"action": ...}) in
 * URL-safe Base64, except the firmware data packets, which are the raw bytes in URL-safe Base64.
 * Replies are JSON in URL-safe Base64, except the report and stylesheet packets, which the app
 * decodes with the standard Base64 alphabet (BtDeviceReportPacketResponse and
 * BtDeviceStylesheetPacketResponse), so they are sent in that alphabet.
 *
 * How it rides on Robolectric's BluetoothSocket shadow: every RFCOMM socket the app creates is the
 * one ShadowBluetoothDevice hands out. The instrument installs its own stream as the socket's output
 * stream (ShadowBluetoothSocket.setOutputStream), so each frame the app writes is handled in the
 * app's writing thread, and writes its reply into the socket's input feeder
 * (ShadowBluetoothSocket.getInputStreamFeeder) before the app starts reading. This is needed
 * because under Robolectric's paused clock SystemClock.sleep does not wait, so the app's read
 * timeout passes at once: a reply made later by another thread would come too late. Two limits of
 * the shadow's pipe follow: a reply frame must fit its 1024-byte buffer (hence the default report
 * packet size of 512 bytes), and the pipe accepts writes only while the thread that last read it
 * is alive, so a connection that goes on being used after its reading thread has ended gets no
 * more replies.
 */
package com.garnotra.android.companion.stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ClassicInstrument {

    /** Serial Port Profile, the RFCOMM service the instrument offers. */
    public static final UUID SERVICE_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /** Size of the buffer of the pipe behind ShadowBluetoothSocket's input stream. */
    public static final int PIPE_SIZE = 1024;

    /** Time the instrument takes to answer a frame, in real milliseconds. */
    public static final long ANSWER_TIME_MS = 50;

    private static final byte[] CRLF = {0x0D, 0x0A};

    private final String name;
    private final BluetoothDevice device;
    private int sdpFetchesAnswered;

    private String serialNumber;
    private String firmwareVersion;
    private String firmwareVersionAfterUpdate;
    private String password;
    private int jobType = -1;
    private int jobState = -1;
    private final Map<String, Map<String, String>> values = new LinkedHashMap<>();
    private byte[] report;
    private byte[] stylesheet;
    private int filePacketSize = 512;
    private String lostPacketKind;
    private int lostPacketIndex = -1;

    private boolean answering = true;
    private int repliesToCorrupt;
    private int framesAnswered;
    private int framesRefused;

    private PipedOutputStream feeder;
    private InputStream appInput;
    private Upload upload;
    private byte[] uploadedFirmware;
    private final List<Integer> uploadPacketSizes = new ArrayList<>();

    /**
     * @param name the Bluetooth name, which the app reads as the kind of device (ST5/SG5 names
     *             make it a classic device) and, until the first status, as the serial number.
     * @param address the Bluetooth address, e.g. "00:11:22:33:44:55".
     */
    public ClassicInstrument(String name, String address, String firmwareVersion) {
        this.name = name;
        this.serialNumber = name;
        this.firmwareVersion = firmwareVersion;
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(name);
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        shadowDevice.setFetchUuidsWithSdpResult(true);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    // ---------------------------------------------------------------------------------------------
    // Radio

    /**
     * Switches the phone's Bluetooth adapter on or off and broadcasts ACTION_STATE_CHANGED. A
     * radio that is off is not discovering, so any discovery is cancelled.
     */
    public static void switchRadio(Context context, boolean on) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        int previous = adapter.isEnabled() ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF;
        adapter.cancelDiscovery();
        shadowOf(adapter).setEnabled(on);
        Intent intent = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        intent.putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, previous);
        intent.putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        context.sendBroadcast(intent);
    }

    /**
     * If the adapter is on and discovering, the instrument is found: ACTION_DISCOVERY_STARTED,
     * ACTION_FOUND with the device and its name, then the discovery ends with
     * ACTION_DISCOVERY_FINISHED.
     *
     * @return true if the instrument was found.
     */
    public boolean answerDiscovery(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled() || !adapter.isDiscovering()) {
            return false;
        }
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
        found.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        found.putExtra(BluetoothDevice.EXTRA_NAME, name);
        found.putExtra(BluetoothDevice.EXTRA_RSSI, (short) -60);
        context.sendBroadcast(found);
        adapter.cancelDiscovery();
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        return true;
    }

    /**
     * Answers an SDP fetch the app has asked for (BluetoothDevice.fetchUuidsWithSdp): the device's
     * UUIDs become SERVICE_UUID and ACTION_UUID is broadcast with them.
     *
     * @return true if a fetch was answered.
     */
    public boolean answerSdpFetch(Context context) {
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        if (shadowDevice.getFetchUuidsWithSdpCount() <= sdpFetchesAnswered) {
            return false;
        }
        sdpFetchesAnswered = shadowDevice.getFetchUuidsWithSdpCount();
        ParcelUuid[] uuids = {new ParcelUuid(SERVICE_UUID)};
        shadowDevice.setUuids(uuids);
        Intent intent = new Intent(BluetoothDevice.ACTION_UUID);
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        intent.putExtra(BluetoothDevice.EXTRA_UUID, (Parcelable[]) uuids);
        context.sendBroadcast(intent);
        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // Instrument

    /**
     * Switches the instrument on: it takes the far end of the RFCOMM socket the app will connect
     * (the one ShadowBluetoothDevice hands out) and answers from then on. Switched on again after
     * the app closed that socket, it takes a new one, as the app's next connection gets.
     */
    public synchronized void switchOn() throws IOException {
        ShadowBluetoothDevice.reset();
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERVICE_UUID);
        feeder = shadowOf(socket).getInputStreamFeeder();
        appInput = socket.getInputStream();
        shadowOf(socket).setOutputStream(new Receiver());
    }

    /** While false the instrument reads the frames it gets and ignores them. */
    public synchronized void setAnswering(boolean answering) {
        this.answering = answering;
    }

    /** The next {@code count} replies go out with a wrong CRC. */
    public synchronized void corruptNextReplies(int count) {
        repliesToCorrupt = count;
    }

    public synchronized void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public synchronized String getSerialNumber() {
        return serialNumber;
    }

    public synchronized String getFirmwareVersion() {
        return firmwareVersion;
    }

    public synchronized void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /** The version the instrument runs once a firmware upload has completed. */
    public synchronized void setFirmwareVersionAfterUpdate(String version) {
        this.firmwareVersionAfterUpdate = version;
    }

    /** The firmware image of the last completed upload, or null. */
    public synchronized byte[] getUploadedFirmware() {
        return uploadedFirmware;
    }

    /** The sizes of the firmware packets taken in the last upload, in order. */
    public synchronized List<Integer> getUploadPacketSizes() {
        return new ArrayList<>(uploadPacketSizes);
    }

    /** The password the report, stylesheet and update requests must carry as authorization. */
    public synchronized void setPassword(String password) {
        this.password = password;
    }

    /**
     * Sets the job the instrument reports: type (BtDeviceStatusData.TYPE_*) and state
     * (BtDeviceStatusData.STATE_*).
     */
    public synchronized void setJob(int type, int state) {
        this.jobType = type;
        this.jobState = state;
    }

    /**
     * Sets one value of the running job, sent in the status under "data" as
     * {section: {key: value}}, with the section and key numbers the app's
     * BtDeviceStatusResponsePayloadAdapter reads (e.g. section "10" key "11" the duct name,
     * section "16" key "4" the time left in seconds, key "19" the job duration).
     */
    public synchronized void setValue(String section, String key, Object value) {
        Map<String, String> sectionValues = values.get(section);
        if (sectionValues == null) {
            sectionValues = new LinkedHashMap<>();
            values.put(section, sectionValues);
        }
        sectionValues.put(key, String.valueOf(value));
    }

    public synchronized void clearValues() {
        values.clear();
    }

    /** The report XML and its stylesheet the instrument serves, or null for none. */
    public synchronized void setReport(byte[] report, byte[] stylesheet) {
        this.report = report;
        this.stylesheet = stylesheet;
    }

    /** Size of the report and stylesheet packets, at most 760 so a packet frame fits the pipe. */
    public synchronized void setFilePacketSize(int filePacketSize) {
        this.filePacketSize = filePacketSize;
    }

    /**
     * Packet {@code index} of the "report" or the "stylesheet" ({@code kind}) is lost: its request
     * gets no answer at all.
     */
    public synchronized void losePacket(String kind, int index) {
        this.lostPacketKind = kind;
        this.lostPacketIndex = index;
    }

    public synchronized int getFramesAnswered() {
        return framesAnswered;
    }

    /** Frames refused: wrong CRC, no direction mark, or content that is not what it must be. */
    public synchronized int getFramesRefused() {
        return framesRefused;
    }

    // ---------------------------------------------------------------------------------------------
    // Frames

    /** The socket's output stream as the app sees it: collects each frame up to CR LF. */
    private class Receiver extends PipedOutputStream {
        private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
        private int last = -1;

        @Override
        public void write(int b) throws IOException {
            b &= 0xFF;
            frame.write(b);
            if (last == CRLF[0] && b == CRLF[1]) {
                byte[] bytes = frame.toByteArray();
                frame.reset();
                last = -1;
                onFrame(Arrays.copyOf(bytes, bytes.length - 2));
            } else {
                last = b;
            }
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            for (int i = off; i < off + len; i++) {
                write(b[i]);
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }

    private synchronized void onFrame(byte[] frame) throws IOException {
        if (!answering) {
            return;
        }
        int n = frame.length;
        if (n < 5 || frame[0] != '0'
                || !String.format("%04X", crc16(frame, n - 4)).equals(new String(frame, n - 4, 4, StandardCharsets.US_ASCII))) {
            framesRefused++;
            return;
        }
        byte[] content;
        try {
            content = Base64.getUrlDecoder().decode(new String(frame, 1, n - 5, StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            framesRefused++;
            return;
        }
        if (upload != null) {
            onFirmwarePacket(content);
            return;
        }
        JsonObject request;
        try {
            JsonElement element = JsonParser.parseString(new String(content, StandardCharsets.UTF_8));
            request = element.getAsJsonObject();
            request.get("action").getAsString();
        } catch (RuntimeException e) {
            framesRefused++;
            return;
        }
        switch (request.get("action").getAsString()) {
            case "ist_data":
                reply(status(), true);
                break;
            case "get_report":
                onFileRequest(request, "report", report);
                break;
            case "get_stylesheet":
                onFileRequest(request, "stylesheet", stylesheet);
                break;
            case "send_update":
                onUpdateRequest(request);
                break;
            default:
                reply(denied(), true);
                break;
        }
    }

    private JsonObject status() {
        JsonObject root = new JsonObject();
        JsonObject info = new JsonObject();
        if (serialNumber != null) info.addProperty("sn", serialNumber);
        if (firmwareVersion != null) info.addProperty("fw", firmwareVersion);
        root.add("info", info);
        JsonObject job = new JsonObject();
        job.addProperty("type", Integer.toString(jobType));
        job.addProperty("state", Integer.toString(jobState));
        root.add("job", job);
        JsonObject data = new JsonObject();
        for (Map.Entry<String, Map<String, String>> section : values.entrySet()) {
            JsonObject sectionValues = new JsonObject();
            for (Map.Entry<String, String> value : section.getValue().entrySet()) {
                sectionValues.addProperty(value.getKey(), value.getValue());
            }
            data.add(section.getKey(), sectionValues);
        }
        root.add("data", data);
        return root;
    }

    private static JsonObject denied() {
        JsonObject o = new JsonObject();
        o.addProperty("sent", "denied");
        return o;
    }

    private boolean isAuthorized(JsonObject request) {
        if (password == null) {
            return true;
        }
        JsonElement authorization = request.get("authorization");
        return authorization != null && !authorization.isJsonNull() && password.equals(authorization.getAsString());
    }

    /**
     * Without "packet": the file's size and packet count ({"sent": kind, "size", "packet_size",
     * "total_packets"}). With "packet": that packet's bytes, or a denial for a packet out of
     * range. A wrong authorization or no file is denied.
     */
    private void onFileRequest(JsonObject request, String kind, byte[] file) throws IOException {
        JsonElement packet = request.get("packet");
        if (!isAuthorized(request) || file == null) {
            reply(denied(), packet == null);
            return;
        }
        int totalPackets = (file.length + filePacketSize - 1) / filePacketSize;
        if (packet == null) {
            JsonObject o = new JsonObject();
            o.addProperty("sent", kind);
            o.addProperty("size", file.length);
            o.addProperty("packet_size", filePacketSize);
            o.addProperty("total_packets", totalPackets);
            reply(o, true);
            return;
        }
        int index;
        try {
            index = packet.getAsInt();
        } catch (RuntimeException e) {
            index = -1;
        }
        if (index < 0 || index >= totalPackets) {
            reply(denied(), false);
            return;
        }
        if (kind.equals(lostPacketKind) && index == lostPacketIndex) {
            return;
        }
        int from = index * filePacketSize;
        reply(Arrays.copyOfRange(file, from, Math.min(file.length, from + filePacketSize)), false);
    }

    /**
     * send_update with "size", "total_packets" and "packet_size": if they agree and the
     * authorization is right, the instrument asks for packet 0, then for each next packet in turn,
     * and after the last one answers packet -1 and runs the new firmware. Anything else is denied
     * and ends the upload.
     */
    private void onUpdateRequest(JsonObject request) throws IOException {
        long size;
        int totalPackets;
        int packetSize;
        try {
            size = Long.parseLong(request.get("size").getAsString());
            totalPackets = Integer.parseInt(request.get("total_packets").getAsString());
            packetSize = Integer.parseInt(request.get("packet_size").getAsString());
        } catch (RuntimeException e) {
            reply(denied(), true);
            return;
        }
        if (!isAuthorized(request) || size <= 0 || packetSize <= 0
                || totalPackets != (size + packetSize - 1) / packetSize) {
            reply(denied(), true);
            return;
        }
        upload = new Upload((int) size, totalPackets, packetSize);
        uploadPacketSizes.clear();
        reply(askPacket(0), true);
    }

    private void onFirmwarePacket(byte[] content) throws IOException {
        Upload u = upload;
        int expected = (u.next < u.totalPackets - 1) ? u.packetSize : u.size - (u.totalPackets - 1) * u.packetSize;
        if (content.length != expected) {
            upload = null;
            reply(denied(), true);
            return;
        }
        System.arraycopy(content, 0, u.image, u.next * u.packetSize, content.length);
        uploadPacketSizes.add(content.length);
        u.next++;
        if (u.next < u.totalPackets) {
            reply(askPacket(u.next), true);
        } else {
            upload = null;
            uploadedFirmware = u.image;
            if (firmwareVersionAfterUpdate != null) {
                firmwareVersion = firmwareVersionAfterUpdate;
            }
            reply(askPacket(-1), true);
        }
    }

    private static JsonObject askPacket(int index) {
        JsonObject o = new JsonObject();
        o.addProperty("sent", "send_update");
        o.addProperty("packet", index);
        return o;
    }

    private void reply(JsonObject json, boolean urlSafe) throws IOException {
        reply(json.toString().getBytes(StandardCharsets.UTF_8), urlSafe);
    }

    private void reply(byte[] content, boolean urlSafe) throws IOException {
        String base64 = (urlSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(content);
        byte[] body = ("0" + base64).getBytes(StandardCharsets.US_ASCII);
        int crc = crc16(body, body.length);
        if (repliesToCorrupt > 0) {
            repliesToCorrupt--;
            crc ^= 0x0001;
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(body);
        frame.write(String.format("%04X", crc).getBytes(StandardCharsets.US_ASCII));
        frame.write(CRLF);
        if (frame.size() > PIPE_SIZE - appInput.available()) {
            throw new IllegalStateException("ClassicInstrument: a reply of " + frame.size()
                    + " bytes does not fit the " + PIPE_SIZE + "-byte pipe of the shadow socket");
        }
        try {
            Thread.sleep(ANSWER_TIME_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        feeder.write(frame.toByteArray());
        feeder.flush();
        framesAnswered++;
    }

    /** CRC-16/MODBUS (polynomial 0xA001 reflected, initial value 0xFFFF) of the first n bytes. */
    static int crc16(byte[] bytes, int n) {
        int crc = 0xFFFF;
        for (int i = 0; i < n; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 1) != 0) ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    private static class Upload {
        final int size;
        final int totalPackets;
        final int packetSize;
        final byte[] image;
        int next;

        Upload(int size, int totalPackets, int packetSize) {
            this.size = size;
            this.totalPackets = totalPackets;
            this.packetSize = packetSize;
            this.image = new byte[size];
        }
    }
}
