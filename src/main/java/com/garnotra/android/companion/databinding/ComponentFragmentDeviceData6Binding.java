/*
 * Gives typed access to the views of layout component_fragment_device_data_6 and to the
 * BtDeviceOperationData object shown in them. It holds one Guideline and sixteen TextViews, which
 * the concrete subclass resolves and passes to the constructor. The inflate and bind factories all
 * resolve to that layout id and return the subclass under this abstract type. After creation the
 * caller supplies data through setBtDeviceOperation, and getBtDeviceOperation returns whatever was
 * last stored.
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
 * The only constructor is protected, so a binding comes from the static factories rather than from
 * new.
 */
public abstract class ComponentFragmentDeviceData6Binding extends ViewDataBinding {
  /**
   * Used only to position the layout's columns; this class never reads or writes it.
   */
  @NonNull
  public final Guideline guidelineV35;

  @NonNull
  public final TextView lblIsokinetic6DrygasLabel;

  @NonNull
  public final TextView lblIsokinetic6DrygasTdgmLabel;

  @NonNull
  public final TextView lblIsokinetic6DrygasTdgmValue;

  @NonNull
  public final TextView lblIsokinetic6DrygasTotalLabel;

  @NonNull
  public final TextView lblIsokinetic6DrygasTotalValue;

  @NonNull
  public final TextView lblIsokinetic6DrygasVolLabel;

  @NonNull
  public final TextView lblIsokinetic6DrygasVolValue;

  @NonNull
  public final TextView lblIsokinetic6MassflowDpoLabel;

  @NonNull
  public final TextView lblIsokinetic6MassflowDpoValue;

  @NonNull
  public final TextView lblIsokinetic6MassflowLabel;

  @NonNull
  public final TextView lblIsokinetic6MassflowLiters;

  @NonNull
  public final TextView lblIsokinetic6MassflowLitersValue;

  @NonNull
  public final TextView lblIsokinetic6MassflowPamLabel;

  @NonNull
  public final TextView lblIsokinetic6MassflowPamValue;

  @NonNull
  public final TextView lblIsokinetic6MassflowPlineLabel;

  @NonNull
  public final TextView lblIsokinetic6MassflowPlineValue;

  @Bindable
  protected BtDeviceOperationData mBtDeviceOperation;

  /**
   * Takes the views in the order of this parameter list, and any caller must pass them in exactly
   * that order.
   */
  protected ComponentFragmentDeviceData6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineV35, TextView lblIsokinetic6DrygasLabel,
      TextView lblIsokinetic6DrygasTdgmLabel, TextView lblIsokinetic6DrygasTdgmValue,
      TextView lblIsokinetic6DrygasTotalLabel, TextView lblIsokinetic6DrygasTotalValue,
      TextView lblIsokinetic6DrygasVolLabel, TextView lblIsokinetic6DrygasVolValue,
      TextView lblIsokinetic6MassflowDpoLabel, TextView lblIsokinetic6MassflowDpoValue,
      TextView lblIsokinetic6MassflowLabel, TextView lblIsokinetic6MassflowLiters,
      TextView lblIsokinetic6MassflowLitersValue, TextView lblIsokinetic6MassflowPamLabel,
      TextView lblIsokinetic6MassflowPamValue, TextView lblIsokinetic6MassflowPlineLabel,
      TextView lblIsokinetic6MassflowPlineValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineV35 = guidelineV35;
    this.lblIsokinetic6DrygasLabel = lblIsokinetic6DrygasLabel;
    this.lblIsokinetic6DrygasTdgmLabel = lblIsokinetic6DrygasTdgmLabel;
    this.lblIsokinetic6DrygasTdgmValue = lblIsokinetic6DrygasTdgmValue;
    this.lblIsokinetic6DrygasTotalLabel = lblIsokinetic6DrygasTotalLabel;
    this.lblIsokinetic6DrygasTotalValue = lblIsokinetic6DrygasTotalValue;
    this.lblIsokinetic6DrygasVolLabel = lblIsokinetic6DrygasVolLabel;
    this.lblIsokinetic6DrygasVolValue = lblIsokinetic6DrygasVolValue;
    this.lblIsokinetic6MassflowDpoLabel = lblIsokinetic6MassflowDpoLabel;
    this.lblIsokinetic6MassflowDpoValue = lblIsokinetic6MassflowDpoValue;
    this.lblIsokinetic6MassflowLabel = lblIsokinetic6MassflowLabel;
    this.lblIsokinetic6MassflowLiters = lblIsokinetic6MassflowLiters;
    this.lblIsokinetic6MassflowLitersValue = lblIsokinetic6MassflowLitersValue;
    this.lblIsokinetic6MassflowPamLabel = lblIsokinetic6MassflowPamLabel;
    this.lblIsokinetic6MassflowPamValue = lblIsokinetic6MassflowPamValue;
    this.lblIsokinetic6MassflowPlineLabel = lblIsokinetic6MassflowPlineLabel;
    this.lblIsokinetic6MassflowPlineValue = lblIsokinetic6MassflowPlineValue;
  }

  /**
   * Abstract; the subclass stores the object and arranges for the views to refresh.
   */
  public abstract void setBtDeviceOperation(@Nullable BtDeviceOperationData btDeviceOperation);

  /**
   * No copy is made: the caller gets the same instance that was set.
   */
  @Nullable
  public BtDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  /**
   * The three-argument overload adds the default component and forwards to the deprecated
   * four-argument form.
   */
  @NonNull
  public static ComponentFragmentDeviceData6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFragmentDeviceData6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view is inflated without layout parameters from a parent.
    return ViewDataBinding.<ComponentFragmentDeviceData6Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_6, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach flag, so it behaves like inflate(inflater, null, false).
   */
  @NonNull
  public static ComponentFragmentDeviceData6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFragmentDeviceData6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData6Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_6, null, false, component);
  }

  /**
   * Builds a binding over a view that already exists, using the default component.
   */
  public static ComponentFragmentDeviceData6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFragmentDeviceData6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit cast narrows ViewDataBinding.bind's generic result to this layout's binding
    // type.
    return (ComponentFragmentDeviceData6Binding)bind(component, view, R.layout.component_fragment_device_data_6);
  }
}
