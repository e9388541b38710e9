/*
 * Binds a layout holding a card, a text label, a RecyclerView and a floating button to two inputs:
 * an item count and a click listener. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The count decides which of the card and the
 * list is visible, and the button receives the listener. A full refresh, requested once by the
 * constructor, also gives the label its warning drawable.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class FragmentPitotListBindingImpl extends FragmentPitotListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public FragmentPitotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array whose order fixes which view each cast below
        // receives: 0 root, 1 card, 2 label, 3 list, 4 button. Both sIncludes and sViewsWithIds
        // are null, so no included layouts or id-matched views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPitotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.cardNoItemFound.setTag(null);
        this.fabAddPitot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPitot.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that every view field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with the single
                // full-refresh bit. That bit is enough because the masks 0x5 and 0x6 in
                // executeBindings both contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means executeBindings still has views to
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 164 and 106 are accepted; any other id changes nothing and returns false. For
        // 164 the cast unboxes, so the value must be a non-null Integer or the cast throws.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 164 first; requestRebind then defers the view
        // updates to executeBindings instead of applying them here.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits and gets another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCount = mItemCount;
        boolean haveItems = false;
        int rV_HAVEITEMS_VIEWTYPE_cardNoItemFoundAndroidVisibilityInvisible = 0;
        int rV_NOITEMS_VIEWTYPE_rvPitotAndroidVisibilityInvisible = 0;
        android.view.View.OnClickListener listenerAddNew = mListenerAddNew;

        // Mask 0x5 matches a count change or a full refresh. With itemCount 0, haveItems is false,
        // so the card is VISIBLE and rvPitot is GONE. With itemCount 3 this flips. A negative
        // count also counts as no items.
        if ((dirtyFlags & 0x5L) != 0) {
                // read haveItems
                haveItems = (itemCount) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(haveItems) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read haveItems ? View.GONE : View.VISIBLE
                rV_HAVEITEMS_VIEWTYPE_cardNoItemFoundAndroidVisibilityInvisible = ((haveItems) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !haveItems ? View.GONE : View.VISIBLE
                rV_NOITEMS_VIEWTYPE_rvPitotAndroidVisibilityInvisible = ((haveItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches a listener change or a full refresh; a null listener is passed on
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fabAddPitot.setOnClickListener(listenerAddNew);
        }
        // No setter sets 0x4, so the drawable lookup runs only on the first pass and after a later
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.setVectorDrawables(this.mboundView2, null, null, null, getDrawableFromResource(mboundView2, R.drawable.ic_warning));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardNoItemFound.setVisibility(rV_HAVEITEMS_VIEWTYPE_cardNoItemFoundAndroidVisibilityInvisible);
            this.rvPitot.setVisibility(rV_NOITEMS_VIEWTYPE_rvPitotAndroidVisibilityInvisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCount
        flag 1 (0x2L): listenerAddNew
        flag 2 (0x4L): null
        flag 3 (0x8L): haveItems false
        flag 4 (0x10L): haveItems true
        flag 5 (0x20L): haveItems false
        flag 6 (0x40L): haveItems true
    flag mapping end*/
}
