/*
 * Base for combined Gson serializers and deserializers; getDataContent yields the object under
 * data, or null for non-object input or a missing member.
 */
package it.beltedex.android.base.abstracts;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

public abstract class AbstractTypeAdapter<T> implements JsonDeserializer<T>, JsonSerializer<T> {
    protected JsonObject getDataContent(JsonElement jsonElement) {
        return jsonElement.isJsonObject() ? jsonElement.getAsJsonObject().getAsJsonObject("data") : null;
    }
}
