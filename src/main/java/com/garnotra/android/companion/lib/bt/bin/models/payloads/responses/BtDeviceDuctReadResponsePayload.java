/*
 * Typed reply for a duct read; it adds no fields and uses only what
 * AbstractBtMessageResponsePayload provides.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.responses;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponsePayload;

public class BtDeviceDuctReadResponsePayload extends AbstractBtMessageResponsePayload
{

}
