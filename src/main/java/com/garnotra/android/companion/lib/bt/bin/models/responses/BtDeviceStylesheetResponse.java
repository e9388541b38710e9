/*
 * Turns a raw response byte array into a typed message whose payload is a
 * BtDeviceStylesheetResponsePayload.
 */
package com.garnotra.android.companion.lib.bt.bin.models.responses;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponse;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStylesheetResponsePayload;

import java.io.StreamCorruptedException;

public class BtDeviceStylesheetResponse extends AbstractBtMessageResponse<BtDeviceStylesheetResponsePayload> {

    /**
     * All decoding is left to the superclass constructor, which gets the payload class and the
     * bytes; any StreamCorruptedException comes from that call.
     */
    public BtDeviceStylesheetResponse(@NonNull byte[] bytes) throws StreamCorruptedException {
        super(BtDeviceStylesheetResponsePayload.class, bytes);
    }

}
