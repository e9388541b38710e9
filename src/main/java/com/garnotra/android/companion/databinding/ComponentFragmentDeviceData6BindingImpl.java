/*
 * Keeps one card of measurement labels and values in step with a single observable
 * device-operation object. The constructor maps the inflated views, clears their binding tags and
 * marks everything dirty. setBtDeviceOperation and onChangeBtDeviceOperation then record which
 * data changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, reads only the getters whose bits are set and hands each
 * number to a BindingAdapters formatter for its value view. The fixed header labels are written
 * only when the full-refresh bit 0x100 is set.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Each value view's mask in executeBindings combines three bits: 0x100 for a full refresh, 0x1 for
 * a replaced object or all of its properties changing, and the one property bit set for it in
 * onChangeBtDeviceOperation. These three places must be edited together.
 */
public class ComponentFragmentDeviceData6BindingImpl extends ComponentFragmentDeviceData6Binding {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are listed here. The guideline takes
        // slot 17, after the root and the sixteen text views in slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_35, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the view tree from root into an 18-slot array (indices 0 to 17), which the
     * private constructor unpacks.
     */
    public ComponentFragmentDeviceData6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ComponentFragmentDeviceData6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the device-operation object,
        // registered as local field 0. The casts pick slots in the order the superclass
        // constructor declares its views, which is not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags are cleared once the views have been collected into fields.
        this.lblIsokinetic6DrygasLabel.setTag(null);
        this.lblIsokinetic6DrygasTdgmLabel.setTag(null);
        this.lblIsokinetic6DrygasTdgmValue.setTag(null);
        this.lblIsokinetic6DrygasTotalLabel.setTag(null);
        this.lblIsokinetic6DrygasTotalValue.setTag(null);
        this.lblIsokinetic6DrygasVolLabel.setTag(null);
        this.lblIsokinetic6DrygasVolValue.setTag(null);
        this.lblIsokinetic6MassflowDpoLabel.setTag(null);
        this.lblIsokinetic6MassflowDpoValue.setTag(null);
        this.lblIsokinetic6MassflowLabel.setTag(null);
        this.lblIsokinetic6MassflowLiters.setTag(null);
        this.lblIsokinetic6MassflowLitersValue.setTag(null);
        this.lblIsokinetic6MassflowPamLabel.setTag(null);
        this.lblIsokinetic6MassflowPamValue.setTag(null);
        this.lblIsokinetic6MassflowPlineLabel.setTag(null);
        this.lblIsokinetic6MassflowPlineValue.setTag(null);
        // Slot 0 is the root card, kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets only the full-refresh bit, which every mask in executeBindings includes, so the
        // first pass writes all labels and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, because 0x100 already covers every mask.
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // 225 is the variable id also passed to notifyPropertyChanged below. Any other id returns
        // false, so callers can tell the variable does not belong to this layout.
        if (225 == variableId) {
            setBtDeviceOperation((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtDeviceOperation(@Nullable com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData BtDeviceOperation) {
        // Registers this binding as a listener on the new object under local field 0 before
        // storing it, so later property changes reach onFieldChange.
        updateRegistration(0, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new object, or null, refreshes all seven value
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData) object, fieldId);
        }
        return false;
    }
    // maps each changed property id of the bound object to its dirty flag
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData BtDeviceOperation, int fieldId) {
        // Property id 0 means all properties changed, so it maps to the same bit 0x1 as replacing
        // the object. Each other id sets one bit: 60 gives 0x2, 81 0x4, 1 0x8, 89 0x10, 50 0x20,
        // 55 0x40, 83 0x80. An unknown id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        // These stay at 0f when the object is null, so the value views then receive zero.
        float btDeviceOperationPressionDelta = 0f;
        float btDeviceOperationProcessSlaveQVn = 0f;
        float btDeviceOperationPt100Value = 0f;
        float btDeviceOperationProcessVgn = 0f;
        float btDeviceOperationPressionAmbValue = 0f;
        float btDeviceOperationProcessTotalVgn = 0f;
        float btDeviceOperationPressionLine = 0f;

        // 0x1ff is the union of all nine bits; when none is set, no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Example: a change to property 81 sets only 0x4. Here 0x105 & 0x4 is nonzero, so
                // pressionDelta is read, while 0x103 & 0x4 is zero, so processSlaveQVn is skipped.
                if ((dirtyFlags & 0x105L) != 0) {
                        if (btDeviceOperation != null) {
                            // read btDeviceOperation.pressionDelta
                            btDeviceOperationPressionDelta = btDeviceOperation.getPressionDelta();
                        }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                        if (btDeviceOperation != null) {
                            // read btDeviceOperation.processSlaveQVn
                            btDeviceOperationProcessSlaveQVn = btDeviceOperation.getProcessSlaveQVn();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (btDeviceOperation != null) {
                            // read btDeviceOperation.pt100Value
                            btDeviceOperationPt100Value = btDeviceOperation.getPt100Value();
                        }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                        if (btDeviceOperation != null) {
                            // read btDeviceOperation.processVgn
                            btDeviceOperationProcessVgn = btDeviceOperation.getProcessVgn();
                        }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                        if (btDeviceOperation != null) {
                            // read btDeviceOperation.pressionAmbValue
                            btDeviceOperationPressionAmbValue = btDeviceOperation.getPressionAmbValue();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        if (btDeviceOperation != null) {
                            // read btDeviceOperation.processTotalVgn
                            btDeviceOperationProcessTotalVgn = btDeviceOperation.getProcessTotalVgn();
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                        if (btDeviceOperation != null) {
                            // read btDeviceOperation.pressionLine
                            btDeviceOperationPressionLine = btDeviceOperation.getPressionLine();
                        }
                }
        }
        // Header text comes from string resources, not from the bound object, so it is rewritten
        // only on a full refresh, each string going through toHtmlText.
        if ((dirtyFlags & 0x100L) != 0) {

                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6DrygasLabel, this.lblIsokinetic6DrygasLabel.getResources().getString(R.string.rt_header_dry_gas_meter));
                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6DrygasTdgmLabel, this.lblIsokinetic6DrygasTdgmLabel.getResources().getString(R.string.rt_header_dry_gas_meter_tdgm));
                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6DrygasTotalLabel, this.lblIsokinetic6DrygasTotalLabel.getResources().getString(R.string.rt_header_dry_gas_meter_total));
                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6DrygasVolLabel, this.lblIsokinetic6DrygasVolLabel.getResources().getString(R.string.rt_header_dry_gas_meter_vol));
                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6MassflowDpoLabel, this.lblIsokinetic6MassflowDpoLabel.getResources().getString(R.string.rt_header_massflow_dpo));
                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6MassflowLabel, this.lblIsokinetic6MassflowLabel.getResources().getString(R.string.rt_header_massflow));
                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6MassflowLiters, this.lblIsokinetic6MassflowLiters.getResources().getString(R.string.rt_header_massflow_liters));
                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6MassflowPamLabel, this.lblIsokinetic6MassflowPamLabel.getResources().getString(R.string.rt_header_massflow_pam));
                com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblIsokinetic6MassflowPlineLabel, this.lblIsokinetic6MassflowPlineLabel.getResources().getString(R.string.rt_header_massflow_pline));
        }
        // Each value view is refreshed under the same mask that guarded the read of its value
        // above, so a view only receives a value read in this pass.
        if ((dirtyFlags & 0x121L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatTemperatureCelsius(this.lblIsokinetic6DrygasTdgmValue, btDeviceOperationPt100Value);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatVolumeNormalized_03(this.lblIsokinetic6DrygasTotalValue, btDeviceOperationProcessTotalVgn);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatVolumeNormalized_03(this.lblIsokinetic6DrygasVolValue, btDeviceOperationProcessVgn);
        }
        // The differential value goes through the Pa formatter, while the ambient and line values
        // below use the kPa one.
        if ((dirtyFlags & 0x105L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatPressurePa(this.lblIsokinetic6MassflowDpoValue, btDeviceOperationPressionDelta);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The flow value uses the litre-per-minute formatter, unlike the two volume values
            // above that share formatVolumeNormalized_03.
            com.garnotra.android.companion.ui.BindingAdapters.formatVolumeLiterMin(this.lblIsokinetic6MassflowLitersValue, btDeviceOperationProcessSlaveQVn);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatPressureKPa(this.lblIsokinetic6MassflowPamValue, btDeviceOperationPressionAmbValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatPressureKPa(this.lblIsokinetic6MassflowPlineValue, btDeviceOperationPressionLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
