/*
 * Holds one report as an XML node tagged "report": metadata fields, a list of points appended
 * through addPoint, and several value groups. generateAvgData reads the point list as it stands,
 * so points must be added before it is called, and calling it again recomputes from the current
 * list. It counts only XmlPoint entries and adds most of their fields into finalValues. For three
 * flow-rate fields it keeps a running minimum and maximum instead of a sum. It then stores the
 * count and puts back two values saved before the reset.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNode
import com.garnotra.android.companion.lib.ble.abstracts.XmlNodePoint

class XmlReport : XmlNode {

    override val tagName: String = "report"

    /**
     * Kept in insertion order; it may hold XmlNodePoint types other than XmlPoint, which
     * generateAvgData skips.
     */
    val points = mutableListOf<XmlNodePoint>()
    var type: Float = 0f
    var lastCalTimestamp: String = ""
    var timestamp: String = ""
    val finalValues = XmlReportFinalValues()
    /**
     * generateAvgData does not update this property; its count goes to finalValues.points instead.
     */
    var pointsCount = 0
    val normalizationValues = XmlReportNormalizationValues()
    val pitotDataValues = XmlReportPitotDataValues()
    val stackValues = XmlReportStackValues()
    var status = 0f
    var continuousMode: Float = 0f

    /**
     * Nothing is checked for duplicates, so a point added twice is summed twice by
     * generateAvgData.
     */
    fun addPoint(point: XmlNodePoint){
        this.points.add(point)
    }

    /**
     * Sums the values of the read points ([XmlPoint]) into [finalValues] and stores how many were summed
     * */
    fun generateAvgData(){
        // Without this reset, the += steps below would add onto whatever finalValues held from an
        // earlier call. The humidity and air density read with the report are kept over it.
        val humidityRelAvg = this.finalValues.stackDataHumidityRelAvg
        val airDensityAvg = this.finalValues.stackDataAirDensityAvg
        this.finalValues.reset()
        // This local shadows the pointsCount property, so that property keeps whatever value it
        // had before.
        var pointsCount = 0
        points.forEach { currentPoint ->
            when(currentPoint){
                is XmlPoint -> {
                    // Only XmlPoint entries count, so the stored count can be smaller than
                    // points.size.
                    pointsCount++
                    this.finalValues.let {
                        // Each += adds the point's value to a running total; nothing here divides
                        // by the count, so the "Avg" fields end up holding sums.
                        it.elapsedTime+= currentPoint.elapsedTime
                        it.qpVaAvg+= currentPoint.qpVaAvg
                        it.qpVaMin+= currentPoint.qpVaMin
                        it.qpVaMax+= currentPoint.qpVaMax
                        it.vpNAvg+= currentPoint.vpNAvg
                        it.vpNMin+= currentPoint.vpNMin
                        it.vpNMax+= currentPoint.vpNMax
                        it.isokineticDevAvg+= currentPoint.isokineticDevAvg
                        it.isokineticDevOffsetElapsedTime+= currentPoint.isokineticDevOffsetElapsedTime
                        it.isokineticDevOffsetAvg+= currentPoint.isokineticDevOffsetAvg
                        it.isokineticDevOffsetMin+= currentPoint.isokineticDevOffsetMin
                        it.isokineticDevOffsetMax+= currentPoint.isokineticDevOffsetMax
                        it.stackDataVelocityAvg+= currentPoint.stackDataVelocityAvg
                        it.stackDataVelocityMin+= currentPoint.stackDataVelocityMin
                        it.stackDataVelocityMax+= currentPoint.stackDataVelocityMax
                        it.stackDataStaticPaAvg+= currentPoint.stackDataStaticPaAvg
                        it.stackDataStaticPaMin+= currentPoint.stackDataStaticPaMin
                        it.stackDataStaticPaMax+= currentPoint.stackDataStaticPaMax
                        it.stackDataPStaticPaAvg+= currentPoint.stackDataPStaticPaAvg
                        it.stackDataPStaticPaMin+= currentPoint.stackDataPStaticPaMin
                        it.stackDataPStaticPaMax+= currentPoint.stackDataPStaticPaMax
                        it.stackDataTemperatureAvg+= currentPoint.stackDataTemperatureAvg
                        it.stackDataTemperatureMin+= currentPoint.stackDataTemperatureMin
                        it.stackDataTemperatureMax+= currentPoint.stackDataTemperatureMax
                        // This total does not last: the value saved before the reset replaces it
                        // once the loop ends, and the air density sum below is replaced the same
                        // way.
                        it.stackDataHumidityRelAvg+= currentPoint.stackDataHumidityRelAvg
                        it.stackDataHumidityRelMin+= currentPoint.stackDataHumidityRelMin
                        it.stackDataHumidityRelMax+= currentPoint.stackDataHumidityRelMax
                        it.stackDataAirDensityAvg+= currentPoint.stackDataAirDensityAvg
                        it.stackDataAirDensityMin+= currentPoint.stackDataAirDensityMin
                        it.stackDataAirDensityMax+= currentPoint.stackDataAirDensityMax
                        it.stackDataOxygenAvg+= currentPoint.stackDataOxygenAvg
                        it.stackDataOxygenMin+= currentPoint.stackDataOxygenMin
                        it.stackDataOxygenMax+= currentPoint.stackDataOxygenMax
                        it.stackDataCarbonDioxideAvg+= currentPoint.stackDataCarbonDioxideAvg
                        it.stackDataCarbonDioxideMin+= currentPoint.stackDataCarbonDioxideMin
                        it.stackDataCarbonDioxideMax+= currentPoint.stackDataCarbonDioxideMax
                        it.stackDataFlowrateActualAvg+= currentPoint.stackDataFlowrateActualAvg
                        it.stackDataFlowrateActualMin+= currentPoint.stackDataFlowrateActualMin
                        it.stackDataFlowrateActualMax+= currentPoint.stackDataFlowrateActualMax
                        // Each point has a single reading for this quantity, so its average field
                        // is a sum while its min and max come from comparisons. A stored 0f counts
                        // as "not set yet". For readings 5, 3, 7 the min goes 5 then 3 and the max
                        // goes 5 then 7. A reading of 0 is stored as a min of 0, and the next
                        // reading then replaces it as if nothing had been stored.
                        it.stackDataFlowrateMoistActualAvg+= currentPoint.stackDataFlowrateMoistActual
                            if(it.stackDataFlowrateMoistActualMin == 0f || it.stackDataFlowrateMoistActualMin > currentPoint.stackDataFlowrateMoistActual)
                                it.stackDataFlowrateMoistActualMin = currentPoint.stackDataFlowrateMoistActual
                            if(it.stackDataFlowrateMoistActualMax == 0f || it.stackDataFlowrateMoistActualMax < currentPoint.stackDataFlowrateMoistActual)
                                it.stackDataFlowrateMoistActualMax = currentPoint.stackDataFlowrateMoistActual
                        // This uses the same 0f-as-unset min/max tracking as the moist actual flow
                        // rate above.
                        it.stackDataFlowrateMoistStandardAvg+=currentPoint.stackDataFlowrateMoistStandard
                            if(it.stackDataFlowrateMoistStandardMin == 0f || it.stackDataFlowrateMoistStandardMin > currentPoint.stackDataFlowrateMoistStandard)
                                it.stackDataFlowrateMoistStandardMin = currentPoint.stackDataFlowrateMoistStandard
                            if(it.stackDataFlowrateMoistStandardMax == 0f || it.stackDataFlowrateMoistStandardMax < currentPoint.stackDataFlowrateMoistStandard )
                                it.stackDataFlowrateMoistStandardMax = currentPoint.stackDataFlowrateMoistStandard
                        // This also uses the 0f-as-unset min/max tracking, applied to the standard
                        // flow rate.
                        it.stackDataFlowrateStandardAvg+= currentPoint.stackDataFlowrateStandard
                            if(it.stackDataFlowrateStandardMin == 0f || it.stackDataFlowrateStandardMin > currentPoint.stackDataFlowrateStandard)
                                it.stackDataFlowrateStandardMin = currentPoint.stackDataFlowrateStandard
                            if(it.stackDataFlowrateStandardMax == 0f || it.stackDataFlowrateStandardMax < currentPoint.stackDataFlowrateStandard)
                                it.stackDataFlowrateStandardMax = currentPoint.stackDataFlowrateStandard
                        it.massFlowRateAvg+= currentPoint.massFlowRateAvg
                        it.massFlowRateMin+= currentPoint.massFlowRateMin
                        it.massFlowRateMax+= currentPoint.massFlowRateMax
                        it.massFlowVolumeAvg+= currentPoint.massFlowVolumeAvg
                        it.ambAbsPAvg+= currentPoint.ambAbsPAvg
                        it.ambAbsPMin+= currentPoint.ambAbsPMin
                        it.ambAbsPMax+= currentPoint.ambAbsPMax
                        it.flowrateDevAvg+= currentPoint.flowrateDevAvg
                        it.flowrateDevMin+= currentPoint.flowrateDevMin
                        it.flowrateDevMax+= currentPoint.flowrateDevMax
                    }
                }
                else -> {}
            }
        }

        // With no XmlPoint entries this is 0, and every other field keeps whatever value reset()
        // left in it.
        this.finalValues.points = pointsCount
        // This must run after the loop so that the values saved before reset() overwrite the
        // totals the loop added.
        this.finalValues.stackDataHumidityRelAvg = humidityRelAvg
        this.finalValues.stackDataAirDensityAvg = airDensityAvg
    }
}
