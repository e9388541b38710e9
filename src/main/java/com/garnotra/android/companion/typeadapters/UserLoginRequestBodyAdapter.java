/*
 * Converts UserLoginRequestBody to and from the login JSON, mapping userEmail, userPassword and
 * deviceToken to login_email, login_password and gcm_token.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.bin.network.bodies.UserLoginRequestBody;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

public class UserLoginRequestBodyAdapter extends AbstractTypeAdapter<UserLoginRequestBody>
{
    private static final String KEY_EMAIL = "login_email";
    private static final String KEY_PASSWORD = "login_password";
    private static final String KEY_TOKEN = "gcm_token";

    @Override
    public UserLoginRequestBody deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // Null or non-object input returns null; readValue is given an empty string as the
        // fallback for each of the three keys.
        if(json != null && json.isJsonObject())
        {
            JsonObject root = json.getAsJsonObject();
            // Constructor order is email, password, token, matching the order the keys are
            // declared in.
            return new UserLoginRequestBody(
                    GsonUtils.readValue(root, KEY_EMAIL, ""),
                    GsonUtils.readValue(root, KEY_PASSWORD, ""),
                    GsonUtils.readValue(root, KEY_TOKEN, ""));
        }
        return null;
    }

    @Override
    public JsonElement serialize(UserLoginRequestBody src, Type typeOfSrc, JsonSerializationContext context)
    {
        JsonElement result = JsonNull.INSTANCE;
        // A null source gives JsonNull; otherwise all three keys are always written.
        if(src != null)
        {
            JsonObject root = new JsonObject();
            root.addProperty(KEY_EMAIL, src.getUserEmail());
            root.addProperty(KEY_PASSWORD, src.getUserPassword());
            root.addProperty(KEY_TOKEN, src.getDeviceToken());
            result = root;
        }
        return result;
    }
}
