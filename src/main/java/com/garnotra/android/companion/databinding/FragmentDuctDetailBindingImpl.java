/*
 * Binds a Duct model to the duct detail screen: it sets the shape icon, the name text and the
 * visibility of two consistency labels, and writes two HTML label texts that change only on a full
 * refresh. Setters and change callbacks only OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. setDuct also observes the duct in local field slot 1, so property changes on
 * it arrive through onFieldChange and mark narrower bits. A full invalidation sets bit 0x40, which
 * every refresh mask in executeBindings includes.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.RegisteredDevice;

public class FragmentDuctDetailBindingImpl extends FragmentDuctDetailBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-only views slots 5 to 18 of the array mapBindings fills; slots 0 to 4 are
        // not listed here and hold the root ScrollView and the four views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sep_1, 5);
        sViewsWithIds.put(R.id.lbl_bocchelli, 6);
        sViewsWithIds.put(R.id.lbl_size, 7);
        sViewsWithIds.put(R.id.lbl_waf2, 8);
        sViewsWithIds.put(R.id.sep_2, 9);
        sViewsWithIds.put(R.id.lbl_nozzle_specs, 10);
        sViewsWithIds.put(R.id.lbl_diameter_nozzle, 11);
        sViewsWithIds.put(R.id.sep_3, 12);
        sViewsWithIds.put(R.id.lbl_air_composition, 13);
        sViewsWithIds.put(R.id.lbl_air_density, 14);
        sViewsWithIds.put(R.id.lbl_air_humidity, 15);
        sViewsWithIds.put(R.id.lbl_perc_o2, 16);
        sViewsWithIds.put(R.id.lbl_perc_co2, 17);
        sViewsWithIds.put(R.id.placeholder, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root and fills an array of 19 slots, 0 to 18, which the private
     * constructor below casts into the view fields.
     */
    public FragmentDuctDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDuctDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots, 0 and 1, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the bound views once their slots have been filled.
        this.iconDuctShape.setTag(null);
        this.lblDuctEn15259.setTag(null);
        this.lblDuctName.setTag(null);
        this.lblRatioO2Co2Consistent.setTag(null);
        mboundView0 = (android.widget.ScrollView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so that the first executeBindings writes every bound view, including the
        // two texts written only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags; 0x40 alone is enough because each refresh mask in
        // executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setters and change callbacks use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this binding does not handle, so the caller can tell the
        // value was ignored; id 86 is also the id that setDuct reports through
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (139 == variableId) {
            setDevice((RegisteredDevice) variable);
        }
        else if (86 == variableId) {
            setDuct((Duct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable RegisteredDevice Device) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mDevice, so this call by itself changes nothing on screen.
        this.mDevice = Device;
    }
    @Override
    public void setDuct(@Nullable Duct Duct) {
        // Moves the listener in local field slot 1 from the previous duct to this one, so later
        // property changes on the new duct reach onFieldChange with localFieldId 1.
        updateRegistration(1, Duct);
        this.mDuct = Duct;
        synchronized(this) {
            // Bit 0x2 is in the icon, name and both visibility masks, so a new duct, or null,
            // refreshes all of them at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot in which the observable was registered; an unknown slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((RegisteredDevice) object, fieldId);
            case 1 :
                return onChangeDuct((Duct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(RegisteredDevice Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDuct(Duct Duct, int fieldId) {
        // fieldId 0 sets 0x2, the same bit that setDuct sets, so every duct-derived view is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised field id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ductIsDuctCircular = false;
        boolean ductEn15259Consistent = false;
        boolean ductRatioO2Co2Consistent = false;
        int ductEn15259ConsistentViewVISIBLEViewGONE = 0;
        int ductRatioO2Co2ConsistentViewVISIBLEViewGONE = 0;
        java.lang.String ductName = null;
        // mDuct is read once, and all values below come from that same duct.
        Duct duct = mDuct;
        android.graphics.drawable.Drawable ductIsDuctCircularIcDuctCircleIcDuctSquare = null;

        // 0x7e covers bits 0x2 to 0x40; bit 0x1 alone, set by a device change, passes none of the
        // masks, so no view is touched.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x4a is 0x40, 0x8 and 0x2; for example, after a change to only the ratio (0x20),
            // 0x20 & 0x4a is 0 and the icon is left as it is.
            if ((dirtyFlags & 0x4aL) != 0) {


                    // read duct != null ? duct.isDuctCircular : false
                    ductIsDuctCircular = duct != null ? duct.getIsDuctCircular() : false;
                if((dirtyFlags & 0x4aL) != 0) {
                    if(ductIsDuctCircular) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read duct.isDuctCircular ? @drawable/ic_duct_circle : @drawable/ic_duct_square
                    ductIsDuctCircularIcDuctCircleIcDuctSquare = ductIsDuctCircular ? getDrawableFromResource(this.iconDuctShape, R.drawable.ic_duct_circle) : getDrawableFromResource(this.iconDuctShape, R.drawable.ic_duct_square);
            }
            if ((dirtyFlags & 0x52L) != 0) {


                    // read duct != null ? duct.en15259Consistent : false
                    ductEn15259Consistent = duct != null ? duct.getEn15259Consistent() : false;
                if((dirtyFlags & 0x52L) != 0) {
                    if(ductEn15259Consistent) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read duct.en15259Consistent ? 0 : 8
                    ductEn15259ConsistentViewVISIBLEViewGONE = ductEn15259Consistent ? 0 : 8;
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read duct != null ? duct.ratioO2Co2Consistent : false
                    ductRatioO2Co2Consistent = duct != null ? duct.getRatioO2Co2Consistent() : false;
                if((dirtyFlags & 0x62L) != 0) {
                    if(ductRatioO2Co2Consistent) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read duct.ratioO2Co2Consistent ? 0 : 8
                    ductRatioO2Co2ConsistentViewVISIBLEViewGONE = ductRatioO2Co2Consistent ? 0 : 8;
            }
            if ((dirtyFlags & 0x46L) != 0) {


                    // read duct != null ? duct.name : null
                    ductName = duct != null ? duct.getName() : null;
            }
        }
        // Each write uses the same mask that guarded the computation of its value, so no view is
        // set from a value that this pass left at its default.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconDuctShape, ductIsDuctCircularIcDuctCircleIcDuctSquare);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.lblDuctEn15259.setVisibility(ductEn15259ConsistentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.lblDuctName.setText(ductName);
        }
        // Only invalidateAll sets 0x40 on its own, so these two resource strings are written on
        // the first pass and after a full invalidation, never on duct changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblDuctEn15259, this.lblDuctEn15259.getResources().getString(R.string.duct_view_en15259_consistent_true));
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblRatioO2Co2Consistent, this.lblRatioO2Co2Consistent.getResources().getString(R.string.duct_view_ratio_o2_co2_consistent_true));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.lblRatioO2Co2Consistent.setVisibility(ductRatioO2Co2ConsistentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): duct
        flag 2 (0x4L): duct.name
        flag 3 (0x8L): duct.isDuctCircular
        flag 4 (0x10L): duct.en15259Consistent
        flag 5 (0x20L): duct.ratioO2Co2Consistent
        flag 6 (0x40L): null
        flag 7 (0x80L): duct.en15259Consistent ? 0 : 8
        flag 8 (0x100L): duct.en15259Consistent ? 0 : 8
        flag 9 (0x200L): duct.isDuctCircular ? @drawable/ic_duct_circle : @drawable/ic_duct_square
        flag 10 (0x400L): duct.isDuctCircular ? @drawable/ic_duct_circle : @drawable/ic_duct_square
        flag 11 (0x800L): duct.ratioO2Co2Consistent ? 0 : 8
        flag 12 (0x1000L): duct.ratioO2Co2Consistent ? 0 : 8
    flag mapping end*/
}
