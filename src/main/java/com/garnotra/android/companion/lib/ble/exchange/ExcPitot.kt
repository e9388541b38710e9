/*
 * Immutable value holder for pitot parameters: a name, a count, and five numbered values each of
 * Kp and Vam.
 */
package com.garnotra.android.companion.lib.ble.exchange

data class ExcPitot(

    val varName: String,
    val varQuanti: Int,
    val varKp01: Float,
    val varKp02: Float,
    val varKp03: Float,
    val varKp04: Float,
    val varKp05: Float,
    val varVam01: Float,
    val varVam02: Float,
    val varVam03: Float,
    val varVam04: Float,
    val varVam05: Float

)
