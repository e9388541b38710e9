/*
 * Drives the duct list screen from two values: the item count chooses whether the RecyclerView or
 * the empty card is shown, and the add-new listener goes on the floating button. Both setters
 * store the value, OR a bit into mDirtyFlags under the lock and request a rebind. executeBindings
 * then clears the flags and updates only the views whose mask matches. No observable objects are
 * registered, so changes arrive only through the setters. A full invalidation (bit 0x4) also sets
 * a warning drawable on the text view in slot 2.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class FragmentDuctListBindingImpl extends FragmentDuctListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDuctListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root RelativeLayout (0), the card (1), the text view (2), the
        // RecyclerView (3) and the button (4), as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDuctListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, since nothing is observed; this is why onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.cardNoItemFound.setTag(null);
        this.fabAddDuct.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvDuct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of each mask (0x5, 0x6 and 0x4), so one pass after this call
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The count id needs a non-null Integer, because the cast to int unboxes it.
        if (164 == variableId) {
            setItemCount((int) variable);
        }
        else if (106 == variableId) {
            setListenerAddNew((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCount(int ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setListenerAddNew(@Nullable android.view.View.OnClickListener ListenerAddNew) {
        this.mListenerAddNew = ListenerAddNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observables, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter call during this pass sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCount = mItemCount;
        android.view.View.OnClickListener listenerAddNew = mListenerAddNew;
        int viewGONEViewVISIBLE = 0;
        int itemCountInt0ViewVISIBLEViewGONE = 0;
        boolean itemCountInt0 = false;

        // 0x5 is the count bit or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {


            // read itemCount > 0
            itemCountInt0 = itemCount > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCountInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemCount > 0 ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = itemCountInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read itemCount > 0 ? View.VISIBLE : View.GONE
                itemCountInt0ViewVISIBLEViewGONE = itemCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardNoItemFound.setVisibility(viewGONEViewVISIBLE);
            this.rvDuct.setVisibility(itemCountInt0ViewVISIBLEViewGONE);
        }
        // 0x6 is the listener bit or a full invalidation; a null listener is passed to
        // setOnClickListener as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fabAddDuct.setOnClickListener(listenerAddNew);
        }
        // Only a full invalidation sets 0x4 alone, so the warning drawable is set on the first
        // pass and never again for count or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.setVectorDrawables(this.mboundView2, null, null, null, getDrawableFromResource(this.mboundView2, R.drawable.ic_warning));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCount
        flag 1 (0x2L): listenerAddNew
        flag 2 (0x4L): null
        flag 3 (0x8L): itemCount > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): itemCount > 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): itemCount > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): itemCount > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
