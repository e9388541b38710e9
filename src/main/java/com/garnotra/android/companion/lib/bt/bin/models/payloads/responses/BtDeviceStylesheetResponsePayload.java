/*
 * Download response for the stylesheet file; it only passes the name stylesheet to
 * AbstractBtFileDownloadResponsePayload and adds nothing else.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.responses;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtFileDownloadResponsePayload;

@SuppressWarnings("unused")
public class BtDeviceStylesheetResponsePayload extends AbstractBtFileDownloadResponsePayload
{
    public BtDeviceStylesheetResponsePayload()
    {
        super("stylesheet");
    }
}
