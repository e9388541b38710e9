/*
 * Carries tNorm and pNorm floats, both 0.0f by default, under the normalization tag.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNode

class XmlReportNormalizationValues : XmlNode {
    override val tagName = "normalization"

    var tNorm = 0.0f
    var pNorm = 0.0f
}
