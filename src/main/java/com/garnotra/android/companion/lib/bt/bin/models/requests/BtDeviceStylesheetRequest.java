/*
 * Represents the request for a device stylesheet. Authorization goes to the superclass with the
 * false flag, and buildPayload wraps whatever token it receives into a
 * BtDeviceStylesheetRequestPayload. createResponse parses reply bytes into a
 * BtDeviceStylesheetResponse, or into null when they are corrupted.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDeviceStylesheetRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStylesheetResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStylesheetResponse;

import java.io.IOException;
import java.io.StreamCorruptedException;

/**
 * Builds stub of the BtDeviceStylesheetRequest object
 *
 */
public class BtDeviceStylesheetRequest extends AbstractBtMessageRequest<BtDeviceStylesheetRequestPayload, BtDeviceStylesheetResponsePayload, BtDeviceStylesheetResponse> {

    /**
     * Same tag text as BtDeviceReportRequest, so parse failures from both classes share one log
     * tag.
     */
    private final String TAG = "BtDeviceReport";
    private final Handler handler;
    private final OnRequestPerformed callback;

    /**
     * authorization is marked non-null, while handler and callback may be null. Both are final, so
     * they cannot change after construction.
     */
    public BtDeviceStylesheetRequest(@NonNull String authorization,
                                     @Nullable Handler handler,
                                     @Nullable OnRequestPerformed callback) {
        super(false, authorization);
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    protected BtDeviceStylesheetRequestPayload buildPayload(String authToken) {
        return new BtDeviceStylesheetRequestPayload(authToken);
    }

    @Override
    protected BtDeviceStylesheetResponse createResponse(@NonNull byte[] responseBytes) {
        BtDeviceStylesheetResponse response = null;
        try {
            // A StreamCorruptedException is logged and swallowed, so null comes back in place of a
            // response; other exceptions propagate.
            response = new BtDeviceStylesheetResponse(responseBytes);
        } catch (StreamCorruptedException e) {
            Log.e(TAG, "createResponse: ", e);
        }
        return response;
    }

    @Override
    public int performRequest() throws IOException {
        // Returns 0 and performs no I/O.
        return 0;
    }


}
