/*
 * Gives typed access to the views of layout component_fragment_device_data_5 and to the
 * BtDeviceOperationData object bound to it. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the concrete
 * subclass the library creates is returned under this abstract type. Callers then pass the data
 * object to setBtDeviceOperation, which the subclass implements to store it and schedule a rebind.
 * getBtDeviceOperation only reads back the stored reference.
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

/**
 * Abstract because the subclass writes values into the views; the protected constructor means only
 * subclasses build it.
 */
public abstract class ComponentFragmentDeviceData5Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineV35;

  @NonNull
  public final TextView lblIsokinetic5FlowrateDryStdLabel;

  @NonNull
  public final TextView lblIsokinetic5FlowrateDryStdValue;

  @NonNull
  public final TextView lblIsokinetic5FlowrateLabel;

  @NonNull
  public final TextView lblIsokinetic5FlowrateMoistActLabel;

  @NonNull
  public final TextView lblIsokinetic5FlowrateMoistActValue;

  @NonNull
  public final TextView lblIsokinetic5FlowrateMoistStdLabel;

  @NonNull
  public final TextView lblIsokinetic5FlowrateMoistStdValue;

  @NonNull
  public final TextView lblIsokinetic5PitotDpLabel;

  @NonNull
  public final TextView lblIsokinetic5PitotDpValue;

  @NonNull
  public final TextView lblIsokinetic5PitotLabel;

  @NonNull
  public final TextView lblIsokinetic5PitotStackLabel;

  @NonNull
  public final TextView lblIsokinetic5PitotStackPLabel;

  @NonNull
  public final TextView lblIsokinetic5PitotStackPValue;

  @NonNull
  public final TextView lblIsokinetic5PitotStackValue;

  /**
   * Last object passed to setBtDeviceOperation; it may be null, and then the subclass writes zero
   * values into the views.
   */
  @Bindable
  protected BtDeviceOperationData mBtDeviceOperation;

  /**
   * Stores views the subclass has already resolved from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable objects this binding can watch.
   */
  protected ComponentFragmentDeviceData5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineV35, TextView lblIsokinetic5FlowrateDryStdLabel,
      TextView lblIsokinetic5FlowrateDryStdValue, TextView lblIsokinetic5FlowrateLabel,
      TextView lblIsokinetic5FlowrateMoistActLabel, TextView lblIsokinetic5FlowrateMoistActValue,
      TextView lblIsokinetic5FlowrateMoistStdLabel, TextView lblIsokinetic5FlowrateMoistStdValue,
      TextView lblIsokinetic5PitotDpLabel, TextView lblIsokinetic5PitotDpValue,
      TextView lblIsokinetic5PitotLabel, TextView lblIsokinetic5PitotStackLabel,
      TextView lblIsokinetic5PitotStackPLabel, TextView lblIsokinetic5PitotStackPValue,
      TextView lblIsokinetic5PitotStackValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineV35 = guidelineV35;
    this.lblIsokinetic5FlowrateDryStdLabel = lblIsokinetic5FlowrateDryStdLabel;
    this.lblIsokinetic5FlowrateDryStdValue = lblIsokinetic5FlowrateDryStdValue;
    this.lblIsokinetic5FlowrateLabel = lblIsokinetic5FlowrateLabel;
    this.lblIsokinetic5FlowrateMoistActLabel = lblIsokinetic5FlowrateMoistActLabel;
    this.lblIsokinetic5FlowrateMoistActValue = lblIsokinetic5FlowrateMoistActValue;
    this.lblIsokinetic5FlowrateMoistStdLabel = lblIsokinetic5FlowrateMoistStdLabel;
    this.lblIsokinetic5FlowrateMoistStdValue = lblIsokinetic5FlowrateMoistStdValue;
    this.lblIsokinetic5PitotDpLabel = lblIsokinetic5PitotDpLabel;
    this.lblIsokinetic5PitotDpValue = lblIsokinetic5PitotDpValue;
    this.lblIsokinetic5PitotLabel = lblIsokinetic5PitotLabel;
    this.lblIsokinetic5PitotStackLabel = lblIsokinetic5PitotStackLabel;
    this.lblIsokinetic5PitotStackPLabel = lblIsokinetic5PitotStackPLabel;
    this.lblIsokinetic5PitotStackPValue = lblIsokinetic5PitotStackPValue;
    this.lblIsokinetic5PitotStackValue = lblIsokinetic5PitotStackValue;
  }

  /**
   * The subclass stores the object, moves its change listener to it and requests a rebind.
   */
  public abstract void setBtDeviceOperation(@Nullable BtDeviceOperationData btDeviceOperation);

  /**
   * Returns the stored reference unchanged, so it stays null until the first setter call.
   */
  @Nullable
  public BtDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ComponentFragmentDeviceData5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFragmentDeviceData5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData5Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_5, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ComponentFragmentDeviceData5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFragmentDeviceData5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData5Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_5, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ComponentFragmentDeviceData5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic ViewDataBinding result back to this type.
   */
  @Deprecated
  public static ComponentFragmentDeviceData5Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentFragmentDeviceData5Binding)bind(component, view, R.layout.component_fragment_device_data_5);
  }
}
