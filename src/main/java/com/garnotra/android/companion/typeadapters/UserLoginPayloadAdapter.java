/*
 * Builds a UserLoginPayload from the "user" and "registration" parts of a login reply. The user
 * object is handed to the Gson context, so the adapter Gson holds for GarnoTraUser parses it. The
 * registration object only decides how many subscriptions the payload gets. serialize returns
 * JsonNull for any source.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.authmanager.GarnoTraTopicSubscription;
import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.garnotra.android.companion.bin.network.payloads.UserLoginPayload;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserLoginPayloadAdapter extends AbstractTypeAdapter<UserLoginPayload>
{
    private static final String TAG = "ADP_RSP_UserLoginPayload";
    private static final String KEY_USER = "user";
    private static final String KEY_REGISTRATION = "registration";

    @Override
    public UserLoginPayload deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        UserLoginPayload result = null;
        if(json != null && json.isJsonObject())
        {
            result = new UserLoginPayload();
            // The list is set on the payload even when empty, so a returned payload always has a
            // subscription list from this method.
            List<GarnoTraTopicSubscription> list = new LinkedList<>();

            // Delegates to the context, so the user is parsed by the adapter Gson has for
            // GarnoTraUser, not by this class.
            result.setUser(context.deserialize(GsonUtils.getObjectObjectProperty(json, KEY_USER), GarnoTraUser.class));

            JsonObject registrationObj = GsonUtils.getObjectObjectProperty(json, KEY_REGISTRATION);

            // One empty subscription per registration entry; none when "registration" is absent
            Set<Map.Entry<String, JsonElement>> jsonEntrySet = registrationObj != null ? registrationObj.entrySet() : new JsonObject().entrySet();
            for(Map.Entry<String, JsonElement> entry : jsonEntrySet)
            {
                // Neither the key nor the value of an entry is read: {"a":{...},"b":{...}} gives
                // two default-constructed subscriptions.
                GarnoTraTopicSubscription subscription = new GarnoTraTopicSubscription();
                list.add(subscription);
            }

            result.setSubscriptions(list);
        }
        return result;
    }

    @Override
    public JsonElement serialize(UserLoginPayload src, Type typeOfSrc, JsonSerializationContext context)
    {
        // Neither src nor context is read here.
        JsonElement result = JsonNull.INSTANCE;

        return result;
    }
}
