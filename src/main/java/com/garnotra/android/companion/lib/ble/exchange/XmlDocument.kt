/*
 * Root element tagged device that keeps reports in the order addReport receives them, with a
 * sampling output format fixed to EU.
 */
package com.garnotra.android.companion.lib.ble.exchange

import com.garnotra.android.companion.lib.ble.abstracts.XmlNode

class XmlDocument(
    val name: String,
    val mb_fv: String,
    val mb_sn: String
) : XmlNode {

    override val tagName: String = "device"

    val reports: MutableList<XmlReport> = mutableListOf()
    /**
     * Computed on each read, so it always equals the current list size.
     */
    val reportsCount: Int
        get() = reports.size

    val samplingOutput = XmlSamplingOutputFormat("EU")

    fun addReport(report: XmlReport) {
        this.reports.add(report)
    }

}
