/*
 * Holds the device's reply to a firmware update step, a packet number and a sent marker. Both
 * setters recompute the inherited success flag, so success always matches the latest pair of
 * values without a separate check.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.responses;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponsePayload;
import com.google.common.base.Objects;

@SuppressWarnings("unused")
public class BtDeviceFwUpdateResponsePayload extends AbstractBtMessageResponsePayload
{
    private int packet;
    private String sent;

    public int getPacket()
    {
        return packet;
    }

    public void setPacket(final int packet)
    {
        this.packet = packet;
        computeSuccess();
    }

    public String getSent()
    {
        return sent;
    }

    public void setSent(final String sent)
    {
        this.sent = sent;
        computeSuccess();
    }

    private final String successSentValue = "send_update";

    /**
     * Success needs both conditions. Guava's null-safe Objects.equal must find sent equal to
     * send_update, and packet must be zero or more. For example, sent=send_update with packet=-1
     * gives false, and a null sent gives false whatever the packet is.
     */
    private void computeSuccess()
    {
        this.success = Objects.equal(this.sent, this.successSentValue) && this.packet >= 0;
    }
}
