/*
 * Contract for models that can also be stored in a database: loading from a Cursor or through a
 * Context, saving with a long result, conversion to ContentValues, and checks for whether loading
 * and saving are possible.
 */
package it.beltedex.android.base.abstracts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

public interface AbstractBelteDexDatabaseModel<T extends AbstractBelteDexDatabaseModel<T>> extends AbstractBelteDexModel<T> {

    boolean canLoadFromDatabase();
    boolean canSaveToDatabase();
    long getId();
    boolean loadFrom(@NonNull Cursor c);
    boolean loadFromDatabase(@NonNull Context c);
    long saveToDatabase(@NonNull Context c);
    ContentValues toContentValues();

}
