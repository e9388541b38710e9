/*
 * Holds adapter items in a list of a subclass-chosen type, which may start as null; the add
 * methods ask the subclass to create it through initData. Every change made through these methods
 * that touches the list triggers a full refresh.
 */
package it.beltedex.android.base.abstracts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.beltedex.android.base.utils.DataUtils;

import java.util.Collection;
import java.util.List;

public abstract class AbstractRVListAdapter<T, LIST extends List<T>, VDB extends ViewDataBinding, VH extends AbstractRVViewHolder<T, VDB>> extends AbstractRVAdapter<T, VDB, VH> {
    protected LIST data;

    public AbstractRVListAdapter(@NonNull Context context) {
        this(context, null);
    }

    public AbstractRVListAdapter(@NonNull Context context, @Nullable LIST data) {
        super(context);
        this.data = data;
    }

    public void add(T item) {
        if (this.data == null) {
            // initData is expected to assign data, because the next line dereferences it.
            initData();
        }

        this.data.add(item);
        this.notifyDataSetChanged();
    }

    public void add(Collection<T> items) {
        if (this.data == null) {
            initData();
        }

        this.data.addAll(items);
        this.notifyDataSetChanged();
    }

    public void clear() {
        if (this.data != null) {
            this.data.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, so edits made through it bypass the refresh calls.
     */
    public LIST getData() {
        return this.data;
    }

    /**
     * Ignores model. Returns null when there is no list or the position fails the range check
     * against 0 and the list size.
     */
    @Override
    public T getItemAt(int position, T model) {
        T value = null;

        if (this.data != null &&
                DataUtils.isInRange(position, 0, this.data.size(), true, false)) {
            value = data.get(position);
        }

        return value;
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    /**
     * Initializes internal data structures
     */
    protected abstract void initData();

    /**
     * Removes only the first equal element, and refreshes even when nothing matched.
     */
    public void remove(T item) {
        if (this.data != null) {
            this.data.remove(item);
            this.notifyDataSetChanged();
        }
    }

    public void remove(Collection<T> items) {
        if (this.data != null) {
            this.data.removeAll(items);
            this.notifyDataSetChanged();
        }
    }
}
