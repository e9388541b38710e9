/*
 * Serializes a measurement document into XML through an XmlPull XmlSerializer, with one extension
 * function per exchange type. XmlDocument.toXml is the entry point. It opens the document and root
 * element and writes the sampling format, then hands each report to XmlReport.toXml, which writes
 * the report's points followed by its stack, pitot, normalization and final value blocks. Every
 * leaf element goes through serializeSimpleValue, and every numeric value goes through
 * toFloatGarnoTra, so all numbers share the one decimalFormatter and come out with a dot and three
 * decimals. The caller supplies a serializer already bound to an output, and the functions flush
 * after their blocks so output reaches that output in pieces.
 */
package com.garnotra.android.companion.lib.ble

import com.garnotra.android.companion.lib.ble.abstracts.XmlNodePoint
import com.garnotra.android.companion.lib.ble.exchange.XmlDocument
import com.garnotra.android.companion.lib.ble.exchange.XmlPoint
import com.garnotra.android.companion.lib.ble.exchange.XmlPointLog
import com.garnotra.android.companion.lib.ble.exchange.XmlReport
import com.garnotra.android.companion.lib.ble.exchange.XmlReportFinalValues
import com.garnotra.android.companion.lib.ble.exchange.XmlReportNormalizationValues
import com.garnotra.android.companion.lib.ble.exchange.XmlReportPitotDataValues
import com.garnotra.android.companion.lib.ble.exchange.XmlReportStackValues
import com.garnotra.android.companion.lib.ble.exchange.XmlSamplingOutputFormat
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import org.xmlpull.v1.XmlSerializer

// MARK: - Extensions & Functions

val decimalFormatter: NumberFormat = DecimalFormat("0.000").apply {
    // Pinning the symbols to Locale.US keeps the decimal separator a dot whatever the device
    // locale is; without it a German locale would turn 1.5 into 1,500. The pattern 0.000 has no
    // grouping and always prints exactly three fraction digits and at least one integer digit. So
    // 0.25 gives 0.250, 1234.5 gives 1234.500, -1.5 gives -1.500, and 12.3456 is rounded to
    // 12.346.
    decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
}

/**
 * Converts a number to a float string with three digits precision, using the `.` (dot) character as decimal separator.
 */
fun Number.toFloatGarnoTra(): String = decimalFormatter.format(this)

/**
 * Writes the whole document and returns true once it finishes; a write failure surfaces as an
 * IOException rather than a false result. The output is the XML declaration, a stylesheet
 * processing instruction, and then one root element. That element holds the sampling format
 * element first and then one child per report, in list order. With an empty reports list the root
 * still contains the sampling format element.
 */
@Throws(IOException::class)
fun XmlDocument.toXml(serializer: XmlSerializer): Boolean {
    // Declares UTF-8 and standalone yes in the XML declaration; this call only writes that label
    // into the output.
    serializer.startDocument("UTF-8", true)
    // The href is relative, so it resolves against wherever the XML file is stored.
    serializer.processingInstruction("xml-stylesheet type=\"text/xsl\" href=\"stylesheet.xsl\"")
    serializer.startTag(null, tagName)
    // XmlSerializer accepts attributes only straight after startTag and before any child content,
    // so these three calls must stay ahead of the sampling format element.
    serializer.attribute(null, "name", name)
    // The attribute is named mb_fw but its value comes from the mb_fv property.
    serializer.attribute(null, "mb_fw", mb_fv)
    serializer.attribute(null, "mb_sn", mb_sn)
    this.samplingOutput.toXml(serializer)
    serializer.flush()
    // Each report is flushed on its own, so a large document reaches the output one report at a
    // time rather than all at the end.
    this.reports.forEach {
        it.toXml(serializer)
        serializer.flush()
    }
    serializer.endTag(null, tagName)
    serializer.flush()

    return true
}

/**
 * Writes one sample point as a single element whose children follow a fixed order: identification
 * values, swirl, a stack_data group, then the additional measurement groups beside it. Every
 * number is rendered with toFloatGarnoTra, so integral values also carry three decimals; an Int 2
 * in port is written as 2.000. Readers of this XML depend on these element names and this nesting,
 * so renaming or moving a block changes the output format.
 */
@Throws(IOException::class)
fun XmlPoint.toXml(serializer: XmlSerializer) {
    serializer.startTag(null, tagName)
    serializer.serializeSimpleValue(null, "stat", stat.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "port", port.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "point", point.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "probepos", probepos.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "elapsed_time", elapsedTime.toFloatGarnoTra())
    // date is written as the string the point holds, without going through the number formatter.
    serializer.serializeSimpleValue(null, "date", date)
    serializer.serializeSimpleValue(null, "nozzle", nozzle.toFloatGarnoTra())
    serializer.flush()
    // --- Swirl ---
    serializer.startTag(null, "swirl")
    serializer.serializeSimpleValue(null, "angle", swirlAngle.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "axis_avg", swirlAxisAvg.toFloatGarnoTra())
    serializer.endTag(null, "swirl")
    serializer.flush()
    // --- Stack Data ---
    serializer.startTag(null, "stack_data")
    // Velocity
    serializer.startTag(null, "velocity")
    serializer.serializeSimpleValue(null, "avg", stackDataVelocityAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataVelocityMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataVelocityMax.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "axis_avg", stackDataVelocityAxisAvg.toFloatGarnoTra())
    serializer.endTag(null, "velocity")
    serializer.flush()
    // Static_Pa
    serializer.startTag(null, "static_Pa")
    serializer.serializeSimpleValue(null, "avg", stackDataStaticPaAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataStaticPaMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataStaticPaMax.toFloatGarnoTra())
    serializer.endTag(null, "static_Pa")
    serializer.flush()
    // PStatic_Pa
    serializer.startTag(null, "pstatic_Pa")
    serializer.serializeSimpleValue(null, "avg", stackDataPStaticPaAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataPStaticPaMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataPStaticPaMax.toFloatGarnoTra())
    serializer.endTag(null, "pstatic_Pa")
    serializer.flush()
    // pitot_diff_p
    serializer.startTag(null, "pitot_diff_p")
    // pitot_diff_p carries only an average, unlike the neighbouring groups that also hold min and
    // max.
    serializer.serializeSimpleValue(null, "avg", stackDataPitotDiffPAvg.toFloatGarnoTra())
    serializer.endTag(null, "pitot_diff_p")
    serializer.flush()
    // Temperature
    serializer.startTag(null, "temperature")
    serializer.serializeSimpleValue(null, "avg", stackDataTemperatureAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataTemperatureMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataTemperatureMax.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "axis_avg", stackDataTemperatureAxisAvg.toFloatGarnoTra())
    serializer.endTag(null, "temperature")
    serializer.flush()
    // Humidity Relative
    serializer.startTag(null, "humidity_rel")
    serializer.serializeSimpleValue(null, "avg", stackDataHumidityRelAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataHumidityRelMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataHumidityRelMax.toFloatGarnoTra())
    serializer.endTag(null, "humidity_rel")
    serializer.flush()
    // Air Density
    serializer.startTag(null, "air_density")
    serializer.serializeSimpleValue(null, "avg", stackDataAirDensityAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataAirDensityMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataAirDensityMax.toFloatGarnoTra())
    serializer.endTag(null, "air_density")
    serializer.flush()
    // Oxygen (O2)
    serializer.startTag(null, "oxygen")
    serializer.serializeSimpleValue(null, "avg", stackDataOxygenAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataOxygenMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataOxygenMax.toFloatGarnoTra())
    serializer.endTag(null, "oxygen")
    serializer.flush()
    // Carbon Dioxide (CO2)
    serializer.startTag(null, "carbon_dioxide")
    serializer.serializeSimpleValue(null, "avg", stackDataCarbonDioxideAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataCarbonDioxideMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataCarbonDioxideMax.toFloatGarnoTra())
    serializer.endTag(null, "carbon_dioxide")
    serializer.flush()
    // Flowrate Actual
    serializer.startTag(null, "flowrate_actual")
    serializer.serializeSimpleValue(null, "avg", stackDataFlowrateActualAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataFlowrateActualMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataFlowrateActualMax.toFloatGarnoTra())
    serializer.endTag(null, "flowrate_actual")
    // After this group the remaining flowrate_moist_actual, flowrate_moist_standard and
    // flowrate_standard values are written as plain leaf elements directly under stack_data.
    // XmlReportFinalValues.toXml writes the same names as groups with avg, min and max.
    serializer.flush()
    // Flowrate Moist Actual
    serializer.serializeSimpleValue(
        null,
        "flowrate_moist_actual",
        stackDataFlowrateMoistActual.toFloatGarnoTra(),
    )
    serializer.flush()
    // Flowrate Moist Standard
    serializer.serializeSimpleValue(
        null,
        "flowrate_moist_standard",
        stackDataFlowrateMoistStandard.toFloatGarnoTra(),
    )
    serializer.flush()
    // Flowrate Standard
    serializer.serializeSimpleValue(
        null,
        "flowrate_standard",
        stackDataFlowrateStandard.toFloatGarnoTra(),
    )
    // No flush sits between flowrate_standard and the closing stack_data tag; the flush after the
    // end tag covers both.
    serializer.endTag(null, "stack_data")
    serializer.flush()
    // --- Additional Fields ---
    serializer.startTag(null, "qpVa")
    serializer.serializeSimpleValue(null, "avg", qpVaAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", qpVaMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", qpVaMax.toFloatGarnoTra())
    serializer.endTag(null, "qpVa")
    serializer.flush()
    // The qVn group reads from the properties prefixed valqVn.
    serializer.startTag(null, "qVn")
    serializer.serializeSimpleValue(null, "avg", valqVnAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", valqVnMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", valqVnMax.toFloatGarnoTra())
    serializer.endTag(null, "qVn")
    serializer.flush()
    serializer.startTag(null, "vpN")
    serializer.serializeSimpleValue(null, "avg", vpNAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", vpNMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", vpNMax.toFloatGarnoTra())
    serializer.endTag(null, "vpN")
    serializer.flush()
    // isokinetic_dev stays open across the nested offset element and closes only after offset
    // ends, so the two end tags further down must remain in inner-then-outer order.
    serializer.startTag(null, "isokinetic_dev")
    serializer.serializeSimpleValue(null, "avg", isokineticDevAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "axis_avg", isokineticDevAxisAvg.toFloatGarnoTra())
    serializer.flush()
    // offset holds its own elapsed_time plus avg, min and max, and follows the avg and axis_avg
    // leaves of isokinetic_dev.
    serializer.startTag(null, "offset")
    serializer.serializeSimpleValue(
        null,
        "elapsed_time",
        isokineticDevOffsetElapsedTime.toFloatGarnoTra(),
    )
    serializer.serializeSimpleValue(null, "avg", isokineticDevOffsetAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", isokineticDevOffsetMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", isokineticDevOffsetMax.toFloatGarnoTra())
    serializer.endTag(null, "offset")
    serializer.endTag(null, "isokinetic_dev")
    serializer.flush()
    // In a point, amb_abs_p comes before massflowrate; the final values block writes them in the
    // reverse order.
    serializer.startTag(null, "amb_abs_p")
    serializer.serializeSimpleValue(null, "avg", ambAbsPAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", ambAbsPMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", ambAbsPMax.toFloatGarnoTra())
    serializer.endTag(null, "amb_abs_p")
    serializer.flush()
    serializer.startTag(null, "massflowrate")
    serializer.serializeSimpleValue(null, "avg", massFlowRateAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", massFlowRateMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", massFlowRateMax.toFloatGarnoTra())
    serializer.endTag(null, "massflowrate")
    serializer.flush()
    // massflowvolume carries only an average.
    serializer.startTag(null, "massflowvolume")
    serializer.serializeSimpleValue(null, "avg", massFlowVolumeAvg.toFloatGarnoTra())
    serializer.endTag(null, "massflowvolume")
    serializer.flush()
    serializer.startTag(null, "flowrate_dev")
    serializer.serializeSimpleValue(null, "avg", flowrateDevAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", flowrateDevMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(
        null,
        "max",
        flowrateDevMax.toFloatGarnoTra(),
    )
    serializer.endTag(null, "flowrate_dev")
    serializer.flush()
    // End the point tag
    serializer.endTag(null, tagName)
    serializer.flush()
}

/**
 * Writes one report element in this order: three numeric header values, the device calibration
 * timestamp, the report date, the samples list, then the stack, pitot, normalization and final
 * value blocks. The header values pass through the number formatter too, so a status of 1 is
 * written as 1.000.
 */
@Throws(IOException::class)
fun XmlReport.toXml(serializer: XmlSerializer) {
    serializer.startTag(null, tagName)
    serializer.serializeSimpleValue(null, "status", status.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "type", type.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "continuous_mode", continuousMode.toFloatGarnoTra())
    serializer.flush()
    // --- Device ---
    serializer.startTag(null, "device")
    // lastCalTimestamp, like timestamp below, is written as the string it holds, without number
    // formatting.
    serializer.serializeSimpleValue(null, "lastcal_ts", lastCalTimestamp)
    serializer.endTag(null, "device")
    serializer.flush()
    // date sits directly under the report element, after device and before samples.
    serializer.serializeSimpleValue(null, "date", timestamp)
    // --- Points ---
    serializer.startTag(null, "samples")
    points.forEach {
        // Points are dispatched by runtime type. An XmlPoint writes its full element, an
        // XmlPointLog goes to a function that writes nothing, and a point of any other type is
        // skipped without error. The order of the list decides the order of the sample elements.
        if (it is XmlPoint) {
            it.toXml(serializer)
        } else if (it is XmlPointLog) {
            it.toXml(serializer)
        }
    }
    serializer.endTag(null, "samples")
    serializer.flush()
    // These four blocks follow samples in a fixed order; each writes one element named by its own
    // tagName and flushes afterwards.
    stackValues.toXml(serializer)
    pitotDataValues.toXml(serializer)
    normalizationValues.toXml(serializer)
    finalValues.toXml(serializer)
    serializer.endTag(null, tagName)
    serializer.flush()
}

// Point logs are not written to the report.
fun XmlPointLog.toXml(serializer: XmlSerializer) {
}

/**
 * Writes the stack description as one element with one leaf per value: name goes in as text and
 * every other value goes through the three-decimal formatter.
 */
@Throws(IOException::class)
fun XmlReportStackValues.toXml(serializer: XmlSerializer) {
    serializer.startTag(null, tagName)
    serializer.serializeSimpleValue(null, "name", name)
    serializer.serializeSimpleValue(null, "diameter", diameter.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "point_side", pointSide.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "deep_side", deepSide.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "port_total", portTotal.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "point_total", pointTotal.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "drygas_perc", drygasPerc.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "ft", ft.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "area_section", areaSection.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "nozzle", nozzle.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "waf", waf.toFloatGarnoTra())
    // The element names O2 and CO2 are uppercase, while the properties are o2 and cO2.
    serializer.serializeSimpleValue(null, "O2", this.o2.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "CO2", this.cO2.toFloatGarnoTra())
    serializer.endTag(null, tagName)
    serializer.flush()
}

/**
 * Writes only two leaves, Tnorm from tNorm and Pnorm from pNorm, inside an element named by
 * tagName.
 */
@Throws(IOException::class)
fun XmlReportNormalizationValues.toXml(serializer: XmlSerializer) {
    serializer.startTag(null, tagName)
    serializer.serializeSimpleValue(null, "Tnorm", tNorm.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "Pnorm", pNorm.toFloatGarnoTra())
    serializer.endTag(null, tagName)
    serializer.flush()
}

/**
 * Writes the pitot block: the name as text, then quanti, then five VamRange and KP pairs
 * interleaved from index 0 to 4. Both sets of properties carry a v prefix that the element names
 * drop, so vKP0 is written as KP0 and vAmRange0 as VamRange0.
 */
@Throws(IOException::class)
fun XmlReportPitotDataValues.toXml(serializer: XmlSerializer) {
    serializer.startTag(null, tagName)
    serializer.serializeSimpleValue(null, "name", name)
    serializer.serializeSimpleValue(null, "quanti", quanti.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "VamRange0", vAmRange0.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "KP0", vKP0.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "VamRange1", vAmRange1.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "KP1", vKP1.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "VamRange2", vAmRange2.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "KP2", vKP2.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "VamRange3", vAmRange3.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "KP3", vKP3.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "VamRange4", vAmRange4.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "KP4", vKP4.toFloatGarnoTra())
    serializer.endTag(null, tagName)
    serializer.flush()
}

/**
 * Writes the report's final summary. It mirrors the point layout with these differences: there is
 * no swirl, qVn, pitot_diff_p or axis_avg. The moist and standard flowrates are groups with avg,
 * min and max. After stack_data the order is massflowrate, massflowvolume, amb_abs_p,
 * flowrate_dev. A reader that handles both point and final blocks has to allow for these
 * differences.
 */
@Throws(IOException::class)
fun XmlReportFinalValues.toXml(serializer: XmlSerializer) {
    serializer.startTag(null, tagName)
    // points goes through the number formatter, so a count of 12 appears as 12.000.
    serializer.serializeSimpleValue(null, "points", points.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "elapsed_time", elapsedTime.toFloatGarnoTra())
    serializer.flush()
    serializer.startTag(null, "qpVa")
    serializer.serializeSimpleValue(null, "avg", qpVaAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", qpVaMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", qpVaMax.toFloatGarnoTra())
    serializer.endTag(null, "qpVa")
    serializer.flush()
    serializer.startTag(null, "vpN")
    serializer.serializeSimpleValue(null, "avg", vpNAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", vpNMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", vpNMax.toFloatGarnoTra())
    serializer.endTag(null, "vpN")
    serializer.flush()
    // Here isokinetic_dev holds only an average before its nested offset group; offset is closed
    // before isokinetic_dev.
    serializer.startTag(null, "isokinetic_dev")
    serializer.serializeSimpleValue(null, "avg", isokineticDevAvg.toFloatGarnoTra())
    serializer.flush()
    serializer.startTag(null, "offset")
    serializer.serializeSimpleValue(
        null,
        "elapsed_time",
        isokineticDevOffsetElapsedTime.toFloatGarnoTra(),
    )
    serializer.serializeSimpleValue(null, "avg", isokineticDevOffsetAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", isokineticDevOffsetMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", isokineticDevOffsetMax.toFloatGarnoTra())
    serializer.endTag(null, "offset")
    serializer.flush()
    serializer.endTag(null, "isokinetic_dev")
    serializer.flush()
    // stack_data opens empty; the groups that follow fill it, and it closes after
    // flowrate_standard.
    serializer.startTag(null, "stack_data")
    serializer.flush()
    serializer.startTag(null, "velocity")
    serializer.serializeSimpleValue(null, "avg", stackDataVelocityAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataVelocityMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataVelocityMax.toFloatGarnoTra())
    serializer.endTag(null, "velocity")
    serializer.flush()
    serializer.startTag(null, "static_Pa")
    serializer.serializeSimpleValue(null, "avg", stackDataStaticPaAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataStaticPaMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataStaticPaMax.toFloatGarnoTra())
    serializer.endTag(null, "static_Pa")
    serializer.flush()
    serializer.startTag(null, "pstatic_Pa")
    serializer.serializeSimpleValue(null, "avg", stackDataPStaticPaAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataPStaticPaMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataPStaticPaMax.toFloatGarnoTra())
    serializer.endTag(null, "pstatic_Pa")
    serializer.flush()
    serializer.startTag(null, "temperature")
    serializer.serializeSimpleValue(null, "avg", stackDataTemperatureAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataTemperatureMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataTemperatureMax.toFloatGarnoTra())
    serializer.endTag(null, "temperature")
    serializer.flush()
    serializer.startTag(null, "humidity_rel")
    serializer.serializeSimpleValue(null, "avg", stackDataHumidityRelAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataHumidityRelMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataHumidityRelMax.toFloatGarnoTra())
    serializer.endTag(null, "humidity_rel")
    serializer.flush()
    serializer.startTag(null, "air_density")
    serializer.serializeSimpleValue(null, "avg", stackDataAirDensityAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataAirDensityMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataAirDensityMax.toFloatGarnoTra())
    serializer.endTag(null, "air_density")
    serializer.flush()
    serializer.startTag(null, "oxygen")
    serializer.serializeSimpleValue(null, "avg", stackDataOxygenAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataOxygenMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataOxygenMax.toFloatGarnoTra())
    serializer.endTag(null, "oxygen")
    serializer.flush()
    serializer.startTag(null, "carbon_dioxide")
    serializer.serializeSimpleValue(null, "avg", stackDataCarbonDioxideAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataCarbonDioxideMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataCarbonDioxideMax.toFloatGarnoTra())
    serializer.endTag(null, "carbon_dioxide")
    serializer.flush()
    serializer.startTag(null, "flowrate_actual")
    serializer.serializeSimpleValue(null, "avg", stackDataFlowrateActualAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", stackDataFlowrateActualMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", stackDataFlowrateActualMax.toFloatGarnoTra())
    serializer.endTag(null, "flowrate_actual")
    serializer.flush()
    // Unlike in a point, each of the three moist and standard flowrates is a group with avg, min
    // and max leaves.
    serializer.startTag(null, "flowrate_moist_actual")
    serializer.serializeSimpleValue(
        null,
        "avg",
        stackDataFlowrateMoistActualAvg.toFloatGarnoTra(),
    )
    serializer.serializeSimpleValue(
        null,
        "min",
        stackDataFlowrateMoistActualMin.toFloatGarnoTra(),
    )
    serializer.serializeSimpleValue(
        null,
        "max",
        stackDataFlowrateMoistActualMax.toFloatGarnoTra(),
    )
    serializer.endTag(null, "flowrate_moist_actual")
    serializer.flush()
    serializer.startTag(null, "flowrate_moist_standard")
    serializer.serializeSimpleValue(
        null,
        "avg",
        stackDataFlowrateMoistStandardAvg.toFloatGarnoTra(),
    )
    serializer.serializeSimpleValue(
        null,
        "min",
        stackDataFlowrateMoistStandardMin.toFloatGarnoTra(),
    )
    serializer.serializeSimpleValue(
        null,
        "max",
        stackDataFlowrateMoistStandardMax.toFloatGarnoTra(),
    )
    serializer.endTag(null, "flowrate_moist_standard")
    serializer.flush()
    serializer.startTag(null, "flowrate_standard")
    serializer.serializeSimpleValue(
        null,
        "avg",
        stackDataFlowrateStandardAvg.toFloatGarnoTra(),
    )
    serializer.serializeSimpleValue(
        null,
        "min",
        stackDataFlowrateStandardMin.toFloatGarnoTra(),
    )
    serializer.serializeSimpleValue(
        null,
        "max",
        stackDataFlowrateStandardMax.toFloatGarnoTra(),
    )
    serializer.endTag(null, "flowrate_standard")
    serializer.flush()
    serializer.endTag(null, "stack_data")
    serializer.flush()
    // massflowrate follows stack_data directly and comes before amb_abs_p in this block.
    serializer.startTag(null, "massflowrate")
    serializer.serializeSimpleValue(null, "avg", this.massFlowRateAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", this.massFlowRateMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", this.massFlowRateMax.toFloatGarnoTra())
    serializer.endTag(null, "massflowrate")
    serializer.flush()
    serializer.startTag(null, "massflowvolume")
    serializer.serializeSimpleValue(null, "avg", massFlowVolumeAvg.toFloatGarnoTra())
    serializer.endTag(null, "massflowvolume")
    serializer.flush()
    serializer.startTag(null, "amb_abs_p")
    serializer.serializeSimpleValue(null, "avg", this.ambAbsPAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", this.ambAbsPMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", this.ambAbsPMax.toFloatGarnoTra())
    serializer.endTag(null, "amb_abs_p")
    serializer.flush()
    serializer.startTag(null, "flowrate_dev")
    serializer.serializeSimpleValue(null, "avg", this.flowrateDevAvg.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "min", this.flowrateDevMin.toFloatGarnoTra())
    serializer.serializeSimpleValue(null, "max", this.flowrateDevMax.toFloatGarnoTra())
    serializer.endTag(null, "flowrate_dev")
    serializer.flush()
    // The closing tag matches the tagName opened at the top of this function, which ends the final
    // values element.
    serializer.endTag(null, tagName)
    serializer.flush()
}

/**
 * Writes an empty element whose only content is the format attribute. The attribute call has to
 * come directly after startTag and before endTag.
 */
@Throws(IOException::class)
fun XmlSamplingOutputFormat.toXml(serializer: XmlSerializer) {
    serializer.startTag(null, tagName)
    serializer.attribute(null, "format", format)
    serializer.endTag(null, tagName)
    serializer.flush()
}

/**
 * Writes a leaf element holding a single text node; every value in this file is written this way.
 * A null namespace gives an element without a prefix. For example, tag name avg with content 1.500
 * produces an avg element containing 1.500. text escapes markup characters such as the less-than
 * sign and ampersand, so names and dates need no escaping beforehand. content is non-null by type,
 * so callers must convert nullable values first.
 */
@Throws(IOException::class)
fun XmlSerializer.serializeSimpleValue(
    namespace: String?,
    tagName: String,
    content: String,
) {
    startTag(namespace, tagName)
    text(content)
    // Ending with the same namespace and name closes exactly the element opened above, which
    // leaves the serializer back at the parent element.
    endTag(namespace, tagName)
}
