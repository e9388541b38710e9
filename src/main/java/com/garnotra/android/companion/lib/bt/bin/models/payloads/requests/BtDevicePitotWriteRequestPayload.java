/*
 * Request payload that passes the action "put_pitot" and a non-null value string to the base
 * request class.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.requests;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequestPayload;

public class BtDevicePitotWriteRequestPayload extends AbstractBtMessageRequestPayload {

    private static final String ACTION = "put_pitot";

    public BtDevicePitotWriteRequestPayload(@NonNull String value) {
        super(ACTION, value);
    }
}
