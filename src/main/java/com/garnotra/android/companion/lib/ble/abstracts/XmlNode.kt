/*
 * Common base for XML elements, exposing only the element tag name.
 */
package com.garnotra.android.companion.lib.ble.abstracts

interface XmlNode {
    val tagName: String
}
