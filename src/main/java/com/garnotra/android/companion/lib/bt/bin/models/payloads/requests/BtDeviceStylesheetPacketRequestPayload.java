/*
 * Request payload for the "get_stylesheet_packet" action with a value string, whose JSON adds a
 * packet number to the base fields.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.requests;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequestPayload;
import com.google.gson.JsonObject;

public class BtDeviceStylesheetPacketRequestPayload extends AbstractBtMessageRequestPayload {

    private static final String ACTION = "get_stylesheet_packet";
    protected static final String KEY_PACKET = "packet";

    private int packet;

    public BtDeviceStylesheetPacketRequestPayload(@NonNull String value) {
        super(ACTION, value);
    }

    public void setPacket(int packet) {
        this.packet = packet;
    }

    @Override
    public JsonObject toJson() {
        final JsonObject elements = super.toJson();

        // Added after the base JSON is built, as a string: packet 2 gives "packet":"2". If
        // setPacket was never called, the value is "0".
        elements.addProperty(KEY_PACKET, Integer.toString(packet));

        return elements;
    }
}
