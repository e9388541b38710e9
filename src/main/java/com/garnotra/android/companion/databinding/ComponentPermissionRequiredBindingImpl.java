/*
 * Shows the layoutNoPermission root only while hasPermissions is false, and hides it with GONE
 * once the flag is true. setVariable or setHasPermissions store the flag, set dirty bit 0x1 and
 * request a rebind. executeBindings later takes and clears the bits and applies the visibility
 * when 0x1 or the full-refresh bit 0x2 is set. No observable objects are registered, so the view
 * changes only through the setter.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComponentPermissionRequiredBindingImpl extends ComponentPermissionRequiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ComponentPermissionRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, the root LinearLayout, is mapped into slot 0 and handed to the superclass as
        // layoutNoPermission.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentPermissionRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tag once the root has been mapped.
        this.layoutNoPermission.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It lies inside mask 0x3, so on its own it is enough
                // for executeBindings to apply the visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 105 is accepted, and any other id returns false. The Object is unboxed to
        // boolean, so a null value throws a NullPointerException.
        if (105 == variableId) {
            setHasPermissions((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasPermissions(boolean HasPermissions) {
        this.mHasPermissions = HasPermissions;
        synchronized(this) {
            // Records the new flag for the next pass. The lock matches the one used by
            // executeBindings and hasPendingBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        // Schedules a pass instead of running it now.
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
            // Takes and clears the bits under the lock, so a setter call made during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        boolean hasPermissions = mHasPermissions;
        int androidVisibilityHasPermissionsViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPermissions) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (hasPermissions) ? View.GONE : View.VISIBLE
                androidVisibilityHasPermissionsViewGONEViewVISIBLE = ((hasPermissions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a full refresh or after setHasPermissions, because mask 0x3 covers both
            // bits.
            this.layoutNoPermission.setVisibility(androidVisibilityHasPermissionsViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
