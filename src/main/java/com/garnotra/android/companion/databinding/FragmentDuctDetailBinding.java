/*
 * Declares the base binding for the duct detail layout: it holds final references to the layout's
 * icon, text labels, placeholder and separators, handed in once through the constructor, plus two
 * bindable variables, a registered device and a duct. The static inflate methods build the view
 * tree from R.layout.fragment_duct_detail and return its binding, while bind wraps a view that
 * already exists; the forms without a component use DataBindingUtil's default one. Values reach
 * the variables only through the abstract setters, so the getters return whatever a subclass
 * stored.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.RegisteredDevice;

public abstract class FragmentDuctDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconDuctShape;

  @NonNull
  public final TextView lblAirComposition;

  @NonNull
  public final TextView lblAirDensity;

  @NonNull
  public final TextView lblAirHumidity;

  @NonNull
  public final TextView lblBocchelli;

  @NonNull
  public final TextView lblDiameterNozzle;

  @NonNull
  public final TextView lblDuctEn15259;

  @NonNull
  public final TextView lblDuctName;

  @NonNull
  public final TextView lblNozzleSpecs;

  @NonNull
  public final TextView lblPercCo2;

  @NonNull
  public final TextView lblPercO2;

  @NonNull
  public final TextView lblRatioO2Co2Consistent;

  @NonNull
  public final TextView lblSize;

  @NonNull
  public final TextView lblWaf2;

  @NonNull
  public final View placeholder;

  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @Bindable
  protected RegisteredDevice mDevice;

  @Bindable
  protected Duct mDuct;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * must arrive in this exact order, since each one is stored in the field of the same name.
   */
  protected FragmentDuctDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDuctShape, TextView lblAirComposition, TextView lblAirDensity,
      TextView lblAirHumidity, TextView lblBocchelli, TextView lblDiameterNozzle,
      TextView lblDuctEn15259, TextView lblDuctName, TextView lblNozzleSpecs, TextView lblPercCo2,
      TextView lblPercO2, TextView lblRatioO2Co2Consistent, TextView lblSize, TextView lblWaf2,
      View placeholder, View sep1, View sep2, View sep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDuctShape = iconDuctShape;
    this.lblAirComposition = lblAirComposition;
    this.lblAirDensity = lblAirDensity;
    this.lblAirHumidity = lblAirHumidity;
    this.lblBocchelli = lblBocchelli;
    this.lblDiameterNozzle = lblDiameterNozzle;
    this.lblDuctEn15259 = lblDuctEn15259;
    this.lblDuctName = lblDuctName;
    this.lblNozzleSpecs = lblNozzleSpecs;
    this.lblPercCo2 = lblPercCo2;
    this.lblPercO2 = lblPercO2;
    this.lblRatioO2Co2Consistent = lblRatioO2Co2Consistent;
    this.lblSize = lblSize;
    this.lblWaf2 = lblWaf2;
    this.placeholder = placeholder;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
  }

  /**
   * Implemented by the subclass, which stores the value in mDevice; null is accepted, and
   * getDevice then returns null.
   */
  public abstract void setDevice(@Nullable RegisteredDevice device);

  @Nullable
  public RegisteredDevice getDevice() {
    return mDevice;
  }

  public abstract void setDuct(@Nullable Duct duct);

  @Nullable
  public Duct getDuct() {
    return mDuct;
  }

  /**
   * Uses the default component; with attachToRoot true the new tree is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDuctDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDuctDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and the result is cast to this type, so the
    // layout must resolve to a FragmentDuctDetailBinding subclass.
    return (FragmentDuctDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_duct_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * to a container.
   */
  @NonNull
  public static FragmentDuctDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDuctDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDuctDetailBinding)ViewDataBinding.<FragmentDuctDetailBinding>inflateInternal(inflater, R.layout.fragment_duct_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_duct_detail layout; this wraps it
   * with the default component instead of inflating again.
   */
  public static FragmentDuctDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDuctDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDuctDetailBinding)bind(component, view, R.layout.fragment_duct_detail);
  }
}
