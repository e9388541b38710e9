/*
 * Request payload that passes the action "get_duct" to the base request class, with no value
 * argument.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.requests;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequestPayload;

public class BtDeviceDuctReadRequestPayload extends AbstractBtMessageRequestPayload {

    private static final String ACTION = "get_duct";

    public BtDeviceDuctReadRequestPayload() {
        super(ACTION);
    }
}
