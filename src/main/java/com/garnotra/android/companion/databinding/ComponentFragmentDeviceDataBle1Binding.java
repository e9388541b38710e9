/*
 * Declares the binding for the component_fragment_device_data_ble_1 layout. Final fields hold its
 * button, guidelines, image and text views, and three bindable fields hold a view model, a
 * device-operation object and a click listener. Subclasses implement the setters, while the
 * getters here only return the current fields. Static inflate methods create the views from that
 * layout, and bind attaches to views already inflated from it; the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.ble.BLEDeviceOperationData;
import com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel;

public abstract class ComponentFragmentDeviceDataBle1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadDuct;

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

  /**
   * These are protected so subclass setters can assign them; they start as null, and the getters
   * return whatever was last stored.
   */
  @Bindable
  protected BLEDeviceRTViewModel mViewModel;

  @Bindable
  protected BLEDeviceOperationData mBtDeviceOperation;

  @Bindable
  protected View.OnClickListener mListenerViewClick;

  /**
   * Only stores the given views; the caller locates them in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ComponentFragmentDeviceDataBle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUploadDuct, Guideline guidelineV35, Guideline guidelineV70,
      ImageView imgDuctShape, TextView lblIsokinetic1DuctName, TextView lblIsokinetic1DuctNozzle,
      TextView lblIsokinetic1DuctNozzleValue, TextView lblIsokinetic1DuctPoints,
      TextView lblIsokinetic1DuctPointsValue, TextView lblIsokinetic1DuctPorts,
      TextView lblIsokinetic1DuctPortsValue, TextView lblIsokinetic1DuctSize,
      TextView lblIsokinetic1DuctSizeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadDuct = btnUploadDuct;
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
  }

  /**
   * Declared abstract so the layout-specific subclass decides how a new value is tracked and
   * rebound.
   */
  public abstract void setViewModel(@Nullable BLEDeviceRTViewModel ViewModel);

  @Nullable
  public BLEDeviceRTViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel; the getter below returns only the stored field.
   */
  public abstract void setBtDeviceOperation(@Nullable BLEDeviceOperationData BtDeviceOperation);

  @Nullable
  public BLEDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  public abstract void setListenerViewClick(@Nullable View.OnClickListener ListenerViewClick);

  @Nullable
  public View.OnClickListener getListenerViewClick() {
    return mListenerViewClick;
  }

  /**
   * Inflates with no parent, so the root view is not attached to any hierarchy.
   */
  @NonNull
  public static ComponentFragmentDeviceDataBle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFragmentDeviceDataBle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root stays detached and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ComponentFragmentDeviceDataBle1Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_ble_1, null, false, component);
  }

  /**
   * With attachToParent true the root is added to parent at once; with false, parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ComponentFragmentDeviceDataBle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFragmentDeviceDataBle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceDataBle1Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_ble_1, parent, attachToParent, component);
  }

  /**
   * For views already inflated from this layout, for example by a plain LayoutInflater call.
   */
  public static ComponentFragmentDeviceDataBle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFragmentDeviceDataBle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to create for view; the result
    // is cast to this type.
    return (ComponentFragmentDeviceDataBle1Binding)bind(component, view, R.layout.component_fragment_device_data_ble_1);
  }
}
