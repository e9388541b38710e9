/*
 * Declares a "point_row" node that has no properties beyond its tag name.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNodePoint

class XmlPointLog : XmlNodePoint {
    override val tagName: String = "point_row"
}
