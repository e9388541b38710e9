/*
 * Maps DeviceRegistrationRequestBody to and from a flat JSON object with six keys: apiVersion,
 * brand, idDevice, isTablet, model and token. Both directions use the same key constants, so
 * renaming a constant changes that field for reading and writing alike.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.bin.network.bodies.DeviceRegistrationRequestBody;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

public class DeviceRegistrationRequestBodyAdapter extends AbstractTypeAdapter<DeviceRegistrationRequestBody>
{

    private static final String KEY_API_VERSION = "apiVersion";
    private static final String KEY_BRAND = "brand";
    private static final String KEY_ID_DEVICE = "idDevice";
    private static final String KEY_IS_TABLET = "isTablet";
    private static final String KEY_MODEL = "model";
    private static final String KEY_TOKEN = "token";


    @Override
    public DeviceRegistrationRequestBody deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // A null or non-object element returns null instead of throwing.
        if(json != null && json.isJsonObject())
        {
            JsonObject root = json.getAsJsonObject();
            // Argument order is apiVersion, brand, model, idDevice, token, isTablet, which is not
            // the order the keys are declared in; readValue gets the fallbacks 1, "Unknown",
            // "Unknown", "", "" and false.
            return new DeviceRegistrationRequestBody(
                    GsonUtils.readValue(root, KEY_API_VERSION, 1),
                    GsonUtils.readValue(root, KEY_BRAND, "Unknown"),
                    GsonUtils.readValue(root, KEY_MODEL, "Unknown"),
                    GsonUtils.readValue(root, KEY_ID_DEVICE, ""),
                    GsonUtils.readValue(root, KEY_TOKEN, ""),
                    GsonUtils.readValue(root, KEY_IS_TABLET, false));
        }
        return null;
    }

    @Override
    public JsonElement serialize(DeviceRegistrationRequestBody src, Type typeOfSrc, JsonSerializationContext context)
    {
        // A null source becomes JsonNull rather than an empty object.
        JsonElement result = JsonNull.INSTANCE;
        if(src != null)
        {
            JsonObject root = new JsonObject();
            // All six keys are always written, under the same names deserialize reads.
            root.addProperty(KEY_API_VERSION, src.getApiVersion());
            root.addProperty(KEY_BRAND, src.getBrand());
            root.addProperty(KEY_ID_DEVICE, src.getIdDevice());
            root.addProperty(KEY_IS_TABLET, src.getIsTablet());
            root.addProperty(KEY_MODEL, src.getModel());
            root.addProperty(KEY_TOKEN, src.getToken());

            result = root;
        }
        return result;
    }
}
