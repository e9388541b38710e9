/*
 * Holds one "point_row" record as a set of public mutable properties that satisfy the XmlNodePoint
 * contract. The only code is the fixed tag name, and no method reads or checks any value. Apart
 * from the String date, every property is a Float that starts at zero. Callers therefore fill the
 * record by assigning properties after construction, in any order they like.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNodePoint

class XmlPoint : XmlNodePoint {
    /**
     * XmlPointLog returns the same tag name, so the tag alone does not tell the two classes apart.
     */
    override val tagName: String = "point_row"

    var date = ""
    /**
     * Every numeric property defaults to 0f, so a property that is never assigned looks the same
     * as a real zero value.
     */
    var point = 0f
    var swirlAxisAvg = 0f
    var massFlowVolumeAvg = 0f
    var qpVaAvg = 0f
    var ambAbsPAvg = 0f
    var stackDataVelocityAvg = 0f
    var stackDataPitotDiffPAvg = 0f
    var stackDataTemperatureAvg = 0f
    var stackDataHumidityRelAvg = 0f
    var stackDataPStaticPaAvg = 0f
    var stackDataCarbonDioxideAvg = 0f
    var stackDataOxygenAvg = 0f
    var isokineticDevAvg = 0f
    var stackDataFlowrateActualAvg = 0f
    var stackDataAirDensityAvg = 0f
    var vpNAvg = 0f
    var stackDataStaticPaAvg = 0f
    var isokineticDevAxisAvg = 0f
    var stackDataVelocityAxisAvg = 0f
    var stackDataTemperatureAxisAvg = 0f
    var valqVnAvg = 0f
    var massFlowRateAvg = 0f
    var stackDataFlowrateStandard = 0f
    var stackDataFlowrateMoistActual = 0f
    var stackDataFlowrateMoistStandard = 0f

    var probepos = 0f
    var port = 0f
    var nozzle = 0f
    var stat = 0f


    var isokineticDevOffsetElapsedTime = 0f

    var elapsedTime = 0f


    var isokineticDevOffsetAvg = 0f


    var isokineticDevOffsetMax = 0f
    var isokineticDevOffsetMin = 0f
    var vpNMax = 0f
    var vpNMin = 0f
    var stackDataVelocityMax = 0f
    var stackDataVelocityMin = 0f
    var stackDataTemperatureMax = 0f
    var stackDataTemperatureMin = 0f
    var stackDataFlowrateActualMax = 0f
    var stackDataFlowrateActualMin = 0f
    /**
     * The literal 0.0f is the same Float value as the 0f used by every other property.
     */
    var swirlAngle = 0.0f
    var qpVaMax = 0f
    var qpVaMin = 0f
    var flowrateDevMax = 0f
    var flowrateDevMin = 0f
    var flowrateDevAvg = 0f
    var stackDataAirDensityMax = 0f
    var stackDataAirDensityMin = 0f
    var massFlowRateMax = 0f
    var massFlowRateMin = 0f
    var stackDataHumidityRelMax = 0f
    var stackDataHumidityRelMin = 0f
    var stackDataPStaticPaMax = 0f
    var stackDataPStaticPaMin = 0f
    var stackDataStaticPaMax = 0f
    var stackDataStaticPaMin = 0f
    var stackDataCarbonDioxideMax = 0f
    var stackDataCarbonDioxideMin = 0f
    var stackDataOxygenMax = 0f
    var stackDataOxygenMin = 0f
    var ambAbsPMax = 0f
    var ambAbsPMin = 0f




    var valqVnMax = 0f
    var valqVnMin = 0f



}
