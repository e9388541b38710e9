/*
 * Maps the registration request body to and from one flat JSON object whose six keys all carry the
 * register_ prefix: email, first and last name, password, password confirmation and device token.
 * serialize writes each getter's result under its key, and deserialize reads the same keys back
 * into the constructor. A null input gives null when reading and JsonNull when writing, so both
 * directions tolerate a missing body.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.bin.network.bodies.UserRegistrationRequestBody;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

public class UserRegistrationRequestBodyAdapter extends AbstractTypeAdapter<UserRegistrationRequestBody> {

    /** Request Properties. */
    private static final String KEY_EMAIL = "register_email";
    private static final String KEY_PASSWORD = "register_password";
    private static final String KEY_PASSWORD_CONFIRM = "register_passwordConfirm";
    private static final String KEY_NAME_FIRST = "register_firstName";
    private static final String KEY_NAME_LAST = "register_lastName";
    private static final String KEY_DEVICE_TOKEN = "register_deviceToken";


    @Override
    public UserRegistrationRequestBody deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Remains null for a null element or any element that is not a JSON object.
        UserRegistrationRequestBody req = null;

        if (json != null && json.isJsonObject()) {
            JsonObject obj = json.getAsJsonObject();

            // Arguments are positional: email, first name, last name, password, confirmation,
            // token. This differs from the order the keys are declared in, and every value is read
            // with the same string fallback, so swapping two lines would put one field's value
            // into another's slot without any error.
            req = new UserRegistrationRequestBody(
                    GsonUtils.readValue(obj, KEY_EMAIL, ""),
                    GsonUtils.readValue(obj, KEY_NAME_FIRST, ""),
                    GsonUtils.readValue(obj, KEY_NAME_LAST, ""),
                    GsonUtils.readValue(obj, KEY_PASSWORD, ""),
                    GsonUtils.readValue(obj, KEY_PASSWORD_CONFIRM, ""),
                    GsonUtils.readValue(obj, KEY_DEVICE_TOKEN, "")
                            );
        }

        return req;
    }

    @Override
    public JsonElement serialize(UserRegistrationRequestBody src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement elm = JsonNull.INSTANCE;

        if (src != null) {
            JsonObject obj = new JsonObject();
            elm = obj;

            // JsonObject.addProperty stores JSON null when the value is null, so all six keys
            // appear in the output even for fields never set.
            obj.addProperty(KEY_EMAIL, src.getUserEmail());
            obj.addProperty(KEY_NAME_FIRST, src.getUserNameFirst());
            obj.addProperty(KEY_NAME_LAST, src.getUserNameLast());
            obj.addProperty(KEY_PASSWORD, src.getUserPassword());
            obj.addProperty(KEY_PASSWORD_CONFIRM, src.getUserPasswordConfirm());
            obj.addProperty(KEY_DEVICE_TOKEN, src.getDeviceToken());
        }

        return elm;
    }
}
