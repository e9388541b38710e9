package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Observes the handler in slot 0: its two firmware versions fill the labels, its upload state shows
 * the progress bar and disables the update button, and its click listener goes to that button.
 */
public class FragmentDeviceFirmwareUpdateBindingImpl extends FragmentDeviceFirmwareUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The message label has an id but no expression, so it takes slot 5 after the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_firmware_update_available, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public FragmentDeviceFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the handler, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it alone refreshes all views.
                mDirtyFlags = 0x20L;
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
        if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceFirmwareUpdateHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceFirmwareUpdateHandler Handler) {
        // Moves the slot 0 listener to the new handler, so its status and listener changes reach
        // this binding.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceFirmwareUpdateHandler) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole handler (0x1). 31 is fwVersionCurrent (0x2), 63 fwVersionAvailable
     * (0x4), 160 isFwUploading (0x8), 193 listenerItemsClick (0x10) and 16 isUpdateAvailable (0x40).
     */
    private boolean onChangeHandler(com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceFirmwareUpdateHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceFirmwareUpdateHandler handler = mHandler;
        java.lang.String handlerFwVersionCurrent = null;
        java.lang.String handlerFwVersionAvailable = null;
        boolean handlerIsFwUploading = false;
        boolean handlerIsFwUploadingBoolean = false;
        int handlerIsFwUploadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlerListenerItemsClick = null;
        int handlerIsUpdateAvailableViewVISIBLEViewGONE = 0;

        // 0x7f is every bit: each section below also tests 0x1 and 0x20, so a new handler or a
        // full refresh reads all of them. With a null handler the defaults stay.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {

                    if (handler != null) {
                        // read handler.fwVersionCurrent
                        handlerFwVersionCurrent = handler.getFwVersionCurrent();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (handler != null) {
                        // read handler.fwVersionAvailable
                        handlerFwVersionAvailable = handler.getFwVersionAvailable();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (handler != null) {
                        // read handler.isFwUploading
                        handlerIsFwUploading = handler.getIsFwUploading();
                    }

                    // read !handler.isFwUploading
                    handlerIsFwUploadingBoolean = !handlerIsFwUploading;
                    // read handler.isFwUploading ? View.VISIBLE : View.GONE
                    handlerIsFwUploadingViewVISIBLEViewGONE = handlerIsFwUploading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (handler != null) {
                        // read handler.listenerItemsClick
                        handlerListenerItemsClick = handler.getListenerItemsClick();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read handler.isUpdateAvailable ? View.VISIBLE : View.GONE
                    handlerIsUpdateAvailableViewVISIBLEViewGONE = (handler != null && handler.getIsUpdateAvailable()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlerFwVersionCurrent);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, handlerFwVersionAvailable);
        }
        // While an upload runs the button is disabled and the progress bar shows.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setEnabled(handlerIsFwUploadingBoolean);
            this.mboundView4.setVisibility(handlerIsFwUploadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setOnClickListener(handlerListenerItemsClick);
        }
        // The update button shows only while an update is available.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(handlerIsUpdateAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): handler.fwVersionCurrent
        flag 2 (0x4L): handler.fwVersionAvailable
        flag 3 (0x8L): handler.isFwUploading
        flag 4 (0x10L): handler.listenerItemsClick
        flag 5 (0x20L): null
        flag 6 (0x40L): handler.isUpdateAvailable
    flag mapping end*/
}
