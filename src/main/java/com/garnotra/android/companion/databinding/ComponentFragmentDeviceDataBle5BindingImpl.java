/*
 * Keeps the BLE device data card in step with three variables through a bitmask of dirty flags.
 * Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears the mask under the lock and updates only the views whose bits are set.
 * Two observable slots are tracked: slot 0 is the view model's updateProgress LiveData, which
 * enables or disables the upload button. Slot 1 is the operation data object, whose pressure and
 * temperature properties are formatted into three labels. Bit 0x80 means a full refresh, and every
 * mask tested in executeBindings includes it.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.R;

public class ComponentFragmentDeviceDataBle5BindingImpl extends ComponentFragmentDeviceDataBle5Binding {

    /**
     * This layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 5 to 9 hold labels and the guideline
        // that no binding expression updates. Slots 0 to 4 are not listed and are located by
        // mapBindings without an ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_isokinetic_5_pitot_label, 5);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_pitot_dp_label, 6);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_pitot_stack_p_label, 7);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_pitot_stack_label, 8);
        sViewsWithIds.put(R.id.guideline_v_35, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ComponentFragmentDeviceDataBle5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array, one entry for each slot 0 through 9 used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentFragmentDeviceDataBle5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for updateProgress and 1 for the operation data.
        // These match the ids given to updateLiveDataRegistration and updateRegistration. Array
        // indexes must follow the constructor's parameter order; for example, index 1 is the pitot
        // dp value label and index 3 the stack temperature value label.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views that mapBindings found without IDs, now that lookup is
        // complete.
        this.btnUploadPitot.setTag(null);
        this.lblIsokinetic5PitotDpValue.setTag(null);
        this.lblIsokinetic5PitotStackPValue.setTag(null);
        this.lblIsokinetic5PitotStackValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so the binding can be found from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask in executeBindings includes it.
                // Assigning rather than OR-ing discards any bits that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each ID matches the one its setter passes to notifyPropertyChanged; for example, 225
        // leads to setBtDeviceOperation, which notifies 225. An unknown ID returns false and
        // changes nothing.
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

    public void setBtDeviceOperation(@Nullable com.garnotra.android.companion.lib.ble.BLEDeviceOperationData BtDeviceOperation) {
        // Moves slot 1's observer to the new object before storing it, so that object's property
        // changes reach onChangeBtDeviceOperation.
        updateRegistration(1, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings re-read all three values, since masks 0xa2, 0xc2
            // and 0x92 each include it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setListenerViewClick(@Nullable android.view.View.OnClickListener ListenerViewClick) {
        // Not observed for changes; the new listener reaches the button on the next rebind through
        // mask 0x84.
        this.mListenerViewClick = ListenerViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel ViewModel) {
        // The view model itself is not registered. Its updateProgress LiveData is registered in
        // executeBindings instead, and bit 0x8 triggers that step.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. A true result reports that the
        // change needs a rebind; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.ble.BLEDeviceOperationData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpdateProgress, int fieldId) {
        // fieldId 0 is the LiveData value changing. It sets bit 0x1, which only mask 0x89 tests,
        // so only the button's enabled state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.ble.BLEDeviceOperationData BtDeviceOperation, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x2 to refresh all three labels. A
        // single property change sets only its own bit: for example, 0x20 for stack pressure
        // passes only masks 0xf2 and 0xa2, so just the kPa label is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // btDeviceOperation.pitotDpValue
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // btDeviceOperation.stackPressure
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // btDeviceOperation.tempStackValue
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property ID is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a flag set while views are being
            // updated stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These 0.0f defaults are what the formatters receive when the operation data is null.
        float btDeviceOperationStackPressure = 0.0f;
        float btDeviceOperationPitotDpValue = 0.0f;
        float btDeviceOperationTempStackValue = 0.0f;
        com.garnotra.android.companion.lib.ble.BLEDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        android.view.View.OnClickListener listenerViewClick = mListenerViewClick;
        com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel viewModel = mViewModel;

        // 0xf2 combines every bit that needs a value from the operation data. The inner checks
        // then read only the properties whose labels will be redrawn.
        if ((dirtyFlags & 0xf2L) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.stackPressure
                        btDeviceOperationStackPressure = btDeviceOperation.getStackPressure();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.tempStackValue
                        btDeviceOperationTempStackValue = btDeviceOperation.getTempStackValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.pitotDpValue
                        btDeviceOperationPitotDpValue = btDeviceOperation.getPitotDpValue();
                    }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnUploadPitot.setOnClickListener(listenerViewClick);
        }
        // 0x89 covers a full refresh, a new view model, or a change in its updateProgress value.
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUpdateProgress = null;
            if (viewModel != null) {
                // read viewModel.updateProgress
                viewModelUpdateProgress = viewModel.getUpdateProgress();
            }
            // Re-registers slot 0 on each such pass, so the observed LiveData follows the current
            // view model. With a null view model, nothing is observed.
            updateLiveDataRegistration(0, viewModelUpdateProgress);

            // safeUnbox turns a null Boolean into false. The button is therefore enabled when
            // there is no view model or no value, and disabled only while the value is true.
            this.btnUploadPitot.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateProgress != null ? viewModelUpdateProgress.getValue() : null)));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The three value labels use separate formatters: Pa for the dp value, kPa for stack
            // pressure, and Celsius for stack temperature.
            com.garnotra.android.companion.ui.BindingAdapters.formatPressurePa(this.lblIsokinetic5PitotDpValue, btDeviceOperationPitotDpValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatPressureKPa(this.lblIsokinetic5PitotStackPValue, btDeviceOperationStackPressure);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatTemperatureCelsius(this.lblIsokinetic5PitotStackValue, btDeviceOperationTempStackValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.updateProgress
        0x2L: btDeviceOperation
        0x4L: listenerViewClick
        0x8L: viewModel
        0x10L: btDeviceOperation.pitotDpValue
        0x20L: btDeviceOperation.stackPressure
        0x40L: btDeviceOperation.tempStackValue
        0x80L: null
    flag mapping end*/
}
