/*
 * Binds the fragment_device_data_rt layout to two bindable models, a BtDeviceOperationData and a
 * BtDeviceStatusData, and exposes no views as fields. Instances come from the static inflate and
 * bind overloads, which pass the layout id to ViewDataBinding and fill in DataBindingUtil's
 * default component when none is given. The setters are abstract, leaving it to a subclass how
 * assigning either model refreshes the layout.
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
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;

public abstract class FragmentDeviceDataRtBinding extends ViewDataBinding {
  /**
   * Both model fields are null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected BtDeviceOperationData mBtDeviceOperation;

  @Bindable
  protected BtDeviceStatusData mBtDeviceStatus;

  /**
   * No view references are taken; only the root and the local field count go to ViewDataBinding.
   */
  protected FragmentDeviceDataRtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBtDeviceOperation(@Nullable BtDeviceOperationData btDeviceOperation);

  @Nullable
  public BtDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  public abstract void setBtDeviceStatus(@Nullable BtDeviceStatusData btDeviceStatus);

  @Nullable
  public BtDeviceStatusData getBtDeviceStatus() {
    return mBtDeviceStatus;
  }

  @NonNull
  public static FragmentDeviceDataRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDataRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDataRtBinding>inflateInternal(inflater, R.layout.fragment_device_data_rt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDataRtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDataRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view without a parent or
    // parent-derived layout params.
    return ViewDataBinding.<FragmentDeviceDataRtBinding>inflateInternal(inflater, R.layout.fragment_device_data_rt, null, false, component);
  }

  public static FragmentDeviceDataRtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDataRtBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentDeviceDataRtBinding)bind(component, view, R.layout.fragment_device_data_rt);
  }
}
