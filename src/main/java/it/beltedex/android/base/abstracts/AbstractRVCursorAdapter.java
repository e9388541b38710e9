/*
 * Feeds a RecyclerView from a database Cursor: item count, stable ids and per-position models all
 * come from the current cursor, and subclasses read the current row into a model through
 * updateViewHolderModel. Replacing the cursor moves both observers from the old cursor to the new
 * one, recomputes the id column index and refreshes the list. Either observer firing also
 * refreshes the list.
 */
package it.beltedex.android.base.abstracts;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.beltedex.android.base.R;

public abstract class AbstractRVCursorAdapter<T extends AbstractBelteDexDatabaseModel, VDB extends ViewDataBinding, VH extends AbstractRVViewHolder<T, VDB>> extends AbstractRVAdapter<T, VDB, VH> {
    private Cursor cursor;
    private NotifyingChangeObserver changeObserver;
    private DataSetObserver dataSetObserver;
    private String rowIdColumn;
    private int rowIdColumnIndex;

    public AbstractRVCursorAdapter(@NonNull Context context) {
        this(context, null, "_id");
    }

    public AbstractRVCursorAdapter(@NonNull Context context, @Nullable Cursor cursor) {
        this(context, cursor, "_id");
    }

    public AbstractRVCursorAdapter(@NonNull Context context, @Nullable Cursor cursor, @NonNull String rowIdColumn) {
        super(context);
        // Calls the parent directly because the override at the bottom is a final no-op, which
        // keeps stable ids on for every subclass.
        super.setHasStableIds(true);
        this.changeObserver = new NotifyingChangeObserver();
        this.dataSetObserver = new NotifyingDataSetObserver();
        this.rowIdColumn = rowIdColumn;
        setCursor(cursor);
    }

    private void deregisterCursorObserver(@Nullable Cursor cursor) {
        if (cursor != null) {
            if (this.changeObserver != null) {
                cursor.unregisterContentObserver(this.changeObserver);
            }

            if (this.dataSetObserver != null) {
                cursor.unregisterDataSetObserver(this.dataSetObserver);
            }
        }
    }

    /**
     * Moves the shared cursor to the row and lets the subclass read it into dataHolder. Throws an
     * IllegalStateException when there is no cursor or the position lies outside it, for example
     * position 5 on a 5-row cursor.
     */
    @Override
    public T getItemAt(int position, T dataHolder) {
        if (this.cursor == null) {
            throw new java.lang.IllegalStateException(context.getString(R.string.error_cursor_not_valid));
        } else if (!this.cursor.moveToPosition(position)) {
            throw new java.lang.IllegalStateException(context.getString(R.string.error_cursor_position_invalid, position));
        }

        return updateViewHolderModel(dataHolder, this.cursor);
    }

    @Override
    public int getItemCount() {
        return this.cursor != null ? this.cursor.getCount() : 0;
    }

    /**
     * Returns 0 when there is no cursor or the cursor cannot move to the position.
     */
    @Override
    public long getItemId(int position) {
        if (this.cursor != null &&
                this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(this.rowIdColumnIndex);
        } else {
            return 0;
        }
    }

    private void registerCursorObserver(@Nullable Cursor cursor) {
        if (cursor != null) {
            if (this.changeObserver != null) {
                cursor.registerContentObserver(this.changeObserver);
            }

            if (this.dataSetObserver != null) {
                cursor.registerDataSetObserver(this.dataSetObserver);
            }
        }
    }

    /**
     * Swaps in the new cursor and closes the one it replaced; passing the current cursor again
     * closes nothing.
     */
    public void setCursor(@Nullable Cursor cursor) {
        Cursor oldCursor = swapCursor(cursor);
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    /**
     * Unlike setCursor, this hands the previous cursor back still open, so the caller must close
     * it. Returns null when the cursor is unchanged or none was set before.
     */
    public Cursor swapCursor(Cursor cursor) {
        Cursor oldCursor = null;

        if (cursor != this.cursor) {
            oldCursor = this.cursor;
            deregisterCursorObserver(this.cursor);
            this.cursor = cursor;
            registerCursorObserver(this.cursor);
            // Recomputed before notifying so that ids read during the refresh use the new cursor's
            // column; the index is -1 when there is no cursor.
            updateRowIdColumnIndex();
            this.notifyDataSetChanged();
        }

        return oldCursor;
    }

    private void updateRowIdColumnIndex() {
        this.rowIdColumnIndex = this.cursor != null ? this.cursor.getColumnIndex(this.rowIdColumn) : -1;
    }

    protected abstract T updateViewHolderModel(T dataHolder, Cursor cursor);

    private class NotifyingChangeObserver extends ContentObserver {
        public NotifyingChangeObserver() {
            // The no-argument Handler posts change callbacks to the looper of the thread that
            // builds the adapter.
            super(new Handler());
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            notifyDataSetChanged();
        }
    }

    private class NotifyingDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            notifyDataSetChanged();
        }
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {

    }
}
