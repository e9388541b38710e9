/*
 * Pairs the pitot-read request payload with its response payload and response types on top of
 * AbstractBtMessageRequest. The constructor hands the superclass only the false flag, with no
 * authorization.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDevicePitotReadRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDevicePitotReadResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDevicePitotReadResponse;

/**
 * Builds stub of the BtDevicePitotReadRequest object
 *
 */
public class BtDevicePitotReadRequest extends AbstractBtMessageRequest<BtDevicePitotReadRequestPayload, BtDevicePitotReadResponsePayload, BtDevicePitotReadResponse> {

    public BtDevicePitotReadRequest() {
        super(false);
    }

    /**
     * Ignores authToken and returns a new, empty payload on every call.
     */
    @Override
    protected BtDevicePitotReadRequestPayload buildPayload(@Nullable String authToken) {
        return new BtDevicePitotReadRequestPayload();
    }

    /**
     * Returns null for any reply bytes, so no response object is built here.
     */
    @Override
    protected BtDevicePitotReadResponse createResponse(@NonNull byte[] responseBytes) {
        return null;
    }

    /**
     * Returns 0 without using the socket.
     */
    @Override
    public int performRequest() {
        return 0;
    }
}
