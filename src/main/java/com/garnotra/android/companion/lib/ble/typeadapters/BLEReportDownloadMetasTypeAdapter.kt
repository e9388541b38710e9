/*
 * Converts BLEReportDownloadMetas to and from a JSON object that holds a single "last_download"
 * string property. Deserializing builds a fresh instance and fills lastDownloadReport through
 * GsonUtils.readValue, passing a fixed fallback string. Serializing writes that field back under
 * the same PROP_LAST_DOWNLOAD key.
 */
package com.garnotra.android.companion.lib.ble.typeadapters

import com.garnotra.android.companion.lib.ble.exchange.BLEReportDownloadMetas
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

import it.beltedex.android.base.abstracts.AbstractTypeAdapter
import it.beltedex.android.base.utils.GsonUtils

import java.lang.reflect.Type

class BLEReportDownloadMetasTypeAdapter : AbstractTypeAdapter<BLEReportDownloadMetas>() {

    companion object {
        val PROP_LAST_DOWNLOAD = "last_download"
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BLEReportDownloadMetas? {
        // Anything other than a JSON object, including JSON null or a primitive, deserializes to
        // null.
        return if (json != null && json.isJsonObject) {
            val result = BLEReportDownloadMetas()
            result.lastDownloadReport = GsonUtils.readValue(json, PROP_LAST_DOWNLOAD, "20000101000000")
            result
        } else null
    }

    override fun serialize(src: BLEReportDownloadMetas?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null source becomes JsonNull rather than an empty object.
        return if (src != null) {
            val jObj = JsonObject()
            jObj.addProperty(PROP_LAST_DOWNLOAD, src.lastDownloadReport)
            jObj
        } else JsonNull.INSTANCE
    }
}
