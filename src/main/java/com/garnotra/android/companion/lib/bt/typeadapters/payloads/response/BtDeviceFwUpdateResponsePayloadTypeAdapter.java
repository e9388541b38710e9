/*
 * Turns a JSON object into a firmware-update response payload by copying its packet and sent
 * members through GsonUtils.readValue, with -1 and "denied" passed as the fallback values.
 * Anything that is null or not a JSON object yields null, and serialize returns null for every
 * input, so the adapter only works in the reading direction.
 */
package com.garnotra.android.companion.lib.bt.typeadapters.payloads.response;

import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceFwUpdateResponsePayload;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

@SuppressWarnings ({"unused", "WeakerAccess"})
public class BtDeviceFwUpdateResponsePayloadTypeAdapter extends AbstractTypeAdapter<BtDeviceFwUpdateResponsePayload> {
	@Override
	public BtDeviceFwUpdateResponsePayload deserialize(JsonElement jse, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// A JSON array, a primitive or JSON null falls to the else branch and produces null rather
		// than an exception.
		if (jse != null && jse.isJsonObject()) {
			BtDeviceFwUpdateResponsePayload obj = new BtDeviceFwUpdateResponsePayload();

			obj.setPacket( GsonUtils.readValue(jse, "packet", -1) );
			obj.setSent( GsonUtils.readValue(jse, "sent", "denied") );
			return obj;
		} else {
			return null;
		}
	}

	@Override
	public JsonElement serialize(BtDeviceFwUpdateResponsePayload src, Type typeOfSrc, JsonSerializationContext context) {
		return null; // No serialization
	}
}
