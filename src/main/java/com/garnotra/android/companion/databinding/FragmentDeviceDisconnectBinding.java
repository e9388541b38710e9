/*
 * Gives fragment_device_disconnect a binding with one public view, the disconnect button, and
 * factory methods to inflate the layout or bind a view that already exists. The overloads without
 * a component read DataBindingUtil's default and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Binding for a layout with no variables; its one view with an id is the disconnect button.
 */
public abstract class FragmentDeviceDisconnectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeviceDisconnect;

  /**
   * The subclass finds the button in slot 1 and passes it here, with a local field count of 0.
   */
  protected FragmentDeviceDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeviceDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceDisconnect = btnDeviceDisconnect;
  }

  @NonNull
  public static FragmentDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; either way the binding for the new root is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDisconnectBinding>inflateInternal(inflater, R.layout.fragment_device_disconnect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the root's layout_ attributes have no parent to
    // turn them into layout parameters.
    return ViewDataBinding.<FragmentDeviceDisconnectBinding>inflateInternal(inflater, R.layout.fragment_device_disconnect, null, false, component);
  }

  public static FragmentDeviceDisconnectBinding bind(@NonNull View view) {
    // Delegates with the current default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_device_disconnect.
   */
  @Deprecated
  public static FragmentDeviceDisconnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceDisconnectBinding)bind(component, view, R.layout.fragment_device_disconnect);
  }
}
