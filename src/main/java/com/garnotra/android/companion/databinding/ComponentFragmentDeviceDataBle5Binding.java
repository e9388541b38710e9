/*
 * Declares the typed view handle for the component_fragment_device_data_ble_5 layout. It exposes
 * that layout's button, guideline and text views as final fields and holds three bindable
 * variables, whose setters are left to a concrete subclass. The static inflate and bind factories
 * all end in ViewDataBinding calls with the same layout resource. A caller either inflates a fresh
 * view tree or wraps one that already exists. The short forms pass DataBindingUtil's default
 * component on to the deprecated overloads.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Abstract because the three variable setters have no body here, so every instance is a concrete
 * subclass returned by the factories below.
 */
public abstract class ComponentFragmentDeviceDataBle5Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views the subclass has already
   * located. Marked NonNull, so callers can use them without checks once inflate or bind returns.
   */
  @NonNull
  public final Button btnUploadPitot;

  @NonNull
  public final Guideline guidelineV35;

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
   * Operation data shown in the value labels. The getter only reads this field; the subclass
   * setter writes it and also registers it for property change callbacks.
   */
  @Bindable
  protected BLEDeviceOperationData mBtDeviceOperation;

  /**
   * Click listener that the subclass attaches to btnUploadPitot during a rebind. Setting null
   * leaves the button with no listener after that rebind.
   */
  @Bindable
  protected View.OnClickListener mListenerViewClick;

  /**
   * View model whose updateProgress value decides whether btnUploadPitot is enabled.
   */
  @Bindable
  protected BLEDeviceRTViewModel mViewModel;

  /**
   * Only stores views passed in by the subclass. The local field count tells the base class how
   * many observable slots to track for change callbacks.
   */
  protected ComponentFragmentDeviceDataBle5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUploadPitot, Guideline guidelineV35,
      TextView lblIsokinetic5PitotDpLabel, TextView lblIsokinetic5PitotDpValue,
      TextView lblIsokinetic5PitotLabel, TextView lblIsokinetic5PitotStackLabel,
      TextView lblIsokinetic5PitotStackPLabel, TextView lblIsokinetic5PitotStackPValue,
      TextView lblIsokinetic5PitotStackValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadPitot = btnUploadPitot;
    this.guidelineV35 = guidelineV35;
    this.lblIsokinetic5PitotDpLabel = lblIsokinetic5PitotDpLabel;
    this.lblIsokinetic5PitotDpValue = lblIsokinetic5PitotDpValue;
    this.lblIsokinetic5PitotLabel = lblIsokinetic5PitotLabel;
    this.lblIsokinetic5PitotStackLabel = lblIsokinetic5PitotStackLabel;
    this.lblIsokinetic5PitotStackPLabel = lblIsokinetic5PitotStackPLabel;
    this.lblIsokinetic5PitotStackPValue = lblIsokinetic5PitotStackPValue;
    this.lblIsokinetic5PitotStackValue = lblIsokinetic5PitotStackValue;
  }

  /**
   * The subclass setter stores the value in mBtDeviceOperation and schedules a rebind, so the
   * getter below reflects the latest set call.
   */
  public abstract void setBtDeviceOperation(@Nullable BLEDeviceOperationData btDeviceOperation);

  @Nullable
  public BLEDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  public abstract void setListenerViewClick(@Nullable View.OnClickListener listenerViewClick);

  @Nullable
  public View.OnClickListener getListenerViewClick() {
    return mListenerViewClick;
  }

  public abstract void setViewModel(@Nullable BLEDeviceRTViewModel viewModel);

  @Nullable
  public BLEDeviceRTViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ComponentFragmentDeviceDataBle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_fragment_device_data_ble_5, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ComponentFragmentDeviceDataBle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the null-root variant below, and both pass the same
    // layout resource.
    return ViewDataBinding.<ComponentFragmentDeviceDataBle5Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_ble_5, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFragmentDeviceDataBle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_fragment_device_data_ble_5, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ComponentFragmentDeviceDataBle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFragmentDeviceDataBle5Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_ble_5, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ComponentFragmentDeviceDataBle5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ComponentFragmentDeviceDataBle5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout ID. The cast assumes the view came from
    // component_fragment_device_data_ble_5.
    return (ComponentFragmentDeviceDataBle5Binding)bind(component, view, R.layout.component_fragment_device_data_ble_5);
  }
}
