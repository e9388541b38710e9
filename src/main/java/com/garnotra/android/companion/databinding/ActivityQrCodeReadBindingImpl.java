/*
 * Maps the root LinearLayout, the toolbar and the camera preview into a three-slot array once, in
 * the constructor. It keeps no variables, so each rebind pass only clears one dirty flag. The
 * constructor passes slots 1 and 2 to the parent's public fields, tags the root with this binding
 * and schedules the first pass. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Concrete binding for activity_qr_code_read. The toolbar and the preview are found by their ids
 * and nothing is bound.
 */
public class ActivityQrCodeReadBindingImpl extends ActivityQrCodeReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; mapBindings puts in slot n the view
        // whose id is listed here.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.camera_source_preview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQrCodeReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must exceed the highest slot used here, 2, or the casts below would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable object is ever registered.
        super(bindingComponent, root, 0
            , (com.garnotra.android.companion.ui.components.vision.CameraSourcePreview) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the layout put on the root for lookup, now that the slot is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
