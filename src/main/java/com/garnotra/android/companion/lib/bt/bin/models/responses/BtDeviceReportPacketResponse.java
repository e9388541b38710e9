/*
 * Decodes a report-packet response itself rather than handing a payload class to the superclass:
 * it checks the bytes, takes the direction from the first byte, and wraps the parsed payload
 * string.
 */
package com.garnotra.android.companion.lib.bt.bin.models.responses;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponse;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceReportPacketResponsePayload;

import java.io.StreamCorruptedException;

public class BtDeviceReportPacketResponse extends AbstractBtMessageResponse<BtDeviceReportPacketResponsePayload> {

    /**
     * With no explicit super call, the superclass's no-argument constructor runs before these
     * steps.
     */
    public BtDeviceReportPacketResponse(@NonNull byte[] bytes) throws StreamCorruptedException {
        // A failed check stops construction before direction or payload is set.
        if (!checkCorrectness(bytes)) {
            throw new StreamCorruptedException("CRC16 do not match");
        }

        direction = (char) bytes[0];
        // The string, not the raw bytes, is what the payload object is built from.
        String payload = parsePayload(bytes, false);
        this.payload = new BtDeviceReportPacketResponsePayload(payload);
    }

}
