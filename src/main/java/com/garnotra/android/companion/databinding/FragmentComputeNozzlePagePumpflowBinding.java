/*
 * Binds the fragment_compute_nozzle_page_pumpflow layout to a NozzleComputePumpflowEditor and a
 * FragmentNozzleComputePumpflowHandler. It exposes a label, two radio buttons, a spinner and seven
 * TextInputLayout fields. The constructor stores each view reference once, and the static inflate
 * and bind overloads pass the layout id and a binding component into ViewDataBinding to build an
 * instance. Editor and handler live in bindable fields whose abstract setters are left to a
 * subclass, which decides when the layout is refreshed.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.editors.NozzleComputePumpflowEditor;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentComputeNozzlePagePumpflowBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblComputePumpflow;

  /**
   * The two radio buttons and the spinner are plain final fields, and this class ties no behaviour
   * to them.
   */
  @NonNull
  public final RadioButton rdbCustomDuct;

  @NonNull
  public final RadioButton rdbSavedDuct;

  @NonNull
  public final Spinner spinDuct;

  /**
   * Each TextInputLayout wraps an input field, so the typed text is reached through its
   * getEditText() and not through this field directly.
   */
  @NonNull
  public final TextInputLayout tilComputeDiameterNozzle;

  @NonNull
  public final TextInputLayout tilComputeFlowSpeed;

  @NonNull
  public final TextInputLayout tilComputeHumidity;

  @NonNull
  public final TextInputLayout tilComputePression;

  @NonNull
  public final TextInputLayout tilComputePressionEnvironment;

  @NonNull
  public final TextInputLayout tilComputeTemperature;

  @NonNull
  public final TextInputLayout tilComputeTemperatureEnvironment;

  /**
   * Null until setEditor stores a value; getEditor returns it unchanged.
   */
  @Bindable
  protected NozzleComputePumpflowEditor mEditor;

  /**
   * Null until setHandler stores a value; getHandler returns it unchanged.
   */
  @Bindable
  protected FragmentNozzleComputePumpflowHandler mHandler;

  /**
   * The view arguments arrive in the same order as the fields are declared and are copied into the
   * final fields without checks.
   */
  protected FragmentComputeNozzlePagePumpflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblComputePumpflow, RadioButton rdbCustomDuct,
      RadioButton rdbSavedDuct, Spinner spinDuct, TextInputLayout tilComputeDiameterNozzle,
      TextInputLayout tilComputeFlowSpeed, TextInputLayout tilComputeHumidity,
      TextInputLayout tilComputePression, TextInputLayout tilComputePressionEnvironment,
      TextInputLayout tilComputeTemperature, TextInputLayout tilComputeTemperatureEnvironment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblComputePumpflow = lblComputePumpflow;
    this.rdbCustomDuct = rdbCustomDuct;
    this.rdbSavedDuct = rdbSavedDuct;
    this.spinDuct = spinDuct;
    this.tilComputeDiameterNozzle = tilComputeDiameterNozzle;
    this.tilComputeFlowSpeed = tilComputeFlowSpeed;
    this.tilComputeHumidity = tilComputeHumidity;
    this.tilComputePression = tilComputePression;
    this.tilComputePressionEnvironment = tilComputePressionEnvironment;
    this.tilComputeTemperature = tilComputeTemperature;
    this.tilComputeTemperatureEnvironment = tilComputeTemperatureEnvironment;
  }

  public abstract void setEditor(@Nullable NozzleComputePumpflowEditor editor);

  @Nullable
  public NozzleComputePumpflowEditor getEditor() {
    return mEditor;
  }

  public abstract void setHandler(@Nullable FragmentNozzleComputePumpflowHandler handler);

  @Nullable
  public FragmentNozzleComputePumpflowHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentComputeNozzlePagePumpflowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload below, which does the inflation
    // with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComputeNozzlePagePumpflowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComputeNozzlePagePumpflowBinding>inflateInternal(inflater, R.layout.fragment_compute_nozzle_page_pumpflow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComputeNozzlePagePumpflowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComputeNozzlePagePumpflowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentComputeNozzlePagePumpflowBinding>inflateInternal(inflater, R.layout.fragment_compute_nozzle_page_pumpflow, null, false, component);
  }

  public static FragmentComputeNozzlePagePumpflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComputeNozzlePagePumpflowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view of this layout instead of inflating, and casts the result to this
    // type.
    return (FragmentComputeNozzlePagePumpflowBinding)bind(component, view, R.layout.fragment_compute_nozzle_page_pumpflow);
  }
}
