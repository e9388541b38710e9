/*
 * Turns a raw response byte array into a typed message whose payload is a
 * BtDeviceReportResponsePayload.
 */
package com.garnotra.android.companion.lib.bt.bin.models.responses;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponse;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceReportResponsePayload;

import java.io.StreamCorruptedException;

public class BtDeviceReportResponse extends AbstractBtMessageResponse<BtDeviceReportResponsePayload> {

    /**
     * All decoding is left to the superclass constructor, which gets the payload class and the
     * bytes; any StreamCorruptedException comes from there.
     */
    public BtDeviceReportResponse(@NonNull byte[] bytes) throws StreamCorruptedException {
        super(BtDeviceReportResponsePayload.class, bytes);
    }

}
