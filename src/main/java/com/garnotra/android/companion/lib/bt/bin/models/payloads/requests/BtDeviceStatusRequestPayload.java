/*
 * Request payload that passes the action "ist_data" to the base request class, with no value
 * argument.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.requests;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequestPayload;

public class BtDeviceStatusRequestPayload extends AbstractBtMessageRequestPayload {

    private static final String ACTION = "ist_data";

    public BtDeviceStatusRequestPayload() {
        super(ACTION);
    }

}
