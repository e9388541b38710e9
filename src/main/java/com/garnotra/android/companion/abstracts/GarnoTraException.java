/*
 * Declares a checked exception type with no members of its own.
 */
package com.garnotra.android.companion.abstracts;

public class GarnoTraException extends Exception {
}
