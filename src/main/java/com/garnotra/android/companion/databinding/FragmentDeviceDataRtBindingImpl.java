package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.R;

/**
 * Hosts the six classic live-data parts and hands each of them the operation data. The status
 * data is only stored, as in the BLE screen's binding.
 */
public class FragmentDeviceDataRtBindingImpl extends FragmentDeviceDataRtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots. Slot 0 is the root and slot 1 is the LinearLayout hosting the six
        // includes at 2 to 7, in layout order. The count must match mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"component_fragment_device_data_1", "component_fragment_device_data_2", "component_fragment_device_data_3", "component_fragment_device_data_4", "component_fragment_device_data_5", "component_fragment_device_data_6"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.component_fragment_device_data_1, R.layout.component_fragment_device_data_2, R.layout.component_fragment_device_data_3, R.layout.component_fragment_device_data_4, R.layout.component_fragment_device_data_5, R.layout.component_fragment_device_data_6});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.garnotra.android.companion.databinding.ComponentFragmentDeviceData1Binding mboundView2;
    @Nullable
    private final com.garnotra.android.companion.databinding.ComponentFragmentDeviceData2Binding mboundView3;
    @Nullable
    private final com.garnotra.android.companion.databinding.ComponentFragmentDeviceData3Binding mboundView4;
    @Nullable
    private final com.garnotra.android.companion.databinding.ComponentFragmentDeviceData4Binding mboundView5;
    @Nullable
    private final com.garnotra.android.companion.databinding.ComponentFragmentDeviceData5Binding mboundView6;
    @Nullable
    private final com.garnotra.android.companion.databinding.ComponentFragmentDeviceData6Binding mboundView7;

    public FragmentDeviceDataRtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDataRtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the operation data, in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include is linked to this binding so that its pending state reaches this parent.
        this.mboundView2 = (com.garnotra.android.companion.databinding.ComponentFragmentDeviceData1Binding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.garnotra.android.companion.databinding.ComponentFragmentDeviceData2Binding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.garnotra.android.companion.databinding.ComponentFragmentDeviceData3Binding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.garnotra.android.companion.databinding.ComponentFragmentDeviceData4Binding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.garnotra.android.companion.databinding.ComponentFragmentDeviceData5Binding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.garnotra.android.companion.databinding.ComponentFragmentDeviceData6Binding) bindings[7];
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the only mask in executeBindings. The includes keep their own
                // flags, so they are invalidated separately.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (229 == variableId) {
            setBtDeviceStatus((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData) variable);
        }
        else if (225 == variableId) {
            setBtDeviceOperation((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtDeviceStatus(@Nullable com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData BtDeviceStatus) {
        // Only stored: no view of this layout reads the status.
        this.mBtDeviceStatus = BtDeviceStatus;
    }
    @Override
    public void setBtDeviceOperation(@Nullable com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData BtDeviceOperation) {
        // Observe the new object under slot 0, replacing the observation of the previous one.
        updateRegistration(0, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData BtDeviceOperation, int fieldId) {
        // Only a change of the whole object marks the flag. Single properties are followed by the
        // includes, which observe the same object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData btDeviceOperation = mBtDeviceOperation;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setBtDeviceOperation(btDeviceOperation);
            this.mboundView3.setBtDeviceOperation(btDeviceOperation);
            this.mboundView4.setBtDeviceOperation(btDeviceOperation);
            this.mboundView5.setBtDeviceOperation(btDeviceOperation);
            this.mboundView6.setBtDeviceOperation(btDeviceOperation);
            this.mboundView7.setBtDeviceOperation(btDeviceOperation);
        }
        // This runs after the variable is handed down, so the includes bind with this pass's
        // value.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btDeviceOperation
        flag 1 (0x2L): null
    flag mapping end*/
}
