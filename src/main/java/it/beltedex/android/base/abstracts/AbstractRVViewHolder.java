package it.beltedex.android.base.abstracts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder whose item view is the root of its data binding.
 */
public abstract class AbstractRVViewHolder<T, VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * This is never assigned here, so getModel returns null until a subclass sets it.
     */
    protected T model;
    protected VDB binding;

    public AbstractRVViewHolder(VDB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getModel() {
        return this.model;
    }

    /**
     * Fires during the view's binding process and should be overridden to set the UI contents for
     * this item.
     *
     * @param context     The {@link Context} this view is used.
     * @param dataToShown Data to bind to this view
     */
    public abstract void onBind(@NonNull Context context, @NonNull T dataToShown);
}
