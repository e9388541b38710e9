/*
 * Exposes the views of the fragment_device_connect layout and five bindable inputs: a handler and
 * four booleans for connecting, discovering, Bluetooth enabled and permissions granted. The
 * layout's permission notice is itself a nested ComponentPermissionRequiredBinding, so the
 * constructor registers it as a contained binding while storing the other views. All setters are
 * abstract. The getters return the stored fields, and the booleans read false until a setter
 * assigns them. Instances come from the static inflate and bind overloads, which pass the
 * fragment_device_connect layout id to ViewDataBinding.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceConnectHandler;

public abstract class FragmentDeviceConnectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoBluetooth;

  /**
   * A binding for a nested layout rather than a View, so its variables are set through its own
   * setters.
   */
  @NonNull
  public final ComponentPermissionRequiredBinding layoutPermissionNotification;

  @NonNull
  public final ProgressBar prgConnectionProgress;

  @NonNull
  public final RecyclerView rvDevicesDiscovered;

  @NonNull
  public final SwipeRefreshLayout rvDevicesRescan;

  @NonNull
  public final View viewHider;

  /**
   * Primitive bindable flags start at false, so each getter returns false until its setter runs.
   */
  @Bindable
  protected boolean mIsBluetoothConnecting;

  @Bindable
  protected FragmentDeviceConnectHandler mHandler;

  @Bindable
  protected boolean mIsBluetoothDiscovering;

  @Bindable
  protected boolean mHasBluetoothEnabled;

  @Bindable
  protected boolean mHasPermissions;

  protected FragmentDeviceConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutNoBluetooth,
      ComponentPermissionRequiredBinding layoutPermissionNotification, ProgressBar prgConnectionProgress,
      RecyclerView rvDevicesDiscovered, SwipeRefreshLayout rvDevicesRescan, View viewHider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoBluetooth = layoutNoBluetooth;
    this.layoutPermissionNotification = layoutPermissionNotification;
    // Registers the nested binding with this one so that its rebind requests are routed through
    // this binding. It must follow the assignment above, because it reads the field just set.
    setContainedBinding(this.layoutPermissionNotification);
    this.prgConnectionProgress = prgConnectionProgress;
    this.rvDevicesDiscovered = rvDevicesDiscovered;
    this.rvDevicesRescan = rvDevicesRescan;
    this.viewHider = viewHider;
  }

  @Nullable
  public FragmentDeviceConnectHandler getHandler() {
    return mHandler;
  }

  /**
   * The boolean getters use the get prefix rather than is, matching the names of the bindable
   * fields.
   */
  public boolean getIsBluetoothConnecting() {
    return mIsBluetoothConnecting;
  }

  public boolean getIsBluetoothDiscovering() {
    return mIsBluetoothDiscovering;
  }

  public boolean getHasBluetoothEnabled() {
    return mHasBluetoothEnabled;
  }

  public boolean getHasPermissions() {
    return mHasPermissions;
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload without a parent, and both pass the
    // fragment_device_connect layout id.
    return ViewDataBinding.<FragmentDeviceConnectBinding>inflateInternal(inflater, R.layout.fragment_device_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceConnectBinding>inflateInternal(inflater, R.layout.fragment_device_connect, null, false, component);
  }

  public static FragmentDeviceConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceConnectBinding)bind(component, view, R.layout.fragment_device_connect);
  }

  /**
   * The setters are declared abstract, so the subclass decides which of them mark state dirty and
   * request a rebind.
   */
  public abstract void setHandler(@Nullable FragmentDeviceConnectHandler handler);

  public abstract void setIsBluetoothDiscovering(boolean isBluetoothDiscovering);

  public abstract void setHasBluetoothEnabled(boolean hasBluetoothEnabled);

  public abstract void setHasPermissions(boolean hasPermissions);

  public abstract void setIsBluetoothConnecting(boolean isBluetoothConnecting);
}
