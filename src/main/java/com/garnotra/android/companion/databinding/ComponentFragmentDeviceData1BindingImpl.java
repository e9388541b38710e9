/*
 * Copies fields of a BtDeviceOperationData into the views of a duct card and keeps them current.
 * The setter and the property-change callback set bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them, and reads
 * only the getters whose bits are set. It then pushes the values through BindingAdapters and
 * TextViewBindingAdapter. Each view has its own mask, made of the object bit, the full-refresh bit
 * and the bits of the properties it shows, so a single property change redraws only the views that
 * use that property.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class ComponentFragmentDeviceData1BindingImpl extends ComponentFragmentDeviceData1Binding {

    /**
     * There are no included layouts, so mapBindings only handles views that belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expression to slots 9 to 16 of the bindings array. Slots
     * 0 to 8 hold the root and the expression views, which mapBindings finds by their tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duct_points, 9);
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duct_ports, 10);
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duct_size, 11);
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duct_nozzle, 12);
        sViewsWithIds.put(R.id.lbl_isokinetic_1_probe_pos, 13);
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duration, 14);
        sViewsWithIds.put(R.id.guideline_v_35, 15);
        sViewsWithIds.put(R.id.guideline_v_70, 16);
    }
    /**
     * Root CardView of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Collects all 17 view slots from the root in one pass, before the private constructor hands
     * them out.
     */
    public ComponentFragmentDeviceData1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 1 because only the BtDeviceOperationData object is observed, at
     * local field id 0. The slot order differs from the parameter order: for example, the nozzle
     * value label is slot 6 and the duration value label is slot 8. Each cast must therefore match
     * the index that mapBindings assigned.
     */
    private ComponentFragmentDeviceData1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the expression views.
        this.imgDuctShape.setTag(null);
        this.lblIsokinetic1DuctName.setTag(null);
        this.lblIsokinetic1DuctNozzleValue.setTag(null);
        this.lblIsokinetic1DuctPointsValue.setTag(null);
        this.lblIsokinetic1DuctPortsValue.setTag(null);
        this.lblIsokinetic1DuctSizeValue.setTag(null);
        this.lblIsokinetic1DurationValue.setTag(null);
        this.lblIsokinetic1ProbePosValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // The field initializer sets every bit, but this call replaces them with the full-refresh
        // bit alone and schedules the first pass. As a result, every view is filled even before
        // any data object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 alone forces a full refresh because every view mask in executeBindings
                // contains 0x2000; any bits set earlier are dropped.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whether it came from invalidateAll, the
            // setter or a property callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 225 is the same id that setBtDeviceOperation reports. Any other id changes nothing and
        // returns false, which tells the caller the variable does not belong to this layout.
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
        // Moves observation to the new object, so property changes from the previous object stop
        // reaching onFieldChange; passing null only stops observing.
        updateRegistration(0, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            // Bit 0 is part of every view mask, so setting a new object refreshes all views on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration made, by setBtDeviceOperation, so changes
        // reported under any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the observed object into one dirty bit. It returns true so
     * the base class schedules a rebind; unknown ids return false and change nothing. Id 0 sets
     * bit 0, the same bit as a new object, so every view refreshes. As an example, id 73 sets 0x2,
     * which only the 0x2003 mask contains, so only the duct shape image is redrawn.
     */
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData BtDeviceOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being updated then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the object into a local once, so every view in this pass uses the same object even
        // if the setter runs in the meantime.
        com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        // These defaults remain when the object is null: numbers stay 0, the name stays null, and
        // ductIsCircular stays false.
        float btDeviceOperationDuctDiameter = 0;
        java.lang.String btDeviceOperationDuctName = null;
        float btDeviceOperationDuctSquareHeight = 0;
        android.graphics.drawable.Drawable btDeviceOperationDuctIsCircularImgDuctShapeAndroidDrawableIcDuctCircleAccentImgDuctShapeAndroidDrawableIcDuctSquareAccent = null;
        int btDeviceOperationSamplingBocchello = 0;
        int btDeviceOperationSamplingPunto = 0;
        float btDeviceOperationDuctSquareWidth = 0;
        int btDeviceOperationSamplingTimeDown = 0;
        float btDeviceOperationDuctNozzle = 0;
        int btDeviceOperationDuctBocchelli = 0;
        float btDeviceOperationSamplingAffondamento = 0;
        boolean btDeviceOperationDuctIsCircular = false;
        int btDeviceOperationDuctPorts = 0;

        // 0x3fff covers bits 0 to 13, which are the object bit, its property bits and the
        // full-refresh bit; if none is set, no getter is called.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask below combines bit 0, bit 13 and the bits of the properties its view
            // shows. Here 0x2401 adds bit 10, which property id 12 sets.
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.ductNozzle
                        btDeviceOperationDuctNozzle = btDeviceOperation.getDuctNozzle();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.ductName
                        btDeviceOperationDuctName = btDeviceOperation.getDuctName();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.samplingTimeDown
                        btDeviceOperationSamplingTimeDown = btDeviceOperation.getSamplingTimeDown();
                    }
            }
            // Both values feed one label, so a change in either bit 3 or bit 4 rereads both
            // getters.
            if ((dirtyFlags & 0x2019L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.samplingPunto
                        btDeviceOperationSamplingPunto = btDeviceOperation.getSamplingPunto();
                        // read btDeviceOperation.ductPorts
                        btDeviceOperationDuctPorts = btDeviceOperation.getDuctPorts();
                    }
            }
            // The size label shows diameter, width and height together. 0x2381 adds bits 7, 8 and
            // 9, so a change to any one of them rereads all three.
            if ((dirtyFlags & 0x2381L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.ductDiameter
                        btDeviceOperationDuctDiameter = btDeviceOperation.getDuctDiameter();
                        // read btDeviceOperation.ductSquareHeight
                        btDeviceOperationDuctSquareHeight = btDeviceOperation.getDuctSquareHeight();
                        // read btDeviceOperation.ductSquareWidth
                        btDeviceOperationDuctSquareWidth = btDeviceOperation.getDuctSquareWidth();
                    }
            }
            // The drawable is chosen even when the object is null; ductIsCircular then stays false
            // and the square icon is used.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.ductIsCircular
                        btDeviceOperationDuctIsCircular = btDeviceOperation.getDuctIsCircular();
                    }
                if((dirtyFlags & 0x2003L) != 0) {
                    if(btDeviceOperationDuctIsCircular) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read btDeviceOperation.ductIsCircular ? @drawable/ic_duct_circle_accent : @drawable/ic_duct_square_accent
                    btDeviceOperationDuctIsCircularImgDuctShapeAndroidDrawableIcDuctCircleAccentImgDuctShapeAndroidDrawableIcDuctSquareAccent = btDeviceOperationDuctIsCircular ? getDrawableFromResource(imgDuctShape, R.drawable.ic_duct_circle_accent) : getDrawableFromResource(imgDuctShape, R.drawable.ic_duct_square_accent);
            }
            if ((dirtyFlags & 0x2061L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.samplingBocchello
                        btDeviceOperationSamplingBocchello = btDeviceOperation.getSamplingBocchello();
                        // read btDeviceOperation.ductBocchelli
                        btDeviceOperationDuctBocchelli = btDeviceOperation.getDuctBocchelli();
                    }
            }
            // 0x2801 adds bit 11, which property id 42 sets.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.samplingAffondamento
                        btDeviceOperationSamplingAffondamento = btDeviceOperation.getSamplingAffondamento();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view is written only in a pass
        // where its inputs were reread.
        if ((dirtyFlags & 0x2003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.setDrawableWithSrcCompat(this.imgDuctShape, btDeviceOperationDuctIsCircularImgDuctShapeAndroidDrawableIcDuctCircleAccentImgDuctShapeAndroidDrawableIcDuctSquareAccent);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblIsokinetic1DuctName, btDeviceOperationDuctName);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatSizeMillimeter(this.lblIsokinetic1DuctNozzleValue, btDeviceOperationDuctNozzle);
        }
        if ((dirtyFlags & 0x2019L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDuctPorts(this.lblIsokinetic1DuctPointsValue, btDeviceOperationSamplingPunto, btDeviceOperationDuctPorts);
        }
        if ((dirtyFlags & 0x2061L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDuctPoints(this.lblIsokinetic1DuctPortsValue, btDeviceOperationSamplingBocchello, btDeviceOperationDuctBocchelli);
        }
        if ((dirtyFlags & 0x2381L) != 0) {

            // All three dimensions are passed together, and formatDuctSize decides how they become
            // text.
            com.garnotra.android.companion.ui.BindingAdapters.formatDuctSize(this.lblIsokinetic1DuctSizeValue, btDeviceOperationDuctDiameter, btDeviceOperationDuctSquareWidth, btDeviceOperationDuctSquareHeight);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDuration(this.lblIsokinetic1DurationValue, btDeviceOperationSamplingTimeDown);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatSizeMeter(this.lblIsokinetic1ProbePosValue, btDeviceOperationSamplingAffondamento);
        }
    }
    // dirty flag
    // bit 0: the bound object, bits 1-12: its observed properties,
    // bit 13: full invalidation, bits 14-15: duct shape drawable choice
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
