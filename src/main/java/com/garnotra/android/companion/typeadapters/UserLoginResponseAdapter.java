/*
 * Reads and writes the login reply envelope: a "data" object parsed as UserLoginPayload, an
 * "errors" array and a boolean "status". The payload goes through the Gson context in both
 * directions, so its shape comes from the adapter Gson has for UserLoginPayload, not from this
 * class.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.bin.network.payloads.UserLoginPayload;
import com.garnotra.android.companion.bin.network.responses.UserLoginResponse;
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

public class UserLoginResponseAdapter extends AbstractTypeAdapter<UserLoginResponse>
{

    private static final String TAG = "ADP_RSP_UserLogin";
    private static final String KEY_DATA = "data";
    private static final String KEY_STATUS = "status";
    private static final String KEY_ERRORS = "errors";

    @Override
    public UserLoginResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        UserLoginResponse result = null;
        
        if(json != null && json.isJsonObject())
        {
            result = new UserLoginResponse();
            JsonObject root = json.getAsJsonObject();

            // root.get returns null when "data" is absent, and Gson's context turns a null element
            // into a null payload.
            result.setData(context.<UserLoginPayload>deserialize(root.get(KEY_DATA), UserLoginPayload.class));
            result.setErrors(deserializeErrors(GsonUtils.getObjectArrayProperty(json, KEY_ERRORS), result.getErrors()));
            // readValue is given false as the fallback for status.
            result.setStatus(GsonUtils.readValue(json, KEY_STATUS, false));
        }
        return result;
    }

    private List<NetworkErrorObject> deserializeErrors(JsonArray errorList, List<NetworkErrorObject> errors)
    {
        return errors;
    }

    @Override
    public JsonElement serialize(UserLoginResponse src, Type typeOfSrc, JsonSerializationContext context)
    {
        JsonElement result = JsonNull.INSTANCE;
        if(src != null)
        {
            JsonObject root = new JsonObject();
            // A null payload serializes to JsonNull through the context, so the "data" key is
            // still written.
            JsonElement dataJson = context.serialize(src.getData(), UserLoginPayload.class);
            // errors is written as an empty array when the response has no error list.
            JsonArray errors = new JsonArray();

            if(src.getErrors() != null)
            {
                for (NetworkErrorObject error : src.getErrors())
                {
                    // Each error goes through the context, using the adapter Gson has for
                    // NetworkErrorObject.
                    errors.add(context.serialize(error, NetworkErrorObject.class));
                }
            }
            root.add(KEY_DATA, dataJson);
            root.add(KEY_ERRORS, errors);
            root.addProperty(KEY_STATUS, src.getStatus());
            result = root;
        }
        return result;
    }
}
