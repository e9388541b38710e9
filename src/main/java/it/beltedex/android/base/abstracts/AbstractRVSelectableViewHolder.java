/*
 * Adds a selected flag to the view holder; every change of the flag, including the one in the
 * constructor, calls updateForSelection so the subclass can restyle its view.
 */
package it.beltedex.android.base.abstracts;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRVSelectableViewHolder<T extends AbstractBelteDexModel, VDB extends ViewDataBinding> extends AbstractRVViewHolder<T, VDB> {
    protected boolean selected;

    public AbstractRVSelectableViewHolder(VDB binding, boolean selected) {
        super(binding);
        this.setSelected(selected);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        updateForSelection();
    }

    protected abstract void updateForSelection();
}
