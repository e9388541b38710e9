/*
 * STAND-IN for the BLE instrument (ST2): one report the instrument keeps, with its points. Not
 * part of the app. The values are the instrument's raw numbers, as it sends them: the comments
 * give the offset of each one in the 480-byte record served over the data-read characteristic
 * (see BleInstrument), where BtServiceConnection.parse_buffer_into_report reads it.
 */
package com.garnotra.android.companion.stubs.ble;

import java.util.ArrayList;
import java.util.List;

public class BleInstrumentReport {
    /** yyyyMMddHHmmss, seven bytes at 16; it also identifies the report in a request */
    public String timestamp = "20000101000000";
    /** word at 23 */
    public int status;
    /** longs at 25, 29, 33, 37 and 41 */
    public final long[] pitotKp = new long[5];
    /** longs at 45, 49, 53, 57 and 61 */
    public final long[] pitotVam = new long[5];
    /** long at 65 */
    public long pitotQuanti;
    /** 32 bytes at 73 */
    public String pitotName = "";
    /** longs at 153, 157, 161, 165 and 169 */
    public long stackDiameter, stackPointSide, stackDeepSide, stackPointTotal, stackPortTotal;
    /** longs at 173 and 177 */
    public long humidityRelAvg, airDensityAvg;
    /** 32 bytes at 181 */
    public String stackName = "";
    /** longs at 213, 217, 221, 225 and 229 */
    public long stackFt, stackWaf, stackO2, stackCO2, stackNozzle;
    /** yyyyMMddHHmmss, seven bytes at 281 */
    public String lastCalTimestamp = "20000101000000";
    /** byte at 288 */
    public byte type;
    /** longs at 289 and 293 */
    public long tNorm, pNorm;

    /** point n is served at 320 of the record asked for with point number n */
    public final List<BleInstrumentPoint> points = new ArrayList<>();
}
