/*
 * Builds a report response payload from a JSON object by reading packet_size, sent, size and
 * total_packets; the three counts get 0 and sent gets "denied" as the fallback passed to
 * readValue. Null or non-object input gives null, and serialize returns null, so the adapter only
 * works in the reading direction.
 */
package com.garnotra.android.companion.lib.bt.typeadapters.payloads.response;

import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceReportResponsePayload;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

@SuppressWarnings ({"unused", "WeakerAccess"})
public class BtDeviceReportResponsePayloadTypeAdapter extends AbstractTypeAdapter<BtDeviceReportResponsePayload> {
	@Override
	public BtDeviceReportResponsePayload deserialize(JsonElement jse, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// Checking isJsonObject first means readValue is never asked for named members of an array
		// or primitive.
		if (jse != null && jse.isJsonObject()) {
			BtDeviceReportResponsePayload obj = new BtDeviceReportResponsePayload();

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
	public JsonElement serialize(BtDeviceReportResponsePayload src, Type typeOfSrc, JsonSerializationContext context) {
		return null; // No serialization
	}
}
