/*
 * Downloads a device's reports over the Bluetooth service connection, writes them as report.xml,
 * and turns that file into a printable HTML page and a report HTML page through bundled XSLT
 * stylesheets. The constructor loads the saved download metadata for the serial number and works
 * out the time window to ask for. run then fetches reports one after another, each with its
 * points, serializes them and transforms the XML twice. Progress and outcome are posted to
 * ldStatus, and the produced HTML files go to the two LiveData fields. The metadata file is
 * rewritten only after the report HTML is produced, which moves the next window forward.
 */
package com.garnotra.android.companion.lib.ble.report

import android.content.Context
import android.util.Xml

import androidx.lifecycle.MutableLiveData

import com.garnotra.android.companion.lib.ble.exchange.BLEReportDownloadMetas
import com.garnotra.android.companion.lib.ble.exchange.XmlDocument
import com.garnotra.android.companion.lib.ble.exchange.XmlPoint
import com.garnotra.android.companion.lib.ble.exchange.XmlPointLog
import com.garnotra.android.companion.lib.ble.exchange.XmlReport
import com.garnotra.android.companion.lib.ble.toXml
import com.garnotra.android.companion.lib.bt.BtServiceConnection

import it.beltedex.android.base.utils.DatetimeUtils
import it.beltedex.android.base.utils.FsHelper
import it.beltedex.android.base.utils.GsonUtils
import it.beltedex.android.base.utils.ReportTransformerUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.Calendar

/**
 * timestamp advances as reports are read and is never reset, so a second run on the same instance
 * starts after the last report of the first.
 */
class BleXmlDeviceRetriver(
        val context: Context,
        val name: String,
        val mb_fv: String,
        val mb_sn: String,
        val fileRefHtmlReport: MutableLiveData<File>,
        val fileRefHtmlPrinter: MutableLiveData<File>,
        val ldStatus: MutableLiveData<Int>) : Runnable {

    var index = 0
    private val metasFile: File
    private val metas: BLEReportDownloadMetas
    var timestampRequest: String
    var timestamp: String

    init {
        metasFile = File(FsHelper.createMetasFileName(mb_sn))
        // Saved metadata is read only when the file exists and is non-empty; a null parse result
        // or an IOException falls back to fresh defaults.
        metas = if (metasFile.exists() && metasFile.length() > 0) {
            try {
                FileReader(metasFile).use { reader -> GsonUtils.parseObject(reader, BLEReportDownloadMetas::class.java) ?: BLEReportDownloadMetas() }
            } catch (e: IOException) {
                e.printStackTrace()
                BLEReportDownloadMetas()
            }

        } else {
            BLEReportDownloadMetas()
        }

        val now = Calendar.getInstance()

        // the download starts from the later of now and the last recorded download
        val dtNow = DatetimeUtils.formatCalendar(now, "yyyyMMddHHmmss")
        // The text comparison orders the two values correctly because both are fixed-width
        // yyyyMMddHHmmss strings.
        val tsDownload = if (dtNow.compareTo(metas.lastDownloadReport, ignoreCase = true) < 0) metas.lastDownloadReport else dtNow
        val calTsDownload = DatetimeUtils.parseCalendar(tsDownload, "yyyyMMddHHmmss")
        timestampRequest = DatetimeUtils.formatCalendar(calTsDownload, "yyyyMMddHHmmss")
        // timestamp, the cursor for report requests, starts seven days before timestampRequest, so
        // reports from the preceding week are asked for.
        calTsDownload.add(Calendar.DATE, -7)

        timestamp = DatetimeUtils.formatCalendar(calTsDownload, "yyyyMMddHHmmss")
    }

    private fun getPoint(reportTimestamp: String, index: Int): XmlPoint? =
            BtServiceConnection.getInstance().askForXmlPointSt2(reportTimestamp, index)

    private val pointLog: XmlPointLog?
        get() = null

    private fun getNextReport(): XmlReport? =
            BtServiceConnection.getInstance().askForXmlReportSt2(timestamp)

    @Throws(IOException::class)
    private fun openFile(path: String): File {
        // An existing file is returned as is; missing parent folders and the file itself are
        // created empty.
        val f = File(path)
        if (!f.exists()) {
            if (!f.parentFile.exists()) {
                f.parentFile.mkdirs()
            }

            f.createNewFile()
        }

        return f
    }

    private fun readXmlDocument(): XmlDocument {
        val doc = XmlDocument(name, mb_fv, mb_sn)
        var report: XmlReport? = getNextReport()
        var cal: Calendar
        while (null != report) {
            doc.addReport(report)

            // Point indexes restart at zero for every report and rise until the service returns no
            // point.
            index = 0
            var point = getPoint(report.timestamp, index)
            while (null != point) {
                report.addPoint(point)

                val logPoint = pointLog
                if (null != logPoint) {
                    report.addPoint(logPoint)
                }

                index++
                point = getPoint(report.timestamp, index)
            }
            // Only points from getPoint are counted: if indexes 0, 1 and 2 return points and 3
            // returns null, pointsCount is 3.
            report.pointsCount = index
            report.generateAvgData()

            cal = DatetimeUtils.parseCalendar(report.timestamp, "yyyyMMddHHmmss")
            // Moves the cursor one second past the report just added, so the next request starts
            // after its timestamp instead of at it.
            cal.add(Calendar.SECOND, 1)
            timestamp = DatetimeUtils.formatCalendar(cal, "yyyyMMddHHmmss")

            report = getNextReport()
        }

        return doc
    }

    override fun run() {
        // Status codes: 0 while running, 1 on completion, 2 on error.
        ldStatus.postValue(0) // in progress
        var res: Int

        try {
            val doc = readXmlDocument()
            res = if (serializeXml(doc)) 1 else 2
            if(1 == res) {
                // HTML is built only when serialization succeeded; a failed printer page leaves
                // the result unchanged, and only the report page decides it.
                var path = transformHtml(false) // html per stampa
                if (null != path) {
                    fileRefHtmlPrinter.postValue(File(path)) // html per stampa
                }

                path = transformHtml(true) // html report
                if (null != path) {
                    fileRefHtmlReport.postValue(File(path)) // html report
                    try {
                        // Stamping the completion time makes the next instance start its window
                        // from this moment at the earliest.
                        metas.lastDownloadReport = DatetimeUtils.formatCalendar(Calendar.getInstance(), "yyyyMMddHHmmss")
                        FileWriter(metasFile).use { writer ->
                            writer.write(GsonUtils.toJson(metas))
                            writer.flush()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    res = 1 // completato
                } else {
                    res = 2 // errore
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            res = 2 // errore
        }
        // Reached after success and after an IOException, before the final status is posted.
        BtServiceConnection.getInstance().service.waitStatusForOther(false)
        ldStatus.postValue(res)
    }

    private fun serializeXml(doc: XmlDocument): Boolean {
        val xmlSerializer = Xml.newSerializer()
        // transformHtml reads this same report.xml path, so serialization must finish before
        // either transformation.
        val file = openFile(FsHelper.createReportFileName(mb_sn, "report.xml"))
        return FileWriter(file)
                .use { writer ->
                    xmlSerializer.setOutput(writer)
                    // The Boolean returned by toXml becomes the serialization result.
                    return@use doc.toXml(xmlSerializer)
                }
    }

    /**
     * true selects report.html with the BLE stylesheet and false selects printer.html with the
     * print stylesheet. The absolute path is returned only if the transform reports success,
     * though the output file is created either way.
     */
    private fun transformHtml(report: Boolean): String? {
        val outHtmlName = if (report) "report.html" else "printer.html"
        val outXlstName = if (report) "xslt/stylesheet_ble.xsl" else "xslt/stylesheet_print.xsl"
        val file = openFile(FsHelper.createReportFileName(mb_sn, outHtmlName))

        return BufferedInputStream(FileInputStream(FsHelper.createReportFileName(mb_sn, "report.xml")))
                .use { reportInputStream ->
                    return@use BufferedInputStream(context.assets.open(outXlstName))
                            .use { xsltInputStream ->
                                return@use BufferedOutputStream(FileOutputStream(file))
                                        .use { outStream ->
                                            return@use if (ReportTransformerUtils.transform(reportInputStream, xsltInputStream, outStream)) {
                                                file.absolutePath
                                            } else null
                                        }
                            }
                }
    }
}
