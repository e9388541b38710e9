package com.garnotra.android.companion.lib.ble

/**
 * Holds the states that BLESampling.getStatus chooses from. Each key equals its constant's name.
 */
enum class BLEDeviceStatus(val key: String) {
    BUSY("BUSY"),
    WAIT_DUCT_PITOT("WAIT_DUCT_PITOT"),
    WAIT_DUCT("WAIT_DUCT"),
    WAIT_PITOT("WAIT_PITOT"),
    READY("READY"),
    WAIT_START("WAIT_START"),
    RUNNING("RUNNING"),
    PAUSED("PAUSED"),
    ERROR("ERROR"),
    AUTOZEROING("AUTOZEROING"),
    SWIRLING("SWIRLING"),
}
