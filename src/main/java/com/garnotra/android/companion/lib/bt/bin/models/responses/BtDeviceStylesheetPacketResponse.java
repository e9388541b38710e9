/*
 * Decodes a stylesheet-packet response itself instead of handing a payload class to the
 * superclass: it checks the bytes, takes the direction from the first byte, and wraps the parsed
 * payload string.
 */
package com.garnotra.android.companion.lib.bt.bin.models.responses;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponse;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStylesheetPacketResponsePayload;

import java.io.StreamCorruptedException;

public class BtDeviceStylesheetPacketResponse extends AbstractBtMessageResponse<BtDeviceStylesheetPacketResponsePayload> {

    /**
     * With no explicit super call, the superclass's no-argument constructor runs before these
     * steps.
     */
    public BtDeviceStylesheetPacketResponse(@NonNull byte[] bytes) throws StreamCorruptedException {
        // A failed check stops construction before direction or payload is set.
        if (!checkCorrectness(bytes)) {
            throw new StreamCorruptedException("CRC16 do not match");
        }

        direction = (char) bytes[0];
        // The string, not the raw bytes, is what the payload object is built from.
        String payload = parsePayload(bytes, false);
        this.payload = new BtDeviceStylesheetPacketResponsePayload(payload);
    }

}
