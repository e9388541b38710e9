/*
 * Lists the Bluetooth device kinds this library can tell apart, including UNKNOWN.
 */
package com.garnotra.android.companion.lib

enum class GarnoTraBtDeviceType {
    UNKNOWN,
    ST5,
    ST2,
}
