package it.beltedex.android.base.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;
import it.beltedex.android.base.abstracts.AbstractTypeAdapter;

import java.io.Reader;
import java.util.Map;

/**
 * Gson utils - exposing a simplified GSON reference.
 */
public class GsonUtils {

    private static final String TAG = "GsonUtils";

    private Gson gson;

    // Singleton support
    private static GsonUtils instance;

    // Fixed parser
    private static JsonParser jsonParser;

    //*********************************************************************************************
    // Constructors

    private <T extends AbstractBelteDexModelBase> GsonUtils (
            @NonNull final Map<Class<T>, AbstractTypeAdapter<T>> adapters,
            @NonNull final ExclusionStrategy[] deserializationExclusions,
            @NonNull final ExclusionStrategy[] serializationExclusions) {
        // All settings are fixed at construction, and the Gson instance cannot be reconfigured
        // afterwards.
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches each class exactly, so subclasses of a key are not covered
        // by its adapter.
        for (Map.Entry<Class<T>, AbstractTypeAdapter<T>> typeEntry : adapters.entrySet())
            builder = builder.registerTypeAdapter(typeEntry.getKey(), typeEntry.getValue());
        // Deserialization and serialization exclusions are independent. A strategy listed in only
        // one array applies only in that direction.
        for (ExclusionStrategy strategyDeserialization : deserializationExclusions)
            builder = builder.addDeserializationExclusionStrategy(strategyDeserialization);
        for (ExclusionStrategy strategySerialization : serializationExclusions)
            builder = builder.addSerializationExclusionStrategy(strategySerialization);
        gson = builder.create();
    }


    //*********************************************************************************************
    // UTILITIES

    /**
     * Retrieves from the specified {@link JsonElement} the {@link JsonArray} with the specified name.
     *
     * @param element
     *      the element.
     * @param name
     *      the child array name.
     *
     * @return
     *      the expected array if present in the element, {@code null} otherwise.
     */
    public static JsonArray getObjectArrayProperty (@NonNull final JsonElement element, @NonNull String name) {
        // Any non-object element, including JsonNull, gives null instead of throwing.
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            // The isJsonArray check keeps getAsJsonArray from throwing ClassCastException when the
            // field holds another kind of value or JSON null.
            if (obj.has(name) && obj.get(name).isJsonArray())
                return obj.getAsJsonArray(name);
        }
        return null;
    }

    /**
     * Retrieves from the specified {@link JsonElement} the child {@link JsonObject} with the specified name.
     *
     * @param element
     *      the element.
     * @param name
     *      the child object name.
     *
     * @return
     *      the expected object if present in the element, {@code null} otherwise.
     */
    public static JsonObject getObjectObjectProperty(@NonNull final JsonElement element, @NonNull String name) {
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            if (obj.has(name) && obj.get(name).isJsonObject())
                return obj.getAsJsonObject(name);
        }
        return null;
    }

    /**
     * Extracts a {@link JsonPrimitive} from the field {@code name} of the specified element.
     *
     * @param element
     *          the element.
     * @param name
     *          the object field name.
     *
     * @return
     *      the primitive object or {@code null} if:
     *      <ol>
     *          <li>the element is not an object;</li>
     *          <li>the field does not exists inside the object element;</li>
     *          <li>the field value is {@code null}.</li>
     *      </ol>
     */
    private static JsonPrimitive getObjectPrimitiveProperty (@NonNull final JsonElement element, @NonNull final String name) {
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            // A missing field and an explicit JSON null are rejected here. An object or array
            // value passes, and getAsJsonPrimitive then throws ClassCastException, so only read
            // fields that hold scalars.
            if (isValuedField(obj, name))
                return obj.getAsJsonPrimitive(name);
        }
        return null;
    }

    //*********************************************************************************************
    // GSON HELPERS

    /**
     * Gets the singleton reference.
     *
     * @return
     *      the singleton reference.
     */
    public static GsonUtils getInstance () {
        // Null until init has run. parseObject and toJson dereference it without a check, so
        // calling them earlier throws NullPointerException.
        return instance;
    }

    /**
     * Initialize the singleton instance.
     *
     * @param adapters
     *      map between model class and related {@link AbstractTypeAdapter} used for serialization/deserialization.
     * @param deserializationExclusions
     *      field exclusions for deserialization phase.
     * @param serializationExclusions
     *      field exclusions for serialization phase.
     * @param <T>
     *      root model class inheriting from {@link AbstractBelteDexModelBase}.
     *
     * @return
     *      a reference to the initialized singleton instance.
     */
    public static <T extends AbstractBelteDexModelBase> GsonUtils init (
            @NonNull final Map<Class<T>, AbstractTypeAdapter<T>> adapters,
            @NonNull final ExclusionStrategy[] deserializationExclusions,
            @NonNull final ExclusionStrategy[] serializationExclusions) {
        // Only the first call builds the instance. Later calls ignore their adapters and
        // exclusions and return the one built first.
        if (instance == null)
            instance = new GsonUtils(adapters, deserializationExclusions, serializationExclusions);
        return instance;
    }

    /**
     * Checks if a {@link JsonObject} has, as child, a valued (non-{@code null}) element
     * inside a field with the specified name.
     * <p/>
     * It is worth to note that a field can has a {@code null} value that is represented, under GSON
     * layer, through a {@code JsonElement} that is not {@code null}. So, please check either for
     * {@code null} element and {@code null} value.
     *
     * @param obj
     *          the current json object.
     * @param name
     *          the field name.
     *
     * @return
     *      {@code true} if current object has the corresponding field and this field is
     *      populated. This method return also {@code false} when the field exists but its value is
     *      {@code null}.
     */
    private static boolean isValuedField (@NonNull final JsonObject obj, @NonNull final String name)
    {
        // An explicit JSON null is stored as JsonNull, not as a Java null, so has() alone is not
        // enough. {"a":null} and {} both give false here, while {"a":0} gives true.
        return (obj.has(name) && !obj.get(name).isJsonNull());
    }

    /**
     * Convert a JSON stream to a specific Java object.
     *
     * @param reader
     *          the stream with the input data.
     * @param clazz
     *          the class reference used for performing the conversion.
     * @param <T>
     *          the type of the desired object.
     *
     * @return
     *      an object instance of type T and populated from the reader data.
     */
    public static <T> T parseObject (final Reader reader, final Class<T> clazz) {
        // Unlike the String overload, nothing is caught here, so malformed input from the reader
        // throws to the caller.
        return reader != null ? getInstance().gson.fromJson(reader, clazz) : null;
    }

    /**
     * Convert a JSON string object to a specific Java object.
     *
     * @param content
     *          the input JSON string.
     * @param clazz
     *          the class reference used for performing the conversion.
     * @param <T>
     *          the type of the desired object.
     *
     * @return
     *      an object instance of type T and populated from the input JSON string.
     */
    public static <T> T parseObject (final String content, final Class<T> clazz) {
        // Only JsonSyntaxException is swallowed, so null means either null content or text that
        // could not be read as clazz. Other Gson failures still propagate.
        T obj = null;
        if (content != null) {
            try {
                obj = getInstance().gson.fromJson(content, clazz);
            }
            catch (JsonSyntaxException ex) {
                // Do nothing
            }
        }
        return obj;
    }

    /**
     * Convert a documental object content to a generic and totally flexible document.
     *
     * @param content
     *          the object content used for the JSON object creation.
     *
     * @return
     *      a fully initialized {@link JsonObject}.
     *
     * @warning
     *      this method should be used only when the GSON utilities provided by {@link GsonUtils}
     *      could not be applied; this because using this method bypasses all the default GSON
     *      serializers/deserializers and exclusion strategies, so requiring for specific behaviors
     *      to be implemented in order to have right semantics in all layers.
     */
    public static JsonObject parseRawObject (final byte[] content) {
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        return content != null ? parseRawObject(new String(content)) : null;
    }

    /**
     * Convert a string to a generic and totally flexible document.
     *
     * @param content
     *          the object content used for the JSON object creation.
     *
     * @return
     *      a fully initialized {@link JsonObject}.
     *
     * @warning
     *      this method should be used only when the GSON utilities provided by {@link GsonUtils}
     *      could not be applied; this because using this method bypasses all the default GSON
     *      serializers/deserializers and exclusion strategies, so requiring for specific behaviors
     *      to be implemented in order to have right semantics in all layers.
     */
    public static JsonObject parseRawObject (final String content) {
        JsonObject obj = null;
        // Created lazily and then shared by every later call.
        if (jsonParser == null)
            jsonParser = new JsonParser();
        if (content != null) {
            try {
                // The payload length is logged at debug level under its own tag before parsing,
                // including content that then fails to parse.
                Log.d("PACKET_CONTENT", "length=" + content.length());
                JsonElement element = jsonParser.parse(content);
                // Only a top-level object is accepted. "[1,2]" or "42" yields null, just as a
                // parse error does.
                if (element != null && element.isJsonObject())
                    obj = element.getAsJsonObject();
            } catch (JsonParseException ex) {
                obj = null;
            }
        }
        return obj;
    }

    /**
     * Retrieve a boolean scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static boolean readValue (final JsonElement element, final String valueField, final boolean defaultValue) {
        // The overload is chosen by the static type of defaultValue: a literal 0 reads an int, 0L
        // a long, (byte) 0 a byte. A null element throws NullPointerException, while a missing or
        // null field returns the default.
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        // A boolean primitive is returned as is, and any other value is read as text. So "TRUE"
        // gives true, while 1 and "yes" give false.
        return primitive != null ? primitive.getAsBoolean() : defaultValue;
    }

    /**
     * Retrieve a byte scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static byte readValue (final JsonElement element, final String valueField, final byte defaultValue) {
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        // Numbers are narrowed, so 300 gives 44. A non-numeric string throws
        // NumberFormatException.
        return primitive != null ? primitive.getAsByte() : defaultValue;
    }

    /**
     * Retrieve a char scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static char readValue (final JsonElement element, final String valueField, final char defaultValue) {
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        // Only the first character of the text is returned, so "abc" gives 'a'. An empty string
        // throws.
        return primitive != null ? primitive.getAsCharacter() : defaultValue;
    }

    /**
     * Retrieve a double scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static double readValue (final JsonElement element, final String valueField, final double defaultValue) {
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        // Numeric strings are accepted too, so "1.5" gives 1.5. Other text throws
        // NumberFormatException.
        return primitive != null ? primitive.getAsDouble() : defaultValue;
    }

    /**
     * Retrieve a float scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static float readValue (final JsonElement element, final String valueField, final float defaultValue) {
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        return primitive != null ? primitive.getAsFloat() : defaultValue;
    }

    /**
     * Retrieve an int scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static int readValue (final JsonElement element, final String valueField, final int defaultValue) {
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        // Fractional values are truncated, so 2.9 gives 2. Numeric strings such as "7" are
        // accepted.
        return primitive != null ? primitive.getAsInt() : defaultValue;
    }

    /**
     * Retrieve a long scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static long readValue (final JsonElement element, final String valueField, final long defaultValue) {
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        // Same truncation as the int reader, so 2.9 gives 2.
        return primitive != null ? primitive.getAsLong() : defaultValue;
    }

    /**
     * Retrieve a short scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static short readValue (final JsonElement element, final String valueField, final short defaultValue) {
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        // Out-of-range numbers wrap, so 70000 gives 4464.
        return primitive != null ? primitive.getAsShort() : defaultValue;
    }

    /**
     * Retrieve a string scalar from the specified element.
     *
     * @param element
     *          the JSON input.
     * @param valueField
     *          the name of the field to be read (ignored for a non-object)
     * @param defaultValue
     *          the default value to be returned if the specified element
     *          does not contain the requested information.
     *
     * @return
     *      the read value or the specified default one.
     *
     * @see GsonUtils#getObjectPrimitiveProperty(JsonElement, String) for analysis
     */
    public static String readValue (final JsonElement element, final String valueField, final String defaultValue) {
        JsonPrimitive primitive = getObjectPrimitiveProperty(element, valueField);
        // Numbers and booleans come back as their text, so 12 gives "12" and true gives "true".
        return primitive != null ? primitive.getAsString() : defaultValue;
    }

    /**
     * Converts an object to its JSON representation.
     *
     * @param obj
     *          the object to be converted.
     *
     * @return
     *      the converted value.
     */
    public static String toJson (final Object obj) {
        // Uses the registered adapters and serialization exclusions. A null obj gives the string
        // "null".
        return getInstance().gson.toJson(obj);
    }

}
