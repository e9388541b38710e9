/*
 * Reads and writes the registration response envelope, a JSON object with a boolean status, a data
 * object and an errors array. deserialize hands the data object to whatever Gson adapter is
 * registered for UserRegistrationPayload, then sets errors and status on the new response.
 * serialize mirrors this, delegating data and each NetworkErrorObject to the context.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.bin.network.payloads.UserRegistrationPayload;
import com.garnotra.android.companion.bin.network.responses.UserRegistrationResponse;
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

public class UserRegistrationResponseAdapter extends AbstractTypeAdapter<UserRegistrationResponse> {
    private static final String TAG = "ADP_RSP_UserLogin";

    /** Response Properties. */
    private static final String KEY_STATUS = "status";
    private static final String KEY_DATA = "data";
    private static final String KEY_ERRORS = "errors";

    @Override
    public UserRegistrationResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Left null unless the element is a JSON object, so a missing or malformed body yields
        // null instead of throwing.
        UserRegistrationResponse rsp = null;

        if (json != null && json.isJsonObject()) {
            rsp = new UserRegistrationResponse();

            JsonObject obj = json.getAsJsonObject();
            // A missing data key gives a null element, and Gson's context returns null for it, so
            // the response's data is then null.
            rsp.setData((UserRegistrationPayload) context.deserialize(obj.get(KEY_DATA), UserRegistrationPayload.class));
            rsp.setErrors(deserializeErrors(GsonUtils.getObjectArrayProperty(json, KEY_ERRORS), rsp.getErrors()));
            // false is the fallback passed to readValue for the status key.
            rsp.setStatus(GsonUtils.readValue(json, KEY_STATUS, false));
        }

        return rsp;
    }

    @Override
    public JsonElement serialize(UserRegistrationResponse src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement elm = JsonNull.INSTANCE;

        if (src != null) {
            JsonObject obj = new JsonObject();
            elm = obj;

            JsonElement data = context.serialize(src.getData(), UserRegistrationPayload.class);
            // Built even when there are no errors, so the output always carries an errors key; a
            // null list produces an empty array rather than null.
            JsonArray errors = new JsonArray();

            if (src.getErrors() != null) {
                for (NetworkErrorObject e : src.getErrors()) {
                    errors.add(context.serialize(e, NetworkErrorObject.class));
                }
            }

            // JsonObject keeps insertion order, so keys appear as data, errors, status in the
            // written JSON.
            obj.add(KEY_DATA, data);
            obj.add(KEY_ERRORS, errors);
            obj.addProperty(KEY_STATUS, src.getStatus());
        }

        return elm;
    }

    /** Returns the given list unchanged; the errors array is not parsed. */
    private List<NetworkErrorObject> deserializeErrors(JsonArray errorsArray, List<NetworkErrorObject> errors) {
        return errors;
    }
}
