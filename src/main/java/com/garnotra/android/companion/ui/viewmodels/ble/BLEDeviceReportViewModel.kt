/*
 * Drives a device report download screen around one integer status holder: each status code
 * switches on exactly one boolean flag, and the device name derives the report folder and PDF file
 * references. Menu visibility flags combine whether a file exists on disk with whether the report
 * is valid, and are re-evaluated when either input changes. performReportDownload picks the
 * starting status and, when the device is idle and a service is bound, hands a
 * BleXmlDeviceRetriver the status holder and both HTML file holders on a single background thread.
 * deviceName must be set before a download starts.
 */
package com.garnotra.android.companion.ui.viewmodels.ble

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garnotra.android.companion.R
import com.garnotra.android.companion.lib.ble.report.BleXmlDeviceRetriver
import com.garnotra.android.companion.lib.bt.BtServiceConnection
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData
import it.beltedex.android.base.utils.DataUtils
import it.beltedex.android.base.utils.FsHelper
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BLEDeviceReportViewModel(application: Application) : AndroidViewModel(application) {

    /** executor  */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Parent directory of the path FsHelper.createReportFileName builds for the current device
     * name, recomputed on every deviceName change.
     */
    val fileRefFolder: MediatorLiveData<File> = MediatorLiveData()
    /**
     * Not derived here: it is passed to the retriever, and it feeds mnuReportShareShow.
     */
    val fileRefHtmlReport: MutableLiveData<File> = MutableLiveData()
    val fileRefHtmlPrinter: MutableLiveData<File> = MutableLiveData()
    val fileRefPdfReport: MediatorLiveData<File> = MediatorLiveData()
    val fileRefPdfPrinter: MediatorLiveData<File> = MediatorLiveData()
    /**
     * Each flag is true for one status code only: -1 waiting, 0 downloading, 1 valid, 2 error, 3
     * ready, 4 no permission, 5 sampling running. The flags are typed as LiveData but built as
     * MediatorLiveData so init can cast them back and attach the status source.
     */
    val isDownloading: LiveData<Boolean> = MediatorLiveData()
    val isDownloadReady: LiveData<Boolean> = MediatorLiveData()
    val isDownloadWaiting: LiveData<Boolean> = MediatorLiveData()
    val isNoPermission: LiveData<Boolean> = MediatorLiveData()
    val isSamplingRunning: LiveData<Boolean> = MediatorLiveData()
    val isReportError: LiveData<Boolean> = MediatorLiveData()
    val isReportValid: LiveData<Boolean> = MediatorLiveData()
    /**
     * Each menu flag has two sources, a file reference and isReportValid, so a change in either
     * re-evaluates it. File existence is checked only at that moment and is not watched
     * afterwards.
     */
    val mnuReportFolderOpenShow: LiveData<Boolean> = MediatorLiveData()
    val mnuReportPdfShow: LiveData<Boolean> = MediatorLiveData()
    val mnuReportPdfPrinterShow: LiveData<Boolean> = MediatorLiveData()
    val mnuReportShareShow: LiveData<Boolean> = MediatorLiveData()
    /**
     * Must be non-null and at least three characters long when performReportDownload runs, since
     * it is read with !! and substring(0, 3).
     */
    val deviceName: MutableLiveData<String> = MutableLiveData()

    val operationMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at -1, which turns on isDownloadWaiting.
     */
    val status: MutableLiveData<Int> = MutableLiveData()
    /**
     * Not written by this class; the only place it is touched here is clearObserversFor.
     */
    val fileXsl: MutableLiveData<String> = MutableLiveData()
    val fileXml: MutableLiveData<String> = MutableLiveData()

    /**
     * Mediator sources compute only while the mediator has an active observer, so the flags get
     * their first values when the UI starts observing.
     */
    init {
        /** init status  */
        status.setValue(-1)

        /** init operation message  */
        operationMessage.setValue(getApplication<Application>().getString(R.string.msg_report_downloading))

        /** status sources  */
        (isDownloading as MediatorLiveData<Boolean>).addSource(status) { integer -> isDownloading.setValue(integer == 0) }
        (isDownloadReady as MediatorLiveData<Boolean>).addSource(status) { integer -> isDownloadReady.setValue(integer == 3) }
        (isDownloadWaiting as MediatorLiveData<Boolean>).addSource(status) { integer -> isDownloadWaiting.setValue(integer == -1) }
        (isNoPermission as MediatorLiveData<Boolean>).addSource(status) { integer -> isNoPermission.setValue(integer == 4) }
        (isSamplingRunning as MediatorLiveData<Boolean>).addSource(status) { integer -> isSamplingRunning.setValue(integer == 5) }
        (isReportError as MediatorLiveData<Boolean>).addSource(status) { integer -> isReportError.setValue(integer == 2) }
        (isReportValid as MediatorLiveData<Boolean>).addSource(status) { integer -> isReportValid.setValue(integer == 1) }

        /** files ref sources  */
        fileRefFolder.addSource(deviceName) { s ->
            fileRefFolder.setValue(File(FsHelper.createReportFileName(s, "ghost")).parentFile)
        }
        // A new device name yields new "report.pdf" and "printer.pdf" references from
        // FsHelper.createPdfFile.
        fileRefPdfReport.addSource(deviceName) { s -> fileRefPdfReport.setValue(FsHelper.createPdfFile(s, "report.pdf")) }
        fileRefPdfPrinter.addSource(deviceName) { s -> fileRefPdfPrinter.setValue(FsHelper.createPdfFile(s, "printer.pdf")) }

        /** final state sources  */
        (mnuReportFolderOpenShow as MediatorLiveData<Boolean>).addSource(fileRefFolder) { file -> mnuReportFolderOpenShow.setValue(file != null && file.exists() && DataUtils.isTrue(isReportValid)) }
        (mnuReportFolderOpenShow as MediatorLiveData<Boolean>).addSource(isReportValid) { aBoolean -> mnuReportFolderOpenShow.setValue(fileRefFolder.value != null && fileRefFolder.value!!.exists() && DataUtils.isTrue(aBoolean)) }
        (mnuReportPdfShow as MediatorLiveData<Boolean>).addSource(fileRefPdfReport) { fileRef -> mnuReportPdfShow.setValue(fileRef != null && fileRef.exists() && DataUtils.isTrue(isReportValid)) }
        (mnuReportPdfShow as MediatorLiveData<Boolean>).addSource(isReportValid) { aBoolean -> mnuReportPdfShow.setValue(fileRefPdfReport.value != null && fileRefPdfReport.value!!.exists() && DataUtils.isTrue(aBoolean)) }
        (mnuReportPdfPrinterShow as MediatorLiveData<Boolean>).addSource(fileRefPdfPrinter) { fileRef -> mnuReportPdfPrinterShow.setValue(fileRef != null && fileRef.exists() && DataUtils.isTrue(isReportValid)) }
        (mnuReportPdfPrinterShow as MediatorLiveData<Boolean>).addSource(isReportValid) { aBoolean -> mnuReportPdfPrinterShow.setValue(fileRefPdfPrinter.value != null && fileRefPdfPrinter.value!!.exists() && DataUtils.isTrue(aBoolean)) }
        (mnuReportShareShow as MediatorLiveData<Boolean>).addSource(fileRefHtmlReport) { fileRef -> mnuReportShareShow.setValue(fileRef != null && fileRef.exists() && DataUtils.isTrue(isReportValid)) }
        (mnuReportShareShow as MediatorLiveData<Boolean>).addSource(isReportValid) { aBoolean -> mnuReportShareShow.setValue(fileRefHtmlReport.value != null && fileRefHtmlReport.value!!.exists() && DataUtils.isTrue(aBoolean)) }
    }

    /**
     * Removes only observers bound to this owner; the mediator sources wired in init stay
     * attached. operationMessage is left untouched.
     */
    fun clearObserversFor(owner: LifecycleOwner) {
        deviceName.removeObservers(owner)

        fileXml.removeObservers(owner)
        fileXsl.removeObservers(owner)
        fileRefFolder.removeObservers(owner)
        fileRefHtmlReport.removeObservers(owner)
        fileRefPdfReport.removeObservers(owner)
        fileRefPdfPrinter.removeObservers(owner)
        isDownloading.removeObservers(owner)
        isDownloadReady.removeObservers(owner)
        isDownloadWaiting.removeObservers(owner)
        isNoPermission.removeObservers(owner)
        isSamplingRunning.removeObservers(owner)
        isReportError.removeObservers(owner)
        isReportValid.removeObservers(owner)
        mnuReportFolderOpenShow.removeObservers(owner)
        mnuReportPdfShow.removeObservers(owner)
        mnuReportPdfPrinterShow.removeObservers(owner)
        mnuReportShareShow.removeObservers(owner)

        status.removeObservers(owner)
    }

    /**
     * Picks 5 when the device is not idle, 2 when no service is bound, and otherwise 0 while the
     * retriever is queued. The status is set with setValue, so this must run on the main thread.
     * Example: an idle device with a bound service gives status 0, and isDownloading becomes true.
     */
    fun performReportDownload() {
        /** status  */
        var status = 0

        /** is sampling?  */
        if (!BtDeviceStatusData.getInstance().isIdle) status = 5 else {
            val connection: BtServiceConnection = BtServiceConnection.getInstance()
            // The retriever gets the first three characters of the device name ("ABC123" gives
            // "ABC"), an empty string, the full name, and the holders it may update.
            if (connection.getService() != null) {
                // Called before the download task is queued.
                connection.getService().waitStatusForOther(true)

                /** start download  */
                executor.execute(BleXmlDeviceRetriver(getApplication<Application>(), deviceName.value!!.substring(0, 3), "", deviceName.value!!, fileRefHtmlReport, fileRefHtmlPrinter, this.status))
            } else status = 2
        }

        /** set status  */
        this.status.setValue(status)
    }

    /**
     * shutdown lets an already queued retrieval finish but accepts no new tasks; it does not
     * interrupt a running one.
     */
    override fun onCleared() {
        super.onCleared()
        executor.shutdown()
    }
}
