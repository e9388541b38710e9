/*
 * Downloads an XML report and its XSL stylesheet from a Bluetooth peripheral, using the socket
 * held by the shared BT service, and writes each into a per-device file. onHandleIntent runs a
 * fixed sequence. First a header request for the report returns its size and packet count and
 * creates the target file. Then the packets are requested one by one by index and appended to that
 * file, and the same two phases follow for the stylesheet. Every request is a JSON object with an
 * action and the authorization key, sent Base64-encoded through BluetoothUtils framing, and a
 * matching response model parses each reply. Paths, packet counts and buffered streams live in
 * fields that earlier steps set and later steps read, so the steps must run in this order, and
 * progress and the final outcome go out as local broadcasts.
 */
package com.garnotra.android.companion.lib.ble.services

import android.app.IntentService
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.SystemClock
import android.util.Base64
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garnotra.android.companion.lib.bt.BtServiceConnection
import com.garnotra.android.companion.lib.bt.R
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceReportPacketResponse
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceReportResponse
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStylesheetPacketResponse
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStylesheetResponse
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils
import com.google.gson.JsonObject

import it.beltedex.android.base.Constants
import it.beltedex.android.base.utils.FsHelper

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Each intent is handled on the IntentService worker thread, so the fields below are filled in
 * during one run and shared only among the helper methods of that run.
 */
class BLEReportDownloadIntentService : IntentService("REPORT_DOWNLOAD") {
    private var broadcastManager: LocalBroadcastManager? = null
    /**
     * Obtained from the shared service rather than opened here.
     */
    private var btDeviceSocket: BluetoothSocket? = null
    private var btDeviceSocketInput: BufferedInputStream? = null
    private var btDeviceSocketOutput: BufferedOutputStream? = null
    private var btDeviceName: String? = null
    private var authorizationKey: String? = null
    /**
     * Set only by a successful header reply. Used as the loop bound and as the divisor of the
     * progress percentage, and stays 0 until then.
     */
    private var packetCountReport: Int = 0
    private var packetCountStylesheet: Int = 0
    /**
     * Absolute paths filled by createFile and later opened in append mode by onHandleIntent.
     */
    private var fileXml: String? = null
    private var fileXsl: String? = null

    override fun onHandleIntent(intent: Intent?) {
        var requestSuccess: Boolean

        // Must be assigned before the first updateUI call, because updateUI dereferences
        // broadcastManager.
        broadcastManager = LocalBroadcastManager.getInstance(this)                              // Gestore dei broadcast locali

        //region Preparazione variabili di classe/thread
        val btDeviceStatus = BtDeviceStatusData.getInstance()                                   // Preparazione estrazione dati device
        btDeviceName = btDeviceStatus.infoSerialNumber                                          // Preparazione estrazione dati device
        // Copied into every request payload by createPayload.
        authorizationKey = intent!!.getStringExtra("btDevice_PasswordKnown")                    // Pswk per autoprizzazione del comando
        val btServiceConnection = BtServiceConnection.getInstance()                             // Specifica che vuole controllare l'accesso al servizio per altri task
        val btService = btServiceConnection.service                                             // Specifica che vuole controllare l'accesso al servizio per altri task
        // Paired with waitStatusForOther(false) after all phases. That release runs whether the
        // download succeeds or fails, as long as no unchecked exception escapes first.
        btService!!.waitStatusForOther(true)                                                    // Specifica che vuole controllare l'accesso al servizio per altri task
        updateUI(DOWNLOAD_MESSAGE_PROGRESS_REPORT, 0)                                           // Invio broadcast update
        btDeviceSocket = btService.btDeviceSocket                                               // Ottiene il socket date il periferica
        //endregion
        //region Preparazione input e output del socket verso periferica remota
        try {
            // Both directions use 6144-byte buffers that BluetoothUtils frames packets through. An
            // IOException while opening them leaves requestSuccess false, so nothing is
            // downloaded.
            btDeviceSocketInput = BufferedInputStream(btDeviceSocket!!.inputStream, 6144)
            btDeviceSocketOutput = BufferedOutputStream(btDeviceSocket!!.outputStream, 6144)
            requestSuccess = performReportRequest()
        } catch (ex: IOException) {                                                             // Gestione eccezzione IO
            requestSuccess = false
            ex.printStackTrace()
        }
        //endregion
        //region Scaricamento XMl
        if (requestSuccess) {
            try {
                // Append mode adds bytes after any content already in the file that createFile
                // produced.
                FileOutputStream(fileXml, true).use { output ->
                    var counterReport = 0

                    while (requestSuccess && counterReport < packetCountReport) {              // Scarica 1 a 1 i packet
                        // Progress is announced before each packet request, with integer
                        // truncation. With 3 packets it reports 33, 66 and 100 for indices 0, 1
                        // and 2. With 0 packets the loop never runs, so there is no division.
                        updateUI(DOWNLOAD_MESSAGE_PROGRESS_REPORT, (100f * (counterReport + 1f) / packetCountReport).toInt())
                        // The index is post-incremented, so packets are requested in ascending
                        // order from 0 and written one after another. The first false stops the
                        // loop and skips every later phase.
                        requestSuccess = requestSuccess and performReportPacketRequest(counterReport++, output)
                    }
                    output.flush()
                }
            } catch (ex: IOException) {                                                             // Gestione eccezzione IO
                requestSuccess = false
                ex.printStackTrace()
            }
        }
        //endregion
        //region Scaricamento XSl
        if (requestSuccess) {
            updateUI(DOWNLOAD_MESSAGE_PROGRESS_STYLE, 0)
            // The stylesheet header is requested only after the whole report has been written and
            // flushed.
            requestSuccess = requestSuccess and performStylesheetRequest()
        }
        if (requestSuccess) {
            try {
                FileOutputStream(fileXsl, true).use { output ->
                    var counterStylesheet = 0

                    while (requestSuccess && counterStylesheet < packetCountStylesheet) {       // Richiede 1 a 1 i packet
                        updateUI(DOWNLOAD_MESSAGE_PROGRESS_STYLE, (100f * (counterStylesheet + 1f) / packetCountStylesheet).toInt())
                        requestSuccess = requestSuccess and performStylesheetPacketRequest(counterStylesheet++, output)
                    }
                    output.flush()
                }
            } catch (ex: IOException) {                                                             // Gestione eccezzione IO
                requestSuccess = false
                ex.printStackTrace()
            }
        }
        //endregion

        btService.waitStatusForOther(false)                                                     // Rilascia la connessione
        // By this point the service has already been released. A failure is reported as
        // NOT_IN_IDLE when the device status singleton says the device is not idle, otherwise as a
        // plain failure.
        if (requestSuccess) {                                                                   // Ritorna allo stato base
            updateUI(DOWNLOAD_MESSAGE_SUCCESS, 0)
        } else if (!btDeviceStatus.isIdle) {
            updateUI(DOWNLOAD_MESSAGE_NOT_IN_IDLE, 0)
        } else {
            updateUI(DOWNLOAD_MESSAGE_FAIL, 0)
        }
    }

    /**
     * Builds the request JSON. Action and authorization are always present, and the packet index
     * only when packetNumber is zero or more, so header requests pass -1 and a null key name.
     * Example: ("get_report", "packet", 2) gives
     * {"action":"get_report","authorization":<key>,"packet":2}.
     */
    private fun createPayload(action: String, packetKeyName: String?, packetNumber: Int): JsonObject {
        val ret = JsonObject()
        ret.addProperty("action", action)
        ret.addProperty("authorization", authorizationKey)
        if (packetNumber >= 0) {
            ret.addProperty(packetKeyName!!, packetNumber)
        }
        return ret
    }

    /**
     * Serializes the JSON to text and turns it into bytes with Constants.CHARSET_OBJECT. It then
     * Base64-encodes them with NO_WRAP (no line breaks) and URL_SAFE ('-' and '_' in place of '+'
     * and '/').
     */
    private fun encodeToBase64b(value: JsonObject): ByteArray {
        val ret = Base64.encode(value.toString().toByteArray(Constants.CHARSET_OBJECT), Base64.NO_WRAP or Base64.URL_SAFE)
        return ret
    }

    //region ***** Procedure Scaricamento report *****
    private fun performReportRequest(): Boolean {                                               //region Scaricamento report
        // Report header exchange: sends get_report without an index and waits up to
        // BT_TIMEOUT_READ_REPORT_PREPARE for a reply. It succeeds only if the reply parses,
        // reports success, and createFile can make report.xml for the announced size; only then is
        // packetCountReport set. A null read, null payload, refused reply, failed storage check or
        // IOException each return false.
        var requestSuccess = true
        //#################
        // TITLE: Scaricamento report
        // ELABORATION
        // INSTRUCTION
        // 1. Scrivere [get_report]
        // 2. Leggere [get_report]
        //    -> E scaricare l'intero report
        try {
            val requestJson = createPayload("get_report", null, -1)
            BluetoothUtils.packetWriteStart(btDeviceSocketOutput!!)
            BluetoothUtils.packetWriteAppend(btDeviceSocketOutput!!, encodeToBase64b(requestJson))
            BluetoothUtils.packetWriteEnd(btDeviceSocketOutput!!)

            val response = BluetoothUtils.packetRead(btDeviceSocketInput!!, BluetoothUtils.BT_TIMEOUT_READ_REPORT_PREPARE)
            if (response != null) {
                val payload = BtDeviceReportResponse(response.toByteArray()).payload
                if (payload != null) {
                    if (payload.isSuccess && createFile(true, payload.size)) {
                        packetCountReport = payload.totalPackets
                    } else {
                        requestSuccess = false
                    }
                } else {
                    requestSuccess = false
                }
            } else {
                requestSuccess = false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            requestSuccess = false
        }

        // Logged whatever the outcome.
        Log.d("REPORT_DOWNLOAD", "Creazione file report")
        return requestSuccess
    }
    //endregion

    private fun performReportPacketRequest(packetNumber: Int, outputStream: FileOutputStream): Boolean {
        // Fetches one report packet by index and writes its data straight to the stream. The log
        // lines give the time spent writing the request and the 1-based packet number against the
        // total.
        var requestSuccess: Boolean
        //#################
        // TITLE: Scaricamento packet del report
        // ELABORATION
        // INSTRUCTION
        // 1. Scrivere [get_report] [packet]
        //    -> Con l'indice del pacchetto
        // 2. Leggere [get_report] [packet]

        try {
            // elapsedRealtime is monotonic, so changes to the wall clock do not affect the
            // measured interval.
            val startTimer = SystemClock.elapsedRealtime()
            val requestJson = createPayload("get_report", "packet", packetNumber)
            BluetoothUtils.packetWriteStart(btDeviceSocketOutput!!)
            BluetoothUtils.packetWriteAppend(btDeviceSocketOutput!!, encodeToBase64b(requestJson))
            BluetoothUtils.packetWriteEnd(btDeviceSocketOutput!!)
            Log.d("TIMER", "preparing request ended in: " + (SystemClock.elapsedRealtime() - startTimer))

            val response = BluetoothUtils.packetRead(btDeviceSocketInput!!, BluetoothUtils.BT_TIMEOUT_READ_REPORT_PACKET)
            if (response != null) {
                val payload = BtDeviceReportPacketResponse(response.toByteArray()).payload
                if (payload != null) {
                    if (payload.isSuccess) {
                        outputStream.write(payload.data)
                        requestSuccess = true
                    } else {
                        requestSuccess = false
                    }
                } else {
                    requestSuccess = false
                }
            } else {
                requestSuccess = false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            requestSuccess = false
        }
        Log.d("REPORT_DOWNLOAD", String.format("Download pacchetto %1${"$"}d di %2${"$"}d", packetNumber + 1, packetCountReport))
        return requestSuccess
    }
    //endregion

    //region ***** Procedure Scaricamento stylesheet *****
    private fun performStylesheetRequest(): Boolean {                                           //region Scaricamento stylesheet
        // Same exchange as the report header, but for get_stylesheet and read with the per-packet
        // timeout BT_TIMEOUT_READ_REPORT_PACKET. It starts from false and flips to true only on
        // full success, and an IOException is logged and yields false.
        var requestSuccess = false
        //#################
        // TITLE: Scaricamento stylesheet
        // ELABORATION
        // INSTRUCTION
        // 1. Scrivere [get_stylesheet]
        // 2. Leggere [get_stylesheet]
        //    -> E scaricare l'intero stylesheet
        try {
            val requestJson = createPayload("get_stylesheet", null, -1)
            BluetoothUtils.packetWriteStart(btDeviceSocketOutput!!)
            BluetoothUtils.packetWriteAppend(btDeviceSocketOutput!!, encodeToBase64b(requestJson))
            BluetoothUtils.packetWriteEnd(btDeviceSocketOutput!!)

            val response = BluetoothUtils.packetRead(btDeviceSocketInput!!, BluetoothUtils.BT_TIMEOUT_READ_REPORT_PACKET)
            if (response != null) {
                val payload = BtDeviceStylesheetResponse(response.toByteArray()).payload
                if (payload != null && payload.isSuccess && createFile(false, payload.size)) {
                    packetCountStylesheet = payload.totalPackets
                    requestSuccess = true
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        Log.d("REPORT_DOWNLOAD", "Creazione file stylesheet")
        return requestSuccess
    }
    //endregion

    private fun performStylesheetPacketRequest(packetNumber: Int, outputStream: FileOutputStream): Boolean {
        // Mirrors the report packet request, but writes the payload data to the .xsl stream.
        // Failure at any step returns false, which ends the stylesheet loop in onHandleIntent.
        var requestSuccess: Boolean
        //#################
        // TITLE: Scaricamento packet del stylesheet
        // ELABORATION
        // INSTRUCTION
        // 1. Scrivere [get_stylesheet] [packet]
        //    -> Con l'indice del pacchetto
        // 2. Leggere [get_stylesheet] [packet]
        try {
            val requestJson = createPayload("get_stylesheet", "packet", packetNumber)
            BluetoothUtils.packetWriteStart(btDeviceSocketOutput!!)
            BluetoothUtils.packetWriteAppend(btDeviceSocketOutput!!, encodeToBase64b(requestJson))
            BluetoothUtils.packetWriteEnd(btDeviceSocketOutput!!)

            val response = BluetoothUtils.packetRead(btDeviceSocketInput!!, BluetoothUtils.BT_TIMEOUT_READ_REPORT_PACKET)
            if (response != null) {
                val payload = BtDeviceStylesheetPacketResponse(response.toByteArray()).payload
                if (payload != null) {
                    if (payload.isSuccess) {
                        outputStream.write(payload.data)
                        requestSuccess = true
                    } else {
                        requestSuccess = false
                    }
                } else {
                    requestSuccess = false
                }
            } else {
                requestSuccess = false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            requestSuccess = false
        }
        Log.d("REPORT_DOWNLOAD", String.format("Download pacchetto %1${"$"}d di %2${"$"}d", packetNumber + 1, packetCountStylesheet))
        return requestSuccess
    }
    //endregion


    //region ***** Procedure gestioni output file *****
    private fun createFile(fileExtension: Boolean, fileSize: Long): Boolean {
        // The flag picks the target: true creates report.xml and stores its path in fileXml, false
        // creates stylesheet.xsl and stores it in fileXsl, both created with btDeviceName as the
        // device argument. Returns false and leaves both paths untouched if external storage is
        // not writable, lacks room for fileSize bytes, or creation throws IOException.
        var requestSuccess = false
        var fileName: String

        if (FsHelper.isExternalStorageWritable()                                                // Esiste un hdd interno o una scheda SD leggibili in lettura?
                && FsHelper.isEnoughSpaceExternalStorage(fileSize)) {                           // C'è abbastanza spazio libero?

            try {
                fileName = if (fileExtension) {
                    FsHelper.createDeviceFile(btDeviceName, "report.xml", true).absolutePath
                } else {
                    FsHelper.createDeviceFile(btDeviceName, "stylesheet.xsl", true).absolutePath
                }

                if (fileExtension) {
                    fileXml = fileName
                } else {
                    fileXsl = fileName
                }

                requestSuccess = true
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return requestSuccess
    }
    //endregion

    //region ***** Procedure update UI *****
    private fun updateUI(messageState: Int, percentage: Int) {
        // Sends one local broadcast with action ACTION.bt2_download_report carrying the localized
        // message, the state code and the percentage. The two progress strings take the percentage
        // as a format argument. A state not handled in the when leaves the message empty, while
        // the STATE extra still carries the code.
        val resultIntent = Intent("ACTION.bt2_download_report")
        var message = ""
        when (messageState) {
            DOWNLOAD_MESSAGE_NOT_IN_IDLE -> message = getString(R.string.msg_download_report_notinidle)
            DOWNLOAD_MESSAGE_PREPARE -> message = getString(R.string.msg_download_report_ready)
            DOWNLOAD_MESSAGE_PROGRESS_REPORT -> message = getString(R.string.msg_download_report_report_dowload, percentage)
            DOWNLOAD_MESSAGE_PROGRESS_STYLE -> message = getString(R.string.msg_download_report_stylesheet_dowload, percentage)
            DOWNLOAD_MESSAGE_SUCCESS -> message = getString(R.string.msg_download_report_success)
            DOWNLOAD_MESSAGE_FAIL -> message = getString(R.string.msg_download_report_fail)
        }

        resultIntent.putExtra("ARGS.BT.REPORT_DOWNLOAD.MESSAGE", message)                       // Updates the UI with status
        resultIntent.putExtra("ARGS.BT.REPORT_DOWNLOAD.STATE", messageState)
        resultIntent.putExtra("ARGS.BT.REPORT_DOWNLOAD.PERCENTAGE", percentage)
        broadcastManager!!.sendBroadcast(resultIntent)
    }

    /**
     * Codes carried in the STATE extra of each broadcast, each mapped to a string resource by
     * updateUI.
     */
    companion object {
        private const val DOWNLOAD_MESSAGE_NOT_IN_IDLE = 1                                                // Stati del download
        private const val DOWNLOAD_MESSAGE_PREPARE = 2
        private const val DOWNLOAD_MESSAGE_PROGRESS_REPORT = 3
        private const val DOWNLOAD_MESSAGE_PROGRESS_STYLE = 4
        private const val DOWNLOAD_MESSAGE_SUCCESS = 5
        private const val DOWNLOAD_MESSAGE_FAIL = 6
    }
    //endregion
}
