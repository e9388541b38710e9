/*
 * Declares the binding for the duct edit screen. It holds public final references to the screen's
 * input layouts, labels, seek bar, radio buttons, layouts and floating button, plus four bindable
 * variables: a handler, a DuctEditor and two click listeners. The static inflate and bind methods
 * create or attach a binding for R.layout.fragment_duct_edit and return it as this type. The
 * abstract setters leave storing each value and updating views to the concrete binding, and the
 * getters return the protected fields as they stand.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.editors.DuctEditor;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDuctEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnComputeNozzle;

  @NonNull
  public final TextInputLayout ductAirDensity;

  @NonNull
  public final TextInputLayout ductAirHumidity;

  @NonNull
  public final TextInputLayout ductBocchelli;

  @NonNull
  public final TextInputLayout ductDiameterDuct;

  @NonNull
  public final TextInputLayout ductDiameterNozzle;

  @NonNull
  public final TextView ductEn15259Compliant;

  @NonNull
  public final SeekBar ductFactorTurbolence;

  @NonNull
  public final TextView ductFactorTurbolenceLabel;

  @NonNull
  public final TextInputLayout ductLatoAffondamento;

  @NonNull
  public final TextInputLayout ductLatoBocchelli;

  @NonNull
  public final TextInputLayout ductName;

  @NonNull
  public final TextInputLayout ductPercCo2;

  @NonNull
  public final TextInputLayout ductPercO2;

  @NonNull
  public final TextInputLayout ductPointsMeasure;

  @NonNull
  public final TextView ductRatioO2Co2Consistent;

  @NonNull
  public final TextInputLayout ductWaf;

  @NonNull
  public final FloatingActionButton fabAddDuct;

  @NonNull
  public final LinearLayout layoutDuctRectangular;

  @NonNull
  public final RelativeLayout layoutFocusable;

  @NonNull
  public final RadioButton radioDuctCircular;

  @NonNull
  public final RadioButton radioDuctRectangular;

  /**
   * Null until a subclass's setHandler stores a value; getHandler returns it unchanged.
   */
  @Bindable
  protected FragmentDuctEditHandler mHandler;

  /**
   * The editor model whose values the concrete binding shows in the input layouts; null until
   * setDuct stores one.
   */
  @Bindable
  protected DuctEditor mDuct;

  /**
   * Listener meant for the nozzle compute button; the binding itself does not attach it here.
   */
  @Bindable
  protected OnClickListener mListenerComputeNozzleClick;

  @Bindable
  protected OnClickListener mListenerSaveClick;

  protected FragmentDuctEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnComputeNozzle, TextInputLayout ductAirDensity,
      TextInputLayout ductAirHumidity, TextInputLayout ductBocchelli,
      TextInputLayout ductDiameterDuct, TextInputLayout ductDiameterNozzle,
      TextView ductEn15259Compliant, SeekBar ductFactorTurbolence,
      TextView ductFactorTurbolenceLabel, TextInputLayout ductLatoAffondamento,
      TextInputLayout ductLatoBocchelli, TextInputLayout ductName, TextInputLayout ductPercCo2,
      TextInputLayout ductPercO2, TextInputLayout ductPointsMeasure,
      TextView ductRatioO2Co2Consistent, TextInputLayout ductWaf,
      FloatingActionButton fabAddDuct, LinearLayout layoutDuctRectangular,
      RelativeLayout layoutFocusable, RadioButton radioDuctCircular,
      RadioButton radioDuctRectangular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComputeNozzle = btnComputeNozzle;
    this.ductAirDensity = ductAirDensity;
    this.ductAirHumidity = ductAirHumidity;
    this.ductBocchelli = ductBocchelli;
    this.ductDiameterDuct = ductDiameterDuct;
    this.ductDiameterNozzle = ductDiameterNozzle;
    this.ductEn15259Compliant = ductEn15259Compliant;
    this.ductFactorTurbolence = ductFactorTurbolence;
    this.ductFactorTurbolenceLabel = ductFactorTurbolenceLabel;
    this.ductLatoAffondamento = ductLatoAffondamento;
    this.ductLatoBocchelli = ductLatoBocchelli;
    this.ductName = ductName;
    this.ductPercCo2 = ductPercCo2;
    this.ductPercO2 = ductPercO2;
    this.ductPointsMeasure = ductPointsMeasure;
    this.ductRatioO2Co2Consistent = ductRatioO2Co2Consistent;
    this.ductWaf = ductWaf;
    this.fabAddDuct = fabAddDuct;
    this.layoutDuctRectangular = layoutDuctRectangular;
    this.layoutFocusable = layoutFocusable;
    this.radioDuctCircular = radioDuctCircular;
    this.radioDuctRectangular = radioDuctRectangular;
  }

  /**
   * Abstract: storing the value in mHandler and scheduling any view update is left to the concrete
   * binding.
   */
  public abstract void setHandler(@Nullable FragmentDuctEditHandler handler);

  @Nullable
  public FragmentDuctEditHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract, like setHandler; getDuct sees the new editor only after the implementation assigns
   * mDuct.
   */
  public abstract void setDuct(@Nullable DuctEditor duct);

  @Nullable
  public DuctEditor getDuct() {
    return mDuct;
  }

  public abstract void setListenerComputeNozzleClick(@Nullable OnClickListener ListenerComputeNozzleClick);

  @Nullable
  public OnClickListener getListenerComputeNozzleClick() {
    return mListenerComputeNozzleClick;
  }

  public abstract void setListenerSaveClick(@Nullable OnClickListener ListenerSaveClick);

  @Nullable
  public OnClickListener getListenerSaveClick() {
    return mListenerSaveClick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDuctEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads with a parent end here; the component is typed Object and is
   * passed straight to inflateInternal with fragment_duct_edit.
   */
  @NonNull
  @Deprecated
  public static FragmentDuctEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDuctEditBinding>inflateInternal(inflater, R.layout.fragment_duct_edit, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentDuctEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuctEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDuctEditBinding>inflateInternal(inflater, R.layout.fragment_duct_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentDuctEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDuctEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDuctEditBinding)bind(component, view, R.layout.fragment_duct_edit);
  }
}
