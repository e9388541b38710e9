/*
 * Writes the fields of a BtDeviceOperationData object into the value views of
 * component_fragment_device_data_5. The constructor collects the inflated views into a 16-slot
 * array and passes them to the base class, then calls invalidateAll to schedule a first full bind.
 * Changes arrive through setBtDeviceOperation for a whole new object, or through onFieldChange for
 * one property of the observed object. Each path sets a bit in mDirtyFlags under the instance lock
 * and leads to a rebind. executeBindings takes and clears those bits, calls only the getters whose
 * inputs changed, and writes the formatted results into the matching views.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class ComponentFragmentDeviceData5BindingImpl extends ComponentFragmentDeviceData5Binding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to array slots 8 to 15. Slots 0 to 7
     * are the root card and the seven views that are written during binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_isokinetic_5_pitot_label, 8);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_pitot_dp_label, 9);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_pitot_stack_p_label, 10);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_flowrate_label, 11);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_flowrate_moist_act_label, 12);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_flowrate_moist_std_label, 13);
        sViewsWithIds.put(R.id.lbl_isokinetic_5_flowrate_dry_std_label, 14);
        sViewsWithIds.put(R.id.guideline_v_35, 15);
    }
    /**
     * Root CardView from slot 0; the base class has no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the root hierarchy and fills a 16-slot array, using sViewsWithIds for the
     * id-only views.
     */
    public ComponentFragmentDeviceData5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, which reserves local field 0; updateRegistration(0, ...)
     * and onFieldChange case 0 both use it.
     */
    private ComponentFragmentDeviceData5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the seven bound views and the root card after they have been
        // collected; setRootTag then records this binding on the root.
        this.lblIsokinetic5FlowrateDryStdValue.setTag(null); 
        this.lblIsokinetic5FlowrateMoistActValue.setTag(null); 
        this.lblIsokinetic5FlowrateMoistStdValue.setTag(null); 
        this.lblIsokinetic5PitotDpValue.setTag(null); 
        this.lblIsokinetic5PitotStackLabel.setTag(null); 
        this.lblIsokinetic5PitotStackPValue.setTag(null); 
        this.lblIsokinetic5PitotStackValue.setTag(null); 
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null); 
        setRootTag(root);
        // Sets flag 8 so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    /**
     * 0x100 is flag 8, and every mask tested in executeBindings includes it. Assigning it rather
     * than OR-ing it loses nothing, because it already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than the btDeviceOperation one returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 225: btDeviceOperation
        if (225 == variableId) {
            setBtDeviceOperation((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener to the new object, so its property
     * notifications reach onFieldChange. Flag 0 is part of every field mask, so a new object
     * refreshes all seven bound views, and notifyPropertyChanged(225) informs this binding's own
     * listeners.
     */
    @Override
    public void setBtDeviceOperation(@Nullable com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData BtDeviceOperation) {
        updateRegistration(0, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists. Returning true tells the base class that a dirty bit was set and
     * a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its bit from the flag mapping, and fieldId 0 (every property) sets
     * the same bit as a new object. For example, fieldId 65 sets 0x2, which appears only in mask
     * 0x103, so the next pass reads and writes just pitotDpValue. An unknown id returns false and
     * causes no rebind.
     */
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData BtDeviceOperation, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pitotDpValue
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // stackPressure
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // tempStackForced
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // tempStackValue
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // processQ_Va
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // processQ_Vn
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // processQVn
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives while the views are
     * being written sets new bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when btDeviceOperation is null: values show as 0 and the
        // stack label uses rt_forced_ta_stack.
        float processQ_Va = 0f;
        float processQ_Vn = 0f;
        boolean tempStackForced = false;
        com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        float pitotDpValue = 0f;
        float stackPressure = 0f;
        float processQVn = 0f;
        float tempStackValue = 0f;
        java.lang.String lblIsokinetic5PitotStackLabelAndroidStringRtForcedTaStackFixedLblIsokinetic5PitotStackLabelAndroidStringRtForcedTaStack = null;

        // 0x1ff covers flags 0 to 8; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is the property's own bit plus 0x1 (new object) and 0x100 (invalidate
            // all). For example, 0x141 is bit 6 for processQ_Vn plus those two.
            if ((dirtyFlags & 0x141L) != 0) {
                if (btDeviceOperation != null) {
                    processQ_Vn = btDeviceOperation.getProcessQ_Vn();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (btDeviceOperation != null) {
                    processQ_Va = btDeviceOperation.getProcessQ_Va();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (btDeviceOperation != null) {
                    stackPressure = btDeviceOperation.getStackPressure();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (btDeviceOperation != null) {
                    pitotDpValue = btDeviceOperation.getPitotDpValue();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (btDeviceOperation != null) {
                    processQVn = btDeviceOperation.getProcessQVn();
                }
            }
            // The label text is taken from the stack label's own resources:
            // rt_forced_ta_stack_fixed when forced is true, otherwise rt_forced_ta_stack, which
            // includes a null object.
            if((dirtyFlags & 0x109L) != 0) {
                if (btDeviceOperation != null) {
                    tempStackForced = btDeviceOperation.getTempStackForced();
                }
                if(tempStackForced) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // tempStackForced ? @string/rt_forced_ta_stack_fixed : @string/rt_forced_ta_stack
                lblIsokinetic5PitotStackLabelAndroidStringRtForcedTaStackFixedLblIsokinetic5PitotStackLabelAndroidStringRtForcedTaStack = ((tempStackForced) ? (lblIsokinetic5PitotStackLabel.getResources().getString(R.string.rt_forced_ta_stack_fixed)) : (lblIsokinetic5PitotStackLabel.getResources().getString(R.string.rt_forced_ta_stack)));
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (btDeviceOperation != null) {
                    tempStackValue = btDeviceOperation.getTempStackValue();
                }
            }
        }
        // The write phase repeats the read masks, so a view is written only in a pass where its
        // value was just read. If only flag 5 is set, only the moist-actual flow view is updated.
        if ((dirtyFlags & 0x181L) != 0) {

            // Unit formatting for each value view is done by the BindingAdapters helpers, not
            // here.
            com.garnotra.android.companion.ui.BindingAdapters.formatVolumeMeter3_00(this.lblIsokinetic5FlowrateDryStdValue, processQVn);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatVolumeMeter3_00(this.lblIsokinetic5FlowrateMoistActValue, processQ_Va);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatVolumeMeter3_00(this.lblIsokinetic5FlowrateMoistStdValue, processQ_Vn);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatPressurePa(this.lblIsokinetic5PitotDpValue, pitotDpValue);
        }
        // The stack label is the only label view rewritten; every other view written by this
        // binding shows a value.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblIsokinetic5PitotStackLabel, lblIsokinetic5PitotStackLabelAndroidStringRtForcedTaStackFixedLblIsokinetic5PitotStackLabelAndroidStringRtForcedTaStack);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatPressureKPa(this.lblIsokinetic5PitotStackPValue, stackPressure);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatTemperatureCelsius(this.lblIsokinetic5PitotStackValue, tempStackValue);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x100. Every access
     * is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btDeviceOperation
        flag 1 (0x2L): btDeviceOperation.pitotDpValue
        flag 2 (0x4L): btDeviceOperation.stackPressure
        flag 3 (0x8L): btDeviceOperation.tempStackForced
        flag 4 (0x10L): btDeviceOperation.tempStackValue
        flag 5 (0x20L): btDeviceOperation.processQ_Va
        flag 6 (0x40L): btDeviceOperation.processQ_Vn
        flag 7 (0x80L): btDeviceOperation.processQVn
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): tempStackForced is false
        flag 10 (0x400L): tempStackForced is true
    flag mapping end*/
}
