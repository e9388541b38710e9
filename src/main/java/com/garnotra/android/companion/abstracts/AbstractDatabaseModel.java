/*
 * Declares the contract for models kept in a database: checks for whether saving or loading is
 * possible, loading from a Cursor row or through a Context, saving through a Context, and
 * conversion to ContentValues.
 */
package com.garnotra.android.companion.abstracts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

public interface AbstractDatabaseModel {

    public boolean canSaveToDatabase();

    public boolean canLoadFromDatabase();

    public boolean loadFromDatabase(@NonNull Cursor cursor);

    public boolean loadFromDatabase(@NonNull Context context);

    public long saveToDatabase(@NonNull Context context);

    public ContentValues toContentValues();

}
