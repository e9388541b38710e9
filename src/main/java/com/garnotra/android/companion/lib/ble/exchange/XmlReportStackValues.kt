/*
 * Carries named stack measurement values as mutable fields for an XmlNode tagged stack_values.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNode

class XmlReportStackValues : XmlNode {
    var name = ""

    /**
     * Every numeric field starts at -1; pointTotal is an Int and the rest are Float.
     */
    var diameter = -1f
    var pointSide = -1f
    var deepSide = -1f
    var portTotal = -1f
    var pointTotal= -1
    var drygasPerc = -1f
    var ft = -1f
    var areaSection = -1f
    var nozzle = -1f
    var waf = -1f
    //analyzer
    var o2 = -1f
    var cO2 = -1f

    override val tagName: String
        get() = "stack_values"
}
