/*
 * Turns one raw text chunk of a stylesheet download into either file bytes or a status reply.
 * Non-JSON text becomes the data bytes and sets sent to stylesheet. A JSON object contributes only
 * its sent value. Success is computed after parsing and holds only when bytes were captured.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.responses;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtFilePartDownloadResponsePayload;
import com.google.gson.JsonObject;

import it.beltedex.android.base.utils.GsonUtils;

@SuppressWarnings("unused")
public class BtDeviceStylesheetPacketResponsePayload extends AbstractBtFilePartDownloadResponsePayload
{
    private String sent;
    private byte[] data;

    public byte[] getData()
    {
        return data;
    }

    @Override
    public String getSent()
    {
        return sent;
    }

    public BtDeviceStylesheetPacketResponsePayload(final String rawData)
    {
        super("stylesheet");
        this.processReceivedData(rawData);
        // This has to follow processReceivedData, since data is assigned only there. An empty
        // string gives zero bytes and false.
        this.success = this.data != null && this.data.length > 0;
    }

    private void processReceivedData(final String rawData)
    {
        final JsonObject o = GsonUtils.parseRawObject(rawData);
        if(o == null)
        {
            // The bytes come from String.getBytes(), which encodes with the platform default
            // charset.
            this.data = rawData.getBytes();
            this.sent = "stylesheet";
            return;
        }

        // On the JSON path data stays null, with denied passed as the fallback for sent. For
        // example, {"sent":"y"} yields sent y and success false.
        this.sent = GsonUtils.readValue(o, "sent", "denied");
    }
}
