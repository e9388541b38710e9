/*
 * Declares an empty class with no fields, no methods and no supertype beyond Object.
 */
package com.garnotra.android.companion.lib.bt.typeadapters.payloads.response;

@SuppressWarnings ({"unused", "WeakerAccess"})
public class BtDeviceReportResponseTimestampPayloadTypeAdapter {
}
