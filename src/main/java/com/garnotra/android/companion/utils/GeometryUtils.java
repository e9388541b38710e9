/*
 * Holds small static helpers: a circle area, typed reads from a Cursor that fall back to a default
 * on SQL NULL, a Parcelable read from a Bundle with a fallback, lenient number parsing and a
 * Celsius-to-Kelvin shift. Each overload that takes a column name looks up the index with
 * getColumnIndex and delegates to the overload that takes an index.
 */
package com.garnotra.android.companion.utils;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class GeometryUtils {
    private GeometryUtils() {

    }

    /**
     * Takes a radius, so callers halve a diameter first; a radius of 0.5 gives about 0.785.
     */
    public static double computeCircularArea(double radius) {
        return Math.PI * Math.pow(radius, 2);
    }

    public static boolean getDatabaseValue(@NonNull Cursor cursor, int columnIndex, boolean defaultValue) {
        // Integer columns read as booleans: any value above 0 is true, 0 or a negative value is
        // false, and NULL gives defaultValue.
        return !cursor.isNull(columnIndex) ? cursor.getInt(columnIndex) > 0 : defaultValue;
    }

    public static boolean getDatabaseValue(@NonNull Cursor cursor, String   columnName , boolean defaultValue) {
        return getDatabaseValue(cursor, cursor.getColumnIndex(columnName), defaultValue);
    }

    public static byte getDatabaseValue(@NonNull Cursor cursor, int columnIndex, byte defaultValue) {
        // The cast keeps the low 8 bits, so a stored 300 reads as 44.
        return !cursor.isNull(columnIndex) ? (byte)cursor.getInt(columnIndex) : defaultValue;
    }

    public static byte getDatabaseValue(@NonNull Cursor cursor, String   columnName , byte defaultValue) {
        return getDatabaseValue(cursor, cursor.getColumnIndex(columnName), defaultValue);
    }

    public static double getDatabaseValue(@NonNull Cursor cursor, int columnIndex, double defaultValue) {
        return !cursor.isNull(columnIndex) ? cursor.getDouble(columnIndex) : defaultValue;
    }

    public static double getDatabaseValue(@NonNull Cursor cursor, String   columnName , double defaultValue) {
        return getDatabaseValue(cursor, cursor.getColumnIndex(columnName), defaultValue);
    }

    public static float getDatabaseValue(@NonNull Cursor cursor, int columnIndex, float defaultValue) {
        return !cursor.isNull(columnIndex) ? cursor.getFloat(columnIndex) : defaultValue;
    }

    public static float getDatabaseValue(@NonNull Cursor cursor, String   columnName , float defaultValue) {
        return getDatabaseValue(cursor, cursor.getColumnIndex(columnName), defaultValue);
    }

    public static int getDatabaseValue(@NonNull Cursor cursor, int columnIndex, int defaultValue) {
        return !cursor.isNull(columnIndex) ? cursor.getInt(columnIndex) : defaultValue;
    }

    public static int getDatabaseValue(@NonNull Cursor cursor, String   columnName , int defaultValue) {
        return getDatabaseValue(cursor, cursor.getColumnIndex(columnName), defaultValue);
    }

    public static long getDatabaseValue(@NonNull Cursor cursor, int columnIndex, long defaultValue) {
        return !cursor.isNull(columnIndex) ? cursor.getLong(columnIndex) : defaultValue;
    }

    public static long getDatabaseValue(@NonNull Cursor cursor, String   columnName , long defaultValue) {
        return getDatabaseValue(cursor, cursor.getColumnIndex(columnName), defaultValue);
    }

    /**
     * defaultValue is used only when the column is NULL and returnNotNullsOnly is true. Otherwise
     * the cursor's own getString result for the NULL column is returned.
     */
    public static String getDatabaseValue(@NonNull Cursor cursor, int columnIndex, String defaultValue, boolean returnNotNullsOnly) {
        String value = null;
        if (!cursor.isNull(columnIndex))
            value = cursor.getString(columnIndex);
        else
            value = returnNotNullsOnly ? defaultValue : cursor.getString(columnIndex);
        return value;
    }

    public static String getDatabaseValue(@NonNull Cursor cursor, String   columnName , String defaultValue, boolean returnNotNullsOnly) {
        return getDatabaseValue(cursor, cursor.getColumnIndex(columnName), defaultValue, returnNotNullsOnly);
    }

    /**
     * The default is returned both when the key is absent and when the stored value is null, so
     * the result is non-null whenever defaultValue is.
     */
    public static <T extends Parcelable> T getParcelableData(@NonNull Bundle data, @NonNull String key, @NonNull T defaultValue) {
        T returnValue = null;
        if (data.containsKey(key))
            returnValue = data.getParcelable(key);
        return returnValue == null ? defaultValue : returnValue;
    }

    public static byte parseByteValue(@NonNull CharSequence value, byte defaultValue) {
        return parseByteValue(value.toString(), defaultValue);
    }

    /**
     * Empty text, non-numeric text and out-of-range text such as "128" all make Byte.parseByte
     * throw, which leaves defaultValue in place.
     */
    public static byte parseByteValue(@NonNull String value, byte defaultValue) {
        byte returnValue = defaultValue;
        if (value.length() > 0) {
            try {
                returnValue = Byte.parseByte(value);
            } catch (NumberFormatException ex) {
                // Do nothing
            }
        }
        return returnValue;
    }

    public static float parseFloatValue(@NonNull CharSequence value, float defaultValue) {
        return parseFloatValue(value.toString(), defaultValue);
    }

    /**
     * Float.parseFloat trims surrounding whitespace, so " 2.5 " gives 2.5, while "abc" leaves
     * defaultValue.
     */
    public static float parseFloatValue(@NonNull String value, float defaultValue) {
        float returnValue = defaultValue;
        if (value.length() > 0) {
            try {
                returnValue = Float.parseFloat(value);
            } catch (NumberFormatException ex) {
                // Do nothing
            }
        }
        return returnValue;
    }

    public static double fromCelsiusToKelvin(double celsiusDegree) {
        // Adds exactly 273.0, so 20 °C gives 293.0.
        return celsiusDegree + 273.0;
    }
}
