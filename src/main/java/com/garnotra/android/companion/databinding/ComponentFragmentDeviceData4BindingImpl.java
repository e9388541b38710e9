/*
 * Binds one BtDeviceOperationData object to the labels of the device data card: six readings shown
 * as Celsius temperatures, and two heater status labels whose text, text color and background
 * follow a boolean. setBtDeviceOperation and the property-change callback only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes just the views whose masks they hit. Bit 0x1 stands for the whole object and 0x4000
 * for a full invalidation, so either one refreshes every view, while bits 0x2 through 0x2000 each
 * follow one observed property id. Every change to mDirtyFlags in the methods is made under the
 * instance lock.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.BindingAdapters;

public class ComponentFragmentDeviceData4BindingImpl extends ComponentFragmentDeviceData4Binding {

    /**
     * Null because the layout includes no other binding layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to slots 9 through 13 of the
        // bindings array; slots 0 through 8 are filled from the bound views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_isokinetic_4_stack_label, 9);
        sViewsWithIds.put(R.id.lbl_isokinetic_4_outlet_label, 10);
        sViewsWithIds.put(R.id.lbl_isokinetic_4_aux_label, 11);
        sViewsWithIds.put(R.id.lbl_isokinetic_4_tdgm_label, 12);
        sViewsWithIds.put(R.id.guideline_v_35, 13);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    /**
     * mapBindings walks the view tree under root and returns a 14-slot array, one slot per view
     * listed above, which the private constructor then unpacks.
     */
    public ComponentFragmentDeviceData4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentFragmentDeviceData4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means a single observed object, slot 0, the operation data; the
        // array indices line up with the parent's parameter order, e.g. bindings[7] is the aux
        // value label and bindings[8] the tdgm value label.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Only the eight bound labels and the root card had binding tags, so only they are
        // cleared; the id-only views in slots 9 to 13 have nothing to clear.
        this.lblIsokinetic4AuxValue.setTag(null);
        this.lblIsokinetic4FilterLabel.setTag(null);
        this.lblIsokinetic4FilterValue.setTag(null);
        this.lblIsokinetic4OutletValue.setTag(null);
        this.lblIsokinetic4ProbeLabel.setTag(null);
        this.lblIsokinetic4ProbeValue.setTag(null);
        this.lblIsokinetic4StackValue.setTag(null);
        this.lblIsokinetic4TdgmValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Sets the full-refresh bit before any variable is set, so the first pass writes every
        // bound view, using the 0f/false defaults while no object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4000 is in every mask in executeBindings,
                // so it already covers any bit that was set before.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones initial value that exists until
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 225 is the only variable id this binding accepts; any other id returns false and changes
        // nothing, and a value that is not a BtDeviceOperationData fails the cast with
        // ClassCastException.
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
        // Moves the change listener for local slot 0 onto the new object, so its later property
        // changes arrive in onFieldChange; passing null leaves nothing to observe.
        updateRegistration(0, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the object refreshes all eight bound views
            // even if the new object holds the same values.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData) object, fieldId);
        }
        return false;
    }
    /**
     * Translates one observed property id into one dirty bit and returns true so a rebind is
     * scheduled; ids not listed return false and trigger nothing. Bit-to-view pairs: 92 gives 0x2
     * (filter status label), 14 and 2 give 0x4 and 0x8 (filter value), 69 gives 0x10 (probe status
     * label), 21 and 93 give 0x20 and 0x40 (probe value), 85 and 90 give 0x80 and 0x100 (stack
     * value), 13 and 52 give 0x200 and 0x400 (outlet value), 45 and 34 give 0x800 and 0x1000 (aux
     * value), 50 gives 0x2000 (tdgm value).
     */
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData BtDeviceOperation, int fieldId) {
        // Id 0 is the library's signal that all properties changed, so it sets the same
        // whole-object bit 0x1 that setBtDeviceOperation uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section below works from the same object even if the variable is
        // replaced during the pass.
        com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        // These defaults are what the views receive when the object is null: each temperature is
        // formatted as 0f with its connected flag false, and both status labels take the off text,
        // disconnected color and disconnected drawable.
        float btDeviceOperationTc5Value = 0f;
        boolean btDeviceOperationHeatersFilterStatus = false;
        android.graphics.drawable.Drawable btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidDrawableIcSensorConnectedLblIsokinetic4FilterLabelAndroidDrawableIcSensorDisconnected = null;
        boolean btDeviceOperationTc4Connected = false;
        float btDeviceOperationTc4Value = 0f;
        android.graphics.drawable.Drawable btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidDrawableIcSensorConnectedLblIsokinetic4ProbeLabelAndroidDrawableIcSensorDisconnected = null;
        java.lang.String btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidStringRtHeaderSensorFilterLblIsokinetic4FilterLabelAndroidStringRtHeaderSensorOff = null;
        boolean btDeviceOperationTc1Connected = false;
        int btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidColorGarnotraSensorFilterTextConnectedLblIsokinetic4FilterLabelAndroidColorGarnotraSensorFilterTextDisconnected = 0;
        float btDeviceOperationTc2Value = 0f;
        boolean btDeviceOperationTc5Connected = false;
        float btDeviceOperationTc1Value = 0f;
        boolean btDeviceOperationTc2Connected = false;
        float btDeviceOperationTc3Value = 0f;
        float btDeviceOperationPt100Value = 0f;
        java.lang.String btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidStringRtHeaderSensorProbeLblIsokinetic4ProbeLabelAndroidStringRtHeaderSensorOff = null;
        boolean btDeviceOperationTc3Connected = false;
        boolean btDeviceOperationHeatersProbeStatus = false;
        int btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidColorGarnotraSensorProbeTextConnectedLblIsokinetic4ProbeLabelAndroidColorGarnotraSensorProbeTextDisconnected = 0;

        // 0x7fff is the union of bits 0x1 through 0x4000, the only bits mDirtyFlags can hold after
        // construction, so this skips all reads when nothing is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x400d combines full refresh 0x4000, the two tc5 property bits 0x8 and 0x4, and
            // whole object 0x1; e.g. a change to property 14 alone sets 0x4 and re-reads only this
            // pair.
            if ((dirtyFlags & 0x400dL) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.tc5Value
                        btDeviceOperationTc5Value = btDeviceOperation.getTc5Value();
                        // read btDeviceOperation.tc5Connected
                        btDeviceOperationTc5Connected = btDeviceOperation.getTc5Connected();
                    }
            }
            // 0x5801 combines 0x4000, the tc3 bits 0x1000 and 0x800, and 0x1.
            if ((dirtyFlags & 0x5801L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.tc3Value
                        btDeviceOperationTc3Value = btDeviceOperation.getTc3Value();
                        // read btDeviceOperation.tc3Connected
                        btDeviceOperationTc3Connected = btDeviceOperation.getTc3Connected();
                    }
            }
            // 0x4181 combines 0x4000, the tc1 bits 0x100 and 0x80, and 0x1.
            if ((dirtyFlags & 0x4181L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.tc1Value
                        btDeviceOperationTc1Value = btDeviceOperation.getTc1Value();
                        // read btDeviceOperation.tc1Connected
                        btDeviceOperationTc1Connected = btDeviceOperation.getTc1Connected();
                    }
            }
            // 0x4003 combines 0x4000, the filter status bit 0x2, and 0x1.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.heatersFilterStatus
                        btDeviceOperationHeatersFilterStatus = btDeviceOperation.getHeatersFilterStatus();
                    }
                if((dirtyFlags & 0x4003L) != 0) {
                    if(btDeviceOperationHeatersFilterStatus) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // Colors, strings and drawables are looked up through the label's own resources;
                // e.g. a status of true yields the connected color, the filter header text and the
                // connected icon, while false or a null object yields the disconnected color, the
                // off text and the disconnected icon.
                btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidColorGarnotraSensorFilterTextConnectedLblIsokinetic4FilterLabelAndroidColorGarnotraSensorFilterTextDisconnected = ((btDeviceOperationHeatersFilterStatus) ? (getColorFromResource(lblIsokinetic4FilterLabel, R.color.garnotra_sensor_filter_text_connected)) : (getColorFromResource(lblIsokinetic4FilterLabel, R.color.garnotra_sensor_filter_text_disconnected)));
                btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidStringRtHeaderSensorFilterLblIsokinetic4FilterLabelAndroidStringRtHeaderSensorOff = ((btDeviceOperationHeatersFilterStatus) ? (lblIsokinetic4FilterLabel.getResources().getString(R.string.rt_header_sensor_filter)) : (lblIsokinetic4FilterLabel.getResources().getString(R.string.rt_header_sensor_off)));
                btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidDrawableIcSensorConnectedLblIsokinetic4FilterLabelAndroidDrawableIcSensorDisconnected = ((btDeviceOperationHeatersFilterStatus) ? (getDrawableFromResource(lblIsokinetic4FilterLabel, R.drawable.ic_sensor_connected)) : (getDrawableFromResource(lblIsokinetic4FilterLabel, R.drawable.ic_sensor_disconnected)));
            }
            // 0x4011 combines 0x4000, the probe status bit 0x10, and 0x1; the three values below
            // mirror the filter case but use the probe color and header resources.
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.heatersProbeStatus
                        btDeviceOperationHeatersProbeStatus = btDeviceOperation.getHeatersProbeStatus();
                    }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(btDeviceOperationHeatersProbeStatus) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidDrawableIcSensorConnectedLblIsokinetic4ProbeLabelAndroidDrawableIcSensorDisconnected = ((btDeviceOperationHeatersProbeStatus) ? (getDrawableFromResource(lblIsokinetic4ProbeLabel, R.drawable.ic_sensor_connected)) : (getDrawableFromResource(lblIsokinetic4ProbeLabel, R.drawable.ic_sensor_disconnected)));
                btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidColorGarnotraSensorProbeTextConnectedLblIsokinetic4ProbeLabelAndroidColorGarnotraSensorProbeTextDisconnected = ((btDeviceOperationHeatersProbeStatus) ? (getColorFromResource(lblIsokinetic4ProbeLabel, R.color.garnotra_sensor_probe_text_connected)) : (getColorFromResource(lblIsokinetic4ProbeLabel, R.color.garnotra_sensor_probe_text_disconnected)));
                btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidStringRtHeaderSensorProbeLblIsokinetic4ProbeLabelAndroidStringRtHeaderSensorOff = ((btDeviceOperationHeatersProbeStatus) ? (lblIsokinetic4ProbeLabel.getResources().getString(R.string.rt_header_sensor_probe)) : (lblIsokinetic4ProbeLabel.getResources().getString(R.string.rt_header_sensor_off)));
            }
            // 0x6001 combines 0x4000, the pt100 bit 0x2000, and 0x1; e.g. a change to property 50
            // alone gives dirtyFlags 0x2000, which matches only this read and the tdgm write at
            // the end.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.pt100Value
                        btDeviceOperationPt100Value = btDeviceOperation.getPt100Value();
                    }
            }
            // 0x4061 combines 0x4000, the tc4 bits 0x40 and 0x20, and 0x1.
            if ((dirtyFlags & 0x4061L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.tc4Connected
                        btDeviceOperationTc4Connected = btDeviceOperation.getTc4Connected();
                        // read btDeviceOperation.tc4Value
                        btDeviceOperationTc4Value = btDeviceOperation.getTc4Value();
                    }
            }
            // 0x4601 combines 0x4000, the tc2 bits 0x400 and 0x200, and 0x1.
            if ((dirtyFlags & 0x4601L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.tc2Value
                        btDeviceOperationTc2Value = btDeviceOperation.getTc2Value();
                        // read btDeviceOperation.tc2Connected
                        btDeviceOperationTc2Connected = btDeviceOperation.getTc2Connected();
                    }
            }
        }
        // Each write below uses the same mask as the read that prepares its values; if the two
        // differed, a view could be written with the 0f/false defaults instead of the object's
        // current values.
        if ((dirtyFlags & 0x5801L) != 0) {

            BindingAdapters.formatSensorTemperatureCelsius(this.lblIsokinetic4AuxValue, btDeviceOperationTc3Value, btDeviceOperationTc3Connected);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            // Background, text and text color are written together so the filter label never mixes
            // the connected and disconnected looks.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lblIsokinetic4FilterLabel, btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidDrawableIcSensorConnectedLblIsokinetic4FilterLabelAndroidDrawableIcSensorDisconnected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblIsokinetic4FilterLabel, btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidStringRtHeaderSensorFilterLblIsokinetic4FilterLabelAndroidStringRtHeaderSensorOff);
            this.lblIsokinetic4FilterLabel.setTextColor(btDeviceOperationHeatersFilterStatusLblIsokinetic4FilterLabelAndroidColorGarnotraSensorFilterTextConnectedLblIsokinetic4FilterLabelAndroidColorGarnotraSensorFilterTextDisconnected);
        }
        if ((dirtyFlags & 0x400dL) != 0) {

            BindingAdapters.formatSensorTemperatureCelsius(this.lblIsokinetic4FilterValue, btDeviceOperationTc5Value, btDeviceOperationTc5Connected);
        }
        if ((dirtyFlags & 0x4601L) != 0) {

            BindingAdapters.formatSensorTemperatureCelsius(this.lblIsokinetic4OutletValue, btDeviceOperationTc2Value, btDeviceOperationTc2Connected);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // Same three writes as the filter label, driven by the probe status values computed
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lblIsokinetic4ProbeLabel, btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidDrawableIcSensorConnectedLblIsokinetic4ProbeLabelAndroidDrawableIcSensorDisconnected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblIsokinetic4ProbeLabel, btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidStringRtHeaderSensorProbeLblIsokinetic4ProbeLabelAndroidStringRtHeaderSensorOff);
            this.lblIsokinetic4ProbeLabel.setTextColor(btDeviceOperationHeatersProbeStatusLblIsokinetic4ProbeLabelAndroidColorGarnotraSensorProbeTextConnectedLblIsokinetic4ProbeLabelAndroidColorGarnotraSensorProbeTextDisconnected);
        }
        if ((dirtyFlags & 0x4061L) != 0) {

            BindingAdapters.formatSensorTemperatureCelsius(this.lblIsokinetic4ProbeValue, btDeviceOperationTc4Value, btDeviceOperationTc4Connected);
        }
        if ((dirtyFlags & 0x4181L) != 0) {

            BindingAdapters.formatSensorTemperatureCelsius(this.lblIsokinetic4StackValue, btDeviceOperationTc1Value, btDeviceOperationTc1Connected);
        }
        // The pt100 reading goes through formatTemperatureCelsius, which takes no connected flag,
        // unlike the five tc readings above.
        if ((dirtyFlags & 0x6001L) != 0) {

            BindingAdapters.formatTemperatureCelsius(this.lblIsokinetic4TdgmValue, btDeviceOperationPt100Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
