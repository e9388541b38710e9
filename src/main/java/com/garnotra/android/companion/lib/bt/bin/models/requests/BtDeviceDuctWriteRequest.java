/*
 * Declares the duct-write message on AbstractBtMessageRequest with its request, response-payload
 * and response types. All three overrides return null or 0, so this class builds, sends and parses
 * nothing itself.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDeviceDuctWriteRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceDuctWriteResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceDuctWriteResponse;

/**
 * Builds stub of the BtDeviceDuctWriteRequest object
 *
 */
public class BtDeviceDuctWriteRequest extends AbstractBtMessageRequest<BtDeviceDuctWriteRequestPayload, BtDeviceDuctWriteResponsePayload, BtDeviceDuctWriteResponse> {

    /**
     * The authorization argument is neither stored nor passed on; the superclass receives only the
     * false flag.
     */
    public BtDeviceDuctWriteRequest(String authorization)  {
        super(false);
    }

    /**
     * Returns null in place of a payload, whatever authorization value arrives.
     */
    @Override
    protected BtDeviceDuctWriteRequestPayload buildPayload(@Nullable String authorization) {
        return null;
    }

    /**
     * Returns null for any reply bytes.
     */
    @Override
    protected BtDeviceDuctWriteResponse createResponse(@NonNull byte[] responseBytes) {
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
