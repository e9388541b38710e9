/*
 * Gives typed access to the views of activity_chooser_duct_result and creates bindings for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * the shorter ones pass DataBindingUtil's default component. bind instead attaches to a view that
 * is already inflated. The concrete subclass finds the toolbar and the list and hands both to the
 * protected constructor, which stores them in final fields.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.R;

/**
 * Abstract binding for activity_chooser_duct_result: the toolbar and the list of saved ducts.
 */
public abstract class ActivityChooserDuctResultBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped views, so it always points at the list
   * inside this layout.
   */
  @NonNull
  public final RecyclerView rvDucts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected ActivityChooserDuctResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDucts,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDucts = rvDucts;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooserDuctResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooserDuctResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityChooserDuctResultBinding>inflateInternal(inflater, R.layout.activity_chooser_duct_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooserDuctResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooserDuctResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ActivityChooserDuctResultBinding>inflateInternal(inflater, R.layout.activity_chooser_duct_result, null, false, component);
  }

  public static ActivityChooserDuctResultBinding bind(@NonNull View view) {
    // Delegates with the default component so the result matches what the inflate overloads
    // produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_chooser_duct_result.
   */
  @Deprecated
  public static ActivityChooserDuctResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooserDuctResultBinding)bind(component, view, R.layout.activity_chooser_duct_result);
  }
}
