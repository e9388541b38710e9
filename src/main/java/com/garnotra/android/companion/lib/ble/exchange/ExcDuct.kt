/*
 * Immutable value holder of duct parameters; as a data class it gets equals, hashCode, toString
 * and copy from these thirteen properties.
 */
package com.garnotra.android.companion.lib.ble.exchange

data class ExcDuct(

    val varName: String,
    val varBocchelli: Int,
    val varDiameter: Float,
    val varNozzle: Float,
    val varPn: Float,
    val varPunti: Int,
    val varRw: Float,
    val varHeight: Float,
    val varWidth: Float,
    val varCO2: Float,
    val varFT: Int,
    val varO2: Float,
    val varWaf: Float

)
