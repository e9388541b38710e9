/*
 * Uploads the firmware file to the connected device over the Bluetooth socket held by
 * BtCommService, whose waitStatusForOther is set true for the whole transfer and false afterwards.
 * onHandleIntent first sends a send_update header giving the file size, packet count and packet
 * size. It then answers each packet index the device asks for, as parsed by readResponse, with
 * that slice of the file in Base64. Progress and the final outcome are broadcast locally through
 * updateUI.
 */
package com.garnotra.android.companion.lib.bt.services;

import android.app.IntentService;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.R;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceFwUpdateResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceFwUpdateResponse;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;
import com.google.gson.JsonObject;

import it.beltedex.android.base.Constants;
import it.beltedex.android.base.utils.FsHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BtFirmwareUpdateIntentService extends IntentService {

    // CONSTANTS

    private static final int PACKET_SIZE = 2048;

    private static final String KEY_SIZE = "size";
    private static final String KEY_PACKET_TOTAL = "total_packets";
    private static final String KEY_PACKET_SIZE = "packet_size";


    // VARIABLES

    private String btDeviceName;
    private File fileFw;

    private BluetoothSocket btDeviceSocket;
    private BufferedInputStream btDeviceSocketInput;
    private BufferedOutputStream btDeviceSocketOutput;
    private LocalBroadcastManager broadcastManager;
    /**
     * Reused for every packet; only the first num bytes of a read are encoded, so bytes left from
     * an earlier, longer packet are never sent.
     */
    private byte[] byteBuffer;
    private String authorizationKey;


    // PRIVATE METHODS

    private JsonObject createPayload(String action, long size, int totalPackets, int sizePackets) {
        JsonObject obj = new JsonObject();
        obj.addProperty("action", action);
        obj.addProperty("authorization", authorizationKey);
        obj.addProperty(KEY_SIZE, Long.toString(size));
        obj.addProperty(KEY_PACKET_TOTAL, Integer.toString(totalPackets));
        obj.addProperty(KEY_PACKET_SIZE, Integer.toString(sizePackets));

        return obj;
    }

    // Base64 flags 10 = NO_WRAP | URL_SAFE
    private String encodeToBase64(byte[] value) {
        return Base64.encodeToString(value, 10);
    }

    private String encodeToBase64(byte[] value, int offset, int len) {
        return Base64.encodeToString(value, offset, len, 10);
    }

    /**
     * Serializes the JSON text to bytes in CHARSET_OBJECT before Base64, giving the string that
     * packetWrite sends.
     */
    private String encodeToBase64(JsonObject value) {
        return encodeToBase64(value.toString().getBytes(Constants.CHARSET_OBJECT));
    }


    // CONSTRUCTOR

    public BtFirmwareUpdateIntentService() {
        super("FIRMWARE_UPLOAD");
    }


    // IMPLEMENTATION

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        btDeviceName = BtDeviceStatusData.getInstance().getInfoSerialNumber();
        authorizationKey = intent.getStringExtra("btDevice_PasswordKnown");

        BtCommService service = BtServiceConnection.getInstance().getService();
        boolean result = true;

        // Called with true before the socket is taken and with false after the transfer, also
        // after an IOException, so the service's wait state brackets the whole upload.
        service.waitStatusForOther(true);
        btDeviceSocket = service.getBtDeviceSocket();
        try {
            fileFw = FsHelper.createDeviceFile("firmware", "firmware", false);
            btDeviceSocketInput = new BufferedInputStream(btDeviceSocket.getInputStream(), 6144);
            btDeviceSocketOutput = new BufferedOutputStream(btDeviceSocket.getOutputStream(), 6144);
            byteBuffer = new byte[PACKET_SIZE];
            long fileSize = fileFw.length();
            // Ceiling division: 5000 bytes gives 5000/2048 = 2, and since 2*2048 = 4096 < 5000 the
            // count becomes 3.
            int fileTotalPackets = (int) (fileSize / (long) PACKET_SIZE);
            if (fileTotalPackets * PACKET_SIZE < fileSize)
                fileTotalPackets++;

            try (RandomAccessFile raf = new RandomAccessFile(fileFw, "r")) {
                BluetoothUtils.packetWrite(btDeviceSocketOutput, encodeToBase64(createPayload("send_update", fileFw.length(), fileTotalPackets, PACKET_SIZE)));
                int packetSent = -1;
                // A missing or unsuccessful reply yields -1, which skips the loop and ends the
                // upload.
                int packetRequested = readResponse();
                Log.d("PACK_REQ", String.format("PacketRequested: %1$d", packetRequested));
                // The device requests packets by index until it answers with a negative value
                while (packetRequested >= 0) {
                    // Every index asked for counts, the first one too, so packetSent keeps the highest.
                    packetSent = Math.max(packetSent, packetRequested);
                    // Percent of the requested index, e.g. index 1 of 4 packets gives 25.
                    updateUI(false, true, (int) (packetRequested * 100.0f / fileTotalPackets));
                    int num = 0;
                    // An index at or beyond the packet count reads nothing, so an empty string is
                    // sent. The last packet can be short: with 5000 bytes, index 2 seeks to 4096
                    // and reads 904 bytes; read returns -1 at end of file, which the clamp below
                    // turns into 0.
                    if (packetRequested < fileTotalPackets) {
                        raf.seek((packetRequested) * PACKET_SIZE);
                        num = raf.read(byteBuffer);
                    }

                    BluetoothUtils.packetWrite(btDeviceSocketOutput, encodeToBase64(byteBuffer, 0, num > 0 ? num : 0));
                    packetRequested = readResponse();
                    Log.d("PACK_REQ", String.format("PacketRequested: %1$d", packetRequested));
                }
                // Success needs the highest requested index to be the last packet: with 3 packets
                // the device must have asked for index 2; stopping after index 1 counts as
                // failure.
                result = packetSent == fileTotalPackets - 1;
            }
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }

        service.waitStatusForOther(false);
        // result true gives the success message; false gives the failure message because
        // inProgress is false.
        updateUI(result, false, 0);
    }

    /**
     * Returns the packet index from the device's reply, or -1 when packetRead returns null, the
     * payload is missing, the device reports no success, or an IOException occurs; onHandleIntent
     * treats -1 as the end of the loop.
     */
    private int readResponse() {
        int result = -1;
        try {
            String data = BluetoothUtils.packetRead(btDeviceSocketInput, BluetoothUtils.BT_TIMEOUT_READ_FIRMWARE);
            if (data != null) {
                BtDeviceFwUpdateResponse resp = new BtDeviceFwUpdateResponse(data.getBytes(Constants.CHARSET_OBJECT));
                BtDeviceFwUpdateResponsePayload payload = resp.getPayload();
                if (payload != null) {
                    if (payload.getIsSuccess())
                        result = payload.getPacket();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * finished is checked first, so a call with both flags set reports success; value is used only
     * for the in-progress message.
     */
    private void updateUI(boolean finished, boolean inProgress, int value) {
        Intent intent = new Intent("com.garnotra.android.companion.ACTION.FIRMWARE_UPDATE");
        String txtProgress;
        if (finished) {
            txtProgress = getString(R.string.msg_upload_firmware_success);
        } else if (inProgress) {
            txtProgress = getString(R.string.msg_upload_firmware_upload, value);
        } else {
            txtProgress = getString(R.string.msg_upload_firmware_fail);
        }
        intent.putExtra("ARGS.BT.FIRMWARE_UPLOAD.PROGRESS", txtProgress);
        intent.putExtra("ARGS.BT.FIRMWARE_UPLOAD.SUCCESS", finished);
        intent.putExtra("ARGS.BT.FIRMWARE_UPLOAD.INPROGRESS", inProgress);
        broadcastManager.sendBroadcast(intent);
    }
}
