/*
 * Declares typed fields for the component_fragment_device_data_3 layout, namely a guideline and
 * eight text views, together with the bindable BtDeviceOperationData slot and static factories.
 * The inflate variants inflate that layout through ViewDataBinding and return the binding made for
 * it. bind attaches to a view already inflated from that layout. A concrete subclass supplies the
 * views from its mapping pass and implements setBtDeviceOperation to fill them.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;

public abstract class ComponentFragmentDeviceData3Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineV35;

  @NonNull
  public final TextView lblIsokinetic3Elapsed;

  @NonNull
  public final TextView lblIsokinetic3ElapsedValue;

  @NonNull
  public final TextView lblIsokinetic3Ratio;

  @NonNull
  public final TextView lblIsokinetic3RatioValue;

  @NonNull
  public final TextView lblIsokinetic3Sidestream;

  @NonNull
  public final TextView lblIsokinetic3SidestreamValue;

  @NonNull
  public final TextView lblIsokinetic3Volume;

  @NonNull
  public final TextView lblIsokinetic3VolumeValue;

  @Bindable
  protected BtDeviceOperationData mBtDeviceOperation;

  /**
   * _localFieldCount is how many observable objects the subclass tracks. The views must arrive
   * already cast from the mapped bindings array, in this parameter order.
   */
  protected ComponentFragmentDeviceData3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineV35, TextView lblIsokinetic3Elapsed,
      TextView lblIsokinetic3ElapsedValue, TextView lblIsokinetic3Ratio,
      TextView lblIsokinetic3RatioValue, TextView lblIsokinetic3Sidestream,
      TextView lblIsokinetic3SidestreamValue, TextView lblIsokinetic3Volume,
      TextView lblIsokinetic3VolumeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineV35 = guidelineV35;
    this.lblIsokinetic3Elapsed = lblIsokinetic3Elapsed;
    this.lblIsokinetic3ElapsedValue = lblIsokinetic3ElapsedValue;
    this.lblIsokinetic3Ratio = lblIsokinetic3Ratio;
    this.lblIsokinetic3RatioValue = lblIsokinetic3RatioValue;
    this.lblIsokinetic3Sidestream = lblIsokinetic3Sidestream;
    this.lblIsokinetic3SidestreamValue = lblIsokinetic3SidestreamValue;
    this.lblIsokinetic3Volume = lblIsokinetic3Volume;
    this.lblIsokinetic3VolumeValue = lblIsokinetic3VolumeValue;
  }

  /**
   * Implementations store the object, watch it for field changes and schedule a rebind; null is
   * accepted.
   */
  public abstract void setBtDeviceOperation(@Nullable BtDeviceOperationData btDeviceOperation);

  @Nullable
  public BtDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  /**
   * Delegates using the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static ComponentFragmentDeviceData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ComponentFragmentDeviceData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData3Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ComponentFragmentDeviceData3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFragmentDeviceData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData3Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_3, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static ComponentFragmentDeviceData3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFragmentDeviceData3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentFragmentDeviceData3Binding)bind(component, view, R.layout.component_fragment_device_data_3);
  }
}
