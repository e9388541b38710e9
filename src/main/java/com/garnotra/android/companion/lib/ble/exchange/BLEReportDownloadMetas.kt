/*
 * Model carrying lastDownloadReport, a string that starts from a fixed default.
 */
package com.garnotra.android.companion.lib.ble.exchange

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase

class BLEReportDownloadMetas() : AbstractBelteDexModelBase<BLEReportDownloadMetas> {

    var lastDownloadReport: String = "20000101000000"

}
