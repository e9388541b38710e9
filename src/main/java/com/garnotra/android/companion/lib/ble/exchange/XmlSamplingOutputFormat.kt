/*
 * Wraps a format string as an XmlNode whose element tag is sampling_output, with value fixed at
 * null.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNode

class XmlSamplingOutputFormat(val format: String) : XmlNode {
    val value: String? = null
    override val tagName: String
        get() = "sampling_output"
}
