/*
 * Gson adapter for GarnoTraTopicSubscription. Both of its methods return null for every input and
 * read none of their arguments, so it neither builds subscriptions from JSON nor produces any JSON
 * element for them.
 */
package com.garnotra.android.companion.typeadapters;

import com.garnotra.android.companion.authmanager.GarnoTraTopicSubscription;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;

import java.lang.reflect.Type;

public class GarnoTraTopicSubscriptionAdapter extends AbstractTypeAdapter<GarnoTraTopicSubscription>
{
    @Override
    public GarnoTraTopicSubscription deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        return null;
    }

    @Override
    public JsonElement serialize(GarnoTraTopicSubscription src, Type typeOfSrc, JsonSerializationContext context)
    {
        return null;
    }
}
