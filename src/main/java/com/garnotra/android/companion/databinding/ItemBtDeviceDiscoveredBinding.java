/*
 * Declares the binding for a discovered-device row in item_bt_device_discovered. It exposes three
 * public view fields, three bindable boolean flags with abstract setters and plain getters, and
 * inflate and bind entry points. Each getter returns the last value stored in its field, which is
 * false until a setter runs. How each flag changes the row is left to the implementing subclass.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public abstract class ItemBtDeviceDiscoveredBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDevicePaired;
    @NonNull
    public final android.widget.LinearLayout layoutBtDevice;
    @NonNull
    public final android.widget.TextView lblDeviceName;
    /**
     * These fields are protected so the subclass setters can store into them, and each one is read
     * back by its matching getter.
     */
    @Bindable
    protected boolean mIsCameraAvailable;
    @Bindable
    protected boolean mIsPaired;
    @Bindable
    protected boolean mIsKnownPassword;
    /**
     * The subclass passes in the three views after mapping the layout. They are final, so they
     * stay the same views for the binding's whole life.
     */
    protected ItemBtDeviceDiscoveredBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgDevicePaired, android.widget.LinearLayout layoutBtDevice, android.widget.TextView lblDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDevicePaired = imgDevicePaired;
        this.layoutBtDevice = layoutBtDevice;
        this.lblDeviceName = lblDeviceName;
    }
    public abstract void setIsCameraAvailable(boolean isCameraAvailable);
    public boolean getIsCameraAvailable() {
        return mIsCameraAvailable;
    }
    public abstract void setIsPaired(boolean isPaired);
    public boolean getIsPaired() {
        return mIsPaired;
    }
    public abstract void setIsKnownPassword(boolean isKnownPassword);
    public boolean getIsKnownPassword() {
        return mIsKnownPassword;
    }
    @NonNull
    public static ItemBtDeviceDiscoveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then delegates to the deprecated overload that inflates
        // item_bt_device_discovered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBtDeviceDiscoveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBtDeviceDiscoveredBinding>inflateInternal(inflater, R.layout.item_bt_device_discovered, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBtDeviceDiscoveredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBtDeviceDiscoveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root.
        return ViewDataBinding.<ItemBtDeviceDiscoveredBinding>inflateInternal(inflater, R.layout.item_bt_device_discovered, null, false, bindingComponent);
    }
    public static ItemBtDeviceDiscoveredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBtDeviceDiscoveredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_bt_device_discovered.
        return (ItemBtDeviceDiscoveredBinding)bind(bindingComponent, view, R.layout.item_bt_device_discovered);
    }
}
