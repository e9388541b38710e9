/*
 * Binds a layout's five buttons and status label to a view model's LiveData fields, and passes a
 * device-operation object, a click listener and the view model on to three included layouts.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Observer slot n always maps to dirty bit 1 << n. Bit 0x4000 stands for a
 * full refresh that passes every check in executeBindings. The included bindings are invalidated,
 * given the lifecycle owner and executed in the same pass as this one.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.R;

/**
 * mboundView0 and mboundView1 are the root and the include host. The buttons, label, separator,
 * barrier and the first two include bindings are held in inherited fields that the private
 * constructor fills through super.
 */
public class FragmentBledataRtBindingImpl extends FragmentBledataRtBinding  {

    /**
     * The view at binding index 1 hosts three included layouts, which mapBindings stores at
     * indices 8, 9 and 10 in the order of the name and layout arrays. 13 is the size of the
     * binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get fixed array slots 11 and 12, so
     * mapBindings can place them next to the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"component_fragment_device_data_ble_1", "component_fragment_device_data_ble_5", "component_fragment_device_data_ble_2"},
            new int[] {8, 9, 10},
            new int[] {R.layout.component_fragment_device_data_ble_1, R.layout.component_fragment_device_data_ble_5, R.layout.component_fragment_device_data_ble_2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sep_1, 11);
        sViewsWithIds.put(R.id.brr_buttons, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout at index 1 that contains the three included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the binding from slot 10, the third include. Unlike the first two it is not passed to
     * the superclass, so every method here forwards to it directly.
     */
    @Nullable
    private final com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle2Binding mboundView11;

    /**
     * Scans root once with mapBindings into a 13-slot array (indices 0 to 12) and hands that array
     * to the private constructor.
     */
    public FragmentBledataRtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * 12 is the number of local observer slots, matching cases 0 to 11 in onFieldChange. Slots 8
     * and 9 come from sIncludes and slots 11 and 12 from sViewsWithIds. Each cast assumes the view
     * type at that index, and a mismatch throws ClassCastException.
     */
    private FragmentBledataRtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle1Binding) bindings[8]
            , (com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle5Binding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that data binding put on these views so mapBindings could find them.
        this.btnJobNext.setTag(null);
        this.btnJobPause.setTag(null);
        this.btnJobStart.setTag(null);
        this.btnJobStop.setTag(null);
        this.btnJobUnpause.setTag(null);
        this.lblStatusMessage.setTag(null);
        // The root and the include host are kept here because no inherited field holds them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle2Binding) bindings[10];
        // Makes this the containing binding of the third include, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Schedules the first full bind. It also replaces the all-ones start value of mDirtyFlags
        // with 0x4000.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000, which is part of every mask tested in executeBindings (the 0x6xxx
     * masks, 0x5000 and 0x4400), so one pass rebinds every view. The includes are invalidated too
     * because they keep their own dirty flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        deviceDataBle1.invalidateAll();
        deviceDataBle5.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three includes reports
     * pending bindings. Only the local flag check runs under this binding's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceDataBle1.hasPendingBindings()) {
            return true;
        }
        if (deviceDataBle5.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter, casting the value to that setter's type; a value of
     * another type throws ClassCastException. An unknown id stores nothing and returns false. The
     * ids are the same ones the setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (229 == variableId) {
            setBtDeviceStatus((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData) variable);
        }
        else if (225 == variableId) {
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

    /**
     * Only stores the reference. Unlike the other setters it sets no dirty bit and requests no
     * rebind.
     */
    @Override
    public void setBtDeviceStatus(@Nullable com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData BtDeviceStatus) {
        this.mBtDeviceStatus = BtDeviceStatus;
    }
    /**
     * Observes the new object in slot 10 in place of any previous one, so later changes inside it
     * reach onFieldChange and set the same bit 0x400 that this setter sets. executeBindings then
     * forwards the object to the three includes under mask 0x4400.
     */
    @Override
    public void setBtDeviceOperation(@Nullable com.garnotra.android.companion.lib.ble.BLEDeviceOperationData BtDeviceOperation) {
        updateRegistration(10, BtDeviceOperation);
        this.mBtDeviceOperation = BtDeviceOperation;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 makes executeBindings reattach this listener to all five buttons and pass it to
     * the includes (mask 0x5000). A null listener is passed on as null in the same way.
     */
    @Override
    public void setListenerViewClick(@Nullable android.view.View.OnClickListener ListenerViewClick) {
        this.mListenerViewClick = ListenerViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every view-model mask (0x6xxx), so replacing the view model re-reads and
     * re-registers all eight LiveData fields and hands the new view model to the includes. No
     * observer is registered on the view model object itself, so only its LiveData changes trigger
     * rebinds after this.
     */
    @Override
    public void setViewModel(@Nullable com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    /**
     * LiveData bindings are only observed while a lifecycle owner is set, so the owner is passed
     * to each include as well. Without it, LiveData used inside the includes would not update
     * their views.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceDataBle1.setLifecycleOwner(lifecycleOwner);
        deviceDataBle5.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observer slot localFieldId to its handler. The slot is the index given
     * to updateRegistration or updateLiveDataRegistration, and each handler sets bit 1 << slot;
     * for example, slot 11 sets 1 << 11 = 0x800. Returning true makes the base class request a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledJobNext((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleJobPause((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBtDeviceStatus((com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledJobPause((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleJobUnpause((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDeviceDataBle1((com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle1Binding) object, fieldId);
            case 6 :
                return onChangeDeviceDataBle5((com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle5Binding) object, fieldId);
            case 7 :
                return onChangeViewModelEnabledJobUnpause((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelEnabledJobStop((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEnabledJobStart((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBtDeviceOperation((com.garnotra.android.companion.lib.ble.BLEDeviceOperationData) object, fieldId);
            case 11 :
                return onChangeViewModelStatusMessage((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only fieldId 0, the id under which LiveData updates and whole-object changes are
     * reported. Any other property id returns false and leaves the flags unchanged. Every handler
     * below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelEnabledJobNext(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabledJobNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleJobPause(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelVisibleJobPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtDeviceStatus(com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData BtDeviceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledJobPause(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabledJobPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleJobUnpause(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelVisibleJobUnpause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDataBle1(com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle1Binding DeviceDataBle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDataBle5(com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle5Binding DeviceDataBle5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledJobUnpause(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabledJobUnpause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledJobStop(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabledJobStop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledJobStart(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabledJobStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtDeviceOperation(com.garnotra.android.companion.lib.ble.BLEDeviceOperationData BtDeviceOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelStatusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and resets them to 0 inside the lock. A change that lands while the
     * views are being updated then sets a fresh bit and leads to another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass works on one snapshot of them.
        com.garnotra.android.companion.lib.ble.BLEDeviceOperationData btDeviceOperation = mBtDeviceOperation;
        android.view.View.OnClickListener listenerViewClick = mListenerViewClick;
        com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null wrappers, false, 0 and a null string.
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnabledJobNext = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelVisibleJobPause = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnabledJobPause = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelVisibleJobUnpause = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnabledJobUnpause = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnabledJobStop = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnabledJobStart = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelStatusMessage = null;
        boolean viewModelEnabledJobNextGetValue = false;
        int viewModelVisibleJobPauseGetValue = 0;
        boolean viewModelEnabledJobPauseGetValue = false;
        int viewModelVisibleJobUnpauseGetValue = 0;
        boolean viewModelEnabledJobUnpauseGetValue = false;
        boolean viewModelEnabledJobStopGetValue = false;
        boolean viewModelEnabledJobStartGetValue = false;
        java.lang.String viewModelStatusMessageGetValue = null;

        // 0x6b9b is the union of the eight LiveData bits with 0x2000 and 0x4000. The LiveData bits
        // 0x1, 0x2, 0x8, 0x10, 0x80, 0x100, 0x200 and 0x800 add up to 0xb9b, and adding 0x6000
        // gives 0x6b9b. All reads are therefore skipped when only the listener or the device
        // operation changed.
        if ((dirtyFlags & 0x6b9bL) != 0) {

            // Each block tests its own bit together with 0x6000. For example, when enabledJobNext
            // posts a value, bit 0x1 is set, 0x1 & 0x6001 is non-zero, and only this block and the
            // matching setEnabled run.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledJobNext
                    viewModelEnabledJobNext = viewModel.getEnabledJobNext();
                }
                // Points slot 0 at the current LiveData and drops the observer on any previous
                // one. With a null view model the slot is given null and nothing is observed.
                updateLiveDataRegistration(0, viewModelEnabledJobNext);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledJobNext.getValue())
                viewModelEnabledJobNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledJobNext != null ? viewModelEnabledJobNext.getValue() : null);
            }
            // safeUnbox turns a null Boolean into false and a null Integer into 0. Since 0 is
            // View.VISIBLE, a missing view model or value leaves the pause and unpause buttons
            // shown but disabled.
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleJobPause
                    viewModelVisibleJobPause = viewModel.getVisibleJobPause();
                }
                updateLiveDataRegistration(1, viewModelVisibleJobPause);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleJobPause.getValue())
                viewModelVisibleJobPauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleJobPause != null ? viewModelVisibleJobPause.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledJobPause
                    viewModelEnabledJobPause = viewModel.getEnabledJobPause();
                }
                updateLiveDataRegistration(3, viewModelEnabledJobPause);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledJobPause.getValue())
                viewModelEnabledJobPauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledJobPause != null ? viewModelEnabledJobPause.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleJobUnpause
                    viewModelVisibleJobUnpause = viewModel.getVisibleJobUnpause();
                }
                updateLiveDataRegistration(4, viewModelVisibleJobUnpause);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleJobUnpause.getValue())
                viewModelVisibleJobUnpauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleJobUnpause != null ? viewModelVisibleJobUnpause.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledJobUnpause
                    viewModelEnabledJobUnpause = viewModel.getEnabledJobUnpause();
                }
                updateLiveDataRegistration(7, viewModelEnabledJobUnpause);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledJobUnpause.getValue())
                viewModelEnabledJobUnpauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledJobUnpause != null ? viewModelEnabledJobUnpause.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledJobStop
                    viewModelEnabledJobStop = viewModel.getEnabledJobStop();
                }
                updateLiveDataRegistration(8, viewModelEnabledJobStop);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledJobStop.getValue())
                viewModelEnabledJobStopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledJobStop != null ? viewModelEnabledJobStop.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledJobStart
                    viewModelEnabledJobStart = viewModel.getEnabledJobStart();
                }
                updateLiveDataRegistration(9, viewModelEnabledJobStart);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledJobStart.getValue())
                viewModelEnabledJobStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledJobStart != null ? viewModelEnabledJobStart.getValue() : null);
            }
            // The status message is not unboxed, so a missing view model or value passes null to
            // setText.
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusMessage
                    viewModelStatusMessage = viewModel.getStatusMessage();
                }
                updateLiveDataRegistration(11, viewModelStatusMessage);

                if (viewModelStatusMessage != null) {
                    // read viewModel.statusMessage.getValue()
                    viewModelStatusMessageGetValue = viewModelStatusMessage.getValue();
                }
            }
        }

        // View updates use the same masks as the reads above, so a view is touched only when the
        // value feeding it may have changed.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.btnJobNext.setEnabled(viewModelEnabledJobNextGetValue);
        }
        // Runs on a listener change or a full refresh. One listener instance receives the clicks
        // from all five buttons, with the clicked View as its argument.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.btnJobNext.setOnClickListener(listenerViewClick);
            this.btnJobPause.setOnClickListener(listenerViewClick);
            this.btnJobStart.setOnClickListener(listenerViewClick);
            this.btnJobStop.setOnClickListener(listenerViewClick);
            this.btnJobUnpause.setOnClickListener(listenerViewClick);
            this.deviceDataBle1.setListenerViewClick(listenerViewClick);
            this.deviceDataBle5.setListenerViewClick(listenerViewClick);
            this.mboundView11.setListenerViewClick(listenerViewClick);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.btnJobPause.setVisibility(viewModelVisibleJobPauseGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.btnJobPause.setEnabled(viewModelEnabledJobPauseGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.btnJobStart.setEnabled(viewModelEnabledJobStartGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.btnJobStop.setEnabled(viewModelEnabledJobStopGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.btnJobUnpause.setVisibility(viewModelVisibleJobUnpauseGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.btnJobUnpause.setEnabled(viewModelEnabledJobUnpauseGetValue);
        }
        // Mask 0x4400 forwards the object on a new assignment, on a change inside it (both set
        // 0x400), or on a full refresh.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.deviceDataBle1.setBtDeviceOperation(btDeviceOperation);
            this.deviceDataBle5.setBtDeviceOperation(btDeviceOperation);
            this.mboundView11.setBtDeviceOperation(btDeviceOperation);
        }
        // Mask 0x6000 holds no LiveData bit, so the view model is passed on only when it is
        // replaced or on a full refresh.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.deviceDataBle1.setViewModel(viewModel);
            this.deviceDataBle5.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblStatusMessage, viewModelStatusMessageGetValue);
        }
        // Runs the includes' pending bindings after their variables were set above, so they show
        // the new values in this same pass.
        executeBindingsOn(deviceDataBle1);
        executeBindingsOn(deviceDataBle5);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledJobNext
        flag 1 (0x2L): viewModel.visibleJobPause
        flag 2 (0x4L): btDeviceStatus
        flag 3 (0x8L): viewModel.enabledJobPause
        flag 4 (0x10L): viewModel.visibleJobUnpause
        flag 5 (0x20L): deviceDataBle1
        flag 6 (0x40L): deviceDataBle5
        flag 7 (0x80L): viewModel.enabledJobUnpause
        flag 8 (0x100L): viewModel.enabledJobStop
        flag 9 (0x200L): viewModel.enabledJobStart
        flag 10 (0x400L): btDeviceOperation
        flag 11 (0x800L): viewModel.statusMessage
        flag 12 (0x1000L): listenerViewClick
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
