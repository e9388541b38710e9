/*
 * Binds a CardView layout to three variables: a BLE device operation, a click listener and a
 * realtime view model. It fills duct name, shape icon, size, nozzle, points and ports labels and
 * enables an upload button. Setters and observed-object callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots those bits and reads and writes just the
 * values whose masks match. Each pass registers the operation's sampling and duct and the view
 * model's updateProgress LiveData as observed local fields 0 to 2, with the operation itself as
 * field 3, so nested property changes route back through onFieldChange.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.R;

public class ComponentFragmentDeviceDataBle1BindingImpl extends ComponentFragmentDeviceDataBle1Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to slots 8 to 13 of the bindings array, so
        // mapBindings can place them after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duct_points, 8);
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duct_ports, 9);
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duct_size, 10);
        sViewsWithIds.put(R.id.lbl_isokinetic_1_duct_nozzle, 11);
        sViewsWithIds.put(R.id.guideline_v_35, 12);
        sViewsWithIds.put(R.id.guideline_v_70, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit set of pending updates; starting at all ones keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows it to 0x10000. Bits traced from the setters and
     * callbacks: 0x1 sampling, 0x2 updateProgress, 0x4 duct, 0x8 operation, 0x10 listener, 0x20
     * view model, 0x40 and 0x80 sampling properties, 0x100 to 0x8000 duct properties, 0x10000 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ComponentFragmentDeviceDataBle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 to 13, one per view that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentFragmentDeviceDataBle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange; each cast must agree with the view type at that
        // slot or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views.
        this.btnUploadDuct.setTag(null);
        this.imgDuctShape.setTag(null);
        this.lblIsokinetic1DuctName.setTag(null);
        this.lblIsokinetic1DuctNozzleValue.setTag(null);
        this.lblIsokinetic1DuctPointsValue.setTag(null);
        this.lblIsokinetic1DuctPortsValue.setTag(null);
        this.lblIsokinetic1DuctSizeValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every label starts from the current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is part of every mask tested in executeBindings, so this single bit
                // makes every read and every view write run on the next pass.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, counts as pending work.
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
        // Ids 225, 132 and 204 are the same constants the setters pass to notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false.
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
        // Registers the new operation as local field 3, replacing any earlier registration for
        // that id, so its property changes reach onChangeBtDeviceOperation.
        updateRegistration(3, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            // 0x8 is in the outer mask of executeBindings, so a new operation rereads sampling and
            // duct and rewrites every label derived from them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setListenerViewClick(@Nullable android.view.View.OnClickListener ListenerViewClick) {
        // The listener is not observed, so no registration is needed; bit 0x10 only drives
        // setOnClickListener on the upload button.
        this.mListenerViewClick = ListenerViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel ViewModel) {
        // The view model itself is not observed; bit 0x20 makes executeBindings fetch
        // updateProgress again and register that LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given at registration: 0 sampling, 1 updateProgress, 2
        // duct, 3 operation. Returning true tells the base class a rebind is needed; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtDeviceOperationSampling((com.garnotra.android.companion.lib.ble.BLESampling) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBtDeviceOperationDuct((com.garnotra.android.companion.lib.ble.BLEDuct) object, fieldId);
            case 3 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.ble.BLEDeviceOperationData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtDeviceOperationSampling(com.garnotra.android.companion.lib.ble.BLESampling BtDeviceOperationSampling, int fieldId) {
        // fieldId 0 means the whole sampling object changed, so bit 0x1 rereads both counts; 23
        // sets 0x40, which selects only the label fed by punto, and 39 sets 0x80, which selects
        // only the label fed by bocchello.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpdateProgress, int fieldId) {
        // Only fieldId 0 is handled, so a value change on the LiveData marks 0x2, which recomputes
        // the upload button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtDeviceOperationDuct(com.garnotra.android.companion.lib.ble.BLEDuct BtDeviceOperationDuct, int fieldId) {
        // Each duct property id raises its own bit, and each bit selects one view's update: 28 the
        // shape icon, 43 the name, 77 the points label, 58 the ports label, 15, 64 and 37 the size
        // label, 87 the nozzle label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.ble.BLEDeviceOperationData BtDeviceOperation, int fieldId) {
        // Property 86 raises the duct bit 0x4 and property 25 the sampling bit 0x1. A change there
        // therefore rereads that object and re-registers it, the same as a whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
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
            // Copying and clearing under the lock means changes that arrive while views are being
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // variables.
        com.garnotra.android.companion.lib.ble.BLEDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        android.graphics.drawable.Drawable imgDuctShapeAndroidDrawableIcDuctCircleAccentImgDuctShapeAndroidDrawableIcDuctSquareAccent = null;
        boolean btDeviceOperationDuctCircular = false;
        float btDeviceOperationDuctDiameter = 0f;
        android.view.View.OnClickListener listenerViewClick = mListenerViewClick;
        float btDeviceOperationDuctSquareHeight = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUpdateProgress = null;
        float btDeviceOperationDuctSquareWidth = 0f;
        int btDeviceOperationSamplingBocchello = 0;
        boolean viewModelUpdateProgressGetValueInvViewModelUpdateProgressGetValue = false;
        com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel viewModel = mViewModel;
        java.lang.String btDeviceOperationDuctName = null;
        java.lang.Boolean viewModelUpdateProgressGetValue = null;
        int btDeviceOperationDuctPunti = 0;
        int btDeviceOperationSamplingPunto = 0;
        int btDeviceOperationDuctBocchelli = 0;
        float btDeviceOperationDuctNozzle = 0f;
        com.garnotra.android.companion.lib.ble.BLEDuct btDeviceOperationDuct = null;
        com.garnotra.android.companion.lib.ble.BLESampling btDeviceOperationSampling = null;

        // 0x1ffcd covers everything derived from the operation; the listener bit 0x10 and the view
        // model bits 0x20 and 0x2 are handled separately below.
        if ((dirtyFlags & 0x1ffcdL) != 0) {

            // Sampling is needed only by the points and ports labels, so it is reread when their
            // bits, or the operation, duct, sampling or refresh bits, are set.
            if ((dirtyFlags & 0x10ccdL) != 0) {

                    if (btDeviceOperation != null) {
                        // read btDeviceOperation.sampling
                        btDeviceOperationSampling = btDeviceOperation.getSampling();
                    }
                    // Registration follows the current sampling object on each pass; when the
                    // operation or its sampling is null, null is registered and both sampling
                    // counts fall back to 0.
                    updateRegistration(0, btDeviceOperationSampling);

                    // read btDeviceOperation.sampling.punto
                    btDeviceOperationSamplingPunto = (((dirtyFlags & 0x1044dL) != 0) && (btDeviceOperationSampling != null) ? btDeviceOperationSampling.getPunto() : 0);
                    // read btDeviceOperation.sampling.bocchello
                    btDeviceOperationSamplingBocchello = (((dirtyFlags & 0x1088dL) != 0) && (btDeviceOperationSampling != null) ? btDeviceOperationSampling.getBocchello() : 0);
            }

                // The duct is fetched whenever any operation-derived bit is set, since every label
                // except the button depends on it.
                if (btDeviceOperation != null) {
                    // read btDeviceOperation.duct
                    btDeviceOperationDuct = btDeviceOperation.getDuct();
                }
                // Registers the current duct as local field 2 so its property changes reach
                // onChangeBtDeviceOperationDuct.
                updateRegistration(2, btDeviceOperationDuct);


                // read btDeviceOperation.duct.punti
                btDeviceOperationDuctPunti = (((dirtyFlags & 0x1044dL) != 0) && (btDeviceOperationDuct != null) ? btDeviceOperationDuct.getPunti() : 0);
                // read btDeviceOperation.duct.bocchelli
                btDeviceOperationDuctBocchelli = (((dirtyFlags & 0x1088dL) != 0) && (btDeviceOperationDuct != null) ? btDeviceOperationDuct.getBocchelli() : 0);
                // read btDeviceOperation.duct.nozzle
                btDeviceOperationDuctNozzle = ((dirtyFlags & 0x1800cL) != 0) && (btDeviceOperationDuct != null) ? btDeviceOperationDuct.getNozzle() : 0f;

                // Diameter and both square sides are read together for formatDuctSize; with a null
                // duct all three stay 0f.
                if ((dirtyFlags & 0x1700cL) != 0) {
                    // read btDeviceOperation.duct.diameter
                    btDeviceOperationDuctDiameter = (btDeviceOperationDuct != null) ? btDeviceOperationDuct.getDiameter() : 0f;
                    if (btDeviceOperationDuct != null) {
                        // read btDeviceOperation.duct.squareHeight
                        btDeviceOperationDuctSquareHeight = btDeviceOperationDuct.getSquareHeight();
                        // read btDeviceOperation.duct.squareWidth
                        btDeviceOperationDuctSquareWidth = btDeviceOperationDuct.getSquareWidth();
                    }
                }
                // A null duct counts as not circular, so the square icon is chosen.
                if ((dirtyFlags & 0x1010cL) != 0) {
                    // read btDeviceOperation.duct.circular
                    btDeviceOperationDuctCircular = (btDeviceOperationDuct != null) ? btDeviceOperationDuct.isCircular() : false;
                    if (btDeviceOperationDuctCircular) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            // With a null duct the name stays null and the name label receives null text.
            if ((dirtyFlags & 0x1020cL) != 0) {

                    if (btDeviceOperationDuct != null) {
                        // read btDeviceOperation.duct.name
                        btDeviceOperationDuctName = btDeviceOperationDuct.getName();
                    }
            }
        }
        // Runs when the view model, its updateProgress LiveData or the refresh bit changed.
        if ((dirtyFlags & 0x10022L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateProgress
                    viewModelUpdateProgress = viewModel.getUpdateProgress();
                }
                // Registers the LiveData as local field 1 so value changes call
                // onChangeViewModelUpdateProgress.
                updateLiveDataRegistration(1, viewModelUpdateProgress);


                // A null view model, LiveData or value leaves this null; safeUnbox treats null as
                // false, so the inversion yields true and the button is enabled. A value of true
                // disables the button.
                if (viewModelUpdateProgress != null) {
                    // read viewModel.updateProgress.getValue()
                    viewModelUpdateProgressGetValue = viewModelUpdateProgress.getValue();
                }


                // read (!viewModel.updateProgress.getValue())
                viewModelUpdateProgressGetValueInvViewModelUpdateProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateProgressGetValue));
        }

        if ((dirtyFlags & 0x1010cL) != 0) {

            // The drawable is only chosen here; the view is written later with the other view
            // updates.
            if (btDeviceOperationDuctCircular) {
                imgDuctShapeAndroidDrawableIcDuctCircleAccentImgDuctShapeAndroidDrawableIcDuctSquareAccent = getDrawableFromResource(imgDuctShape, R.drawable.ic_duct_circle_accent);
            }
            else {
                imgDuctShapeAndroidDrawableIcDuctCircleAccentImgDuctShapeAndroidDrawableIcDuctSquareAccent = getDrawableFromResource(imgDuctShape, R.drawable.ic_duct_square_accent);
            }
        }
        if ((dirtyFlags & 0x10022L) != 0) {

            this.btnUploadDuct.setEnabled(viewModelUpdateProgressGetValueInvViewModelUpdateProgressGetValue);
        }
        if ((dirtyFlags & 0x10010L) != 0) {

            // The listener is set even when null, which removes any earlier click listener from
            // the button.
            this.btnUploadDuct.setOnClickListener(listenerViewClick);
        }
        if ((dirtyFlags & 0x1010cL) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.setDrawableWithSrcCompat(this.imgDuctShape, imgDuctShapeAndroidDrawableIcDuctCircleAccentImgDuctShapeAndroidDrawableIcDuctSquareAccent);
        }
        if ((dirtyFlags & 0x1020cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblIsokinetic1DuctName, btDeviceOperationDuctName);
        }
        if ((dirtyFlags & 0x1800cL) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatSizeMillimeter(this.lblIsokinetic1DuctNozzleValue, btDeviceOperationDuctNozzle);
        }
        if ((dirtyFlags & 0x1044dL) != 0) {

            // Sampling punto and duct punti are passed together, so a change in either value
            // reformats the pair.
            com.garnotra.android.companion.ui.BindingAdapters.formatDuctPorts(this.lblIsokinetic1DuctPointsValue, btDeviceOperationSamplingPunto, btDeviceOperationDuctPunti);
        }
        if ((dirtyFlags & 0x1088dL) != 0) {

            // Likewise receives sampling bocchello together with duct bocchelli.
            com.garnotra.android.companion.ui.BindingAdapters.formatDuctPoints(this.lblIsokinetic1DuctPortsValue, btDeviceOperationSamplingBocchello, btDeviceOperationDuctBocchelli);
        }
        if ((dirtyFlags & 0x1700cL) != 0) {

            // All three dimensions are passed regardless of the duct shape.
            com.garnotra.android.companion.ui.BindingAdapters.formatDuctSize(this.lblIsokinetic1DuctSizeValue, btDeviceOperationDuctDiameter, btDeviceOperationDuctSquareWidth, btDeviceOperationDuctSquareHeight);
        }
    }
}
