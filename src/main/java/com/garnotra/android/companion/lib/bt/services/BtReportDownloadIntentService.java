/*
 * Downloads a report and its stylesheet from the device over the Bluetooth socket owned by
 * BtCommService, whose waitStatusForOther is set true for the whole run. Each phase starts with a
 * request without a packet field, whose reply gives a size and a packet count;
 * performReportRequest and performStylesheetRequest then create the target file and store its path
 * and count in fields that the loops in onHandleIntent read. The loops ask for packets 0 to n-1 in
 * order and append each reply's data to the file, stopping at the first failure. Every step is
 * broadcast locally as a numbered state with a percentage.
 */
package com.garnotra.android.companion.lib.bt.services;

import android.app.IntentService;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.R;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceReportPacketResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceReportResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStylesheetPacketResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStylesheetResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceReportPacketResponse;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceReportResponse;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStylesheetPacketResponse;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStylesheetResponse;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;
import com.google.gson.JsonObject;

import it.beltedex.android.base.Constants;
import it.beltedex.android.base.utils.FsHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BtReportDownloadIntentService extends IntentService {

    // VARIABLES

    private String btDeviceName;
    private LocalBroadcastManager broadcastManager;
    private BluetoothSocket btDeviceSocket;
    private BufferedInputStream btDeviceSocketInput;
    private BufferedOutputStream btDeviceSocketOutput;
    private String authorizationKey;

    /**
     * Set by performReportRequest from the device's reply and read by the report loop; the loop
     * runs only when that request succeeded.
     */
    private int packetCountReport;
    /**
     * Absolute path of report.xml, opened for appending by the report loop; fileXsl plays the same
     * role for stylesheet.xsl.
     */
    private String fileXml;

    private int packetCountStylesheet;
    private String fileXsl;


    // PRIVATE METHODS

    private boolean createFile(boolean createFileReport, long size) {
        // Fails before any file is made when external storage is not writable or lacks room for
        // the announced size; on an IOException the path field is left as it was and false is
        // returned.
        boolean result = FsHelper.isExternalStorageWritable() && FsHelper.isEnoughSpaceExternalStorage(size);
        if (result) {
            try {
                // The serial number read in onHandleIntent is passed as the first argument, so it
                // must be set before this call.
                File file = FsHelper.createDeviceFile(btDeviceName, createFileReport ? "report.xml" : "stylesheet.xsl", true);
                if (createFileReport)
                    fileXml = file.getAbsolutePath();
                else
                    fileXsl = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            }
        }

        return result;
    }

    private JsonObject createPayload(String action, String fieldPacket, int currentPacket) {
        JsonObject root = new JsonObject();
        root.addProperty("action", action);
        root.addProperty("authorization", authorizationKey);
        // A negative index leaves the field out, which is how the initial get_report and
        // get_stylesheet requests differ from packet requests; packet 0 is still sent, as a JSON
        // number.
        if (currentPacket >= 0)
            root.addProperty(fieldPacket, currentPacket);
        return root;
    }

    // Base64 flags 10 = NO_WRAP | URL_SAFE
    private byte[] encodeToBase64b(JsonObject value) {
        return Base64.encode(value.toString().getBytes(Constants.CHARSET_OBJECT), 10);
    }


    // CONSTRUCTOR

    public BtReportDownloadIntentService() {
        super("REPORT_DOWNLOAD");
    }


    // IMPLEMENTATION

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        btDeviceName = BtDeviceStatusData.getInstance().getInfoSerialNumber();
        authorizationKey = intent.getStringExtra("btDevice_PasswordKnown");

        boolean result;

        BtCommService service = BtServiceConnection.getInstance().getService();

        // Set before any use of the socket and reset after both phases, on success and on failure
        // alike.
        service.waitStatusForOther(true);
        // Shows the report phase at 0 percent while the first request is made.
        updateUI(3, 0);
        btDeviceSocket = service.getBtDeviceSocket();
        try {
            btDeviceSocketInput = new BufferedInputStream(btDeviceSocket.getInputStream(), 6144);
            btDeviceSocketOutput = new BufferedOutputStream(btDeviceSocket.getOutputStream(), 6144);
            // Fills fileXml and packetCountReport; the packet loop below depends on both.
            result = performReportRequest();
            if (result) {
                // The file is opened in append mode, so packets 0..n-1 are written in request
                // order. An IOException here is printed and sets result to false.
                try (FileOutputStream fos = new FileOutputStream(fileXml, true)) {
                    int i = 0;
                    while (result && i < packetCountReport) {
                        int next = i + 1;
                        // Progress uses the 1-based packet number before the request, so with 4
                        // packets the values are 25, 50, 75 and 100.
                        updateUI(3, (int) (next * 100.0f / packetCountReport));
                        // The &= together with the loop condition stops at the first packet that
                        // fails, leaving the file with only the packets received so far.
                        result &= performReportPacketRequest(i, fos);
                        i = next;
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    result = false;
                }
            }
            // The stylesheet phase runs only when every report packet arrived.
            if (result) {
                updateUI(4, 0);
                result &= performStylesheetRequest();
            }
            if (result) {
                // Same append and stop-on-first-failure pattern as the report loop, driven by
                // fileXsl and packetCountStylesheet.
                try (FileOutputStream fos = new FileOutputStream(fileXsl, true)) {
                    int i = 0;
                    while (result && i < packetCountStylesheet) {
                        int next = i + 1;
                        updateUI(4, (int) (next * 100.0f / packetCountStylesheet));
                        result &= performStylesheetPacketRequest(i, fos);
                        i = next;
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    result = false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }

        service.waitStatusForOther(false);
        // On failure the message depends on the device status: not idle gives state 1, idle gives
        // the generic failure state 6.
        if (result)
            updateUI(5, 0);
        else {
            if(!BtDeviceStatusData.getInstance().getIsIdle())
                updateUI(1, 0);
            else
                updateUI(6, 0);
        }
    }

    // REPORT REQUEST

    private boolean performReportRequest() {
        boolean result = false;
        try {
            // packetWriteStart, packetWriteAppend and packetWriteEnd frame one message around the
            // encoded payload; every request in this class uses the same sequence.
            BluetoothUtils.packetWriteStart(btDeviceSocketOutput);
            BluetoothUtils.packetWriteAppend(btDeviceSocketOutput, encodeToBase64b(createPayload("get_report", null, -1)));
            BluetoothUtils.packetWriteEnd(btDeviceSocketOutput);

            // The first reply is awaited with the PREPARE timeout, unlike the packet requests.
            String data = BluetoothUtils.packetRead(btDeviceSocketInput, BluetoothUtils.BT_TIMEOUT_READ_REPORT_PREPARE);

            if (data != null) {
                BtDeviceReportResponse resp = new BtDeviceReportResponse(data.getBytes());
                BtDeviceReportResponsePayload payload = resp.getPayload();
                if (payload != null) {
                    if (payload.getIsSuccess()) {
                        // The size from the reply is checked against free space in createFile; the
                        // packet count is stored only when the file was created.
                        result = createFile(true, payload.getSize());
                        if (result)
                            packetCountReport = payload.getTotalPackets();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("REPORT_DOWNLOAD", "Creazione file report");

        return result;
    }

    /**
     * Requests one report packet by index and appends its data to fos; returns false when no reply
     * arrives, the payload is missing, the device reports no success, or an IOException occurs
     * while sending or writing.
     */
    private boolean performReportPacketRequest(int packetNum, FileOutputStream fos) {
        boolean result = false;
        try {
            // Measures only the time to write the request, not the wait for the reply.
            long startTime = SystemClock.elapsedRealtime();
            BluetoothUtils.packetWriteStart(btDeviceSocketOutput);
            BluetoothUtils.packetWriteAppend(btDeviceSocketOutput, encodeToBase64b(createPayload("get_report", "packet", packetNum)));
            BluetoothUtils.packetWriteEnd(btDeviceSocketOutput);

            Log.d("TIMER", "preparing request ended in: " + (SystemClock.elapsedRealtime() - startTime));

            String data = BluetoothUtils.packetRead(btDeviceSocketInput, BluetoothUtils.BT_TIMEOUT_READ_REPORT_PACKET);

            if (data != null) {
                BtDeviceReportPacketResponse resp = new BtDeviceReportPacketResponse(data.getBytes());
                BtDeviceReportPacketResponsePayload payload = resp.getPayload();
                if (payload != null) {
                    if (payload.getIsSuccess()) {
                        byte[] content = payload.getData();
                        fos.write(content);
                        result = true;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Logs the 1-based packet number against the total.
        Log.d("REPORT_DOWNLOAD", String.format("Download pacchetto %1$d di %2$d", packetNum + 1, packetCountReport));

        return result;
    }

    // STYLESHEET REQUEST

    private boolean performStylesheetRequest() {
        // Mirrors performReportRequest for the stylesheet, but waits with the packet timeout and
        // fills fileXsl and packetCountStylesheet.
        boolean result = false;
        try {
            BluetoothUtils.packetWriteStart(btDeviceSocketOutput);
            BluetoothUtils.packetWriteAppend(btDeviceSocketOutput, encodeToBase64b(createPayload("get_stylesheet", null, -1)));
            BluetoothUtils.packetWriteEnd(btDeviceSocketOutput);

            String data = BluetoothUtils.packetRead(btDeviceSocketInput, BluetoothUtils.BT_TIMEOUT_READ_REPORT_PACKET);

            if (data != null) {
                BtDeviceStylesheetResponse resp = new BtDeviceStylesheetResponse(data.getBytes());
                BtDeviceStylesheetResponsePayload payload = resp.getPayload();
                if (payload != null) {
                    if (payload.getIsSuccess()) {
                        result = createFile(false, payload.getSize());
                        if (result)
                            packetCountStylesheet = payload.getTotalPackets();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("REPORT_DOWNLOAD", "Creazione file stylesheet");

        return result;
    }

    private boolean performStylesheetPacketRequest(int packetNum, FileOutputStream fos) {
        // Same as performReportPacketRequest but for stylesheet packets; a false result ends the
        // stylesheet loop.
        boolean result = false;
        try {
            BluetoothUtils.packetWriteStart(btDeviceSocketOutput);
            BluetoothUtils.packetWriteAppend(btDeviceSocketOutput, encodeToBase64b(createPayload("get_stylesheet", "packet", packetNum)));
            BluetoothUtils.packetWriteEnd(btDeviceSocketOutput);

            String data = BluetoothUtils.packetRead(btDeviceSocketInput, BluetoothUtils.BT_TIMEOUT_READ_REPORT_PACKET);

            if (data != null) {
                BtDeviceStylesheetPacketResponse resp = new BtDeviceStylesheetPacketResponse(data.getBytes());
                BtDeviceStylesheetPacketResponsePayload payload = resp.getPayload();
                if (payload != null) {
                    if (payload.getIsSuccess()) {
                        byte[] content = payload.getData();
                        fos.write(content);
                        result = true;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("REPORT_DOWNLOAD", String.format("Download pacchetto %1$d di %2$d", packetNum + 1, packetCountStylesheet));
        return result;
    }

    // INFORMATIONS

    // States: 1 not idle, 2 ready, 3 report download, 4 stylesheet download, 5 success, 6 fail
    private void updateUI(int state, int value) {
        // A state not listed in the switch leaves the message empty; the state and percentage
        // extras are always sent, so receivers can tell the phases apart.
        Intent intent = new Intent("ACTION.bt2_download_report");

        String msg = "";
        switch (state) {
            case 5:
                msg = getString(R.string.msg_download_report_success);
                break;
            case 6:
                msg = getString(R.string.msg_download_report_fail);
                break;
            case 3:
                msg = getString(R.string.msg_download_report_report_dowload, value);
                break;
            case 4:
                msg = getString(R.string.msg_download_report_stylesheet_dowload, value);
                break;
            case 2:
                msg = getString(R.string.msg_download_report_ready);
                break;
            case 1:
                msg = getString(R.string.msg_download_report_notinidle);
                break;
        }
        intent.putExtra("ARGS.BT.REPORT_DOWNLOAD.MESSAGE", msg);
        intent.putExtra("ARGS.BT.REPORT_DOWNLOAD.STATE", state);
        intent.putExtra("ARGS.BT.REPORT_DOWNLOAD.PERCENTAGE", value);
        broadcastManager.sendBroadcast(intent);
    }
}
