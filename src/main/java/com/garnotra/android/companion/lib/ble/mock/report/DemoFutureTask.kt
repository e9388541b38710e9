/*
 * Builds a fixed in-memory XmlDocument holding one report with five measurement points, and
 * exposes it through Callable so an executor or a FutureTask can run it like any other task that
 * yields a document. call creates the document and fills one XmlReport with its timestamps and
 * mode values. It then creates each XmlPoint, fills it field by field and adds it to the report,
 * and after that sets the report's stack, pitot and normalization value groups. Only once all of
 * that is done does it call generateAvgData and add the report to the document. No state is kept
 * between calls: each call builds and returns a new document.
 */
package com.garnotra.android.companion.lib.ble.mock.report

import com.garnotra.android.companion.lib.ble.abstracts.XmlNodePoint
import com.garnotra.android.companion.lib.ble.exchange.XmlDocument
import com.garnotra.android.companion.lib.ble.exchange.XmlPoint
import com.garnotra.android.companion.lib.ble.exchange.XmlReport
import java.util.concurrent.Callable

/**
 * Holds no fields, so one instance can be shared and call may run more than once; each run repeats
 * the same work from the same literals and returns a new document object.
 */
class DemoFutureTask : Callable<XmlDocument> {

    /**
     * Declared with a nullable return, but the body has one exit, the final return of the non-null
     * document. Nothing here catches exceptions, so a failure in any setter or in generateAvgData
     * reaches the caller of call; under a FutureTask it surfaces from get as an
     * ExecutionException.
     */
    override fun call(): XmlDocument? {

        // The three constructor strings are fixed literals passed as given; nothing later in this
        // method reads or changes them.
        val xmlDoc = XmlDocument("ST2", "v1.8.7000", "ST25A720170261")

        // Report timestamps are 14-digit strings. lastCalTimestamp sorts before timestamp, and
        // every point date below sorts after timestamp and after the point before it.
        val xmlRep1 = XmlReport()
        xmlRep1.continuousMode = 3f
        xmlRep1.lastCalTimestamp = "20171228163614"
        xmlRep1.status = 1f
        xmlRep1.timestamp = "20180123094342"
        xmlRep1.type = 2f

        // Every numeric field takes a Float literal with a whole value. The largest is 100076, far
        // below 2^24 (16777216), so each is stored exactly and none picks up rounding error.
        val xmlRep1Point1 = XmlPoint()
        xmlRep1Point1.stat = 129f
        xmlRep1Point1.port = 1f
        xmlRep1Point1.point = 1f
        xmlRep1Point1.probepos = 17f
        xmlRep1Point1.elapsedTime = 30f
        xmlRep1Point1.date = "20180123094350"
        xmlRep1Point1.nozzle = 6000f
        xmlRep1Point1.swirlAngle = 0f
        xmlRep1Point1.swirlAxisAvg = 0f
        xmlRep1Point1.stackDataVelocityAvg = 10000f
        xmlRep1Point1.stackDataVelocityMin = 10000f
        xmlRep1Point1.stackDataVelocityMax = 10000f
        xmlRep1Point1.stackDataVelocityAxisAvg = 10000f
        xmlRep1Point1.stackDataStaticPaAvg = 100070f
        xmlRep1Point1.stackDataStaticPaMin = 100066f
        xmlRep1Point1.stackDataStaticPaMax = 100073f
        xmlRep1Point1.stackDataPStaticPaAvg = 100070f
        xmlRep1Point1.stackDataPStaticPaMin = 100066f
        xmlRep1Point1.stackDataPStaticPaMax = 100073f
        // Only the average is assigned for the pitot differential pressure, with no Min or Max,
        // unlike the other stackData groups.
        xmlRep1Point1.stackDataPitotDiffPAvg = 92203f
        xmlRep1Point1.stackDataTemperatureAvg = 0f
        xmlRep1Point1.stackDataTemperatureMin = 0f
        xmlRep1Point1.stackDataTemperatureMax = 0f
        xmlRep1Point1.stackDataTemperatureAxisAvg = 0f
        xmlRep1Point1.stackDataHumidityRelAvg = 0f
        xmlRep1Point1.stackDataHumidityRelMin = 0f
        xmlRep1Point1.stackDataHumidityRelMax = 0f
        xmlRep1Point1.stackDataAirDensityAvg = 1286f
        xmlRep1Point1.stackDataAirDensityMin = 1286f
        xmlRep1Point1.stackDataAirDensityMax = 1286f
        xmlRep1Point1.stackDataOxygenAvg = 21000f
        xmlRep1Point1.stackDataOxygenMin = 21000f
        xmlRep1Point1.stackDataOxygenMax = 21000f
        xmlRep1Point1.stackDataCarbonDioxideAvg = 0f
        xmlRep1Point1.stackDataCarbonDioxideMin = 0f
        xmlRep1Point1.stackDataCarbonDioxideMax = 0f
        xmlRep1Point1.stackDataFlowrateActualAvg = 360f
        xmlRep1Point1.stackDataFlowrateActualMin = 360f
        xmlRep1Point1.stackDataFlowrateActualMax = 360f
        xmlRep1Point1.stackDataFlowrateMoistActual = 360f
        xmlRep1Point1.stackDataFlowrateMoistStandard = 355f
        xmlRep1Point1.stackDataFlowrateStandard = 355f
        // qpVa min, avg and max are 16964 in every one of the five points.
        xmlRep1Point1.qpVaAvg = 16964f
        xmlRep1Point1.qpVaMin = 16964f
        xmlRep1Point1.qpVaMax = 16964f
        xmlRep1Point1.valqVnAvg = 16362f
        // Min 510, avg 16362 and max 30187 keep the min <= avg <= max order that every min/avg/max
        // triple in all five points follows. Here and in vpN the spread is wide, unlike points 2
        // and 3.
        xmlRep1Point1.valqVnMin = 510f
        xmlRep1Point1.valqVnMax = 30187f
        xmlRep1Point1.vpNAvg = 10956f
        xmlRep1Point1.vpNMin = 1497f
        xmlRep1Point1.vpNMax = 19206f
        // isokineticDevAvg equals flowrateDevAvg in points 1 to 4 (95, 0, 0, 272), and in point 5
        // the two differ by one (-26 against -27). The axis average is 31 on every port 1 point
        // and 123 on both port 2 points.
        xmlRep1Point1.isokineticDevAvg = 95f
        xmlRep1Point1.isokineticDevAxisAvg = 31f
        xmlRep1Point1.isokineticDevOffsetElapsedTime = 0f
        xmlRep1Point1.isokineticDevOffsetAvg = 0f
        xmlRep1Point1.isokineticDevOffsetMin = 0f
        xmlRep1Point1.isokineticDevOffsetMax = 0f
        xmlRep1Point1.ambAbsPAvg = 100021f
        xmlRep1Point1.ambAbsPMin = 100021f
        xmlRep1Point1.ambAbsPMax = 100021f
        xmlRep1Point1.flowrateDevAvg = 95f
        xmlRep1Point1.flowrateDevMin = -850f
        xmlRep1Point1.flowrateDevMax = 920f

        // Point 1 assigns no massFlowRate or massFlowVolume field, so those keep whatever XmlPoint
        // starts them with, while points 2 to 5 assign all four. The point is passed to addPoint
        // through its XmlNodePoint type.
        xmlRep1.addPoint(xmlRep1Point1 as XmlNodePoint)

        // Points 2 and 3 differ from point 1 in probepos (50 and 84 against 17) and in their
        // narrow spreads; for point 2, valqVn runs from 14637 to 15257 and flowrateDev from -7 to
        // 29.
        val xmlRep1Point2 = XmlPoint()
        xmlRep1Point2.stat = 129f
        xmlRep1Point2.port = 1f
        xmlRep1Point2.point = 2f
        xmlRep1Point2.probepos = 50f
        xmlRep1Point2.elapsedTime = 30f
        xmlRep1Point2.date = "20180123094420"
        xmlRep1Point2.nozzle = 6000f
        xmlRep1Point2.swirlAngle = 0f
        xmlRep1Point2.swirlAxisAvg = 0f
        xmlRep1Point2.stackDataVelocityAvg = 10000f
        xmlRep1Point2.stackDataVelocityMin = 10000f
        xmlRep1Point2.stackDataVelocityMax = 10000f
        xmlRep1Point2.stackDataVelocityAxisAvg = 10000f
        xmlRep1Point2.stackDataStaticPaAvg = 100070f
        xmlRep1Point2.stackDataStaticPaMin = 100068f
        xmlRep1Point2.stackDataStaticPaMax = 100073f
        xmlRep1Point2.stackDataPStaticPaAvg = 100070f
        xmlRep1Point2.stackDataPStaticPaMin = 100069f
        xmlRep1Point2.stackDataPStaticPaMax = 100074f
        xmlRep1Point2.stackDataPitotDiffPAvg = 92203f
        xmlRep1Point2.stackDataTemperatureAvg = 0f
        xmlRep1Point2.stackDataTemperatureMin = 0f
        xmlRep1Point2.stackDataTemperatureMax = 0f
        xmlRep1Point2.stackDataTemperatureAxisAvg = 0f
        xmlRep1Point2.stackDataHumidityRelAvg = 0f
        xmlRep1Point2.stackDataHumidityRelMin = 0f
        xmlRep1Point2.stackDataHumidityRelMax = 0f
        xmlRep1Point2.stackDataAirDensityAvg = 1286f
        xmlRep1Point2.stackDataAirDensityMin = 1286f
        xmlRep1Point2.stackDataAirDensityMax = 1286f
        xmlRep1Point2.stackDataOxygenAvg = 21000f
        xmlRep1Point2.stackDataOxygenMin = 21000f
        xmlRep1Point2.stackDataOxygenMax = 21000f
        xmlRep1Point2.stackDataCarbonDioxideAvg = 0f
        xmlRep1Point2.stackDataCarbonDioxideMin = 0f
        xmlRep1Point2.stackDataCarbonDioxideMax = 0f
        xmlRep1Point2.stackDataFlowrateActualAvg = 360f
        xmlRep1Point2.stackDataFlowrateActualMin = 360f
        xmlRep1Point2.stackDataFlowrateActualMax = 360f
        xmlRep1Point2.stackDataFlowrateMoistActual = 360f
        xmlRep1Point2.stackDataFlowrateMoistStandard = 355f
        xmlRep1Point2.stackDataFlowrateStandard = 355f
        xmlRep1Point2.qpVaAvg = 16964f
        xmlRep1Point2.qpVaMin = 16964f
        xmlRep1Point2.qpVaMax = 16964f
        xmlRep1Point2.valqVnAvg = 14762f
        xmlRep1Point2.valqVnMin = 14637f
        xmlRep1Point2.valqVnMax = 15257f
        xmlRep1Point2.vpNAvg = 10001f
        xmlRep1Point2.vpNMin = 9927f
        xmlRep1Point2.vpNMax = 10297f
        xmlRep1Point2.isokineticDevAvg = 0f
        xmlRep1Point2.isokineticDevAxisAvg = 31f
        xmlRep1Point2.isokineticDevOffsetElapsedTime = 0f
        xmlRep1Point2.isokineticDevOffsetAvg = 0f
        xmlRep1Point2.isokineticDevOffsetMin = 0f
        xmlRep1Point2.isokineticDevOffsetMax = 0f
        xmlRep1Point2.ambAbsPAvg = 100021f
        xmlRep1Point2.ambAbsPMin = 100021f
        xmlRep1Point2.ambAbsPMax = 100021f
        // The mass flow fields first appear here. massFlowRateAvg 16054 and massFlowVolumeAvg 7381
        // are the same in points 2 and 3, while their min and max differ slightly.
        xmlRep1Point2.massFlowRateAvg = 16054f
        xmlRep1Point2.massFlowRateMin = 15918f
        xmlRep1Point2.massFlowRateMax = 16594f
        xmlRep1Point2.massFlowVolumeAvg = 7381f
        xmlRep1Point2.flowrateDevAvg = 0f
        xmlRep1Point2.flowrateDevMin = -7f
        xmlRep1Point2.flowrateDevMax = 29f

        xmlRep1.addPoint(xmlRep1Point2 as XmlNodePoint)

        val xmlRep1Point3 = XmlPoint()
        xmlRep1Point3.stat = 129f
        xmlRep1Point3.port = 1f
        xmlRep1Point3.point = 3f
        xmlRep1Point3.probepos = 84f
        xmlRep1Point3.elapsedTime = 30f
        xmlRep1Point3.date = "20180123094450"
        xmlRep1Point3.nozzle = 6000f
        xmlRep1Point3.swirlAngle = 0f
        xmlRep1Point3.swirlAxisAvg = 0f
        xmlRep1Point3.stackDataVelocityAvg = 10000f
        xmlRep1Point3.stackDataVelocityMin = 10000f
        xmlRep1Point3.stackDataVelocityMax = 10000f
        xmlRep1Point3.stackDataVelocityAxisAvg = 10000f
        xmlRep1Point3.stackDataStaticPaAvg = 100071f
        xmlRep1Point3.stackDataStaticPaMin = 100068f
        xmlRep1Point3.stackDataStaticPaMax = 100073f
        xmlRep1Point3.stackDataPStaticPaAvg = 100071f
        xmlRep1Point3.stackDataPStaticPaMin = 100068f
        xmlRep1Point3.stackDataPStaticPaMax = 100074f
        xmlRep1Point3.stackDataPitotDiffPAvg = 92204f
        xmlRep1Point3.stackDataTemperatureAvg = 0f
        xmlRep1Point3.stackDataTemperatureMin = 0f
        xmlRep1Point3.stackDataTemperatureMax = 0f
        xmlRep1Point3.stackDataTemperatureAxisAvg = 0f
        xmlRep1Point3.stackDataHumidityRelAvg = 0f
        xmlRep1Point3.stackDataHumidityRelMin = 0f
        xmlRep1Point3.stackDataHumidityRelMax = 0f
        xmlRep1Point3.stackDataAirDensityAvg = 1286f
        xmlRep1Point3.stackDataAirDensityMin = 1286f
        xmlRep1Point3.stackDataAirDensityMax = 1286f
        xmlRep1Point3.stackDataOxygenAvg = 21000f
        xmlRep1Point3.stackDataOxygenMin = 21000f
        xmlRep1Point3.stackDataOxygenMax = 21000f
        xmlRep1Point3.stackDataCarbonDioxideAvg = 0f
        xmlRep1Point3.stackDataCarbonDioxideMin = 0f
        xmlRep1Point3.stackDataCarbonDioxideMax = 0f
        xmlRep1Point3.stackDataFlowrateActualAvg = 360f
        xmlRep1Point3.stackDataFlowrateActualMin = 360f
        xmlRep1Point3.stackDataFlowrateActualMax = 360f
        xmlRep1Point3.stackDataFlowrateMoistActual = 360f
        xmlRep1Point3.stackDataFlowrateMoistStandard = 355f
        xmlRep1Point3.stackDataFlowrateStandard = 355f
        xmlRep1Point3.qpVaAvg = 16964f
        xmlRep1Point3.qpVaMin = 16964f
        xmlRep1Point3.qpVaMax = 16964f
        xmlRep1Point3.valqVnAvg = 14762f
        xmlRep1Point3.valqVnMin = 14666f
        xmlRep1Point3.valqVnMax = 15289f
        xmlRep1Point3.vpNAvg = 10001f
        xmlRep1Point3.vpNMin = 9944f
        xmlRep1Point3.vpNMax = 10316f
        xmlRep1Point3.isokineticDevAvg = 0f
        xmlRep1Point3.isokineticDevAxisAvg = 31f
        xmlRep1Point3.isokineticDevOffsetElapsedTime = 0f
        xmlRep1Point3.isokineticDevOffsetAvg = 0f
        xmlRep1Point3.isokineticDevOffsetMin = 0f
        xmlRep1Point3.isokineticDevOffsetMax = 0f
        xmlRep1Point3.ambAbsPAvg = 100021f
        xmlRep1Point3.ambAbsPMin = 100021f
        xmlRep1Point3.ambAbsPMax = 100021f
        xmlRep1Point3.massFlowRateAvg = 16054f
        xmlRep1Point3.massFlowRateMin = 15948f
        xmlRep1Point3.massFlowRateMax = 16628f
        xmlRep1Point3.massFlowVolumeAvg = 7381f
        xmlRep1Point3.flowrateDevAvg = 0f
        xmlRep1Point3.flowrateDevMin = -5f
        xmlRep1Point3.flowrateDevMax = 31f

        xmlRep1.addPoint(xmlRep1Point3 as XmlNodePoint)

        // Points 4 and 5 move to port 2 and reuse probepos 17 and 50 from port 1's points 1 and 2.
        // No port 2 point uses probepos 84, so the report ends with five points in all: three on
        // port 1 and two on port 2.
        val xmlRep1Point4 = XmlPoint()
        xmlRep1Point4.stat = 129f
        xmlRep1Point4.port = 2f
        xmlRep1Point4.point = 1f
        xmlRep1Point4.probepos = 17f
        // elapsedTime is 5 here and 4 in point 5, against 30 for each port 1 point, and the min to
        // max spreads widen again as in point 1; for example, massFlowRate runs from 571 to 33335.
        xmlRep1Point4.elapsedTime = 5f
        xmlRep1Point4.date = "20180123094531"
        xmlRep1Point4.nozzle = 6000f
        xmlRep1Point4.swirlAngle = 0f
        xmlRep1Point4.swirlAxisAvg = 0f
        xmlRep1Point4.stackDataVelocityAvg = 10000f
        xmlRep1Point4.stackDataVelocityMin = 10000f
        xmlRep1Point4.stackDataVelocityMax = 10000f
        xmlRep1Point4.stackDataVelocityAxisAvg = 10000f
        xmlRep1Point4.stackDataStaticPaAvg = 100069f
        xmlRep1Point4.stackDataStaticPaMin = 100068f
        xmlRep1Point4.stackDataStaticPaMax = 100071f
        xmlRep1Point4.stackDataPStaticPaAvg = 100069f
        xmlRep1Point4.stackDataPStaticPaMin = 100068f
        xmlRep1Point4.stackDataPStaticPaMax = 100071f
        xmlRep1Point4.stackDataPitotDiffPAvg = 92202f
        xmlRep1Point4.stackDataTemperatureAvg = 0f
        xmlRep1Point4.stackDataTemperatureMin = 0f
        xmlRep1Point4.stackDataTemperatureMax = 0f
        xmlRep1Point4.stackDataTemperatureAxisAvg = 0f
        xmlRep1Point4.stackDataHumidityRelAvg = 0f
        xmlRep1Point4.stackDataHumidityRelMin = 0f
        xmlRep1Point4.stackDataHumidityRelMax = 0f
        xmlRep1Point4.stackDataAirDensityAvg = 1286f
        xmlRep1Point4.stackDataAirDensityMin = 1286f
        xmlRep1Point4.stackDataAirDensityMax = 1286f
        xmlRep1Point4.stackDataOxygenAvg = 21000f
        xmlRep1Point4.stackDataOxygenMin = 21000f
        xmlRep1Point4.stackDataOxygenMax = 21000f
        xmlRep1Point4.stackDataCarbonDioxideAvg = 0f
        xmlRep1Point4.stackDataCarbonDioxideMin = 0f
        xmlRep1Point4.stackDataCarbonDioxideMax = 0f
        xmlRep1Point4.stackDataFlowrateActualAvg = 360f
        xmlRep1Point4.stackDataFlowrateActualMin = 360f
        xmlRep1Point4.stackDataFlowrateActualMax = 360f
        xmlRep1Point4.stackDataFlowrateMoistActual = 360f
        xmlRep1Point4.stackDataFlowrateMoistStandard = 355f
        xmlRep1Point4.stackDataFlowrateStandard = 355f
        xmlRep1Point4.qpVaAvg = 16964f
        xmlRep1Point4.qpVaMin = 16964f
        xmlRep1Point4.qpVaMax = 16964f
        xmlRep1Point4.valqVnAvg = 19320f
        xmlRep1Point4.valqVnMin = 526f
        xmlRep1Point4.valqVnMax = 30489f
        xmlRep1Point4.vpNAvg = 12721f
        xmlRep1Point4.vpNMin = 1507f
        xmlRep1Point4.vpNMax = 19386f
        xmlRep1Point4.isokineticDevAvg = 272f
        xmlRep1Point4.isokineticDevAxisAvg = 123f
        xmlRep1Point4.isokineticDevOffsetElapsedTime = 0f
        xmlRep1Point4.isokineticDevOffsetAvg = 0f
        xmlRep1Point4.isokineticDevOffsetMin = 0f
        xmlRep1Point4.isokineticDevOffsetMax = 0f
        xmlRep1Point4.ambAbsPAvg = 100021f
        xmlRep1Point4.ambAbsPMin = 100021f
        xmlRep1Point4.ambAbsPMax = 100021f
        xmlRep1Point4.massFlowRateAvg = 21093f
        xmlRep1Point4.massFlowRateMin = 571f
        xmlRep1Point4.massFlowRateMax = 33335f
        xmlRep1Point4.massFlowVolumeAvg = 1610f
        xmlRep1Point4.flowrateDevAvg = 272f
        xmlRep1Point4.flowrateDevMin = -849f
        xmlRep1Point4.flowrateDevMax = 938f

        xmlRep1.addPoint(xmlRep1Point4 as XmlNodePoint)

        val xmlRep1Point5 = XmlPoint()
        xmlRep1Point5.stat = 129f
        xmlRep1Point5.port = 2f
        xmlRep1Point5.point = 2f
        xmlRep1Point5.probepos = 50f
        xmlRep1Point5.elapsedTime = 4f
        xmlRep1Point5.date = "20180123094549"
        xmlRep1Point5.nozzle = 6000f
        xmlRep1Point5.swirlAngle = 0f
        xmlRep1Point5.swirlAxisAvg = 0f
        xmlRep1Point5.stackDataVelocityAvg = 10000f
        xmlRep1Point5.stackDataVelocityMin = 10000f
        xmlRep1Point5.stackDataVelocityMax = 10000f
        xmlRep1Point5.stackDataVelocityAxisAvg = 10000f
        xmlRep1Point5.stackDataStaticPaAvg = 100074f
        xmlRep1Point5.stackDataStaticPaMin = 100072f
        xmlRep1Point5.stackDataStaticPaMax = 100075f
        xmlRep1Point5.stackDataPStaticPaAvg = 100074f
        xmlRep1Point5.stackDataPStaticPaMin = 100073f
        xmlRep1Point5.stackDataPStaticPaMax = 100076f
        xmlRep1Point5.stackDataPitotDiffPAvg = 92207f
        xmlRep1Point5.stackDataTemperatureAvg = 0f
        xmlRep1Point5.stackDataTemperatureMin = 0f
        xmlRep1Point5.stackDataTemperatureMax = 0f
        xmlRep1Point5.stackDataTemperatureAxisAvg = 0f
        xmlRep1Point5.stackDataHumidityRelAvg = 0f
        xmlRep1Point5.stackDataHumidityRelMin = 0f
        xmlRep1Point5.stackDataHumidityRelMax = 0f
        xmlRep1Point5.stackDataAirDensityAvg = 1286f
        xmlRep1Point5.stackDataAirDensityMin = 1286f
        xmlRep1Point5.stackDataAirDensityMax = 1286f
        xmlRep1Point5.stackDataOxygenAvg = 21000f
        xmlRep1Point5.stackDataOxygenMin = 21000f
        xmlRep1Point5.stackDataOxygenMax = 21000f
        xmlRep1Point5.stackDataCarbonDioxideAvg = 0f
        xmlRep1Point5.stackDataCarbonDioxideMin = 0f
        xmlRep1Point5.stackDataCarbonDioxideMax = 0f
        xmlRep1Point5.stackDataFlowrateActualAvg = 360f
        xmlRep1Point5.stackDataFlowrateActualMin = 360f
        xmlRep1Point5.stackDataFlowrateActualMax = 360f
        xmlRep1Point5.stackDataFlowrateMoistActual = 360f
        xmlRep1Point5.stackDataFlowrateMoistStandard = 355f
        xmlRep1Point5.stackDataFlowrateStandard = 355f
        xmlRep1Point5.qpVaAvg = 16964f
        xmlRep1Point5.qpVaMin = 16964f
        xmlRep1Point5.qpVaMax = 16964f
        xmlRep1Point5.valqVnAvg = 14309f
        xmlRep1Point5.valqVnMin = 454f
        xmlRep1Point5.valqVnMax = 29924f
        xmlRep1Point5.vpNAvg = 9731f
        xmlRep1Point5.vpNMin = 1464f
        xmlRep1Point5.vpNMax = 19048f
        // Point 5 is the only point with averages below zero: isokineticDevAvg -26 and
        // flowrateDevAvg -27, still inside their min and max bounds of -853 and 904.
        xmlRep1Point5.isokineticDevAvg = -26f
        xmlRep1Point5.isokineticDevAxisAvg = 123f
        xmlRep1Point5.isokineticDevOffsetElapsedTime = 0f
        xmlRep1Point5.isokineticDevOffsetAvg = 0f
        xmlRep1Point5.isokineticDevOffsetMin = 0f
        xmlRep1Point5.isokineticDevOffsetMax = 0f
        xmlRep1Point5.ambAbsPAvg = 100021f
        xmlRep1Point5.ambAbsPMin = 100021f
        xmlRep1Point5.ambAbsPMax = 100021f
        xmlRep1Point5.massFlowRateAvg = 15613f
        xmlRep1Point5.massFlowRateMin = 492f
        xmlRep1Point5.massFlowRateMax = 32711f
        xmlRep1Point5.massFlowVolumeAvg = 953f
        xmlRep1Point5.flowrateDevAvg = -27f
        xmlRep1Point5.flowrateDevMin = -853f
        xmlRep1Point5.flowrateDevMax = 904f

        xmlRep1.addPoint(xmlRep1Point5 as XmlNodePoint)

        // Stack values are set on the object returned by the report's stackValues property, after
        // all points are added. nozzle 6000 below equals the nozzle assigned to each of the five
        // points.
        val xmlRep1StackValues = xmlRep1.stackValues
        xmlRep1StackValues.name = "duct"
        xmlRep1StackValues.diameter = -1f
        xmlRep1StackValues.pointSide = 100f
        xmlRep1StackValues.deepSide = 100f
        xmlRep1StackValues.portTotal = 2f
        // pointTotal takes an Int literal, the only numeric value in this method without the f
        // suffix. portTotal 2 matches the two port numbers used by the points.
        xmlRep1StackValues.pointTotal = 3
        xmlRep1StackValues.drygasPerc = 0f
        xmlRep1StackValues.ft = 1f
        xmlRep1StackValues.areaSection = 10f
        xmlRep1StackValues.nozzle = 6000f
        xmlRep1StackValues.waf = 1000f

        // quanti 5 matches the five range and KP pairs numbered 0 to 4. The ranges rise from 5000
        // to 40000 in that order, and every KP is 830.
        val xmlRep1PitotDataValues = xmlRep1.pitotDataValues
        xmlRep1PitotDataValues.name = "p0.830"
        xmlRep1PitotDataValues.quanti = 5f
        xmlRep1PitotDataValues.vAmRange0 = 5000f
        xmlRep1PitotDataValues.vKP0 = 830f
        xmlRep1PitotDataValues.vAmRange1 = 10000f
        xmlRep1PitotDataValues.vKP1 = 830f
        xmlRep1PitotDataValues.vAmRange2 = 20000f
        xmlRep1PitotDataValues.vKP2 = 830f
        xmlRep1PitotDataValues.vAmRange3 = 30000f
        xmlRep1PitotDataValues.vKP3 = 830f
        xmlRep1PitotDataValues.vAmRange4 = 40000f
        xmlRep1PitotDataValues.vKP4 = 830f

        // Only tNorm and pNorm are assigned in this group, and both are set before generateAvgData
        // runs.
        val xmlRep1NormalizationValues = xmlRep1.normalizationValues
        xmlRep1NormalizationValues.tNorm = 273000f
        xmlRep1NormalizationValues.pNorm = 101300f

        // Called once, after every point and all three value groups are in place, so it runs on
        // the fully filled report. Moving it above any of the setters would let it run before
        // those values are assigned.
        xmlRep1.generateAvgData()

        // The report is added last, after generateAvgData, so the document receives it with the
        // averaging call already made; this is the only report the document gets here.
        xmlDoc.addReport(xmlRep1)

        // Reached on every run that does not throw, so call never returns null despite its
        // nullable declared type.
        return xmlDoc
    }
}
