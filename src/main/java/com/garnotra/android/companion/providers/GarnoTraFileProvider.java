/*
 * Subclasses FileProvider without adding any behaviour of its own.
 */
package com.garnotra.android.companion.providers;

import androidx.core.content.FileProvider;

public class GarnoTraFileProvider extends FileProvider {
}
