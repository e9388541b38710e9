/*
 * Keeps one summary record of float readings, most quantities as Avg, Min and Max, under the
 * final_values tag name. Callers fill the fields with running totals, then assign points once, and
 * the points setter turns those totals into per-point values by dividing each listed field by the
 * count. Assigning zero or a negative count calls reset() instead, which sets every value field
 * back to 0.0f. The fields are plain public state with no locking, so filling and dividing must
 * finish before the values are read.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNode

class XmlReportFinalValues : XmlNode {
    /**
     * Fixed name this node supplies through XmlNode's tagName.
     */
    override val tagName = "final_values"

    // Divides the accumulated values by the number of points, or clears them when there are none
    var points: Int = 0
        set(value) {
            // The count is stored before the branch, so points keeps even a zero or negative value
            // after reset() clears the readings; reset() itself never touches points.
            field = value
            // The positive check keeps the divisions below from using a zero count, which in float
            // arithmetic would give Infinity or NaN rather than throwing.
            if (field > 0) {
                // Each assignment of points divides again, so it must be set once per
                // accumulation: a qpVaAvg total of 30.0 becomes 10.0 with points = 3, and setting
                // 3 a second time leaves 3.333.
                qpVaAvg /= (field).toFloat()
                qpVaMin /= (field).toFloat()
                qpVaMax /= (field).toFloat()
                vpNAvg /= (field).toFloat()
                vpNMin /= (field).toFloat()
                vpNMax /= (field).toFloat()
                isokineticDevAvg /= (field).toFloat()
                isokineticDevOffsetElapsedTime /= (field).toFloat()
                isokineticDevOffsetAvg /= (field).toFloat()
                isokineticDevOffsetMin /= (field).toFloat()
                isokineticDevOffsetMax /= (field).toFloat()
                // Min and Max fields get the same division as Avg fields; a stackDataVelocityMax
                // of 12.0 with points = 4 reads back as 3.0.
                stackDataVelocityAvg /= (field).toFloat()
                stackDataVelocityMin /= (field).toFloat()
                stackDataVelocityMax /= (field).toFloat()
                stackDataStaticPaAvg /= (field).toFloat()
                stackDataStaticPaMin /= (field).toFloat()
                stackDataStaticPaMax /= (field).toFloat()
                stackDataPStaticPaAvg /= (field).toFloat()
                stackDataPStaticPaMin /= (field).toFloat()
                stackDataPStaticPaMax /= (field).toFloat()
                stackDataTemperatureAvg /= (field).toFloat()
                stackDataTemperatureMin /= (field).toFloat()
                stackDataTemperatureMax /= (field).toFloat()
                stackDataHumidityRelAvg /= (field).toFloat()
                stackDataHumidityRelMin /= (field).toFloat()
                stackDataHumidityRelMax /= (field).toFloat()
                stackDataAirDensityAvg /= (field).toFloat()
                stackDataAirDensityMin /= (field).toFloat()
                stackDataAirDensityMax /= (field).toFloat()
                stackDataOxygenAvg /= (field).toFloat()
                stackDataOxygenMin /= (field).toFloat()
                stackDataOxygenMax /= (field).toFloat()
                stackDataCarbonDioxideAvg /= (field).toFloat()
                stackDataCarbonDioxideMin /= (field).toFloat()
                stackDataCarbonDioxideMax /= (field).toFloat()
                stackDataFlowrateActualAvg /= (field).toFloat()
                stackDataFlowrateActualMin /= (field).toFloat()
                stackDataFlowrateActualMax /= (field).toFloat()
                stackDataFlowrateMoistActualAvg /= (field).toFloat()
                stackDataFlowrateMoistStandardAvg /= (field).toFloat()
                stackDataFlowrateStandardAvg /= (field).toFloat()
                massFlowRateAvg /= (field).toFloat()
                massFlowRateMin /= (field).toFloat()
                massFlowRateMax /= (field).toFloat()
                massFlowVolumeAvg /= (field).toFloat()
                ambAbsPAvg /= (field).toFloat()
                ambAbsPMin /= (field).toFloat()
                ambAbsPMax /= (field).toFloat()
                flowrateDevAvg /= (field).toFloat()
                flowrateDevMin /= (field).toFloat()
                // Only the fields listed in this branch are divided; any field not named here
                // keeps whatever value was assigned to it.
                flowrateDevMax /= (field).toFloat()
            } else reset()
        }

    /**
     * Elapsed time is set directly and zeroed by reset(), but the points setter never divides it.
     */
    var elapsedTime = 0.0f
    /**
     * Every reading starts at 0.0f, the neutral start for a running sum built up before points is
     * assigned.
     */
    var qpVaAvg = 0.0f
    var qpVaMin = 0.0f
    var qpVaMax = 0.0f
    var vpNAvg = 0.0f
    var vpNMin = 0.0f
    var vpNMax = 0.0f
    var isokineticDevAvg = 0.0f
    var isokineticDevOffsetElapsedTime = 0.0f
    var isokineticDevOffsetAvg = 0.0f
    var isokineticDevOffsetMin = 0.0f
    var isokineticDevOffsetMax = 0.0f
    var stackDataVelocityAvg = 0.0f
    var stackDataVelocityMin = 0.0f
    var stackDataVelocityMax = 0.0f
    var stackDataStaticPaAvg = 0.0f
    var stackDataStaticPaMin = 0.0f
    var stackDataStaticPaMax = 0.0f
    var stackDataPStaticPaAvg = 0.0f
    var stackDataPStaticPaMin = 0.0f
    var stackDataPStaticPaMax = 0.0f
    var stackDataTemperatureAvg = 0.0f
    var stackDataTemperatureMin = 0.0f
    var stackDataTemperatureMax = 0.0f
    var stackDataHumidityRelAvg = 0.0f
    var stackDataHumidityRelMin = 0.0f
    var stackDataHumidityRelMax = 0.0f
    var stackDataAirDensityAvg = 0.0f
    var stackDataAirDensityMin = 0.0f
    var stackDataAirDensityMax = 0.0f
    var stackDataOxygenAvg = 0.0f
    var stackDataOxygenMin = 0.0f
    var stackDataOxygenMax = 0.0f
    var stackDataCarbonDioxideAvg = 0.0f
    var stackDataCarbonDioxideMin = 0.0f
    var stackDataCarbonDioxideMax = 0.0f
    var stackDataFlowrateActualAvg = 0.0f
    var stackDataFlowrateActualMin = 0.0f
    var stackDataFlowrateActualMax = 0.0f
    var stackDataFlowrateMoistActualAvg = 0.0f
    var stackDataFlowrateMoistActualMin = 0.0f
    var stackDataFlowrateMoistActualMax = 0.0f
    var stackDataFlowrateMoistStandardAvg = 0.0f
    var stackDataFlowrateMoistStandardMin = 0.0f
    var stackDataFlowrateMoistStandardMax = 0.0f
    var stackDataFlowrateStandardAvg = 0.0f
    var stackDataFlowrateStandardMin = 0.0f
    var stackDataFlowrateStandardMax = 0.0f
    var massFlowRateAvg = 0.0f
    var massFlowRateMin = 0.0f
    var massFlowRateMax = 0.0f
    var massFlowVolumeAvg = 0.0f
    var ambAbsPAvg = 0.0f
    var ambAbsPMin = 0.0f
    var ambAbsPMax = 0.0f
    var flowrateDevAvg = 0.0f
    var flowrateDevMin = 0.0f
    var flowrateDevMax = 0.0f

    /**
     * Zeroes each value field, elapsedTime included, but leaves points as it is; the points setter
     * calls it for a count of zero or below, and a caller can call it directly to start a new
     * accumulation.
     */
    fun reset() {
        elapsedTime = 0.0f
        qpVaAvg = 0.0f
        qpVaMin = 0.0f
        qpVaMax = 0.0f
        vpNAvg = 0.0f
        vpNMin = 0.0f
        vpNMax = 0.0f
        isokineticDevAvg = 0.0f
        isokineticDevOffsetElapsedTime = 0.0f
        isokineticDevOffsetAvg = 0.0f
        isokineticDevOffsetMin = 0.0f
        isokineticDevOffsetMax = 0.0f
        stackDataVelocityAvg = 0.0f
        stackDataVelocityMin = 0.0f
        stackDataVelocityMax = 0.0f
        stackDataStaticPaAvg = 0.0f
        stackDataStaticPaMin = 0.0f
        stackDataStaticPaMax = 0.0f
        stackDataPStaticPaAvg = 0.0f
        stackDataPStaticPaMin = 0.0f
        stackDataPStaticPaMax = 0.0f
        stackDataTemperatureAvg = 0.0f
        stackDataTemperatureMin = 0.0f
        stackDataTemperatureMax = 0.0f
        stackDataHumidityRelAvg = 0.0f
        stackDataHumidityRelMin = 0.0f
        stackDataHumidityRelMax = 0.0f
        stackDataAirDensityAvg = 0.0f
        stackDataAirDensityMin = 0.0f
        stackDataAirDensityMax = 0.0f
        stackDataOxygenAvg = 0.0f
        stackDataOxygenMin = 0.0f
        stackDataOxygenMax = 0.0f
        stackDataCarbonDioxideAvg = 0.0f
        stackDataCarbonDioxideMin = 0.0f
        stackDataCarbonDioxideMax = 0.0f
        stackDataFlowrateActualAvg = 0.0f
        stackDataFlowrateActualMin = 0.0f
        stackDataFlowrateActualMax = 0.0f
        stackDataFlowrateMoistActualAvg = 0.0f
        stackDataFlowrateMoistActualMin = 0.0f
        stackDataFlowrateMoistActualMax = 0.0f
        stackDataFlowrateMoistStandardAvg = 0.0f
        stackDataFlowrateMoistStandardMin = 0.0f
        stackDataFlowrateMoistStandardMax = 0.0f
        stackDataFlowrateStandardAvg = 0.0f
        stackDataFlowrateStandardMin = 0.0f
        stackDataFlowrateStandardMax = 0.0f
        massFlowRateAvg = 0.0f
        massFlowRateMin = 0.0f
        massFlowRateMax = 0.0f
        massFlowVolumeAvg = 0.0f
        ambAbsPAvg = 0.0f
        ambAbsPMin = 0.0f
        ambAbsPMax = 0.0f
        flowrateDevAvg = 0.0f
        flowrateDevMin = 0.0f
        // Last field cleared here; a field added to the class needs its own line in this method
        // and, if it should be averaged, in the points setter too.
        flowrateDevMax = 0.0f
    }
}
