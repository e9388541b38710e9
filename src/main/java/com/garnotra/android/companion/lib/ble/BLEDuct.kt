/*
 * Holds a single observable description of the duct, including shape sizes, point and nozzle
 * counts and several numeric settings. Every setter stores the value and then notifies callbacks
 * with that property's BR id. Setters for shape sizes also notify the circular id, so bindings on
 * the derived isCircular flag refresh alongside the size itself. The name setter caps length
 * before storing. All state lives in this object, and observers register through pcr.
 */
package com.garnotra.android.companion.lib.ble

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.garnotra.android.companion.lib.bt.BR

object BLEDuct : Observable {
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        pcr.add(callback)
    }

    @get:Bindable
    var bocchelli = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.bocchelli)
        }
    @get:Bindable
    var diameter = 0.0f
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.diameter)
            // isCircular is computed from diameter and has no setter of its own. Without this
            // extra notification, views bound to circular would keep the old shape after the
            // diameter changes.
            pcr.notifyChange(this, BR.circular)
        }

    // Names longer than 31 characters are truncated
    @get:Bindable
    var name: String? = null
        set(value)                 {
            // For example, a 40-character name keeps characters 0 to 30, which is 31 characters. A
            // 31-character name, a shorter one, or null is stored as given.
            field = if (value != null && value.length > 31) {
                value.substring(0, 31)
            } else {
                value
            }
            // Observers are notified with the stored, possibly shortened, value rather than the
            // one passed in.
            pcr.notifyChange(this, BR.name)
        }

    @get:Bindable
    val isCircular get() = diameter > 0.0f

    @get:Bindable
    var nozzle = 0.0f
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.nozzle)
        }
    @get:Bindable
    var pn = 0.0f
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.pn)
        }

    @get:Bindable
    var punti = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.punti)
        }
    @get:Bindable
    var rw = 0.0f
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.rw)
        }

    @get:Bindable
    var squareHeight = 0.0f
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.squareHeight)
            // Like diameter, changing the height also notifies circular.
            pcr.notifyChange(this, BR.circular)
        }
    @get:Bindable
    var squareWidth = 0.0f
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.squareWidth)
            // Like diameter, changing the width also notifies circular.
            pcr.notifyChange(this, BR.circular)
        }
    @get:Bindable
    var varCO2 = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.varCO2)
        }

    @get:Bindable
    var varFT = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.varFT)
        }

    @get:Bindable
    var varO2 = 0
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.varO2)
        }

    @get:Bindable
    var waf = 0.0f
        set(value)                 {
            field = value
            pcr.notifyChange(this, BR.waf)
        }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        pcr.remove(callback)
    }

    /**
     * The single registry shared by all setters above. It is initialized after them, which works
     * because no initializer calls a setter.
     */
    private val pcr = PropertyChangeRegistry()
}
