/*
 * Publishes three SQLite tables, Duct, Pitot and RegisteredDevice, to other components as content
 * URIs. Every operation first matches the URI against the shared static matcher, then derives the
 * table name, the selection, the selection arguments and the URI to notify from that match. An
 * item URI ending in a numeric id narrows the request to that row's _id, while a directory URI
 * acts on the whole table. Successful writes notify observers of the table URI, and insert also
 * notifies the new row's URI. The database helper is created in onCreate, which Android runs
 * before it routes any request to the provider.
 */
package com.garnotra.android.companion.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.common.collect.ObjectArrays;

public class GarnoTraContentProvider extends ContentProvider {
    private static final String PROVIDER_MIME_EMPTY = "";
    /**
     * Built once for the class and filled by the static block below; a URI it doesn't recognise
     * matches as NO_MATCH, which falls through every switch in this class.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Opened lazily through getReadableDatabase or getWritableDatabase on each call, so onCreate
     * stays cheap.
     */
    private GarnoTraDatabase database = null;

    static {
        // Each table gets two patterns: its bare name for the whole table, and its name plus "/#",
        // which matches only a numeric last segment, for a single row.
        URI_MATCHER.addURI(GarnoTraContentProviderContracts.PROVIDER_NAME, GarnoTraContentProviderContracts.Duct.PROVIDER_TABLE, GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_DIR);
        URI_MATCHER.addURI(GarnoTraContentProviderContracts.PROVIDER_NAME, GarnoTraContentProviderContracts.Duct.PROVIDER_TABLE + "/#", GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_ITEM);
        URI_MATCHER.addURI(GarnoTraContentProviderContracts.PROVIDER_NAME, GarnoTraContentProviderContracts.Pitot.PROVIDER_TABLE, GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_DIR);
        URI_MATCHER.addURI(GarnoTraContentProviderContracts.PROVIDER_NAME, GarnoTraContentProviderContracts.Pitot.PROVIDER_TABLE + "/#", GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_ITEM);
        URI_MATCHER.addURI(GarnoTraContentProviderContracts.PROVIDER_NAME, GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_TABLE, GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_DIR);
        URI_MATCHER.addURI(GarnoTraContentProviderContracts.PROVIDER_NAME, GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_TABLE + "/#", GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_ITEM);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Table, selection and arguments are all derived from the same URI, so an item URI deletes
        // at most the row with that id.
        final int nRows = database.getWritableDatabase().delete(getRequestTable(uri), getRequestSelection(uri, selection), getRequestSelectionArgs(uri, selectionArgs));
        if (nRows > 0) {
            // Notifies the table URI even for an item delete, so observers of the whole table see
            // row changes.
            getContext().getContentResolver().notifyChange(getContentUri(uri), null);
        }

        return nRows;
    }

    /**
     * Maps both the directory and the item pattern of a table to that table's base content URI; an
     * unmatched URI gives null.
     */
    private Uri getContentUri(Uri uri) {
        Uri contentUri = null;
        switch (URI_MATCHER.match(uri)) {
            case GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_DIR:
            case GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_ITEM:
                contentUri = GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT;
                break;
            case GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_DIR:
            case GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_ITEM:
                contentUri = GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT;
                break;
            case GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_DIR:
            case GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_ITEM:
                contentUri = GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_REGISTERED_DEVICE;
                break;
        }

        return contentUri;
    }

    /**
     * Directory and item patterns resolve to the same table, and an unmatched URI gives null.
     */
    private String getRequestTable(Uri uri) {
        String requestTable = null;
        switch (URI_MATCHER.match(uri)) {
            case GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_DIR:
            case GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_ITEM:
                requestTable = GarnoTraContentProviderContracts.Duct.PROVIDER_TABLE;
                break;
            case GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_DIR:
            case GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_ITEM:
                requestTable = GarnoTraContentProviderContracts.Pitot.PROVIDER_TABLE;
                break;
            case GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_DIR:
            case GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_ITEM:
                requestTable = GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_TABLE;
                break;
        }

        return requestTable;
    }

    /**
     * An item URI (/#) limits the request to the row with its id, which goes first among the
     * selection arguments.
     */
    private String getRequestSelection(Uri uri, String selection) {
        String requestSelection = selection;
        switch (URI_MATCHER.match(uri)) {
            case GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_ITEM:
            case GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_ITEM:
            case GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_ITEM:
                // For example, the item URI for Duct row 7 with selection "name = ?" becomes "_id
                // = ? AND (name = ?)"; the caller's clause is wrapped in parentheses so that any
                // OR inside it cannot escape the id test.
                requestSelection = BaseColumns._ID + " = ?" + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ")");
                break;
        }

        return requestSelection;
    }

    /**
     * Must stay in step with getRequestSelection: the id goes first because the "_id = ?"
     * placeholder comes first.
     */
    private String[] getRequestSelectionArgs(Uri uri, String[] selectionArgs) {
        String[] requestSelectionArgs = selectionArgs;
        switch (URI_MATCHER.match(uri)) {
            case GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_ITEM:
            case GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_ITEM:
            case GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_ITEM:
                // Continuing the example, arguments ["x"] become ["7", "x"]; null arguments become
                // an empty array, so the result is just ["7"].
                requestSelectionArgs = ObjectArrays.concat(uri.getLastPathSegment(), selectionArgs != null ? selectionArgs : new String[0]);
                break;
        }

        return requestSelectionArgs;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        // A URI that matches none of the six patterns gets the empty string, not null.
        String mimeType = PROVIDER_MIME_EMPTY;
        switch (URI_MATCHER.match(uri)) {
            case GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_DIR:
                mimeType = GarnoTraContentProviderContracts.Duct.PROVIDER_MIME_DIR;
                break;
            case GarnoTraContentProviderContracts.Duct.PROVIDER_URI_MATCHER_ITEM:
                mimeType = GarnoTraContentProviderContracts.Duct.PROVIDER_MIME_ITEM;
                break;
            case GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_DIR:
                mimeType = GarnoTraContentProviderContracts.Pitot.PROVIDER_MIME_DIR;
                break;
            case GarnoTraContentProviderContracts.Pitot.PROVIDER_URI_MATCHER_ITEM:
                mimeType = GarnoTraContentProviderContracts.Pitot.PROVIDER_MIME_ITEM;
                break;
            case GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_DIR:
                mimeType = GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_MIME_DIR;
                break;
            case GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_URI_MATCHER_ITEM:
                mimeType = GarnoTraContentProviderContracts.RegisteredDevice.PROVIDER_MIME_ITEM;
                break;
        }

        return mimeType;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri newUri = null;
        try {
            // insertOrThrow raises an exception when a NOT NULL or CHECK constraint in the schema
            // is broken, for example bocchelli of 0; the catch below turns that into a null
            // return.
            final long id = database.getWritableDatabase().insertOrThrow(getRequestTable(uri), null, values);
            // Only a positive row id counts as success; otherwise newUri stays null and no
            // observer is notified.
            if (id > 0L) {
                newUri = ContentUris.withAppendedId(getContentUri(uri), id);
                // Notifies both the table URI and the new row's URI, so listeners on either path
                // see the insert.
                getContext().getContentResolver().notifyChange(getContentUri(uri), null);
                getContext().getContentResolver().notifyChange(newUri, null);
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the caller can detect it only by the null
            // return.
            Log.e("PROVIDER", "insert: ", e);
        }

        return newUri;
    }

    @Override
    public boolean onCreate() {
        // Creating the helper does not open or create the database file; that happens on the first
        // get*Database call.
        database = new GarnoTraDatabase(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No GROUP BY or HAVING is applied, and the returned cursor belongs to the caller, who
        // must close it.
        return database.getReadableDatabase().query(getRequestTable(uri),
                projection,
                getRequestSelection(uri, selection),
                getRequestSelectionArgs(uri, selectionArgs),
                null,
                null,
                sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // With CONFLICT_REPLACE, an update whose values clash with another row's unique key
        // deletes that row rather than failing.
        final int nRows = database.getWritableDatabase().updateWithOnConflict(getRequestTable(uri), values, getRequestSelection(uri, selection), getRequestSelectionArgs(uri, selectionArgs), SQLiteDatabase.CONFLICT_REPLACE);
        if (nRows > 0) {
            getContext().getContentResolver().notifyChange(getContentUri(uri), null);
        }

        return nRows;
    }
}
