/*
 * Keeps the paired-state icon of a discovered Bluetooth device row in step with two boolean
 * inputs, using Android data binding. Each setter stores its value, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them, picks
 * one of three drawables and hands it to the app's BindingAdapters. The dirty bits are read and
 * changed under the instance lock, so a bit raised after the snapshot stays set for the next pass.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.R;

public class ItemBtDeviceDiscoveredBindingImpl extends ItemBtDeviceDiscoveredBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the array built by mapBindings is filled from lbl_device_name by its id; the
        // other two slots hold the root layout and the image view, as the constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_device_name, 2);
    }

    public ItemBtDeviceDiscoveredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the three views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBtDeviceDiscoveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing is ever routed to onFieldChange and it just
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used during mapping so the views carry no binding marker afterwards.
        this.imgDevicePaired.setTag(null);
        this.layoutBtDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is the full-rebind bit, and it falls inside
                // the 0xe mask that executeBindings tests, so a full pass recomputes the icon.
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves variableSet false, telling the caller this layout has no such
        // variable.
        if (175 == variableId) {
            setIsKnownPassword((boolean) variable);
        }
        else if (120 == variableId) {
            setIsPaired((boolean) variable);
        }
        else if (166 == variableId) {
            setIsCameraAvailable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsKnownPassword(boolean IsKnownPassword) {
        this.mIsKnownPassword = IsKnownPassword;
    }
    @Override
    public void setIsPaired(boolean IsPaired) {
        this.mIsPaired = IsPaired;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id 120 that setVariable maps to setIsPaired.
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setIsCameraAvailable(boolean IsCameraAvailable) {
        this.mIsCameraAvailable = IsCameraAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so no setter's bit can fall between
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPaired = mIsPaired;
        android.graphics.drawable.Drawable drawableFromResource = null;
        boolean isCameraAvailable = mIsCameraAvailable;
        android.graphics.drawable.Drawable drawable2 = null;

        // 0xe covers the isPaired bit (0x2), the isCameraAvailable bit (0x4) and the full-rebind
        // bit (0x8); the icon depends on both booleans, so any of them recomputes it.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                if(isPaired) {
                        // The 0x80/0x40 and 0x20/0x10 bits only record which branch was taken in
                        // the local copy; they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The camera flag only matters when paired. Example: isPaired true and
                // isCameraAvailable false set 0x80, then 0x10, and give ic_bluetooth_connected;
                // with the camera available it would be ic_qr_code.
                if ((dirtyFlags & 0x80L) != 0) {
                        if ((dirtyFlags & 0x80L) != 0) {
                            if(isCameraAvailable) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        if(isCameraAvailable) {
                                drawable2 = getDrawableFromResource(imgDevicePaired, R.drawable.ic_qr_code);
                        }
                        else {
                                drawable2 = getDrawableFromResource(imgDevicePaired, R.drawable.ic_bluetooth_connected);
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(isPaired) {
                            drawableFromResource = drawable2;
                    }
                    else {
                            // An unpaired device always gets ic_bluetooth, whatever the camera
                            // flag holds.
                            drawableFromResource = getDrawableFromResource(imgDevicePaired, R.drawable.ic_bluetooth);
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.setDrawableWithSrcCompat(this.imgDevicePaired, drawableFromResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
