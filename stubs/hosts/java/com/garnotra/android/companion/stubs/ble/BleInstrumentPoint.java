/*
 * STAND-IN for the BLE instrument (ST2): one measured point of a report the instrument keeps.
 * Not part of the app. The values are the instrument's raw numbers, as it sends them: the
 * comments give the offset of each one in the 480-byte record served over the data-read
 * characteristic (see BleInstrument), where BtServiceConnection.parse_buffer_into_point reads it.
 */
package com.garnotra.android.companion.stubs.ble;

public class BleInstrumentPoint {
    /** words at 320, 322 and 324 */
    public int stat, port, point;
    /** longs at 326 and 330 */
    public long probepos, elapsedTime;
    /** longs at 334, 338 and 342 */
    public long velocityAvg, velocityMin, velocityMax;
    /** longs at 346, 350 and 354 */
    public long staticPaAvg, staticPaMin, staticPaMax;
    /** long at 358 */
    public long pitotDiffPAvg;
    /**
     * the eight longs at 362 to 390: pstatic Pa average, min and max, ambient absolute pressure
     * average, min and max, velocity axis average, temperature axis average
     */
    public final long[] valuesAt362 = new long[8];
    /** longs at 394, 398 and 402 */
    public long airDensityAvg, airDensityMin, airDensityMax;
    /** longs at 406, 410 and 414 */
    public long humidityRelAvg, humidityRelMin, humidityRelMax;
    /** longs at 418, 422 and 426 */
    public long temperatureAvg, temperatureMin, temperatureMax;
    /** yyyyMMddHHmmss, seven bytes at 430 */
    public String date = "20000101000000";
    /** long at 437 */
    public long swirlAngle;
    /**
     * the six longs at 441 to 461: isokinetic deviation average and axis average, its offset's
     * elapsed time, average, min and max
     */
    public final long[] valuesAt441 = new long[6];
    /** longs at 465, 469 and 473 */
    public long qVnAvg, qVnMin, qVnMax;
}
