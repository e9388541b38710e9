/*
 * Turns a raw response byte array into a typed message whose payload is a
 * BtDeviceDuctWriteResponsePayload.
 */
package com.garnotra.android.companion.lib.bt.bin.models.responses;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponse;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceDuctWriteResponsePayload;

import java.io.StreamCorruptedException;

public class BtDeviceDuctWriteResponse extends AbstractBtMessageResponse<BtDeviceDuctWriteResponsePayload> {

    /**
     * All decoding is left to the superclass constructor, which gets the payload class and the
     * bytes; any StreamCorruptedException comes from that call.
     */
    public BtDeviceDuctWriteResponse(@NonNull byte[] bytes) throws StreamCorruptedException {
        super(BtDeviceDuctWriteResponsePayload.class, bytes);
    }

}
