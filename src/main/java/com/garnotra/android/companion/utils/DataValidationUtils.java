/*
 * Checks whether a duct's bocchelli count and measuring-point count match the ones required for
 * its size band. The circular path bands by diameter, and the rectangular path bands by the
 * product of the two side lengths. The isInRange overloads, one per primitive type, test a value
 * against two bounds, each of which can be inclusive or exclusive. isValidString checks that a
 * string is non-empty and optionally not longer than a limit.
 */
package com.garnotra.android.companion.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.bin.models.Duct;

public final class DataValidationUtils {
    private DataValidationUtils() {

    }

    public static boolean isDuctEn15259Compliant(@NonNull Duct duct) {
        return duct.getIsDuctCircular() ? isDuctEn15259CompliantCircular(duct) : isDuctEn15259CompliantRectangular(duct);
    }

    /**
     * Each band excludes its lower bound and includes its upper one, so a diameter of 0.35 falls
     * in the first band. A diameter of 0 or less matches no band and reaches the last branch.
     */
    private static boolean isDuctEn15259CompliantCircular(@NonNull Duct duct) {
        boolean isEn15259Compliant;
        if (isInRange(duct.getDiameterDuct(), 0.0, 0.35, false, true))
            isEn15259Compliant = (duct.getBocchelli() == 1 && duct.getPointsMeasure() == 1);
        else if (isInRange(duct.getDiameterDuct(), 0.35, 1.1, false, true))
            isEn15259Compliant = (duct.getBocchelli() == 2 && duct.getPointsMeasure() == 4);
        else if (isInRange(duct.getDiameterDuct(), 1.1, 1.6, false, true))
            isEn15259Compliant = (duct.getBocchelli() == 2 && duct.getPointsMeasure() == 8);
        else
            isEn15259Compliant = (duct.getBocchelli() == 2 && isInRange(duct.getPointsMeasure(), 12, 20, true, true) && duct.getPointsMeasure() % 4 == 0);
        return isEn15259Compliant;
    }

    private static boolean isDuctEn15259CompliantRectangular(@NonNull Duct duct) {
        boolean isEn15259Compliant;
        // For example, 0.5 × 0.4 = 0.2 falls in the 0.1–1.0 band, so the duct passes only with 2
        // bocchelli and 4 points.
        double area = duct.getLatoAffondamento() * duct.getLatoBocchelli();
        if (isInRange(area, 0.0, 0.1, false, true))
            isEn15259Compliant = duct.getBocchelli() == 1 && duct.getPointsMeasure() == 1;
        else if (isInRange(area, 0.1, 1.0, false, true))
            isEn15259Compliant = duct.getBocchelli() == 2 && duct.getPointsMeasure() == 4;
        else if (isInRange(area, 1.0, 2.0, false, true))
            isEn15259Compliant = duct.getBocchelli() == 3 && duct.getPointsMeasure() == 9;
        else
            isEn15259Compliant = duct.getBocchelli() == 3 && duct.getPointsMeasure() >= 12 && duct.getPointsMeasure() % 4 == 0;
        return isEn15259Compliant;
    }

    /**
     * A null or empty value is invalid, and a maxLength of 0 or less turns off the length check;
     * for example, "abc" with maxLength 2 gives false.
     */
    public static boolean isValidString(@Nullable String value, int maxLength) {
        boolean valid = !TextUtils.isEmpty(value);
        if (valid && maxLength > 0)
            valid = (value.length() <= maxLength);
        return valid;
    }

    /**
     * Each flag makes its own bound inclusive; for example, isInRange(5, 5, 10, false, true) is
     * false, while the same call with true for the lower flag is true.
     */
    public static boolean isInRange(byte value, byte lowerBound, byte upperBound, boolean lowerBoundIfEqual, boolean upperBoundIfEqual) {
        return (lowerBoundIfEqual ? (value >= lowerBound) : (value > lowerBound)) && (upperBoundIfEqual ? (value <= upperBound) : (value < upperBound));
    }

    public static boolean isInRange(char value, char lowerBound, char upperBound, boolean lowerBoundIfEqual, boolean upperBoundIfEqual) {
        return (lowerBoundIfEqual ? (value >= lowerBound) : (value > lowerBound)) && (upperBoundIfEqual ? (value <= upperBound) : (value < upperBound));
    }

    /**
     * Every comparison with NaN is false, so a NaN value or bound never counts as in range.
     */
    public static boolean isInRange(double value, double lowerBound, double upperBound, boolean lowerBoundIfEqual, boolean upperBoundIfEqual) {
        return (lowerBoundIfEqual ? (value >= lowerBound) : (value > lowerBound)) && (upperBoundIfEqual ? (value <= upperBound) : (value < upperBound));
    }

    public static boolean isInRange(float value, float lowerBound, float upperBound, boolean lowerBoundIfEqual, boolean upperBoundIfEqual) {
        return (lowerBoundIfEqual ? (value >= lowerBound) : (value > lowerBound)) && (upperBoundIfEqual ? (value <= upperBound) : (value < upperBound));
    }

    public static boolean isInRange(int value, int lowerBound, int upperBound, boolean lowerBoundIfEqual, boolean upperBoundIfEqual) {
        return (lowerBoundIfEqual ? (value >= lowerBound) : (value > lowerBound)) && (upperBoundIfEqual ? (value <= upperBound) : (value < upperBound));
    }

    public static boolean isInRange(long value, long lowerBound, long upperBound, boolean lowerBoundIfEqual, boolean upperBoundIfEqual) {
        return (lowerBoundIfEqual ? (value >= lowerBound) : (value > lowerBound)) && (upperBoundIfEqual ? (value <= upperBound) : (value < upperBound));
    }

    public static boolean isInRange(short value, short lowerBound, short upperBound, boolean lowerBoundIfEqual, boolean upperBoundIfEqual) {
        return (lowerBoundIfEqual ? (value >= lowerBound) : (value > lowerBound)) && (upperBoundIfEqual ? (value <= upperBound) : (value < upperBound));
    }
}
