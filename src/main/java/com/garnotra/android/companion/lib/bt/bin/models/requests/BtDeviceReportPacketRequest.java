/*
 * Models one numbered packet of a report transfer. The constructor forwards authorization to the
 * superclass and then stamps the packet index on the inherited request payload. createResponse
 * turns reply bytes into a BtDeviceReportPacketResponse, or into null when they are corrupted. The
 * handler, callback, index and size are kept in fields of the instance.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDeviceReportPacketRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceReportPacketResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceReportPacketResponse;

import java.io.IOException;
import java.io.StreamCorruptedException;

public class BtDeviceReportPacketRequest extends AbstractBtMessageRequest<BtDeviceReportPacketRequestPayload, BtDeviceReportPacketResponsePayload, BtDeviceReportPacketResponse> {

    private static final String TAG = "REPORT_PACKET";
    private AbstractBtMessageRequest.OnRequestPerformed callback;
    private int packetTotal;
    private int packetCurrent;
    private int packetSize;
    private Handler handler;

    /**
     * handler is not marked nullable, unlike callback; both are stored as given, without checks.
     */
    public BtDeviceReportPacketRequest(String authorization, int packetCurrent, int packetSize, Handler handler, @Nullable OnRequestPerformed callback) {
        super(false, authorization);
        this.callback = callback;
        this.handler = handler;
        this.packetCurrent = packetCurrent;
        this.packetSize = packetSize;
        // Runs after super, so it needs the inherited requestPayload to be non-null once the
        // superclass constructor returns; otherwise this line throws NullPointerException.
        requestPayload.setPacket(packetCurrent);
    }

    @Override
    protected BtDeviceReportPacketRequestPayload buildPayload(@Nullable String authToken) {
        // Each new payload carries the token it is given, so a null token goes into the payload as
        // null.
        return new BtDeviceReportPacketRequestPayload(authToken);
    }

    @Override
    protected BtDeviceReportPacketResponse createResponse(@NonNull byte[] responseBytes) {
        BtDeviceReportPacketResponse response = null;
        try {
            // A StreamCorruptedException during parsing is logged under REPORT_PACKET and
            // swallowed, so the caller gets null instead of an exception; other exceptions
            // propagate.
            response = new BtDeviceReportPacketResponse(responseBytes);
        } catch (StreamCorruptedException e) {
            Log.e(TAG, "createResponse: ", e);
        }
        return response;
    }

    @Override
    public int performRequest() throws IOException {
        // Returns 0 and performs no I/O, although IOException is declared.
        return 0;
    }
}
