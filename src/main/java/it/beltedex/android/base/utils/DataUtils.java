package it.beltedex.android.base.utils;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.nio.ByteBuffer;

/**
 * Base data utilities: range checks, null-safe unboxing, text parsing with fallbacks, cursor,
 * bundle and parcel reads, and byte buffer writes.
 */
public class DataUtils {

    /**
     * Base constructor
     */
    protected DataUtils () { }

    //*********************************************************************************************
    // BYTE BUFFERS

    /**
     * Writes a byte at an absolute position of the buffer. The buffer position does not move.
     *
     * @param value
     *      the byte to write.
     * @param offset
     *      the absolute index in the buffer.
     * @param buffer
     *      the destination buffer.
     */
    public static void assignByte (final byte value, final int offset, @NonNull final ByteBuffer buffer) {
        buffer.put(offset, value);
    }

    /**
     * Writes all the bytes of the array starting at an absolute position of the buffer. The buffer
     * position does not move.
     *
     * @param values
     *      the bytes to write.
     * @param offset
     *      the absolute index in the buffer of the first byte.
     * @param buffer
     *      the destination buffer.
     */
    public static void assignBytes (@NonNull final byte[] values, final int offset, @NonNull final ByteBuffer buffer) {
        for (int index = 0; index < values.length; ++index)
            buffer.put(offset + index, values[index]);
    }

    //*********************************************************************************************
    // CURSORS

    /**
     * Reads a long from the named column of the cursor's current row.
     *
     * @return
     *      the column value, or {@code defaultValue} when the column is missing or null.
     */
    public static long getDatabaseValue (@NonNull final Cursor cursor, @NonNull final String column, final long defaultValue) {
        final int index = cursor.getColumnIndex(column);
        return (index < 0 || cursor.isNull(index)) ? defaultValue : cursor.getLong(index);
    }

    /**
     * Reads a double from the named column of the cursor's current row.
     *
     * @return
     *      the column value, or {@code defaultValue} when the column is missing or null.
     */
    public static double getDatabaseValue (@NonNull final Cursor cursor, @NonNull final String column, final double defaultValue) {
        final int index = cursor.getColumnIndex(column);
        return (index < 0 || cursor.isNull(index)) ? defaultValue : cursor.getDouble(index);
    }

    /**
     * Reads a byte from the named column of the cursor's current row.
     *
     * @return
     *      the column value, or {@code defaultValue} when the column is missing or null.
     */
    public static byte getDatabaseValue (@NonNull final Cursor cursor, @NonNull final String column, final byte defaultValue) {
        final int index = cursor.getColumnIndex(column);
        return (index < 0 || cursor.isNull(index)) ? defaultValue : (byte) cursor.getInt(index);
    }

    /**
     * Reads a string from the named column of the cursor's current row.
     *
     * @param emptyAllowed
     *      {@code false} to replace an empty value with {@code defaultValue}.
     *
     * @return
     *      the column value, or {@code defaultValue} when the column is missing or null (or empty,
     *      if {@code emptyAllowed} is {@code false}).
     */
    public static String getDatabaseValue (@NonNull final Cursor cursor, @NonNull final String column, final String defaultValue, final boolean emptyAllowed) {
        final int index = cursor.getColumnIndex(column);
        final String value = (index < 0 || cursor.isNull(index)) ? null : cursor.getString(index);
        return (value == null || (!emptyAllowed && value.isEmpty())) ? defaultValue : value;
    }

    //*********************************************************************************************
    // PARCELABLES

    /**
     * Reads a {@link Parcelable} stored in a bundle.
     *
     * @return
     *      the stored value, or {@code defaultValue} when the key is missing or holds null.
     */
    public static <T extends Parcelable> T getParcelable (@NonNull final Bundle bundle, @NonNull final String key, final T defaultValue) {
        final T value = bundle.getParcelable(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Reads the next {@link Parcelable} written to a parcel with {@link Parcel#writeParcelable}.
     *
     * @return
     *      the read value, or {@code defaultValue} when a null was written.
     */
    public static <T extends Parcelable> T getParcelable (@NonNull final Parcel in, @Nullable final ClassLoader loader, final T defaultValue) {
        final T value = in.readParcelable(loader);
        return value != null ? value : defaultValue;
    }

    //*********************************************************************************************
    // BOOLEANS AND NUMBERS

    /**
     * @return
     *      {@code true} only for a non-null {@link Boolean#TRUE} value.
     */
    public static boolean isTrue (@Nullable final Boolean value) {
        return value != null && value;
    }

    /**
     * @return
     *      {@code true} only when the live data holds {@link Boolean#TRUE}.
     */
    public static boolean isTrue (@Nullable final LiveData<Boolean> value) {
        return value != null && isTrue(value.getValue());
    }

    /**
     * @return
     *      the unboxed value, or {@code defaultValue} for null.
     */
    public static int intValue (@Nullable final Integer value, final int defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * @return
     *      the unboxed value, or {@code defaultValue} for null.
     */
    public static float floatValue (@Nullable final Float value, final float defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * Checks if a value lies between two bounds. Each bound is included or excluded on its own.
     * For example {@code isInRange(3, 0, 3, true, false)} is {@code false}.
     */
    public static boolean isInRange (final int value, final int min, final int max, final boolean minIncluded, final boolean maxIncluded) {
        return (minIncluded ? value >= min : value > min) && (maxIncluded ? value <= max : value < max);
    }

    /**
     * Same rule as {@link #isInRange(int, int, int, boolean, boolean)}, for bytes.
     */
    public static boolean isInRange (final byte value, final byte min, final byte max, final boolean minIncluded, final boolean maxIncluded) {
        return isInRange((int) value, (int) min, (int) max, minIncluded, maxIncluded);
    }

    /**
     * Same rule as {@link #isInRange(int, int, int, boolean, boolean)}, for doubles.
     */
    public static boolean isInRange (final double value, final double min, final double max, final boolean minIncluded, final boolean maxIncluded) {
        return (minIncluded ? value >= min : value > min) && (maxIncluded ? value <= max : value < max);
    }

    //*********************************************************************************************
    // PARSING

    /**
     * Parses a decimal integer, ignoring surrounding blanks.
     *
     * @return
     *      the parsed value, or {@code defaultValue} for null, empty or unparsable text.
     */
    public static int parseIntValue (@Nullable final CharSequence text, final int defaultValue) {
        try {
            return TextUtils.isEmpty(text) ? defaultValue : Integer.parseInt(text.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Parses a decimal byte, ignoring surrounding blanks.
     *
     * @return
     *      the parsed value, or {@code defaultValue} for null, empty, unparsable or out of byte
     *      range text.
     */
    public static byte parseByteValue (@Nullable final CharSequence text, final byte defaultValue) {
        try {
            return TextUtils.isEmpty(text) ? defaultValue : Byte.parseByte(text.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Parses a float written with a dot as decimal separator, ignoring surrounding blanks.
     *
     * @return
     *      the parsed value, or {@code defaultValue} for null, empty or unparsable text.
     */
    public static float parseFloatValue (@Nullable final CharSequence text, final float defaultValue) {
        try {
            return TextUtils.isEmpty(text) ? defaultValue : Float.parseFloat(text.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Parses a double written with a dot as decimal separator, ignoring surrounding blanks.
     *
     * @return
     *      the parsed value, or {@code defaultValue} for null, empty or unparsable text.
     */
    public static double parseDoubleValue (@Nullable final CharSequence text, final double defaultValue) {
        try {
            return TextUtils.isEmpty(text) ? defaultValue : Double.parseDouble(text.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Parses a device flag ("dado"): an integer, where 0 is {@code false} and any other number is
     * {@code true}, or the words "true" and "false" in any case.
     *
     * @return
     *      the parsed flag, or {@code defaultValue} for null, empty or unparsable text.
     */
    public static boolean parseDadoBooleanValue (@Nullable final CharSequence text, final boolean defaultValue) {
        if (TextUtils.isEmpty(text))
            return defaultValue;
        final String value = text.toString().trim();
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value))
            return Boolean.parseBoolean(value);
        try {
            return Integer.parseInt(value) != 0;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
