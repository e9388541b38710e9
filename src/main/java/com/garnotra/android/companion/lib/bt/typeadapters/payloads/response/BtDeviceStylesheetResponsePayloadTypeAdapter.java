/*
 * Maps a JSON object onto a stylesheet response payload using the same four keys and fallbacks as
 * the report adapter: packet_size, size and total_packets fall back to 0, and sent falls back to
 * "denied". A null or non-object element yields null, and serialize always returns null, so only
 * incoming payloads are handled.
 */
package com.garnotra.android.companion.lib.bt.typeadapters.payloads.response;

import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStylesheetResponsePayload;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

@SuppressWarnings ({"unused", "WeakerAccess"})
public class BtDeviceStylesheetResponsePayloadTypeAdapter extends AbstractTypeAdapter<BtDeviceStylesheetResponsePayload> {
	@Override
	public BtDeviceStylesheetResponsePayload deserialize(JsonElement jse, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		if (jse != null && jse.isJsonObject()) {
			BtDeviceStylesheetResponsePayload obj = new BtDeviceStylesheetResponsePayload();

			// Each key is read on its own from the same element, so the order of these setter
			// calls does not matter.
			obj.setPacketSize( GsonUtils.readValue(jse, "packet_size", 0) );
			obj.setSent( GsonUtils.readValue(jse, "sent", "denied") );
			obj.setSize( GsonUtils.readValue(jse, "size", 0) );
			obj.setTotalPackets( GsonUtils.readValue(jse, "total_packets", 0) );
			return obj;
		} else {
			return null;
		}
	}

	@Override
	public JsonElement serialize(BtDeviceStylesheetResponsePayload src, Type typeOfSrc, JsonSerializationContext context) {
		return null; // No serialization
	}
}
