/*
 * Declares the binding for fragment_device_firmware_update: the label with id
 * lbl_firmware_update_available, the handler variable with its getter and abstract setter, and
 * static factories to inflate or bind the layout. The concrete subclass stores the handler in
 * mHandler, observes it for property changes and reads its versions, upload flag, update flag and
 * click listener on each pass.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceFirmwareUpdateHandler;

/**
 * Abstract binding for fragment_device_firmware_update. It exposes the message label the fragment
 * writes to, and declares the handler whose versions, upload state and click listener the layout
 * shows.
 */
public abstract class FragmentDeviceFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblFirmwareUpdateAvailable;

  @Bindable
  protected FragmentDeviceFirmwareUpdateHandler mHandler;

  protected FragmentDeviceFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblFirmwareUpdateAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblFirmwareUpdateAvailable = lblFirmwareUpdateAvailable;
  }

  /**
   * A null handler is allowed: the subclass then shows empty version labels, hides the progress
   * bar and the update button, enables the button and clears its click listener.
   */
  public abstract void setHandler(@Nullable FragmentDeviceFirmwareUpdateHandler handler);

  @Nullable
  public FragmentDeviceFirmwareUpdateHandler getHandler() {
    // Returns whatever setHandler last stored, and null before the first call.
    return mHandler;
  }

  @NonNull
  public static FragmentDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_device_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the view and supplies its layout parameters.
    return ViewDataBinding.<FragmentDeviceFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_device_firmware_update, null, false, component);
  }

  public static FragmentDeviceFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_device_firmware_update.
   */
  @Deprecated
  public static FragmentDeviceFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceFirmwareUpdateBinding)bind(component, view, R.layout.fragment_device_firmware_update);
  }
}
