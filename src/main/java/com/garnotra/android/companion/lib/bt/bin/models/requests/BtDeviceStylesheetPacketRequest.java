/*
 * Models one numbered packet of a stylesheet transfer. The constructor forwards authorization to
 * the superclass and then stamps the packet index on the inherited request payload. createResponse
 * turns reply bytes into a BtDeviceStylesheetPacketResponse, or into null when they are corrupted.
 * The handler, callback, index and size are kept in fields of the instance.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDeviceStylesheetPacketRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStylesheetPacketResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStylesheetPacketResponse;

import java.io.IOException;
import java.io.StreamCorruptedException;

public class BtDeviceStylesheetPacketRequest extends AbstractBtMessageRequest<BtDeviceStylesheetPacketRequestPayload, BtDeviceStylesheetPacketResponsePayload, BtDeviceStylesheetPacketResponse> {

    /**
     * Same tag text as the report-packet request, so parse failures from both classes appear under
     * one log tag.
     */
    private static final String TAG = "REPORT_PACKET";
    private AbstractBtMessageRequest.OnRequestPerformed callback;
    private int packetTotal;
    private int packetCurrent;
    private int packetSize;
    private Handler handler;

    /**
     * handler is not marked nullable, unlike callback; both are stored as given, without checks.
     */
    public BtDeviceStylesheetPacketRequest(String authorization, int packetCurrent, int packetSize, Handler handler, @Nullable OnRequestPerformed callback) {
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
    protected BtDeviceStylesheetPacketRequestPayload buildPayload(@Nullable String auth) {
        // The auth string goes into the payload unchanged, null included.
        return new BtDeviceStylesheetPacketRequestPayload(auth);
    }

    @Override
    protected BtDeviceStylesheetPacketResponse createResponse(@NonNull byte[] responseBytes) {
        BtDeviceStylesheetPacketResponse response = null;
        try {
            // A StreamCorruptedException is logged and swallowed, so the caller gets null instead
            // of an exception; other exceptions propagate.
            response = new BtDeviceStylesheetPacketResponse(responseBytes);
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
