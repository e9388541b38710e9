/*
 * Extends the base UiUtils with a reader for an EditText's text that returns an empty string when
 * the field is null.
 */
package com.garnotra.android.companion.utils;

import android.widget.EditText;

import androidx.annotation.Nullable;

public final class UiUtils extends it.beltedex.android.base.utils.UiUtils {
    private UiUtils() {

    }

    public static String getTextValue(@Nullable EditText editText) {
        return (editText != null) ? editText.getText().toString() : "";
    }
}
