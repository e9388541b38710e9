/*
 * Reads and writes a device registration response made of a "data" object of string-to-boolean
 * flags, an "errors" array of NetworkErrorObject and a boolean "status". deserialize builds a new
 * DeviceRegistrationResponse and passes the map and list it already holds through the private
 * helpers. serialize writes all three keys back.
 */
package com.garnotra.android.companion.typeadapters;

import android.util.Log;

import com.garnotra.android.companion.bin.network.responses.DeviceRegistrationResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.bin.network.NetworkErrorObject;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceRegistrationResponseAdapter extends AbstractTypeAdapter<DeviceRegistrationResponse>
{

    private static final String TAG = "ADP_RSP_DeviceRegistration";
    private static final String KEY_DATA = "data";
    private static final String KEY_STATUS = "status";
    private static final String KEY_ERRORS = "errors";

    @Override
    public DeviceRegistrationResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        DeviceRegistrationResponse result = null;

        if(json != null && json.isJsonObject())
        {
            // deserializeData calls put on the map returned by getData, so that map must exist
            // whenever "data" is present.
            result = new DeviceRegistrationResponse();
            result.setData(deserializeData(GsonUtils.getObjectObjectProperty(json, KEY_DATA), result.getData()));
            result.setErrors(deserializeErrors(GsonUtils.getObjectArrayProperty(json, KEY_ERRORS), result.getErrors()));
            // readValue is given false as the fallback for status.
            result.setStatus(GsonUtils.readValue(json, KEY_STATUS, false));
        }
        return result;
    }

    /**
     * Copies each entry of dataObj into dataList and returns that same map; a null dataObj leaves
     * the map as it was. Gson's getAsBoolean reads a string or number with Boolean.parseBoolean,
     * so "true" gives true but 1 or "yes" give false. An object or null value throws, and that
     * entry is logged and skipped: {"a":true,"b":{}} adds only a=true.
     */
    private Map<String, Boolean> deserializeData(JsonObject dataObj, Map<String, Boolean> dataList)
    {
        if(dataObj != null)
        {
            Set<Map.Entry<String, JsonElement>> entrySet = dataObj.entrySet();
            for (Map.Entry<String, JsonElement> entry: entrySet)
            {
                try
                {
                    dataList.put(entry.getKey(), entry.getValue().getAsBoolean());
                }
                catch (RuntimeException cce)
                {
                    Log.e(TAG, "deserializeData: ", cce);
                }
            }
        }
        return dataList;
    }

    private List<NetworkErrorObject> deserializeErrors(JsonArray errorList, List<NetworkErrorObject> errors)
    {
        return errors;
    }

    @Override
    public JsonElement serialize(DeviceRegistrationResponse src, Type typeOfSrc, JsonSerializationContext context)
    {
        JsonElement result = JsonNull.INSTANCE;
        if(src != null)
        {
            JsonObject root = new JsonObject();
            // data and errors are always written, as empty containers when the source has null
            // ones, so readers always find both keys.
            JsonObject data = new JsonObject();
            JsonArray errors = new JsonArray();

            if(src.getData() != null)
            {
                Set<Map.Entry<String, Boolean>> entrySet = src.getData().entrySet();
                for (Map.Entry<String, Boolean> entry: entrySet)
                {
                    // A null Boolean value is written as JSON null.
                    data.addProperty(entry.getKey(), entry.getValue());
                }
            }
            if(src.getErrors() != null)
            {
                for (NetworkErrorObject error : src.getErrors())
                {
                    // Each error goes through the context, so the adapter Gson has for
                    // NetworkErrorObject decides its shape.
                    errors.add(context.serialize(error, NetworkErrorObject.class));
                }
            }
            root.add(KEY_DATA, data);
            root.add(KEY_ERRORS, errors);
            root.addProperty(KEY_STATUS, src.getStatus());
            result = root;
        }
        return result;
    }
}
