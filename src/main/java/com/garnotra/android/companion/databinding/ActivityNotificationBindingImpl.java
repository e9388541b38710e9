package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Shows notyContent as the message text and hides the link button while notyLink is empty.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no expression, so it takes slot 3 after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both variables are plain strings, so there is nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.btnNotyLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so it refreshes the text and the
                // button.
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
        if (232 == variableId) {
            setNotyContent((java.lang.String) variable);
        }
        else if (167 == variableId) {
            setNotyLink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotyContent(@Nullable java.lang.String NotyContent) {
        this.mNotyContent = NotyContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setNotyLink(@Nullable java.lang.String NotyLink) {
        this.mNotyLink = NotyLink;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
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
            mDirtyFlags = 0;
        }
        java.lang.String notyContent = mNotyContent;
        java.lang.String notyLink = mNotyLink;
        boolean textUtilsIsEmptyNotyLink = false;
        int textUtilsIsEmptyNotyLinkViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // read android.text.TextUtils.isEmpty(notyLink)
                textUtilsIsEmptyNotyLink = android.text.TextUtils.isEmpty(notyLink);
                // A null or empty link hides the button, so it never opens an empty address.
                textUtilsIsEmptyNotyLinkViewGONEViewVISIBLE = textUtilsIsEmptyNotyLink ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNotyLink.setVisibility(textUtilsIsEmptyNotyLinkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notyContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notyContent
        flag 1 (0x2L): notyLink
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(notyLink) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(notyLink) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
