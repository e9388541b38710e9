/*
 * Declares an empty class with no fields or methods.
 */
package com.garnotra.android.companion.authmanager;

public class GarnoTraSyncService {
}
