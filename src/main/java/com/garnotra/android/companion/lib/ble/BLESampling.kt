/*
 * Tracks sampling progress as a single observable object and derives the device status from it.
 * The bindable properties store their value and notify their BR id. hmi_sampling and job_state are
 * plain fields that notify nothing. getStatus first checks whether excDuct and excPitot are both
 * known, then maps the hmi_sampling code to a BLEDeviceStatus. getStatus is not bindable, and none
 * of its inputs announce a status change. Callers must therefore call it again after changing
 * excDuct, excPitot or hmi_sampling.
 */
package com.garnotra.android.companion.lib.ble

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.garnotra.android.companion.lib.ble.exchange.ExcDuct
import com.garnotra.android.companion.lib.ble.exchange.ExcPitot
import com.garnotra.android.companion.lib.bt.BR

/**
 * These are the codes compared against hmi_sampling in getStatus. BOOTUP, the private
 * SWIRLCALIBRATING and HMI_BUSY, and any unlisted value all fall to BUSY.
 */
const val HMI_SAMPLING_BOOTUP = 0L
const val HMI_SAMPLING_FERMO = 1L
const val HMI_SAMPLING_FERMO_FINAL = 2L
const val HMI_SAMPLING_RUN = 3L
const val HMI_SAMPLING_PAUSED = 4L
const val HMI_SAMPLING_AUTOZEROING = 5L
private const val HMI_SAMPLING_SWIRLCALIBRATING = 6L
const val HMI_SAMPLING_ALARM = 7L
const val HMI_SAMPLING_SWIRLING = 8L
private const val HMI_BUSY = 9L

/**
 * These are plain Int vals, not const. job_state starts at JOB_STATE_FINITO, and getStatus does
 * not read it.
 */
val JOB_STATE_FINITO = 0
val JOB_STATE_INIZIALIZZATO = 1
val JOB_STATE_RUNNING = 2

object BLESampling : Observable {
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        pcr.add(callback)
    }

    @get:Bindable
    var affondamento = 0.0f
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.affondamento)
        }

    @get:Bindable
    var bocchello = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.bocchello)
        }

    /**
     * Setting this notifies only excDuct. Views showing getStatus are not told that the status may
     * have changed.
     */
    @get:Bindable
    var excDuct: ExcDuct? = null
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.excDuct)
        }
    @get:Bindable
    var excPitot: ExcPitot? = null
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.excPitot)
        }

    @get:Bindable
    var punto = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.punto)
        }
    @get:Bindable
    var jobDuration = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.jobDuration)
        }
    @get:Bindable
    var timeDown = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.timeDown)
        }

    @get:Bindable
    var timestamp: String? = null
        set(value)     {
            field = value
            pcr.notifyChange(this, BR.timestamp)
        }

    @get:Bindable
    var velocity = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.velocity)
        }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        pcr.remove(callback)
    }

    // Status derives from the HMI sampling state once both duct and pitot are known
    fun getStatus(): BLEDeviceStatus {
        // Identity comparison with null behaves the same as != null. The hmi_sampling code matters
        // only when both exchanges are present.
        return if (excDuct !== null && excPitot !== null) {
            when (hmi_sampling) {
                // Both stop codes map to READY. For example, hmi_sampling 1 or 2 gives READY,
                // while 6 gives BUSY through the else branch.
                HMI_SAMPLING_FERMO, HMI_SAMPLING_FERMO_FINAL -> BLEDeviceStatus.READY
                HMI_SAMPLING_RUN -> BLEDeviceStatus.RUNNING
                HMI_SAMPLING_PAUSED -> BLEDeviceStatus.PAUSED
                HMI_SAMPLING_AUTOZEROING -> BLEDeviceStatus.AUTOZEROING
                HMI_SAMPLING_ALARM -> BLEDeviceStatus.ERROR
                HMI_SAMPLING_SWIRLING -> BLEDeviceStatus.SWIRLING
                else -> BLEDeviceStatus.BUSY
            }
        } else if (excDuct === null && excPitot === null) {
            // This case is checked before the single-null cases, so the later branches see exactly
            // one missing value.
            BLEDeviceStatus.WAIT_DUCT_PITOT
        } else if (excDuct === null) {
            BLEDeviceStatus.WAIT_DUCT
        } else {
            // Reached only when excDuct is set and excPitot is null.
            BLEDeviceStatus.WAIT_PITOT
        }
    }

    /**
     * Starts at BOOTUP, which getStatus reports as BUSY once both exchanges are set. Assigning it
     * fires no notification.
     */
    var hmi_sampling: Long = HMI_SAMPLING_BOOTUP

    /**
     * Plain field with no notification. It defaults to JOB_STATE_FINITO.
     */
    var job_state: Int = JOB_STATE_FINITO

    private val pcr = PropertyChangeRegistry()
}
