/*
 * Derives duct values: a gas density from the O2 and CO2 readings, and the bocchelli and
 * measuring-point counts expected for the duct's diameter or side-length product. These counts use
 * the same band limits as the checks in DataValidationUtils, though through DataUtils.isInRange.
 * It also looks up a known device's password through the app's content provider.
 */
package com.garnotra.android.companion.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;

import it.beltedex.android.base.utils.DataUtils;

public final class GarnoTraDataUtils {
    private GarnoTraDataUtils() {

    }

    public static double ductComputeAirDensity(Duct duct) {
        // Readings are divided by 10, and the remaining gas is 100 minus both results. For
        // example, O2 209 and CO2 4 give 20.9 and 0.4, leaving 78.7, and the density is (0.176 +
        // 6.688 + 22.036) / 22.4134 ≈ 1.289.
        double oVolume = duct.getPercO2() / 10.0;
        double cO2Volume = duct.getPercCo2() / 10.0;
        double gasVolume = 100.0 - (duct.getPercO2() + duct.getPercCo2()) / 10.0;
        return ((cO2Volume * 0.44) + (oVolume * 0.32) + (gasVolume * 0.28)) / 22.4134;
    }

    /**
     * Returns 0 when the diameter or area is not positive. Otherwise a circular duct gets 1 up to
     * 0.35 and 2 above that, and a rectangular one gets 1, 2 or 3 by area band.
     */
    public static byte ductComputeBocchelliEn15259(Duct duct) {
        byte b = 0;
        if (duct.getIsDuctCircular()) {
            double diameter = duct.getDiameterDuct();
            if (diameter > 0)
                b = (byte)(DataUtils.isInRange(diameter, 0.0, 0.35, false, true) ? 1 : 2);
        }
        else {
            double area = duct.getLatoAffondamento() * duct.getLatoBocchelli();
            if (area > 0) {
                if (DataUtils.isInRange(area, 0.0, 0.1, false, true))
                    b = 1;
                else
                    b = (byte)(DataUtils.isInRange(area, 0.1, 1.0, false, true) ? 2 : 3);
            }
        }
        return b;
    }

    public static byte ductComputePuntiMisuraEn15259(Duct duct) {
        byte b = 0;
        if (duct.getIsDuctCircular()) {
            double diameter = duct.getDiameterDuct();
            if (diameter > 0) {
                if (DataUtils.isInRange(diameter, 0.0, 0.35, false, true))
                    b = 1;
                else if (DataUtils.isInRange(diameter, 0.35, 1.1, false, true))
                    b = 4;
                else if (DataUtils.isInRange(diameter, 1.1, 1.6, false, true))
                    b = 8;
                else {
                    // The circle area is truncated to a whole number before the comparison.
                    // Diameter 2.0 gives an area of about 3.14, so 3 and 12 points; diameter 2.4
                    // gives about 4.52, so 4 and 16 points.
                    byte area = (byte)(int)GeometryUtils.computeCircularArea(diameter / 2);
                    if (area < 4)
                        b = 12;
                    else if (area < 5)
                        b = 16;
                    else
                        b = 20;
                }
            }
        }
        else {
            double area = duct.getLatoAffondamento() * duct.getLatoBocchelli();
            if (area > 0) {
                if (DataUtils.isInRange(area, 0.0, 0.1, false, true))
                    b = 1;
                else if (DataUtils.isInRange(area, 0.1, 1.0, false, true))
                    b = 4;
                else if (DataUtils.isInRange(area, 1.0, 2.0, false, true))
                    b = 9;
                else {
                    // Areas above 2.0 and below 4 get 12. From 4 upward the count is the integer
                    // part times 4, so 5.5 gives 20, and a result that turns negative after the
                    // byte cast is replaced by 20.
                    b = 12;
                    if (area >= 4)
                        b = (byte)((int)area * 4);
                    if (b < 0)
                        b = 20;
                }
            }
        }
        return b;
    }

    /**
     * Returns null when the query gives no cursor or no row. Only the first matching row is read,
     * from its "password" column.
     */
    public static String queryDevicePasswordFromKnowns(@NonNull Context context, @NonNull String deviceSerialNumber) {
        String devicePassword = null;
        ContentResolver contentResol = context.getContentResolver();
        String whereClause = "deviceSerialNumber = ?";
        String[] argsWhereClause = { deviceSerialNumber };
        // The serial number goes in as a selection argument, and a null projection returns every
        // column.
        Cursor cursor = contentResol.query(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_REGISTERED_DEVICE,
                                           null,   // Projection
                                           whereClause,
                                           argsWhereClause,
                                           null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                // The cursor starts before the first row, so this moves onto the first match.
                if (cursor.moveToNext())
                    devicePassword = DataUtils.getDatabaseValue(cursor, "password", (String)null, true);
            }
            // The cursor is closed whether or not a row was read.
            cursor.close();
        }
        return devicePassword;
    }
}
