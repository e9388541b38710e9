/*
 * Keeps eight text views on a card in step with one observable BtDeviceOperationData: temperature,
 * pitot pressure, velocity and three percentage readings, plus two labels whose wording depends on
 * forced flags. Setting the data object, or a field notification from it, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the getters whose bits are set, and writes formatted values through BindingAdapters. mDirtyFlags
 * is the shared state and is guarded by synchronizing on this.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;
import com.garnotra.android.companion.ui.BindingAdapters;

/**
 * Bit layout of mDirtyFlags: 0x1 is the whole object, 0x2 to 0x100 are one bit per observed field
 * in the order checked in onChangeBtDeviceOperation, and 0x200 is full invalidation. Every view
 * mask combines its own bit with 0x1 and 0x200, so replacing the object or invalidating refreshes
 * every view.
 */
public class ComponentFragmentDeviceData2BindingImpl extends ComponentFragmentDeviceData2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id at slots 9 to 13. Slots 1 to 8 hold the
        // bound text views and slot 0 holds the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_isokinetic_2_dp_pitot, 9);
        sViewsWithIds.put(R.id.lbl_isokinetic_2_sampling, 10);
        sViewsWithIds.put(R.id.lbl_isokinetic_2_iso_rate_offset, 11);
        sViewsWithIds.put(R.id.lbl_isokinetic_2_iso_rate_avg, 12);
        sViewsWithIds.put(R.id.guideline_v_35, 13);
    }
    @NonNull
    private final CardView mboundView0;

    public ComponentFragmentDeviceData2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must exceed the largest slot used, 13, or the casts in the private
        // constructor would index past the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentFragmentDeviceData2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only btDeviceOperation is registered, under
        // local id 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags used to locate bound views during mapping, so they do not stay on the
        // views.
        this.lblIsokinetic2ActualValue.setTag(null);
        this.lblIsokinetic2DpPitotValue.setTag(null);
        this.lblIsokinetic2IsoRateAvgValue.setTag(null);
        this.lblIsokinetic2IsoRateOffsetValue.setTag(null);
        this.lblIsokinetic2SamplingValue.setTag(null);
        this.lblIsokinetic2UseForced.setTag(null);
        this.lblIsokinetic2VelocityLabel.setTag(null);
        this.lblIsokinetic2VelocityValue.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind before any data is set; with a null object the views show their
        // formatter's rendering of zero and the non-forced wording.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already matches every view mask and
                // earlier bits would add nothing.
                mDirtyFlags = 0x200L;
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
        // Any id other than 225 returns false; a non-null value of another type for 225 fails at
        // the cast.
        boolean variableSet = true;
        // 225: btDeviceOperation variable id
        if (225 == variableId) {
            setBtDeviceOperation((BtDeviceOperationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtDeviceOperation(@Nullable BtDeviceOperationData btDeviceOperation) {
        // Moves the change listener from the previous object to this one under local id 0, so its
        // field notifications reach onFieldChange.
        updateRegistration(0, btDeviceOperation);
        this.mBtDeviceOperation = btDeviceOperation;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new object refreshes all eight views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtDeviceOperation((BtDeviceOperationData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a field id reported by the data object into one dirty bit; returning true makes the
     * binding schedule a rebind.
     */
    private boolean onChangeBtDeviceOperation(BtDeviceOperationData btDeviceOperation, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // temp stack forced flag
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // temp stack value
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // pitot dp value
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // velocity stack forced flag
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // velocity stack value
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // di sampling value
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // process di offset value
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // di sampling average
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unlisted field ids leave the flags untouched and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a notification arriving while views are
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BtDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        // Each default stays when the object is null or the value's bit is clear.
        float btDeviceOperationProcessVelocityStack = 0f;
        float btDeviceOperationProcessDiOffset = 0f;
        float btDeviceOperationTempStack = 0f;
        float btDeviceOperationOutputProcessPitotDp = 0f;
        float btDeviceOperationOutputDiSampling = 0f;
        float btDeviceOperationOutputDiSamplingAvg = 0f;
        boolean btDeviceOperationVelocityStackForced = false;
        boolean btDeviceOperationTempStackForced = false;
        String btDeviceOperationVelocityLabelText = null;
        String btDeviceOperationUseForcedText = null;

        // 0x3ff covers every bit from 0x1 to 0x200, so this block runs whenever any view needs
        // data.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: a velocity value change sets 0x20. 0x20 & 0x221 is nonzero, so the getter
            // is read and formatVelocity runs later. Masks such as 0x209 give zero, so those views
            // keep their text.
            btDeviceOperationProcessVelocityStack = ((dirtyFlags & 0x221L) != 0 && btDeviceOperation != null) ? btDeviceOperation.getVelocityStackValue() : 0f;

            btDeviceOperationProcessDiOffset = ((dirtyFlags & 0x281L) != 0 && btDeviceOperation != null) ? btDeviceOperation.getProcessDiOffsetValue() : 0f;

            if ((dirtyFlags & 0x211L) != 0) {
                if (btDeviceOperation != null) {
                    btDeviceOperationVelocityStackForced = btDeviceOperation.getVelocityStackForced();
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (btDeviceOperationVelocityStackForced) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The label text comes from string resources picked by the forced flag; a null
                // object counts as not forced.
                btDeviceOperationVelocityLabelText = btDeviceOperationVelocityStackForced ? lblIsokinetic2VelocityLabel.getResources().getString(R.string.rt_velocity_fixed) : lblIsokinetic2VelocityLabel.getResources().getString(R.string.rt_velocity);
            }

            btDeviceOperationOutputProcessPitotDp = ((dirtyFlags & 0x209L) != 0 && btDeviceOperation != null) ? btDeviceOperation.getPitotDpValue() : 0f;

            btDeviceOperationOutputDiSampling = ((dirtyFlags & 0x241L) != 0 && btDeviceOperation != null) ? btDeviceOperation.getDiSamplingValue() : 0f;

            btDeviceOperationOutputDiSamplingAvg = ((dirtyFlags & 0x301L) != 0 && btDeviceOperation != null) ? btDeviceOperation.getDiSamplingAvg() : 0f;

            if ((dirtyFlags & 0x203L) != 0) {
                if (btDeviceOperation != null) {
                    btDeviceOperationTempStackForced = btDeviceOperation.getTempStackForced();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if (btDeviceOperationTempStackForced) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                btDeviceOperationUseForcedText = btDeviceOperationTempStackForced ? lblIsokinetic2UseForced.getResources().getString(R.string.rt_forced_ta_stack_fixed) : lblIsokinetic2UseForced.getResources().getString(R.string.rt_forced_ta_stack);
            }

            btDeviceOperationTempStack = ((dirtyFlags & 0x205L) != 0 && btDeviceOperation != null) ? btDeviceOperation.getTempStackValue() : 0f;
        }
    // Each write uses the same mask as its read above, so a view never receives a default value
    // while a data object is present.
    if ((dirtyFlags & 0x205L) != 0) {
        BindingAdapters.formatTemperatureCelsius(this.lblIsokinetic2ActualValue, btDeviceOperationTempStack);
    }
    if ((dirtyFlags & 0x209L) != 0) {
        BindingAdapters.formatPressurePa(this.lblIsokinetic2DpPitotValue, btDeviceOperationOutputProcessPitotDp);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        BindingAdapters.formatPercentage_01(this.lblIsokinetic2IsoRateAvgValue, btDeviceOperationOutputDiSamplingAvg);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        BindingAdapters.formatPercentage_01(this.lblIsokinetic2IsoRateOffsetValue, btDeviceOperationProcessDiOffset);
    }
    if ((dirtyFlags & 0x241L) != 0) {
        BindingAdapters.formatPercentage_01(this.lblIsokinetic2SamplingValue, btDeviceOperationOutputDiSampling);
    }
    if ((dirtyFlags & 0x203L) != 0) {
        // The two label views get plain text; the other six go through the unit formatters in
        // BindingAdapters.
        TextViewBindingAdapter.setText(this.lblIsokinetic2UseForced, btDeviceOperationUseForcedText);
    }
    if ((dirtyFlags & 0x211L) != 0) {
        TextViewBindingAdapter.setText(this.lblIsokinetic2VelocityLabel, btDeviceOperationVelocityLabelText);
    }
    if ((dirtyFlags & 0x221L) != 0) {
        BindingAdapters.formatVelocity(this.lblIsokinetic2VelocityValue, btDeviceOperationProcessVelocityStack);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
