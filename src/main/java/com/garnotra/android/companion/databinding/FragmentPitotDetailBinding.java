/*
 * Declares the binding contract for the pitot detail layout. It exposes the layout's RecyclerView
 * and two bindable variables, a Pitot and a RegisteredDevice. A concrete subclass implements the
 * setters, while the getters here read the protected fields. Callers get an instance through the
 * static inflate or bind methods, which all resolve to ViewDataBinding with
 * R.layout.fragment_pitot_detail and use DataBindingUtil's default component unless one is passed.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.bin.models.RegisteredDevice;

public abstract class FragmentPitotDetailBinding extends ViewDataBinding {
  @Bindable
  protected Pitot mPitot;

  @Bindable
  protected RegisteredDevice mDevice;

  @NonNull
  public final RecyclerView rvPitotValues;

  /**
   * The subclass supplies the view after mapping the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observed-object slots updateRegistration may use.
   */
  protected FragmentPitotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPitotValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPitotValues = rvPitotValues;
  }

  /**
   * Left abstract so the subclass decides which dirty bits storing the value raises; getPitot only
   * returns what that setter last stored.
   */
  public abstract void setPitot(@Nullable Pitot pitot);

  @Nullable
  public Pitot getPitot() {
    return mPitot;
  }

  public abstract void setDevice(@Nullable RegisteredDevice device);

  @Nullable
  public RegisteredDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentPitotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so root and attachToRoot
    // pass straight through to the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPitotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPitotDetailBinding>inflateInternal(inflater, R.layout.fragment_pitot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPitotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPitotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentPitotDetailBinding>inflateInternal(inflater, R.layout.fragment_pitot_detail, null, false, component);
  }

  public static FragmentPitotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPitotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating, and casts the result to this
    // layout's binding type.
    return (FragmentPitotDetailBinding)bind(component, view, R.layout.fragment_pitot_detail);
  }
}
