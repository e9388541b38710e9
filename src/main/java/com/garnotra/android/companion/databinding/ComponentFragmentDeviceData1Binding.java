/*
 * Holds typed references to the views of the component_fragment_device_data_1 layout, along with
 * the BtDeviceOperationData object those views display. The static inflate and bind methods pass
 * this layout's resource id to ViewDataBinding, which builds the concrete binding and resolves
 * every view before the constructor stores it. Callers then supply the data object through
 * setBtDeviceOperation, whose body the subclass provides to observe the object and schedule a
 * refresh. The view fields are assigned once in the constructor and are final, so they keep
 * pointing at the same inflated views for the binding's lifetime.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;

public abstract class ComponentFragmentDeviceData1Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineV35;

  @NonNull
  public final Guideline guidelineV70;

  @NonNull
  public final ImageView imgDuctShape;

  @NonNull
  public final TextView lblIsokinetic1DuctName;

  @NonNull
  public final TextView lblIsokinetic1DuctNozzle;

  @NonNull
  public final TextView lblIsokinetic1DuctNozzleValue;

  @NonNull
  public final TextView lblIsokinetic1DuctPoints;

  @NonNull
  public final TextView lblIsokinetic1DuctPointsValue;

  @NonNull
  public final TextView lblIsokinetic1DuctPorts;

  @NonNull
  public final TextView lblIsokinetic1DuctPortsValue;

  @NonNull
  public final TextView lblIsokinetic1DuctSize;

  @NonNull
  public final TextView lblIsokinetic1DuctSizeValue;

  @NonNull
  public final TextView lblIsokinetic1Duration;

  @NonNull
  public final TextView lblIsokinetic1DurationValue;

  @NonNull
  public final TextView lblIsokinetic1ProbePos;

  @NonNull
  public final TextView lblIsokinetic1ProbePosValue;

  /**
   * Holds the current data object; it stays null until assigned, so getBtDeviceOperation can
   * return null.
   */
  @Bindable
  protected BtDeviceOperationData mBtDeviceOperation;

  /**
   * Every view arrives already resolved from the inflated hierarchy. _localFieldCount is the
   * number of observable objects the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected ComponentFragmentDeviceData1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineV35, Guideline guidelineV70, ImageView imgDuctShape,
      TextView lblIsokinetic1DuctName, TextView lblIsokinetic1DuctNozzle,
      TextView lblIsokinetic1DuctNozzleValue, TextView lblIsokinetic1DuctPoints,
      TextView lblIsokinetic1DuctPointsValue, TextView lblIsokinetic1DuctPorts,
      TextView lblIsokinetic1DuctPortsValue, TextView lblIsokinetic1DuctSize,
      TextView lblIsokinetic1DuctSizeValue, TextView lblIsokinetic1Duration,
      TextView lblIsokinetic1DurationValue, TextView lblIsokinetic1ProbePos,
      TextView lblIsokinetic1ProbePosValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineV35 = guidelineV35;
    this.guidelineV70 = guidelineV70;
    this.imgDuctShape = imgDuctShape;
    this.lblIsokinetic1DuctName = lblIsokinetic1DuctName;
    this.lblIsokinetic1DuctNozzle = lblIsokinetic1DuctNozzle;
    this.lblIsokinetic1DuctNozzleValue = lblIsokinetic1DuctNozzleValue;
    this.lblIsokinetic1DuctPoints = lblIsokinetic1DuctPoints;
    this.lblIsokinetic1DuctPointsValue = lblIsokinetic1DuctPointsValue;
    this.lblIsokinetic1DuctPorts = lblIsokinetic1DuctPorts;
    this.lblIsokinetic1DuctPortsValue = lblIsokinetic1DuctPortsValue;
    this.lblIsokinetic1DuctSize = lblIsokinetic1DuctSize;
    this.lblIsokinetic1DuctSizeValue = lblIsokinetic1DuctSizeValue;
    this.lblIsokinetic1Duration = lblIsokinetic1Duration;
    this.lblIsokinetic1DurationValue = lblIsokinetic1DurationValue;
    this.lblIsokinetic1ProbePos = lblIsokinetic1ProbePos;
    this.lblIsokinetic1ProbePosValue = lblIsokinetic1ProbePosValue;
  }

  /**
   * The subclass ComponentFragmentDeviceData1BindingImpl stores the object, starts observing it
   * and requests a rebind. Null is accepted and leaves the views showing default values.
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
  public static ComponentFragmentDeviceData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; the type argument makes
   * inflateInternal return this binding type.
   */
  @NonNull
  @Deprecated
  public static ComponentFragmentDeviceData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData1Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ComponentFragmentDeviceData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFragmentDeviceData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceData1Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ComponentFragmentDeviceData1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFragmentDeviceData1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the binding created for the view matches the type of the
    // cast.
    return (ComponentFragmentDeviceData1Binding)bind(component, view, R.layout.component_fragment_device_data_1);
  }
}
