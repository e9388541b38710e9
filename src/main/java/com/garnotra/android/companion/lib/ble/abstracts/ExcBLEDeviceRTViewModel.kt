/*
 * Declares the observable state of a real-time device view: each MediatorLiveData property pairs
 * with a compute function of the same value type, and updateStatus is the only member taking
 * input, with all four arguments nullable.
 */
package com.garnotra.android.companion.lib.ble.abstracts

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garnotra.android.companion.lib.ble.BLEDeviceStatus

interface ExcBLEDeviceRTViewModel {

    val statusMessage: MediatorLiveData<String>
    val choosePitot: MediatorLiveData<Boolean>
    val chooseDuct: MediatorLiveData<Boolean>
    val enabledJobStart: MediatorLiveData<Boolean>
    val enabledJobPause: MediatorLiveData<Boolean>
    val enabledJobUnpause: MediatorLiveData<Boolean>
    val enabledJobStop: MediatorLiveData<Boolean>
    val enabledJobNext: MediatorLiveData<Boolean>
    /**
     * These visibility values are Int, unlike the Boolean enabled flags above, matching the Int
     * returned by their compute functions.
     */
    val visibleJobPause: MediatorLiveData<Int>
    val visibleJobUnpause: MediatorLiveData<Int>
    /**
     * A plain MutableLiveData with no compute function paired with it.
     */
    val updateProgress: MutableLiveData<Boolean>

    fun updateStatus(status: BLEDeviceStatus?, port: Int?, point: Int?, prof: Float?)

    fun computeStatusMessage(): String
    fun computeChoosePitot(): Boolean
    fun computeChooseDuct(): Boolean
    fun computeEnabledJobStart(): Boolean
    fun computeEnabledJobPause(): Boolean
    fun computeEnabledJobUnpause(): Boolean
    fun computeEnabledJobStop(): Boolean
    fun computeEnabledJobNext(): Boolean
    fun computeVisibleJobPause(): Int
    fun computeVisibleJobUnpause(): Int

}
