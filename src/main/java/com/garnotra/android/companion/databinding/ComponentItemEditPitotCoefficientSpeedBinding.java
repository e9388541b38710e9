/*
 * Declares the typed view handle for the component_item_edit_pitot_coefficient_speed layout. It
 * declares no view fields, so widgets are reached only through the root view. It holds two
 * bindable variables, an item handler and a position, whose setters a concrete subclass supplies.
 * The short inflate and bind forms pass DataBindingUtil's default component to the deprecated long
 * forms. Those long forms call the base class with this layout resource.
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

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler;

/**
 * Abstract because setItemHandler and setPosition have no body here, so every instance comes from
 * the factories below.
 */
public abstract class ComponentItemEditPitotCoefficientSpeedBinding extends ViewDataBinding {
  /**
   * Handler made available to the layout; the field stays null until a handler is set.
   */
  @Bindable
  protected FragmentPitotEditItemHandler mItemHandler;

  /**
   * A primitive int, so it reads 0 rather than null before setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * There are no view fields to store, so only the base class state is set up.
   */
  protected ComponentItemEditPitotCoefficientSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemHandler(@Nullable FragmentPitotEditItemHandler itemHandler);

  @Nullable
  public FragmentPitotEditItemHandler getItemHandler() {
    return mItemHandler;
  }

  /**
   * getPosition returns whatever the subclass setter stored in mPosition.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ComponentItemEditPitotCoefficientSpeedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_item_edit_pitot_coefficient_speed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ComponentItemEditPitotCoefficientSpeedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentItemEditPitotCoefficientSpeedBinding>inflateInternal(inflater, R.layout.component_item_edit_pitot_coefficient_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentItemEditPitotCoefficientSpeedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.component_item_edit_pitot_coefficient_speed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ComponentItemEditPitotCoefficientSpeedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree that the caller adds to a
    // parent itself.
    return ViewDataBinding.<ComponentItemEditPitotCoefficientSpeedBinding>inflateInternal(inflater, R.layout.component_item_edit_pitot_coefficient_speed, null, false, component);
  }

  public static ComponentItemEditPitotCoefficientSpeedBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent for backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ComponentItemEditPitotCoefficientSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from component_item_edit_pitot_coefficient_speed.
    return (ComponentItemEditPitotCoefficientSpeedBinding)bind(component, view, R.layout.component_item_edit_pitot_coefficient_speed);
  }
}
