/*
 * Represents the request for a full device report. Authorization goes to the superclass with the
 * false flag, and buildPayload wraps whatever token it receives into a
 * BtDeviceReportRequestPayload. createResponse parses reply bytes into a BtDeviceReportResponse,
 * or into null when they are corrupted.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDeviceReportRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceReportResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceReportResponse;

import java.io.IOException;
import java.io.StreamCorruptedException;

public class BtDeviceReportRequest extends AbstractBtMessageRequest<BtDeviceReportRequestPayload, BtDeviceReportResponsePayload, BtDeviceReportResponse> {

    /**
     * Instance constant used as the log tag for parse failures.
     */
    private final String TAG = "BtDeviceReport";
    private final Handler handler;
    private final OnRequestPerformed callback;

    /**
     * authorization is marked non-null, while handler and callback may be null. Both are final, so
     * they cannot change after construction.
     */
    public BtDeviceReportRequest(@NonNull String authorization,
                                 @Nullable Handler handler,
                                 @Nullable OnRequestPerformed callback)
    {
        super(false, authorization);
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    protected BtDeviceReportRequestPayload buildPayload(String authToken) {
        return new BtDeviceReportRequestPayload(authToken);
    }

    @Override
    protected BtDeviceReportResponse createResponse(@NonNull byte[] responseBytes) {
        BtDeviceReportResponse response = null;
        try {
            // A StreamCorruptedException is logged and swallowed, so null comes back in place of a
            // response; other exceptions propagate.
            response = new BtDeviceReportResponse(responseBytes);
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
