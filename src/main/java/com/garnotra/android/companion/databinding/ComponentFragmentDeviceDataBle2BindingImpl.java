/*
 * Binds the second device-data card to a BLE device operation, writing stack temperature, pitot
 * differential pressure and stack velocity into three text views through formatting adapters.
 * Setting the operation or one of its observed properties ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings snapshots and clears the bits and reformats only the labels whose
 * masks match. The operation is the only observed local field; the listener and view model setters
 * store values that the binding pass does not read.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.R;

public class ComponentFragmentDeviceDataBle2BindingImpl extends ComponentFragmentDeviceDataBle2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views without binding expressions, found by id rather than by tag.
        sViewsWithIds.put(R.id.lbl_isokinetic_2_use_forced, 4);
        sViewsWithIds.put(R.id.lbl_isokinetic_2_dp_pitot, 5);
        sViewsWithIds.put(R.id.lbl_isokinetic_2_velocity_label, 6);
        sViewsWithIds.put(R.id.guideline_v_35, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts at all ones so the binding reports pending work until invalidateAll sets the refresh
     * bit 0x40. Traced bits: 0x1 operation, 0x8 temperature, 0x10 pitot pressure, 0x20 velocity,
     * 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ComponentFragmentDeviceDataBle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentFragmentDeviceDataBle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, used for the operation.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the three bound labels and the root card.
        this.lblIsokinetic2ActualValue.setTag(null);
        this.lblIsokinetic2DpPitotValue.setTag(null);
        this.lblIsokinetic2VelocityValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in each label mask (0x49, 0x51, 0x61), so it refreshes all three
                // labels.
                mDirtyFlags = 0x40L;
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
        // variable ids are the generated BR constants
        boolean variableSet = true;
        if (225 == variableId) {
            setBtDeviceOperation((com.garnotra.android.companion.lib.ble.BLEDeviceOperationData) variable);
        }
        else if (132 == variableId) {
            setListenerViewClick((android.view.View.OnClickListener) variable);
        }
        else if (204 == variableId) {
            setViewModel((com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtDeviceOperation(@Nullable com.garnotra.android.companion.lib.ble.BLEDeviceOperationData BtDeviceOperation) {
        // Registers the operation as local field 0 so its property notifications reach
        // onChangeBtDeviceOperation.
        updateRegistration(0, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            // 0x1 is in every label mask, so a new operation reformats all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setListenerViewClick(@Nullable android.view.View.OnClickListener ListenerViewClick) {
        // Stores the listener without setting a dirty bit or requesting a rebind; no view written
        // by executeBindings uses it.
        this.mListenerViewClick = ListenerViewClick;
    }
    @Override
    public void setViewModel(@Nullable com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel ViewModel) {
        // The view model is likewise only stored, for getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.ble.BLEDeviceOperationData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.ble.BLEDeviceOperationData BtDeviceOperation, int fieldId) {
        // fieldId 0 is a whole-object change and refreshes everything; 38, 65 and 36 each refresh
        // one label: temperature, pitot pressure and velocity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Snapshot-then-clear under the lock, so bits raised during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        float btDeviceOperationVelocityStackValue = 0f;
        float btDeviceOperationTempStackValue = 0f;
        com.garnotra.android.companion.lib.ble.BLEDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        float btDeviceOperationPitotDpValue = 0f;

        // 0x79 is the union of the three label masks; the inner checks then read only the values
        // whose label will be written.
        if ((dirtyFlags & 0x79L) != 0) {


                // A null operation yields 0f, which is still passed to formatVelocity, so the
                // label is rewritten from 0f.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read btDeviceOperation.velocityStackValue
                    btDeviceOperationVelocityStackValue = ((dirtyFlags & 0x61L) != 0) && (btDeviceOperation != null) ? btDeviceOperation.getVelocityStackValue() : 0f;
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        // read btDeviceOperation.tempStackValue
                        btDeviceOperationTempStackValue = ((dirtyFlags & 0x49L) != 0) && (btDeviceOperation != null) ? btDeviceOperation.getTempStackValue() : 0f;
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        // read btDeviceOperation.pitotDpValue
                        btDeviceOperationPitotDpValue = ((dirtyFlags & 0x51L) != 0) && (btDeviceOperation != null) ? btDeviceOperation.getPitotDpValue() : 0f;
                }
        }
        // Example: a temperature-only notification (fieldId 38) leaves dirtyFlags at 0x8. 0x8 &
        // 0x49 is nonzero, while 0x8 & 0x51 and 0x8 & 0x61 are zero, so only this label is
        // reformatted.
        if ((dirtyFlags & 0x49L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatTemperatureCelsius(this.lblIsokinetic2ActualValue, btDeviceOperationTempStackValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatPressurePa(this.lblIsokinetic2DpPitotValue, btDeviceOperationPitotDpValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatVelocity(this.lblIsokinetic2VelocityValue, btDeviceOperationVelocityStackValue);
        }
    }
}
