/*
 * Lets one thread block in call until another thread hands it a result through setResult.
 */
package com.garnotra.android.companion.lib.ble.abstracts

import java.util.concurrent.Callable

class FutureCallable<D>(val clazz: Class<D>) : Callable<D> {

    @Volatile
    private var result: D? = null
    @Volatile
    private var canRun = true

    override fun call(): D? {
        // Polls every 50 ms, so call returns only after setResult has run.
        while (this.canRun) {
            Thread.sleep(50)
        }
        return this.result
    }

    fun setResult(result: Any?) {
        // A value that is not an instance of clazz is stored as null.
        this.result = if (result != null && clazz.isInstance(result)) {
            result as D
        } else null
        this.canRun = false
    }

}
