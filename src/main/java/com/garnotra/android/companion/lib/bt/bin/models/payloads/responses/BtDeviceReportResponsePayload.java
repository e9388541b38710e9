/*
 * Download response for the report file; it only passes the name report to
 * AbstractBtFileDownloadResponsePayload and adds nothing else.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.responses;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtFileDownloadResponsePayload;

@SuppressWarnings("unused")
public class BtDeviceReportResponsePayload extends AbstractBtFileDownloadResponsePayload
{
    public BtDeviceReportResponsePayload()
    {
        super("report");
    }
}
