/*
 * Wraps an XML pull serializer that is bound to the given writer at construction and writes whole
 * documents to it. serializeDocument writes only documents that hold at least one report and
 * records in dataWritten whether that write succeeded.
 */
package com.garnotra.android.companion.lib.ble.report

import android.util.Xml

import com.garnotra.android.companion.lib.ble.exchange.XmlDocument
import com.garnotra.android.companion.lib.ble.toXml

import java.io.File
import java.io.IOException
import java.io.Writer

import org.xmlpull.v1.XmlSerializer

class XmlReportSerializer @Throws(IOException::class) constructor(val writer: Writer) {
    var dataWritten = false
    val serializer: XmlSerializer = Xml.newSerializer()

    init {
        serializer.setOutput(writer)
    }

    @Throws(IOException::class)
    fun serializeDocument(document: XmlDocument) {
        // An empty document leaves dataWritten unchanged, so it keeps the result of any earlier
        // call.
        if (document.reportsCount > 0) {
            dataWritten = document.toXml(serializer)
        }
    }

    fun writeToFile(dest: File): Boolean {
        return dataWritten
    }
}
