/*
 * Marker subtype of XmlNode that adds no members of its own.
 */
package com.garnotra.android.companion.lib.ble.abstracts

interface XmlNodePoint : XmlNode {
}
