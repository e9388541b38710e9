/*
 * Request payload that passes the action "get_report" and a non-null value string to the base
 * request class.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.requests;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequestPayload;

public class BtDeviceReportRequestPayload extends AbstractBtMessageRequestPayload {

    private static final String ACTION = "get_report";

    public BtDeviceReportRequestPayload(@NonNull String value) {
        super(ACTION, value);
    }
}
