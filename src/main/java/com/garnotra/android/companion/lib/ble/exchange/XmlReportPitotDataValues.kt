/*
 * Holds one named set of pitot data as plain mutable fields, exposed as an XmlNode whose element
 * tag is pitotdata_values.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNode

class XmlReportPitotDataValues() : XmlNode {
    var name: String = ""

    /**
     * The vKP and vAmRange fields form five indexed pairs, 0 to 4, and all start at zero.
     */
    var vKP0: Float = 0f
    var vKP1: Float = 0f
    var vKP2: Float = 0f
    var vKP3: Float = 0f
    var vKP4: Float = 0f

    var vAmRange0: Float = 0f
    var vAmRange1: Float = 0f
    var vAmRange2: Float = 0f
    var vAmRange3: Float = 0f
    var vAmRange4: Float = 0f

    var quanti: Float = 0f

    override val tagName: String
        get() = "pitotdata_values"
}
