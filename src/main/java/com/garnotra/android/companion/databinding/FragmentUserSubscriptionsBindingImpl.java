/*
 * Shows either the subscription list or a card, depending on whether topicsCount is above zero,
 * and puts the ic_warning drawable on the warning label. setTopicsCount stores the count, sets bit
 * 0 and requests a rebind; invalidateAll sets bit 1. executeBindings takes and clears the bits
 * under the lock and reads the count once. It derives both visibilities from one comparison and
 * writes the drawable only on a full rebind.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class FragmentUserSubscriptionsBindingImpl extends FragmentUserSubscriptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final androidx.cardview.widget.CardView cardTopics;
    @NonNull
    private final android.widget.TextView lblTopicsWarning;

    public FragmentUserSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the card, the warning label and the RecyclerView, in that
        // order, matching the casts below. No view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because topicsCount is a plain int, so nothing is observed and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.cardTopics = (androidx.cardview.widget.CardView) bindings[1];
        this.cardTopics.setTag(null);
        this.lblTopicsWarning = (android.widget.TextView) bindings[2];
        this.lblTopicsWarning.setTag(null);
        this.rvTopicSubscriptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It passes both masks tested in executeBindings (0x3
                // and 0x2), so a single pass writes all three views.
                mDirtyFlags = 0x2L;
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
        if (189 == variableId) {
            // The cast unboxes an Integer. A null value or one of another type throws instead of
            // setting the count.
            setTopicsCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicsCount(int TopicsCount) {
        this.mTopicsCount = TopicsCount;
        synchronized(this) {
            // Bit 0 refreshes only the two visibilities; the drawable block needs bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen together under the lock, so a count set during this
            // pass stays pending for the next pass.
            mDirtyFlags = 0;
        }
        int topicsCount = mTopicsCount;
        int androidViewViewVISIBLEAndroidViewViewGONETopicsCountInt0 = 0;
        java.lang.Boolean topicsCountInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxTopicsCountInt0AndroidViewViewGONE = 0;

        // Example: a count of 0 gives false, so the list is GONE and the card is VISIBLE. A count
        // of 3 gives the opposite. Negative counts behave like 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read topicsCount > 0
                    topicsCountInt0 = (topicsCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(topicsCountInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                    // read topicsCount > 0 ? View.VISIBLE : View.GONE
                    androidViewViewVISIBLEAndroidViewViewGONETopicsCountInt0 = ((topicsCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(topicsCount > 0) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxTopicsCountInt0AndroidViewViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(topicsCountInt0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values come from the same comparison, so the card and the list always get
            // opposite visibilities.
            this.cardTopics.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTopicsCountInt0AndroidViewViewGONE);
            this.rvTopicSubscriptions.setVisibility(androidViewViewVISIBLEAndroidViewViewGONETopicsCountInt0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The drawable does not depend on the count, so it is written only when bit 1 is set
            // by a full rebind.
            com.garnotra.android.companion.ui.BindingAdapters.setVectorDrawables(this.lblTopicsWarning, null, null, null, getDrawableFromResource(this.lblTopicsWarning, R.drawable.ic_warning));
        }
    }
    // dirty flag: bit 0 topicsCount, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
