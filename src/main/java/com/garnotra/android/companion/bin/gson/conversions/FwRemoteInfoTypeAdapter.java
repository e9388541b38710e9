/*
 * Turns a JSON object into the FwRemoteInfo instance returned by FwRemoteInfo.getInstance(),
 * filling its description URL, version and firmware URL from three string keys. Null or non-object
 * input clears those three values instead. The downloaded flag is reset on every parse. serialize
 * returns null, so this adapter only reads.
 */
package com.garnotra.android.companion.bin.gson.conversions;

import com.garnotra.android.companion.bin.FwRemoteInfo;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

public class FwRemoteInfoTypeAdapter extends AbstractTypeAdapter<FwRemoteInfo> {
    @Override
    public FwRemoteInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        FwRemoteInfo result = FwRemoteInfo.getInstance();
        // Reset on every call, whatever the JSON holds, so newly parsed remote info is never
        // marked as downloaded.
        result.setFwDownloaded(false);
        if (json != null && json.isJsonObject()) {
            JsonObject data = json.getAsJsonObject();
            // Null is passed to readValue as the fallback value, so a key can leave the matching
            // property null.
            String desc = GsonUtils.readValue(data, "description-url", null);
            result.setFwDescription(desc);
            String fw = GsonUtils.readValue(data, "fw", null);
            result.setFwVersion(fw);
            String url = GsonUtils.readValue(data, "firmware-url", null);
            result.setFwUrl(url);
        }
        else {
            // Clearing here stops values from an earlier parse from surviving a null or non-object
            // response.
            result.setFwDescription(null);
            result.setFwVersion(null);
            result.setFwUrl(null);

        }

        return result;
    }

    @Override
    public JsonElement serialize(FwRemoteInfo src, Type typeOfSrc, JsonSerializationContext context) {
        // read-only adapter: serialization is not supported
        return null;
    }
}
