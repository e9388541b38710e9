/*
 * Turns the Bluetooth and permission flags of fragment_device_connect into view visibilities. A
 * setter stores its value, ORs a bit into mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * match. The nested permission binding is kept in step by forwarding invalidateAll,
 * hasPendingBindings, setLifecycleOwner and the hasPermissions value to it, and by executing its
 * bindings at the end of each pass.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeviceConnectBindingImpl extends FragmentDeviceConnectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 0 is the root, and its include of
        // component_permission_required fills slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"component_permission_required"},
            new int[] {5},
            new int[] {com.garnotra.android.companion.R.layout.component_permission_required});
        // Views found by id rather than by binding tag land in slots 6 and 7, which the
        // constructor passes on as the SwipeRefreshLayout and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnotra.android.companion.R.id.rv_devices_rescan, 6);
        sViewsWithIds.put(com.garnotra.android.companion.R.id.rv_devices_discovered, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentDeviceConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the eight-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the nested permission binding is observed as local
        // field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.garnotra.android.companion.databinding.ComponentPermissionRequiredBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tags used during mapping; setRootTag then stores this binding on the root so
        // bind can find it again.
        this.layoutNoBluetooth.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.prgConnectionProgress.setTag(null);
        this.viewHider.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the initial false flags: progress bar
        // and viewHider GONE, layoutNoBluetooth VISIBLE, mboundView2 GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x40 is in every mask that executeBindings tests, so it
                // stands for all inputs.
                mDirtyFlags = 0x40L;
        }
        layoutPermissionNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPermissionNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id returns false and changes nothing.
        if (107 == variableId) {
            setIsBluetoothConnecting((boolean) variable);
        }
        else if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceConnectHandler) variable);
        }
        else if (161 == variableId) {
            setIsBluetoothDiscovering((boolean) variable);
        }
        else if (126 == variableId) {
            setHasBluetoothEnabled((boolean) variable);
        }
        else if (105 == variableId) {
            setHasPermissions((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings tests through mask 0x42 to update the progress bar and
     * viewHider.
     */
    public void setIsBluetoothConnecting(boolean IsBluetoothConnecting) {
        this.mIsBluetoothConnecting = IsBluetoothConnecting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceConnectHandler Handler) {
        // Only stores the handler; no dirty bit and no rebind request follow.
        this.mHandler = Handler;
    }
    public void setIsBluetoothDiscovering(boolean IsBluetoothDiscovering) {
        // Only stores the value, and executeBindings reads no discovering flag.
        this.mIsBluetoothDiscovering = IsBluetoothDiscovering;
    }
    public void setHasBluetoothEnabled(boolean HasBluetoothEnabled) {
        // Bit 0x10 feeds mask 0x50. For example, setting false makes layoutNoBluetooth VISIBLE and
        // mboundView2 GONE on the next pass.
        this.mHasBluetoothEnabled = HasBluetoothEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setHasPermissions(boolean HasPermissions) {
        this.mHasPermissions = HasPermissions;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, which forwards the value to the nested binding's
            // setHasPermissions.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPermissionNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPermissionNotification((com.garnotra.android.companion.databinding.ComponentPermissionRequiredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPermissionNotification(com.garnotra.android.companion.databinding.ComponentPermissionRequiredBinding LayoutPermissionNotification, int fieldId) {
        // fieldId 0 means the whole nested object changed. Only then is bit 0x1 set and true
        // returned; that bit is in no mask tested below.
        if (fieldId == 0) {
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
        // Copy and clear under the lock, so a setter that runs during this pass lands its bit in
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBluetoothConnecting = mIsBluetoothConnecting;
        boolean hasBluetoothEnabled = mHasBluetoothEnabled;
        boolean hasPermissions = mHasPermissions;
        int isBluetoothConnectingViewVISIBLEViewGONE = 0;
        int hasBluetoothEnabledViewGONEViewVISIBLE = 0;
        int hasBluetoothEnabledViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x42L) != 0) {
            // These higher bits only go into the local copy and are not tested later in this
            // method.
            dirtyFlags |= isBluetoothConnecting ? 0x1000L : 0x800L;
            // read isBluetoothConnecting ? View.VISIBLE : View.GONE
            isBluetoothConnectingViewVISIBLEViewGONE = isBluetoothConnecting ? View.VISIBLE : View.GONE;
        }
        // Mask 0x50 is hasBluetoothEnabled (0x10) or invalidate all (0x40). Both visibilities come
        // from the same boolean, so one of layoutNoBluetooth and mboundView2 is VISIBLE and the
        // other GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            if (hasBluetoothEnabled) {
                dirtyFlags |= 0x100L | 0x400L;
            } else {
                dirtyFlags |= 0x80L | 0x200L;
            }
            // read hasBluetoothEnabled ? View.GONE : View.VISIBLE
            hasBluetoothEnabledViewGONEViewVISIBLE = hasBluetoothEnabled ? View.GONE : View.VISIBLE;
            // read hasBluetoothEnabled ? View.VISIBLE : View.GONE
            hasBluetoothEnabledViewVISIBLEViewGONE = hasBluetoothEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutNoBluetooth.setVisibility(hasBluetoothEnabledViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(hasBluetoothEnabledViewVISIBLEViewGONE);
        }
        // Mask 0x60 is hasPermissions (0x20) or invalidate all (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutPermissionNotification.setHasPermissions(hasPermissions);
        }
        // The progress bar and viewHider share one value: both are VISIBLE while connecting and
        // both GONE otherwise.
        if ((dirtyFlags & 0x42L) != 0) {
            this.prgConnectionProgress.setVisibility(isBluetoothConnectingViewVISIBLEViewGONE);
            this.viewHider.setVisibility(isBluetoothConnectingViewVISIBLEViewGONE);
        }
        // Runs the nested binding's pending work on each pass, whichever bits were set.
        executeBindingsOn(layoutPermissionNotification);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x40 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPermissionNotification
        flag 1 (0x2L): isBluetoothConnecting
        flag 4 (0x10L): hasBluetoothEnabled
        flag 5 (0x20L): hasPermissions
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): hasBluetoothEnabled ? View.GONE : View.VISIBLE
        flag 8 (0x100L): hasBluetoothEnabled ? View.GONE : View.VISIBLE
        flag 9 (0x200L): hasBluetoothEnabled ? View.VISIBLE : View.GONE
        flag 10 (0x400L): hasBluetoothEnabled ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isBluetoothConnecting ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isBluetoothConnecting ? View.VISIBLE : View.GONE
    flag mapping end*/
}
