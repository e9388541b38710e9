/*
 * Turns a raw response byte array into a typed message whose payload is a
 * BtDeviceFwUpdateResponsePayload.
 */
package com.garnotra.android.companion.lib.bt.bin.models.responses;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponse;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceFwUpdateResponsePayload;

import java.io.StreamCorruptedException;

public class BtDeviceFwUpdateResponse extends AbstractBtMessageResponse<BtDeviceFwUpdateResponsePayload> {

    /**
     * All decoding is left to the superclass constructor, which gets the payload class and the
     * bytes; any StreamCorruptedException comes from there.
     */
    public BtDeviceFwUpdateResponse(@NonNull byte[] bytes) throws StreamCorruptedException {
        super(BtDeviceFwUpdateResponsePayload.class, bytes);
    }

}
