/*
 * Pairs the duct-read request payload with its response payload and response types on top of
 * AbstractBtMessageRequest. The constructor hands the superclass only the false flag, with no
 * authorization.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDeviceDuctReadRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceDuctReadResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceDuctReadResponse;

/**
 * Builds stub of the BtDeviceDuctReadRequest object
 *
 */
public class BtDeviceDuctReadRequest extends AbstractBtMessageRequest<BtDeviceDuctReadRequestPayload, BtDeviceDuctReadResponsePayload, BtDeviceDuctReadResponse> {

    public BtDeviceDuctReadRequest() {
        super(false);
    }

    /**
     * Ignores authToken and returns a new, empty payload each time it is called.
     */
    @Override
    protected BtDeviceDuctReadRequestPayload buildPayload(@Nullable String authToken) {
        return new BtDeviceDuctReadRequestPayload();
    }

    /**
     * Returns null for any reply bytes, so no response object is built here.
     */
    @Override
    protected BtDeviceDuctReadResponse createResponse(@NonNull byte[] responseBytes) {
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
