/*
 * Builds the pitot-write message. The constructor hands its authorization string to the superclass
 * together with the false flag, and buildPayload wraps whatever token it receives into a new
 * BtDevicePitotWriteRequestPayload.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDevicePitotWriteRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDevicePitotWriteResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDevicePitotWriteResponse;

public class BtDevicePitotWriteRequest extends AbstractBtMessageRequest<BtDevicePitotWriteRequestPayload, BtDevicePitotWriteResponsePayload, BtDevicePitotWriteResponse> {

    private String authorization;

    public BtDevicePitotWriteRequest(String authorization) {
        // Only the superclass receives authorization; this class's own authorization field is not
        // assigned here.
        super(false, authorization);
    }

    @Override
    protected BtDevicePitotWriteRequestPayload buildPayload(@Nullable String authToken) {
        // The token goes into the payload unchanged, so a null token yields a payload built with
        // null.
        return new BtDevicePitotWriteRequestPayload(authToken);
    }

    @Override
    protected BtDevicePitotWriteResponse createResponse(@NonNull byte[] responseBytes) {
        // Returns null for any reply bytes.
        return null;
    }

    @Override
    public int performRequest() {
        // Returns 0 without using the socket.
        return 0;
    }
}
