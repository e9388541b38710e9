/*
 * Turns a raw response byte array into a typed message whose payload is a
 * BtDeviceStatusResponsePayload.
 */
package com.garnotra.android.companion.lib.bt.bin.models.responses;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponse;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStatusResponsePayload;

import java.io.StreamCorruptedException;

public class BtDeviceStatusResponse extends AbstractBtMessageResponse<BtDeviceStatusResponsePayload> {

    /**
     * All decoding is left to the superclass constructor, which gets the payload class and the
     * bytes; any StreamCorruptedException comes from there.
     */
    public BtDeviceStatusResponse(@NonNull byte[] bytes) throws StreamCorruptedException {
        super(BtDeviceStatusResponsePayload.class, bytes);
    }

}
