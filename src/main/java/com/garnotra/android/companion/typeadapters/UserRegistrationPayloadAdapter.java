/*
 * Turns a registration response's payload JSON object into a UserRegistrationPayload holding a
 * message string and a nested user object. The user part is passed on to Gson's context rather
 * than parsed here. Writing goes nowhere: serialization yields JsonNull for every input, so this
 * adapter only reads.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.garnotra.android.companion.bin.network.payloads.UserRegistrationPayload;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

/**
 * Gson adapter for the payload object found under the response envelope's data key.
 */
public class UserRegistrationPayloadAdapter extends AbstractTypeAdapter<UserRegistrationPayload> {
    private static final String TAG = "ADP_RSP_UserLoginPayload";

    /** Response Properties. */
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_USER = "user";

    @Override
    public UserRegistrationPayload deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Stays null when the element is null or is not a JSON object, such as an array or
        // primitive, so callers receive null rather than an exception.
        UserRegistrationPayload rsp = null;

        if (json != null && json.isJsonObject()) {
            rsp = new UserRegistrationPayload();

            // The third argument is the fallback handed to GsonUtils.readValue for the message
            // key.
            rsp.setMessage(GsonUtils.readValue(json, KEY_MESSAGE, ""));
            // The user object is read through the context, so the adapter registered for
            // GarnoTraUser applies.
            rsp.setUser(context.deserialize(GsonUtils.getObjectObjectProperty(json, KEY_USER), GarnoTraUser.class));
        }

        return rsp;
    }

    @Override
    public JsonElement serialize(UserRegistrationPayload src, Type typeOfSrc, JsonSerializationContext context) {
        // Ignores src entirely, so any payload serialized through a Gson instance using this
        // adapter appears as JSON null.
        return JsonNull.INSTANCE;
    }
}
