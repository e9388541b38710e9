/*
 * Builds a BtDeviceStatusResponsePayload from a Gson JSON tree in one pass, filling it from three
 * parts of the incoming object in a fixed order: first the numbered sections returned by the
 * inherited getDataContent, then the "info" object, then the "job" object. Each numbered section
 * is sent by its string key to its own helper. That helper walks the section's members, maps the
 * keys it knows to payload setters, and converts each value's string form through DataUtils. Every
 * helper changes and returns the same payload instance, and that object is the only state the
 * steps share. Keys that match no case are ignored.
 */
package com.garnotra.android.companion.lib.bt.typeadapters.payloads.response;

import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStatusResponsePayload;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.DataUtils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson adapter built on AbstractTypeAdapter; it declares no fields of its own, so all per-call
 * state lives in the payload created inside deserialize.
 */
public class BtDeviceStatusResponsePayloadAdapter extends AbstractTypeAdapter<BtDeviceStatusResponsePayload> {
    /**
     * The type and context arguments are not used. A root that is not a JSON object skips the info
     * and job steps, because both lookups return null for it.
     */
    @Override
    public BtDeviceStatusResponsePayload deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext context) throws JsonParseException {

        // Starts from a freshly constructed payload, so any field not named in the JSON keeps
        // whatever value the constructor gives it.
        BtDeviceStatusResponsePayload payload = new BtDeviceStatusResponsePayload();
        // getDataContent comes from the base class; a null result skips the section loop, and only
        // info and job are read.
        final JsonObject data = getDataContent(jsonElement);
        if (data != null) {
            // Sections are handled in the object's member order, which Gson keeps as parsed. When
            // two sections write the same field, the later one wins: section "1" key "35" and
            // section "12" key "103" both call setVelocityStackValue, so with "1" before "12" the
            // value from "12" is kept.
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                // Every section value must be a JSON object. Gson's getAsJsonObject throws
                // IllegalStateException for a primitive, array or null member, and that aborts the
                // whole deserialization.
                payload = deserializeSection(payload, entry.getKey(), entry.getValue().getAsJsonObject());
            }
        }
        // Info and job are read after the sections, but they set fields no section touches, so
        // this ordering does not change the result.
        final JsonObject info = getInfoContent(jsonElement);
        if (info != null) payload = deserializeInfo(payload, info);

        final JsonObject job = getJobContent(jsonElement);
        if (job != null) payload = deserializeJob(payload, job);

        // The returned object is the one created above, filled in place by every step.
        return payload;
    }

    @Override
    public JsonElement serialize(final BtDeviceStatusResponsePayload source, final Type type, final JsonSerializationContext context) {
        return null;
    }

    /**
     * Returns the "info" member of a top-level object, or null when the element is not an object
     * or has no such member. A present "info" that is not an object makes Gson's cast throw
     * ClassCastException.
     */
    protected JsonObject getInfoContent(final JsonElement jsonElement) {
        return (jsonElement.isJsonObject()?jsonElement.getAsJsonObject().getAsJsonObject("info"):null);
    }

    /**
     * Same lookup as getInfoContent, for the "job" member, with the same null and cast behaviour.
     */
    protected JsonObject getJobContent(final JsonElement jsonElement) {
        return (jsonElement.isJsonObject()?jsonElement.getAsJsonObject().getAsJsonObject("job"):null);
    }

    /**
     * Copies the firmware and serial number as raw strings with no conversion; any other key in
     * the info object is skipped.
     */
    private BtDeviceStatusResponsePayload deserializeInfo(BtDeviceStatusResponsePayload payload, final JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            String value = entry.getValue().getAsString();
            switch (entry.getKey()) {
                case "fw":
                    payload.setInfoFirmware(value);
                    break;
                case "sn":
                    payload.setInfoSerialNumber(value);
                    break;
            }
        }
        return payload;
    }

    /**
     * Reads the job type and state as integers; keys other than "type" and "state" are skipped.
     */
    private BtDeviceStatusResponsePayload deserializeJob(BtDeviceStatusResponsePayload payload, final JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            String value = entry.getValue().getAsString();
            switch (entry.getKey()) {
                case "type":
                    // Passes -1 as the second argument to parseIntValue here, where the section
                    // helpers pass 0.
                    payload.setJobType(DataUtils.parseIntValue(value, -1));
                    break;
                case "state":
                    payload.setJobState(DataUtils.parseIntValue(value, -1));
                    break;
            }
        }
        return payload;
    }

    /**
     * Dispatches one section by exact string match on its key, so "01" or " 1" would not match
     * "1". An unmatched key returns the payload unchanged. Each branch reassigns payload, but
     * every helper returns the instance it was given.
     */
    private BtDeviceStatusResponsePayload deserializeSection(BtDeviceStatusResponsePayload payload, final String section, final JsonObject data) {
        switch (section) {
            case "1":
                payload = deserializeSection_1(payload,data);
                break;
            case "10":
                payload = deserializeSection_10(payload,data);
                break;
            case "12":
                payload = deserializeSection_12(payload,data);
                break;
            case "14":
                payload = deserializeSection_14(payload,data);
                break;
            case "15":
                payload = deserializeSection_15(payload,data);
                break;
            case "16":
                payload = deserializeSection_16(payload,data);
                break;
            case "36":
                payload = deserializeSection_36(payload,data);
                break;
            case "37":
                payload = deserializeSection_37(payload,data);
                break;
            case "38":
                payload = deserializeSection_38(payload,data);
                break;
            case "39":
                payload = deserializeSection_39(payload,data);
                break;
            case "40":
                payload = deserializeSection_40(payload,data);
                break;
            case "43":
                payload = deserializeSection_43(payload,data);
                break;
            case "44":
                payload = deserializeSection_44(payload,data);
                break;
            case "45":
                payload = deserializeSection_45(payload,data);
                break;
            case "49":
                payload = deserializeSection_49(payload,data);
                break;
            case "58":
                payload = deserializeSection_58(payload,data);
                break;
        }
        return payload;
    }

    /**
     * Section "1" fills the largest group of fields. The null and size guard means an empty object
     * leaves the payload untouched.
     */
    private BtDeviceStatusResponsePayload deserializeSection_1(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                // Each member is read with getAsString before its key is checked, here and in
                // every other helper. So even an ignored member that is a JSON object, null or a
                // multi-element array makes Gson throw.
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "29":
                        // This is the only scaled field: the parsed number is divided by 10 in
                        // float arithmetic, so "125" is stored as 12.5 and "-3" as -0.3.
                        payload.setProcessQVdnRatio(DataUtils.parseFloatValue(data, 0) / 10.0f);
                        break;
                    case "17":
                        payload.setProcessQVdnSet(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "11":
                        payload.setPressionAmbientStack(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "14":
                        payload.setProcessQVn(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "6":
                        payload.setProcessSlaveQVn(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "13":
                        payload.setProcessQ_Vn(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "12":
                        payload.setProcessQ_Va(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "24":
                        payload.setProcessVgn(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "28":
                        payload.setProcessVdn(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "25":
                        payload.setProcessTotalVgn(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "30":
                        // Flag fields go through parseDadoBooleanValue with false as the second
                        // argument, the same pattern used for the connected and heater flags in
                        // later sections.
                        payload.setTempStackForced(DataUtils.parseDadoBooleanValue(data, false));
                        break;
                    case "32":
                        payload.setTempStackValue(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "33":
                        payload.setVelocityStackForced(DataUtils.parseDadoBooleanValue(data, false));
                        break;
                    case "35":
                        // Writes the same field as key "103" of section "12". Within one response,
                        // whichever of the two sections comes later in member order sets the final
                        // value.
                        payload.setVelocityStackValue(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "36":
                        payload.setProcessDiOffsetValue(DataUtils.parseFloatValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    /**
     * Section "10" stores its dimension and nozzle values as floats, its counts as integers, and
     * its name as the raw string.
     */
    private BtDeviceStatusResponsePayload deserializeSection_10(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "0":
                        payload.setDuctDiameter(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "1":
                        payload.setDuctSquareHeight(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "2":
                        payload.setDuctSquareWidth(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "9":
                        payload.setDuctNozzle(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "3":
                        payload.setDuctPorts(DataUtils.parseIntValue(data, 0));
                        break;
                    case "4":
                        payload.setDuctBocchelli(DataUtils.parseIntValue(data, 0));
                        break;
                    case "11":
                        // The name is stored exactly as received, with no trimming or parsing; a
                        // numeric JSON value arrives as its string form, so 12 becomes "12".
                        payload.setDuctName(data);
                        break;
                }
            }
        return payload;
    }

    /**
     * Section "12" reads only key "103". Sections "14", "15" and "49" use that same key for
     * different fields, so a key's meaning depends on its section.
     */
    private BtDeviceStatusResponsePayload deserializeSection_12(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "103":
                        payload.setVelocityStackValue(DataUtils.parseFloatValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    /**
     * Section "14" fills the two setters whose names begin with Di, from keys "100" and "103".
     */
    private BtDeviceStatusResponsePayload deserializeSection_14(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "100":
                        payload.setDiSamplingAvg(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "103":
                        payload.setDiSamplingValue(DataUtils.parseFloatValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    /**
     * Section "15" reads one float from key "103".
     */
    private BtDeviceStatusResponsePayload deserializeSection_15(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "103":
                        payload.setPressionAmbValue(DataUtils.parseFloatValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    /**
     * Section "16" mixes types: the key "3" field is parsed as a float and the other five as
     * integers, so a fractional value under an integer key is handed to parseIntValue as it
     * stands.
     */
    private BtDeviceStatusResponsePayload deserializeSection_16(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "2":
                        payload.setSamplingPunto(DataUtils.parseIntValue(data, 0));
                        break;
                    case "1":
                        payload.setSamplingBocchello(DataUtils.parseIntValue(data, 0));
                        break;
                    case "3":
                        payload.setSamplingAffondamento(DataUtils.parseFloatValue(data,0));
                        break;
                    case "4":
                        payload.setSamplingTimeDown(DataUtils.parseIntValue(data,0));
                        break;
                    case "19":
                        payload.setSamplingJobDuration(DataUtils.parseIntValue(data, 0));
                        break;
                    case "22":
                        payload.setSamplingDerivedTimeElapsed(DataUtils.parseIntValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    /**
     * Sections "36" through "40" share one layout, key "99" for a float value and key "120" for a
     * connected flag. They differ only in which numbered setter pair they call, Tc1 to Tc5.
     */
    private BtDeviceStatusResponsePayload deserializeSection_36(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "99":
                        payload.setTc1Value(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "120":
                        payload.setTc1Connected(DataUtils.parseDadoBooleanValue(data,false));
                        break;
                }
            }
        return payload;
    }

    private BtDeviceStatusResponsePayload deserializeSection_37(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "99":
                        payload.setTc2Value(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "120":
                        payload.setTc2Connected(DataUtils.parseDadoBooleanValue(data,false));
                        break;
                }
            }
        return payload;
    }

    private BtDeviceStatusResponsePayload deserializeSection_38(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "99":
                        payload.setTc3Value(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "120":
                        payload.setTc3Connected(DataUtils.parseDadoBooleanValue(data,false));
                        break;
                }
            }
        return payload;
    }

    private BtDeviceStatusResponsePayload deserializeSection_39(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "99":
                        payload.setTc4Value(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "120":
                        payload.setTc4Connected(DataUtils.parseDadoBooleanValue(data,false));
                        break;
                }
            }
        return payload;
    }

    /**
     * This is the last of the five sections with the shared "99"/"120" layout. Adding another
     * would need a new case in deserializeSection as well as its own helper.
     */
    private BtDeviceStatusResponsePayload deserializeSection_40(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "99":
                        payload.setTc5Value(DataUtils.parseFloatValue(data, 0));
                        break;
                    case "120":
                        payload.setTc5Connected(DataUtils.parseDadoBooleanValue(data,false));
                        break;
                }
            }
        return payload;
    }

    /**
     * Sections "43", "44" and "45" each read a single float from key "99" into one setter; all
     * other keys in them are skipped.
     */
    private BtDeviceStatusResponsePayload deserializeSection_43(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "99":
                        payload.setPitotDpValue(DataUtils.parseFloatValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    private BtDeviceStatusResponsePayload deserializeSection_44(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "99":
                        payload.setPressionLine(DataUtils.parseFloatValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    private BtDeviceStatusResponsePayload deserializeSection_45(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "99":
                        payload.setPressionDelta(DataUtils.parseFloatValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    /**
     * Section "49" takes its single value from key "103" rather than the "99" used by the sections
     * just above.
     */
    private BtDeviceStatusResponsePayload deserializeSection_49(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "103":
                        payload.setPt100Value(DataUtils.parseFloatValue(data, 0));
                        break;
                }
            }
        return payload;
    }

    /**
     * Section "58" maps keys "0" and "1" to two heater status flags through parseDadoBooleanValue,
     * again with false as the second argument.
     */
    private BtDeviceStatusResponsePayload deserializeSection_58(BtDeviceStatusResponsePayload payload, final JsonObject value) {
        if (value != null && value.size() > 0)
            for (Map.Entry<String, JsonElement> entry : value.entrySet()) {
                String data = entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "0":
                        payload.setHeatersProbeStatus(DataUtils.parseDadoBooleanValue(data, false));
                        break;
                    case "1":
                        payload.setHeatersFilterStatus(DataUtils.parseDadoBooleanValue(data, false));
                        break;
                }
            }
        return payload;
    }

}
