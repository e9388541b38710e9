/*
 * Binds a device-report screen's views to a BLE report view model and a click listener. Eight
 * LiveData values from the view model set the visibility of status groups, the report web view and
 * the reload button, and fill one label's text. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * just the views whose inputs changed. Bits 0x1 to 0x80 mark the eight observed slots, 0x100 the
 * listener, 0x200 the view model and 0x400 a full refresh. Higher bits exist only on a local copy
 * during binding and record which way a boolean went.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class FragmentDeviceReportBleBindingImpl extends FragmentDeviceReportBleBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 23 of the bindings array so mapBindings can place views that
     * are referenced only by id; every index must stay below the 24 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 and 13 hold the two guidelines, which the constructor passes as the third and
        // fourth views to the superclass.
        sViewsWithIds.put(R.id.gdl_v_32_b, 12);
        sViewsWithIds.put(R.id.gdl_v_32_e, 13);
        sViewsWithIds.put(R.id.ic_report_error, 14);
        sViewsWithIds.put(R.id.lbl_report_error, 15);
        sViewsWithIds.put(R.id.ic_no_permission, 16);
        sViewsWithIds.put(R.id.lbl_no_permission, 17);
        sViewsWithIds.put(R.id.ic_no_st5idle, 18);
        sViewsWithIds.put(R.id.lbl_no_st5idle, 19);
        sViewsWithIds.put(R.id.ic_downloading, 20);
        sViewsWithIds.put(R.id.download_progressBar, 21);
        sViewsWithIds.put(R.id.lbl_download_waiting, 22);
        sViewsWithIds.put(R.id.lbl_download_isready, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group in slot 10, shown only while download-ready unboxes to true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Group in slot 3, driven by the report-error value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Group in slot 4, driven by the no-permission value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * Group in slot 5, driven by the sampling-running value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * Group in slot 6, driven by the downloading value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Group in slot 8, driven by the download-waiting value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /**
     * Pending-change bits, read and written only inside synchronized(this); the constructor
     * replaces this start value through invalidateAll before any binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the 24-slot view array from the root and hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public FragmentDeviceReportBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceReportBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed LiveData slots and matches both the cases in
        // onFieldChange and the indices 0 to 7 given to updateLiveDataRegistration; the view
        // arguments must follow the superclass parameter order, so bindings[2] becomes fabReload
        // and bindings[1] becomes wvReport.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the tag each bound view carried so mapBindings could find it; the lookup is
        // already done.
        this.fabReload.setTag(null);
        this.icDownloadIsready.setTag(null);
        this.icDownloadWaiting.setTag(null);
        this.lblDownloading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.wvReport.setTag(null);
        // Links the root view to this binding so it can later be found again from the view.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests reads fabReload,
        // the groups and wvReport.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in; that loses no work because 0x400 is part of every
     * mask executeBindings tests (0x6ff, 0x500, 0x602, 0x64a and the rest), so the next pass
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as any change bit waits for executeBindings, including the
     * listener-only bit 0x100.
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
     * Dispatches by variable id: 130 sets the click listener, 204 the view model, and any other
     * id, or a value of the wrong type, is refused by returning false or a cast failure
     * respectively.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setListenerItemClick((android.view.View.OnClickListener) variable);
        }
        else if (204 == variableId) {
            setViewModel((com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before marking 0x100; on its own that bit only reaches the
     * click-listener block, so no LiveData is read again and no visibility changes.
     */
    @Override
    public void setListenerItemClick(@Nullable android.view.View.OnClickListener ListenerItemClick) {
        this.mListenerItemClick = ListenerItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every view-model mask, so the next pass fetches all eight LiveData again,
     * moves each registration slot to the new objects and recomputes every dependent view; a null
     * model makes every boolean unbox to false.
     */
    @Override
    public void setViewModel(@Nullable com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so slot 0 is
     * isDownloading and slot 7 is isReportError; a true result means a bit was marked and a rebind
     * is needed, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDownloading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDownloadReady((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNoPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDownloadWaiting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOperationMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSamplingRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsReportValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsReportError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, counts; it marks bit 0x1 so the next
     * pass rereads isDownloading and updates the downloading group.
     */
    private boolean onChangeViewModelIsDownloading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDownloading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2, which feeds both the download-ready group and the reload button's condition.
     */
    private boolean onChangeViewModelIsDownloadReady(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDownloadReady, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsNoPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNoPermission, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x8, which feeds the download-waiting group and the reload button's condition.
     */
    private boolean onChangeViewModelIsDownloadWaiting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDownloadWaiting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x10; only the downloading label's text depends on this value.
     */
    private boolean onChangeViewModelOperationMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOperationMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSamplingRunning(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSamplingRunning, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x40, which feeds the web view's visibility and the reload button's condition.
     */
    private boolean onChangeViewModelIsReportValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReportValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsReportError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReportError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the pending update on the binding's schedule: each block runs only if its mask meets
     * the snapshot, reads the LiveData through the view model, keeps its observer slot current,
     * unboxes null as false and then writes only the affected views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes the field in one locked step, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 stand in for anything not read this pass; a view is
        // written only when its own mask matches, so an unread default never reaches a view except
        // through the short-circuit ORs below.
        java.lang.Boolean viewModelIsDownloadingGetValue = null;
        boolean viewModelIsDownloadingBoolean = false;
        int viewModelIsDownloadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDownloading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDownloadReady = null;
        int viewModelIsDownloadReadyViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsNoPermissionGetValue = null;
        boolean viewModelIsNoPermissionBoolean = false;
        java.lang.Boolean viewModelIsDownloadWaitingGetValue = null;
        boolean viewModelIsDownloadWaitingBoolean = false;
        java.lang.String viewModelOperationMessageGetValue = null;
        java.lang.Boolean viewModelIsDownloadReadyGetValue = null;
        boolean viewModelIsDownloadReadyBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNoPermission = null;
        // The listener and the view model are copied once, so the whole pass works on one
        // consistent pair even if a setter runs meanwhile.
        android.view.View.OnClickListener listenerItemClick = mListenerItemClick;
        java.lang.Boolean viewModelIsSamplingRunningGetValue = null;
        boolean viewModelIsSamplingRunningBoolean = false;
        int viewModelIsNoPermissionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDownloadWaiting = null;
        int viewModelIsReportErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOperationMessage = null;
        int viewModelIsSamplingRunningViewVISIBLEVie = 0;
        int viewModelIsDownloadWaitingViewVISIBLEVie = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSamplingRunning = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReportError = null;
        int viewModelIsReportValidViewVISIBLEViewGON = 0;
        com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceReportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReportValid = null;
        java.lang.Boolean viewModelIsReportErrorGetValue = null;
        boolean viewModelIsReportErrorBoolean = false;
        java.lang.Boolean viewModelIsReportValidGetValue = null;
        boolean viewModelIsReportValidBoolean = false;
        boolean viewModelIsReportValidOrIsDownloadReady = false;
        boolean viewModelIsReportValidOrIsDownloadReadyOrIsDownloadWaiting = false;
        int fabReloadVisibility = 0;

        // 0x6ff leaves out 0x100, so a listener-only change skips every LiveData read.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Each block tests its slot bit plus 0x200 and 0x400; for example a bare isDownloading
            // change gives 0x1 and matches 0x601 while no other block runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the LiveData stays null, safeUnbox gives false and
                    // the group becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.isDownloading()
                        viewModelIsDownloading = viewModel.isDownloading();
                    }
                    // Registers or replaces the observer in slot 0, so later value changes come
                    // back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsDownloading);

                    if (viewModelIsDownloading != null) {
                        // read viewModel.isDownloading().getValue()
                        viewModelIsDownloadingGetValue = viewModelIsDownloading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloading().getValue())
                    viewModelIsDownloadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadingGetValue);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsDownloadingBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloading().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDownloadingViewVISIBLEViewGONE = ((viewModelIsDownloadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDownloadReady()
                        viewModelIsDownloadReady = viewModel.isDownloadReady();
                    }
                    updateLiveDataRegistration(1, viewModelIsDownloadReady);

                    if (viewModelIsDownloadReady != null) {
                        // read viewModel.isDownloadReady().getValue()
                        viewModelIsDownloadReadyGetValue = viewModelIsDownloadReady.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloadReady().getValue())
                    viewModelIsDownloadReadyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadReadyGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelIsDownloadReadyBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloadReady().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDownloadReadyViewVISIBLEViewGONE = ((viewModelIsDownloadReadyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNoPermission()
                        viewModelIsNoPermission = viewModel.isNoPermission();
                    }
                    updateLiveDataRegistration(2, viewModelIsNoPermission);

                    if (viewModelIsNoPermission != null) {
                        // read viewModel.isNoPermission().getValue()
                        viewModelIsNoPermissionGetValue = viewModelIsNoPermission.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoPermission().getValue())
                    viewModelIsNoPermissionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoPermissionGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsNoPermissionBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoPermission().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsNoPermissionViewVISIBLEViewGONE = ((viewModelIsNoPermissionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDownloadWaiting()
                        viewModelIsDownloadWaiting = viewModel.isDownloadWaiting();
                    }
                    updateLiveDataRegistration(3, viewModelIsDownloadWaiting);

                    if (viewModelIsDownloadWaiting != null) {
                        // read viewModel.isDownloadWaiting().getValue()
                        viewModelIsDownloadWaitingGetValue = viewModelIsDownloadWaiting.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloadWaiting().getValue())
                    viewModelIsDownloadWaitingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadWaitingGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsDownloadWaitingBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloadWaiting().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDownloadWaitingViewVISIBLEVie = ((viewModelIsDownloadWaitingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The message is passed on as a String without unboxing, so a null model or LiveData
            // sends null text to the label.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOperationMessage()
                        viewModelOperationMessage = viewModel.getOperationMessage();
                    }
                    updateLiveDataRegistration(4, viewModelOperationMessage);

                    if (viewModelOperationMessage != null) {
                        // read viewModel.getOperationMessage().getValue()
                        viewModelOperationMessageGetValue = viewModelOperationMessage.getValue();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSamplingRunning()
                        viewModelIsSamplingRunning = viewModel.isSamplingRunning();
                    }
                    updateLiveDataRegistration(5, viewModelIsSamplingRunning);

                    if (viewModelIsSamplingRunning != null) {
                        // read viewModel.isSamplingRunning().getValue()
                        viewModelIsSamplingRunningGetValue = viewModelIsSamplingRunning.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSamplingRunning().getValue())
                    viewModelIsSamplingRunningBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSamplingRunningGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsSamplingRunningBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSamplingRunning().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSamplingRunningViewVISIBLEVie = ((viewModelIsSamplingRunningBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x64a takes in the download-ready (0x2) and download-waiting (0x8) bits as well,
            // because the reload button depends on all three values and report-valid is the first
            // one its OR checks.
            if ((dirtyFlags & 0x64aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReportValid()
                        viewModelIsReportValid = viewModel.isReportValid();
                    }
                    updateLiveDataRegistration(6, viewModelIsReportValid);

                    if (viewModelIsReportValid != null) {
                        // read viewModel.isReportValid().getValue()
                        viewModelIsReportValidGetValue = viewModelIsReportValid.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReportValid().getValue())
                    viewModelIsReportValidBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReportValidGetValue);
                // The narrower 0x640 picks out only the web view, which depends on report-valid
                // alone.
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsReportValidBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Bit 0x200000 records that report-valid was false, which means download-ready has
                // to be known for the reload button.
                if((dirtyFlags & 0x64aL) != 0) {
                    if(viewModelIsReportValidBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                if((dirtyFlags & 0x640L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReportValid().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsReportValidViewVISIBLEViewGON = ((viewModelIsReportValidBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReportError()
                        viewModelIsReportError = viewModel.isReportError();
                    }
                    updateLiveDataRegistration(7, viewModelIsReportError);

                    if (viewModelIsReportError != null) {
                        // read viewModel.isReportError().getValue()
                        viewModelIsReportErrorGetValue = viewModelIsReportError.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReportError().getValue())
                    viewModelIsReportErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReportErrorGetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsReportErrorBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReportError().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsReportErrorViewVISIBLEViewGONE = ((viewModelIsReportErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the download-ready state is only needed for the reload button when the report is not valid
        if ((dirtyFlags & 0x200000L) != 0) {
            // If only download-waiting changed (0x8), the 0x602 block was skipped; with
            // report-valid false this block still fetches download-ready, so the OR below sees its
            // real value instead of the default false.
            if (viewModel != null) {
                // read viewModel.isDownloadReady()
                viewModelIsDownloadReady = viewModel.isDownloadReady();
            }
            updateLiveDataRegistration(1, viewModelIsDownloadReady);

            if (viewModelIsDownloadReady != null) {
                // read viewModel.isDownloadReady().getValue()
                viewModelIsDownloadReadyGetValue = viewModelIsDownloadReady.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloadReady().getValue())
            viewModelIsDownloadReadyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadReadyGetValue);
            // Records download-ready's branch again now that it has been read along this path.
            if((dirtyFlags & 0x602L) != 0) {
                if(viewModelIsDownloadReadyBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // The ternary checks download-ready only when report-valid is false, matching the lazy
        // read above.
        if ((dirtyFlags & 0x64aL) != 0) {

                // read viewModel.isReportValid().getValue() || viewModel.isDownloadReady().getValue()
                viewModelIsReportValidOrIsDownloadReady = ((viewModelIsReportValidBoolean) ? (true) : (viewModelIsDownloadReadyBoolean));
            if((dirtyFlags & 0x64aL) != 0) {
                if(viewModelIsReportValidOrIsDownloadReady) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // Bit 0x2000000 means report-valid and download-ready were both false, so download-waiting
        // is needed; for valid false and ready true this block is skipped and the button is
        // already known to be visible.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isDownloadWaiting()
                viewModelIsDownloadWaiting = viewModel.isDownloadWaiting();
            }
            updateLiveDataRegistration(3, viewModelIsDownloadWaiting);

            if (viewModelIsDownloadWaiting != null) {
                // read viewModel.isDownloadWaiting().getValue()
                viewModelIsDownloadWaitingGetValue = viewModelIsDownloadWaiting.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloadWaiting().getValue())
            viewModelIsDownloadWaitingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadWaitingGetValue);
            // Records download-waiting's branch once it has been read along this path.
            if((dirtyFlags & 0x608L) != 0) {
                if(viewModelIsDownloadWaitingBoolean) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }

        if ((dirtyFlags & 0x64aL) != 0) {

                // read (viewModel.isReportValid().getValue() || viewModel.isDownloadReady().getValue()) || viewModel.isDownloadWaiting().getValue()
                viewModelIsReportValidOrIsDownloadReadyOrIsDownloadWaiting = ((viewModelIsReportValidOrIsDownloadReady) ? (true) : (viewModelIsDownloadWaitingBoolean));
            if((dirtyFlags & 0x64aL) != 0) {
                if(viewModelIsReportValidOrIsDownloadReadyOrIsDownloadWaiting) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // Example: valid false, ready false, waiting true gives VISIBLE; all three null or
                // false give GONE.
                fabReloadVisibility = ((viewModelIsReportValidOrIsDownloadReadyOrIsDownloadWaiting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The same listener goes on the reload button and both download icons; it is set again on
        // a listener change or a full refresh, and a null listener is passed straight through.
        if ((dirtyFlags & 0x500L) != 0) {

            this.fabReload.setOnClickListener(listenerItemClick);
            this.icDownloadIsready.setOnClickListener(listenerItemClick);
            this.icDownloadWaiting.setOnClickListener(listenerItemClick);
        }
        // The reload button's visibility is written only when one of its three inputs, the model,
        // or a full refresh is pending.
        if ((dirtyFlags & 0x64aL) != 0) {

            this.fabReload.setVisibility(fabReloadVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Sets the label from the operation message; when the model or LiveData is absent the
            // label receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDownloading, viewModelOperationMessageGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Setting a Group's visibility applies to every view the group references in the
            // ConstraintLayout.
            this.mboundView10.setVisibility(viewModelIsDownloadReadyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView3.setVisibility(viewModelIsReportErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView4.setVisibility(viewModelIsNoPermissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView5.setVisibility(viewModelIsSamplingRunningViewVISIBLEVie);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView6.setVisibility(viewModelIsDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView8.setVisibility(viewModelIsDownloadWaitingViewVISIBLEVie);
        }
        // The report web view is shown only while report-valid unboxes to true.
        if ((dirtyFlags & 0x640L) != 0) {

            this.wvReport.setVisibility(viewModelIsReportValidViewVISIBLEViewGON);
        }
    }
}
