package com.garnotra.android.companion.bin.exceptions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.garnotra.android.companion.abstracts.GarnoTraException;

/**
 * <p>
 *     An exception related to a field that has an illegal value.
 * </p>
 */
public class IllegalFieldValueException extends GarnoTraException
{
    // === FIELDS ==========================================================================================================
    /** String resource of the error message.*/
    @StringRes
    private int errorMessageCode;
    /** The field which contains an illegal value.*/
    private String field;

    // === CONSTRUCTORS ================================================================================================
    public IllegalFieldValueException(String field, @StringRes int errorMessageCode)
    {
        // No message text reaches the superclass; the text is available only through
        // getErrorMessage with a Context.
        super();
        this.errorMessageCode = errorMessageCode;
        this.field = field;
    }

    /**
     * Resolves the resource on every call; errorMessageCode must name an existing string resource,
     * or getString throws.
     */
    public String getErrorMessage(@NonNull Context context)
    {
        return context.getString(this.errorMessageCode);
    }
    public int getErrorMessageCode() { return this.errorMessageCode; }
    public String getField()
    {
        return field;
    }
}
