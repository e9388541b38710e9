/*
 * Converts GarnoTraUser to and from a flat JSON object with admin, confirmed, email, firstName,
 * lastName, subscribeDate and token. Reading fills a new user through its setters, with a fallback
 * for each key. Writing formats the subscribe date with DatetimeUtils, so the two directions treat
 * that field differently.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.DatetimeUtils;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;

public class GarnoTraUserAdapter extends AbstractTypeAdapter<GarnoTraUser>
{

    private static final String KEY_ADMIN = "admin";
    private static final String KEY_CONFIRMED = "confirmed";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_SUBSCRIBE_DATE = "subscribeDate";
    private static final String KEY_TOKEN = "token";

    @Override
    public GarnoTraUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {

        GarnoTraUser user = null;

        // Null or non-object input returns null.
        if(json != null && json.isJsonObject())
        {
            user = new GarnoTraUser();
            // The fallbacks given to readValue are false for the two flags and "" for every text
            // field, subscribeDate included.
            user.setAdmin(GsonUtils.readValue(json, KEY_ADMIN, false));
            user.setConfirmed(GsonUtils.readValue(json, KEY_CONFIRMED, false));
            user.setEmail(GsonUtils.readValue(json, KEY_EMAIL, ""));
            user.setFirstName(GsonUtils.readValue(json, KEY_FIRST_NAME, ""));
            user.setLastName(GsonUtils.readValue(json, KEY_LAST_NAME, ""));
            // subscribeDate reaches the setter as the raw JSON string, while serialize writes the
            // output of DatetimeUtils.formatDateTime, which need not be the same text that was
            // read.
            user.setSubscribeDate(GsonUtils.readValue(json, KEY_SUBSCRIBE_DATE, ""));
            user.setToken(GsonUtils.readValue(json, KEY_TOKEN, ""));
        }

        return user;
    }

    @Override
    public JsonElement serialize(GarnoTraUser src, Type typeOfSrc, JsonSerializationContext context)
    {
        // A null source gives JsonNull; otherwise all seven keys are written, token included.
        JsonElement result = JsonNull.INSTANCE;

        if(src != null)
        {
            JsonObject root = new JsonObject();
            root.addProperty(KEY_ADMIN, src.getAdmin());
            root.addProperty(KEY_CONFIRMED, src.getConfirmed());
            root.addProperty(KEY_EMAIL, src.getEmail());
            root.addProperty(KEY_FIRST_NAME, src.getFirstName());
            root.addProperty(KEY_LAST_NAME, src.getLastName());
            root.addProperty(KEY_SUBSCRIBE_DATE, DatetimeUtils.formatDateTime(src.getSubscribeDate()));
            root.addProperty(KEY_TOKEN, src.getToken());
            result = root;
        }

        return result;
    }
}
