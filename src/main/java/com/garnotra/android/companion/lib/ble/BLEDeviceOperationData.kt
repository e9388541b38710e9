/*
 * Holds one process-wide set of live measurement values that data-binding layouts can observe.
 * Each settable property stores its new value and then calls notifyChange with its generated BR
 * id, so only views bound to that property refresh. The duct and sampling properties hand out the
 * BLEDuct and BLESampling singletons, which keep their own callback registries. Changes inside
 * those objects are announced there, not here. Callbacks stay in pcr from
 * addOnPropertyChangedCallback until removeOnPropertyChangedCallback drops them.
 */
package com.garnotra.android.companion.lib.ble

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.garnotra.android.companion.lib.bt.BR

object BLEDeviceOperationData : Observable {
    /**
     * The callback receives notifications for every property of this object. It filters by BR id
     * itself.
     */
    override fun addOnPropertyChangedCallback(onPropertyChangedCallback: Observable.OnPropertyChangedCallback) {
        pcr.add(onPropertyChangedCallback)
    }

    /**
     * The reference never changes, so no notification is sent for it. Bind to BLEDuct's own
     * properties to see duct changes.
     */
    @get:Bindable
    val duct = BLEDuct

    @get:Bindable
    var batteryLevel: Int = -1
        set(value) {
            field = value
            // The field is assigned before notifying, so callbacks that read the getter see the
            // new value. Notification fires even when the value is unchanged.
            pcr.notifyChange(this, BR.batteryLevel)
        }

    @get:Bindable
    var diSamplingAvg = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.diSamplingAvg)
        }

    @get:Bindable
    var diSamplingValue = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.diSamplingValue)
        }

    @get:Bindable
    var pitotDpValue = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.pitotDpValue)
        }

    @get:Bindable
    var pressionAmbValue = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.pressionAmbValue)
        }

    @get:Bindable
    var varPaStatic = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.varPaStatic)
        }

    @get:Bindable
    var pressionDelta = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.pressionDelta)
        }

    @get:Bindable
    var processQ_Va = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.processQ_Va)
        }

    @get:Bindable
    var processQ_Vn = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.processQ_Vn)
        }

    /**
     * This is a separate property from processQ_Vn with its own BR id. Setting one neither changes
     * nor notifies the other.
     */
    @get:Bindable
    var processQVn = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.processQVn)
        }

    /**
     * Like duct, this exposes a singleton whose property changes are observed through
     * BLESampling's own callbacks.
     */
    @get:Bindable
    val sampling = BLESampling

    @get:Bindable
    var tempStackConnected = false
        set(value) {
            field = value
            pcr.notifyChange(this, BR.tempStackConnected)
        }

    @get:Bindable
    var tempStackValue = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.tempStackValue)
        }

    @get:Bindable
    var velocityStackValue = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.velocityStackValue)
        }

    @get:Bindable
    var stackPressure = 0.0f
        set(value) {
            field = value
            pcr.notifyChange(this, BR.stackPressure)
        }

    override fun removeOnPropertyChangedCallback(onPropertyChangedCallback: Observable.OnPropertyChangedCallback) {
        pcr.remove(onPropertyChangedCallback)
    }

    /**
     * Declared last, but no initializer above calls a setter, so pcr is never used before it
     * exists.
     */
    private val pcr = PropertyChangeRegistry()
}
