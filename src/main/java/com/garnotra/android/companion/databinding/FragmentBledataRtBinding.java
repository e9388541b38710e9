/*
 * Declares the binding for the fragment_bledata_rt layout. It holds job-control buttons, a
 * barrier, a separator, a status label and two included sub-layouts. It also has four layout
 * variables: an operation record, a device status record, a click listener and a view model. The
 * constructor stores each view once and registers both included bindings as children of this one.
 * The variable setters are abstract, so a concrete subclass decides how new values reach the views
 * and whether it observes them. The getters only return the protected fields, which stay null
 * until assigned. Instances come from inflate or bind, each keyed on R.layout.fragment_bledata_rt.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.ble.BLEDeviceOperationData;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel;

public abstract class FragmentBledataRtBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brrButtons;

  @NonNull
  public final Button btnJobNext;

  @NonNull
  public final Button btnJobPause;

  @NonNull
  public final Button btnJobStart;

  @NonNull
  public final Button btnJobStop;

  @NonNull
  public final Button btnJobUnpause;

  /**
   * This is a binding object for an included layout, not a plain view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ComponentFragmentDeviceDataBle1Binding deviceDataBle1;

  @NonNull
  public final ComponentFragmentDeviceDataBle5Binding deviceDataBle5;

  @NonNull
  public final TextView lblStatusMessage;

  @NonNull
  public final View sep1;

  @Bindable
  protected BLEDeviceOperationData mBtDeviceOperation;

  @Bindable
  protected BtDeviceStatusData mBtDeviceStatus;

  /**
   * Held as a plain field. getListenerViewClick returns whatever was last stored here, or null if
   * nothing has been stored.
   */
  @Bindable
  protected View.OnClickListener mListenerViewClick;

  @Bindable
  protected BLEDeviceRTViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * must be the ones mapped from the layout root, in this parameter order.
   */
  protected FragmentBledataRtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brrButtons, Button btnJobNext, Button btnJobPause, Button btnJobStart,
      Button btnJobStop, Button btnJobUnpause, ComponentFragmentDeviceDataBle1Binding deviceDataBle1,
      ComponentFragmentDeviceDataBle5Binding deviceDataBle5, TextView lblStatusMessage, View sep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brrButtons = brrButtons;
    this.btnJobNext = btnJobNext;
    this.btnJobPause = btnJobPause;
    this.btnJobStart = btnJobStart;
    this.btnJobStop = btnJobStop;
    this.btnJobUnpause = btnJobUnpause;
    this.deviceDataBle1 = deviceDataBle1;
    // Registers the included binding with this parent, so rebinding this object also reaches it.
    // This call must follow the assignment, because it passes the field, which would still be null
    // before.
    setContainedBinding(this.deviceDataBle1);
    this.deviceDataBle5 = deviceDataBle5;
    setContainedBinding(this.deviceDataBle5);
    this.lblStatusMessage = lblStatusMessage;
    this.sep1 = sep1;
  }

  public abstract void setBtDeviceOperation(@Nullable BLEDeviceOperationData btDeviceOperation);

  public abstract void setBtDeviceStatus(@Nullable BtDeviceStatusData btDeviceStatus);

  public abstract void setListenerViewClick(@Nullable View.OnClickListener listenerViewClick);

  public abstract void setViewModel(@Nullable BLEDeviceRTViewModel viewModel);

  @Nullable
  public BLEDeviceOperationData getBtDeviceOperation() {
    return mBtDeviceOperation;
  }

  @Nullable
  public BtDeviceStatusData getBtDeviceStatus() {
    return mBtDeviceStatus;
  }

  @Nullable
  public View.OnClickListener getListenerViewClick() {
    return mListenerViewClick;
  }

  @Nullable
  public BLEDeviceRTViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBledataRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout params, and the view is
    // attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBledataRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBledataRtBinding>inflateInternal(inflater, R.layout.fragment_bledata_rt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBledataRtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBledataRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned view is detached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentBledataRtBinding>inflateInternal(inflater, R.layout.fragment_bledata_rt, null, false, component);
  }

  public static FragmentBledataRtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBledataRtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_bledata_rt for the cast to this type to hold.
    return (FragmentBledataRtBinding)bind(component, view, R.layout.fragment_bledata_rt);
  }
}
