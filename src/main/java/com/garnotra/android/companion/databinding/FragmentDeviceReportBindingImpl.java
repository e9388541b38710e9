/*
 * Binds a FragmentDeviceReportHandler to the fragment_device_report views: each recognised handler
 * property change sets one bit in mDirtyFlags, a rebind is requested, and executeBindings reads
 * only the properties whose bits are set. It then writes VISIBLE or GONE into the matching view or
 * group and wires one click listener. The handler is observed as local field 0, so onFieldChange
 * passes its notifications to onChangeHandler, which maps field ids to bits. Bit 0x1 stands for
 * the handler itself and 0x200 for a full invalidate; both sit in every mask, so replacing the
 * handler or calling invalidateAll refreshes every bound view. Reads and updates of mDirtyFlags
 * happen inside synchronized(this) blocks.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class FragmentDeviceReportBindingImpl extends FragmentDeviceReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 23 of the bindings array are found through this id map; slots 0 to 10 are
        // filled otherwise and are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdl_v_32_b, 11);
        sViewsWithIds.put(R.id.gdl_v_32_e, 12);
        sViewsWithIds.put(R.id.ic_report_error, 13);
        sViewsWithIds.put(R.id.lbl_report_error, 14);
        sViewsWithIds.put(R.id.ic_no_permission, 15);
        sViewsWithIds.put(R.id.lbl_no_permission, 16);
        sViewsWithIds.put(R.id.ic_no_st5idle, 17);
        sViewsWithIds.put(R.id.lbl_no_st5idle, 18);
        sViewsWithIds.put(R.id.ic_downloading, 19);
        sViewsWithIds.put(R.id.download_progressBar, 20);
        sViewsWithIds.put(R.id.lbl_downloading, 21);
        sViewsWithIds.put(R.id.lbl_download_waiting, 22);
        sViewsWithIds.put(R.id.lbl_download_isready, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each Group carries one handler flag: 3 report error, 4 no permission, 5 sampling running, 6
     * downloading, 7 download waiting, 9 download ready; ConstraintLayout applies a group's
     * visibility to all the views it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * 24 is the size of the bindings array, one slot per indexed view; mapBindings fills it before
     * the private constructor casts each slot to its view type.
     */
    public FragmentDeviceReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; its only slot, 0, holds the handler
        // registered in setHandler.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.webkit.WebView) bindings[1]
            );
        // Tags on the views found in slots 0 to 10 are cleared once the array is built, and
        // setRootTag(root) attaches this binding to the root view.
        this.fabReload.setTag(null);
        this.icDownloadIsready.setTag(null);
        this.icDownloadWaiting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.wvReport.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x200. If no handler is set before
        // the first pass runs, every state group, the web view and the reload button come out GONE
        // with no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already pending, which loses nothing because
                // 0x200 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that onChangeHandler has just set,
            // until executeBindings copies and clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is the id this binding accepts for the handler; for any other id nothing changes and
        // false is returned.
        if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceReportHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceReportHandler Handler) {
        // updateRegistration(0, ...) observes the new handler in slot 0 in place of the old one,
        // so its later property notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in every mask, so setting a new handler, or null, rereads every property
            // and rewires the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so notifications from any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceReportHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceReportHandler Handler, int fieldId) {
        // Each recognised field id ORs one bit. The masks in executeBindings tie 0x2 to report
        // valid, 0x4 to the click listener, 0x8 to download ready, 0x10 to download waiting, 0x20
        // to report error, 0x40 to no permission, 0x80 to sampling running and 0x100 to
        // downloading. Field id 0 sets 0x1 like a handler change, so every property is read again;
        // unknown ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and is applied on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the handler is null or a block is skipped; when a block is
        // skipped, its view is not written either, because the view's own mask is unset too.
        boolean handlerIsSamplingRunning = false;
        int handlerIsSamplingRunningViewVISIBLEViewGONE = 0;
        boolean handlerGetIsDownloadReady = false;
        int handlerGetIsDownloadWaitingViewVISIBLEViewGONE = 0;
        boolean handlerGetIsReportError = false;
        android.view.View.OnClickListener handlerListenerItemsClick = null;
        int handlerGetIsDownloadReadyViewVISIBLEViewGONE = 0;
        int fabReloadVisibility = 0;
        // Read once into a local, so every property in this pass comes from the same handler even
        // if setHandler runs meanwhile.
        com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceReportHandler handler = mHandler;
        int handlerGetIsReportErrorViewVISIBLEViewGONE = 0;
        boolean handlerGetIsDownloading = false;
        int handlerGetIsReportValidViewVISIBLEViewGONE = 0;
        boolean handlerGetIsDownloadWaiting = false;
        boolean handlerGetIsNoPermission = false;
        boolean handlerGetIsReportValid = false;
        int handlerGetIsDownloadingViewVISIBLEViewGONE = 0;
        int handlerGetIsNoPermissionViewVISIBLEViewGONE = 0;
        boolean handlerReportValidOrDownloadReady = false;
        boolean handlerReportValidOrDownloadReadyOrWaiting = false;

        // 0x3ff covers the handler bit, every property bit and the full invalidate; when none is
        // set, no branch bit is added and nothing below runs.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x21bL) != 0) {
                    // read handler.getIsReportValid
                    handlerGetIsReportValid = handler != null ? handler.getIsReportValid() : false;
                // Bits above 0x200 are set only on the local copy to record which way each
                // condition went; further down, 0x10000000 (report not valid) and 0x1000 (neither
                // valid nor ready) decide whether extra reads are needed.
                if((dirtyFlags & 0x203L) != 0) {
                    if(handlerGetIsReportValid) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x21bL) != 0) {
                    if(handlerGetIsReportValid) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read handler.getIsReportValid ? View.VISIBLE : View.GONE
                handlerGetIsReportValidViewVISIBLEViewGONE = ((handlerGetIsReportValid) ? (0) : (8));
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    // read handler.getIsReportError
                    handlerGetIsReportError = handler != null ? handler.getIsReportError() : false;
                if((dirtyFlags & 0x221L) != 0) {
                    if(handlerGetIsReportError) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read handler.getIsReportError ? View.VISIBLE : View.GONE
                handlerGetIsReportErrorViewVISIBLEViewGONE = ((handlerGetIsReportError) ? (0) : (8));
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    // read handler.getIsSamplingRunning
                    handlerIsSamplingRunning = handler != null ? handler.getIsSamplingRunning() : false;
                if((dirtyFlags & 0x281L) != 0) {
                    if(handlerIsSamplingRunning) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read handler.getIsSamplingRunning ? View.VISIBLE : View.GONE
                handlerIsSamplingRunningViewVISIBLEViewGONE = ((handlerIsSamplingRunning) ? (0) : (8));
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    // read handler.getIsNoPermission
                    handlerGetIsNoPermission = handler != null ? handler.getIsNoPermission() : false;
                if((dirtyFlags & 0x241L) != 0) {
                    if(handlerGetIsNoPermission) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read handler.getIsNoPermission ? View.VISIBLE : View.GONE
                handlerGetIsNoPermissionViewVISIBLEViewGONE = ((handlerGetIsNoPermission) ? (0) : (8));
            }
            if ((dirtyFlags & 0x205L) != 0) {

                // Unlike the boolean reads, a null handler leaves the listener null, which clears
                // the click listener on all three views that receive it.
                if (handler != null) {
                    // read handler.getListenerItemsClick
                    handlerListenerItemsClick = handler.getListenerItemsClick();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    // read handler.getIsDownloadReady
                    handlerGetIsDownloadReady = handler != null ? handler.getIsDownloadReady() : false;
                if((dirtyFlags & 0x209L) != 0) {
                    if(handlerGetIsDownloadReady) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read handler.getIsDownloadReady ? View.VISIBLE : View.GONE
                handlerGetIsDownloadReadyViewVISIBLEViewGONE = ((handlerGetIsDownloadReady) ? (0) : (8));
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    // read handler.getIsDownloading
                    handlerGetIsDownloading = handler != null ? handler.getIsDownloading() : false;
                if((dirtyFlags & 0x301L) != 0) {
                    if(handlerGetIsDownloading) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read handler.getIsDownloading ? View.VISIBLE : View.GONE
                handlerGetIsDownloadingViewVISIBLEViewGONE = ((handlerGetIsDownloading) ? (0) : (8));
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    // read handler.getIsDownloadWaiting
                    handlerGetIsDownloadWaiting = handler != null ? handler.getIsDownloadWaiting() : false;
                if((dirtyFlags & 0x211L) != 0) {
                    if(handlerGetIsDownloadWaiting) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read handler.getIsDownloadWaiting ? View.VISIBLE : View.GONE
                handlerGetIsDownloadWaitingViewVISIBLEViewGONE = ((handlerGetIsDownloadWaiting) ? (0) : (8));
            }
        }
        // Download ready is read above only when its own bits are dirty, but the reload button
        // still needs it when the report is not valid. For example, bit 0x2 alone with report
        // valid false sets 0x10000000 while 0x209 is clear, so the value comes from this read.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (handler != null) {
                    // read handler.getIsDownloadReady
                    handlerGetIsDownloadReady = handler.getIsDownloadReady();
                }


            if ((dirtyFlags & 0x209L) != 0) {
                    if(handlerGetIsDownloadReady) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
        }
        // When the report is valid, ready is never consulted, which is why the extra read above
        // happens only on the not-valid branch.
        if ((dirtyFlags & 0x21bL) != 0) {
                // read handler.getIsReportValid ? true : handler.getIsDownloadReady
                handlerReportValidOrDownloadReady = ((handlerGetIsReportValid) ? (true) : (handlerGetIsDownloadReady));
            if ((dirtyFlags & 0x21bL) != 0) {
                    if(handlerReportValidOrDownloadReady) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
        }
        // Same pattern for waiting: 0x1000 means neither valid nor ready, the only case where
        // waiting decides the reload button. For example, bit 0x8 alone with both false reads
        // waiting here.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (handler != null) {
                    // read handler.getIsDownloadWaiting
                    handlerGetIsDownloadWaiting = handler.getIsDownloadWaiting();
                }


            if ((dirtyFlags & 0x211L) != 0) {
                    if(handlerGetIsDownloadWaiting) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
        }
        if ((dirtyFlags & 0x21bL) != 0) {
                // fabReload is visible while the report is valid, ready or waiting for download
                handlerReportValidOrDownloadReadyOrWaiting = ((handlerReportValidOrDownloadReady) ? (true) : (handlerGetIsDownloadWaiting));
            if ((dirtyFlags & 0x21bL) != 0) {
                    if(handlerReportValidOrDownloadReadyOrWaiting) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
                // Example: valid false, ready false, waiting true gives true, so visibility is 0
                // and the button shows; all three false gives 8 and hides it.
                fabReloadVisibility = ((handlerReportValidOrDownloadReadyOrWaiting) ? (0) : (8));
        }
        // The same listener instance, or null, goes to the reload button and both download icons.
        if ((dirtyFlags & 0x205L) != 0) {

            this.fabReload.setOnClickListener(handlerListenerItemsClick);
            this.icDownloadIsready.setOnClickListener(handlerListenerItemsClick);
            this.icDownloadWaiting.setOnClickListener(handlerListenerItemsClick);
        }
        if ((dirtyFlags & 0x21bL) != 0) {

            this.fabReload.setVisibility(fabReloadVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Each group follows exactly one handler flag, so several groups can be visible
            // together if the handler reports more than one state as true.
            this.mboundView3.setVisibility(handlerGetIsReportErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView4.setVisibility(handlerGetIsNoPermissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView5.setVisibility(handlerIsSamplingRunningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView6.setVisibility(handlerGetIsDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView7.setVisibility(handlerGetIsDownloadWaitingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.mboundView9.setVisibility(handlerGetIsDownloadReadyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The web view follows report validity alone, while the reload button also shows when
            // a download is ready or waiting.
            this.wvReport.setVisibility(handlerGetIsReportValidViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
