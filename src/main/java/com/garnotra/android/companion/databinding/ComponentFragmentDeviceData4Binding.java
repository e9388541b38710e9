/*
 * Declares the view handles and the single bindable BtDeviceOperationData variable for the
 * component_fragment_device_data_4 layout, plus static factories that either inflate that layout
 * or attach to a view already inflated from it. The factories delegate to ViewDataBinding, which
 * returns a concrete subclass; that subclass implements setBtDeviceOperation and fills the
 * protected field that getBtDeviceOperation reads back. Callers first obtain an instance through
 * inflate or bind, then set the operation data so the labels can be populated.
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

public abstract class ComponentFragmentDeviceData4Binding extends ViewDataBinding {
  /**
   * Each handle is assigned once in the constructor from the view the subclass located in the
   * layout, so these fields are final and marked non-null.
   */
  @NonNull
  public final Guideline guidelineV35;

  @NonNull
  public final TextView lblIsokinetic4AuxLabel;

  @NonNull
  public final TextView lblIsokinetic4AuxValue;

  @NonNull
  public final TextView lblIsokinetic4FilterLabel;

  @NonNull
  public final TextView lblIsokinetic4FilterValue;

  @NonNull
  public final TextView lblIsokinetic4OutletLabel;

  @NonNull
  public final TextView lblIsokinetic4OutletValue;

  @NonNull
  public final TextView lblIsokinetic4ProbeLabel;

  @NonNull
  public final TextView lblIsokinetic4ProbeValue;

  @NonNull
  public final TextView lblIsokinetic4StackLabel;

  @NonNull
  public final TextView lblIsokinetic4StackValue;

  @NonNull
  public final TextView lblIsokinetic4TdgmLabel;

  @NonNull
  public final TextView lblIsokinetic4TdgmValue;

  @Bindable
  protected BtDeviceOperationData mBtDeviceOperation;

  /**
   * The subclass passes its located views in exactly this parameter order; _localFieldCount is the
   * number of observable objects the binding watches and goes straight to ViewDataBinding.
   */
  protected ComponentFragmentDeviceData4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineV35, TextView lblIsokinetic4AuxLabel,
      TextView lblIsokinetic4AuxValue, TextView lblIsokinetic4FilterLabel,
      TextView lblIsokinetic4FilterValue, TextView lblIsokinetic4OutletLabel,
      TextView lblIsokinetic4OutletValue, TextView lblIsokinetic4ProbeLabel,
      TextView lblIsokinetic4ProbeValue, TextView lblIsokinetic4StackLabel,
      TextView lblIsokinetic4StackValue, TextView lblIsokinetic4TdgmLabel,
      TextView lblIsokinetic4TdgmValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineV35 = guidelineV35;
    this.lblIsokinetic4AuxLabel = lblIsokinetic4AuxLabel;
    this.lblIsokinetic4AuxValue = lblIsokinetic4AuxValue;
    this.lblIsokinetic4FilterLabel = lblIsokinetic4FilterLabel;
    this.lblIsokinetic4FilterValue = lblIsokinetic4FilterValue;
    this.lblIsokinetic4OutletLabel = lblIsokinetic4OutletLabel;
    this.lblIsokinetic4OutletValue = lblIsokinetic4OutletValue;
    this.lblIsokinetic4ProbeLabel = lblIsokinetic4ProbeLabel;
    this.lblIsokinetic4ProbeValue = lblIsokinetic4ProbeValue;
    this.lblIsokinetic4StackLabel = lblIsokinetic4StackLabel;
    this.lblIsokinetic4StackValue = lblIsokinetic4StackValue;
    this.lblIsokinetic4TdgmLabel = lblIsokinetic4TdgmLabel;
    this.lblIsokinetic4TdgmValue = lblIsokinetic4TdgmValue;
  }

  /**
   * Abstract so the subclass can register for the object's property changes and mark views for
   * refresh, not only store the reference.
   */
  public abstract void setBtDeviceOperation(@Nullable BtDeviceOperationData btDeviceOperation);

  /**
   * Returns only the stored reference; it does not force pending bindings to run first.
   */
  @Nullable
  public BtDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  /**
   * Uses the library's default binding component and lets the caller choose the parent and whether
   * to attach to it.
   */
  @NonNull
  public static ComponentFragmentDeviceData4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and builds the binding for it; with attachToRoot
   * false, root is used only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static ComponentFragmentDeviceData4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData4Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting root view is not attached anywhere.
   */
  @NonNull
  public static ComponentFragmentDeviceData4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, matching the single-argument overload above.
   */
  @Deprecated
  @NonNull
  public static ComponentFragmentDeviceData4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData4Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_4, null, false, component);
  }

  /**
   * For a view that was inflated from this layout some other way; the view must be that layout's
   * root.
   */
  public static ComponentFragmentDeviceData4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to component_fragment_device_data_4; the layout id is
   * passed so the library can check that and build the matching binding.
   */
  @Deprecated
  public static ComponentFragmentDeviceData4Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentFragmentDeviceData4Binding)bind(component, view, R.layout.component_fragment_device_data_4);
  }
}
