/*
 * Holds typed references to the views of the component_fragment_device_data_2 layout, along with
 * the BtDeviceOperationData object bound to them. The static inflate and bind methods pass this
 * layout's id to ViewDataBinding, which resolves the views and hands them to the constructor.
 * Callers then supply the data object through setBtDeviceOperation, whose body a subclass
 * provides. The view fields are final and set once, so they refer to the same inflated views for
 * as long as the binding lives.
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

public abstract class ComponentFragmentDeviceData2Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineV35;

  @NonNull
  public final TextView lblIsokinetic2ActualValue;

  @NonNull
  public final TextView lblIsokinetic2DpPitot;

  @NonNull
  public final TextView lblIsokinetic2DpPitotValue;

  @NonNull
  public final TextView lblIsokinetic2IsoRateAvg;

  @NonNull
  public final TextView lblIsokinetic2IsoRateAvgValue;

  @NonNull
  public final TextView lblIsokinetic2IsoRateOffset;

  @NonNull
  public final TextView lblIsokinetic2IsoRateOffsetValue;

  @NonNull
  public final TextView lblIsokinetic2Sampling;

  @NonNull
  public final TextView lblIsokinetic2SamplingValue;

  @NonNull
  public final TextView lblIsokinetic2UseForced;

  @NonNull
  public final TextView lblIsokinetic2VelocityLabel;

  @NonNull
  public final TextView lblIsokinetic2VelocityValue;

  /**
   * Holds the current data object; it is null until assigned, which is why the getter is marked
   * nullable.
   */
  @Bindable
  protected BtDeviceOperationData mBtDeviceOperation;

  /**
   * Receives the views already resolved from the inflated hierarchy. _localFieldCount, the number
   * of observable objects the binding tracks, passes unchanged to ViewDataBinding.
   */
  protected ComponentFragmentDeviceData2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineV35, TextView lblIsokinetic2ActualValue,
      TextView lblIsokinetic2DpPitot, TextView lblIsokinetic2DpPitotValue,
      TextView lblIsokinetic2IsoRateAvg, TextView lblIsokinetic2IsoRateAvgValue,
      TextView lblIsokinetic2IsoRateOffset, TextView lblIsokinetic2IsoRateOffsetValue,
      TextView lblIsokinetic2Sampling, TextView lblIsokinetic2SamplingValue,
      TextView lblIsokinetic2UseForced, TextView lblIsokinetic2VelocityLabel,
      TextView lblIsokinetic2VelocityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineV35 = guidelineV35;
    this.lblIsokinetic2ActualValue = lblIsokinetic2ActualValue;
    this.lblIsokinetic2DpPitot = lblIsokinetic2DpPitot;
    this.lblIsokinetic2DpPitotValue = lblIsokinetic2DpPitotValue;
    this.lblIsokinetic2IsoRateAvg = lblIsokinetic2IsoRateAvg;
    this.lblIsokinetic2IsoRateAvgValue = lblIsokinetic2IsoRateAvgValue;
    this.lblIsokinetic2IsoRateOffset = lblIsokinetic2IsoRateOffset;
    this.lblIsokinetic2IsoRateOffsetValue = lblIsokinetic2IsoRateOffsetValue;
    this.lblIsokinetic2Sampling = lblIsokinetic2Sampling;
    this.lblIsokinetic2SamplingValue = lblIsokinetic2SamplingValue;
    this.lblIsokinetic2UseForced = lblIsokinetic2UseForced;
    this.lblIsokinetic2VelocityLabel = lblIsokinetic2VelocityLabel;
    this.lblIsokinetic2VelocityValue = lblIsokinetic2VelocityValue;
  }

  /**
   * A subclass supplies the body, which is where the object is stored and any rebind is scheduled;
   * null is allowed by the annotation.
   */
  public abstract void setBtDeviceOperation(@Nullable BtDeviceOperationData btDeviceOperation);

  @Nullable
  public BtDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  /**
   * Inflates the layout with the process-wide default binding component; when attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ComponentFragmentDeviceData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; the type argument makes
   * inflateInternal return this binding type.
   */
  @NonNull
  @Deprecated
  public static ComponentFragmentDeviceData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData2Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ComponentFragmentDeviceData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFragmentDeviceData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData2Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ComponentFragmentDeviceData2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFragmentDeviceData2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the binding created for the view matches the type of the
    // cast.
    return (ComponentFragmentDeviceData2Binding)bind(component, view, R.layout.component_fragment_device_data_2);
  }
}
