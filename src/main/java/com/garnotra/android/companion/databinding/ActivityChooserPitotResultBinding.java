/*
 * Gives typed access to the views of activity_chooser_pitot_result and creates bindings for that
 * layout. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id,
 * and those without a component argument pass DataBindingUtil's default. bind attaches to a view
 * already inflated from the layout. The concrete subclass finds the toolbar and the list by id and
 * passes them to the protected constructor, which keeps them in final fields.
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
 * Abstract binding for activity_chooser_pitot_result: the toolbar and the list of saved pitot
 * tubes.
 */
public abstract class ActivityChooserPitotResultBinding extends ViewDataBinding {
  /**
   * Final and set once from the mapped views, so it always refers to the list in this layout.
   */
  @NonNull
  public final RecyclerView rvPitots;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected ActivityChooserPitotResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPitots,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPitots = rvPitots;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooserPitotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooserPitotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<ActivityChooserPitotResultBinding>inflateInternal(inflater, R.layout.activity_chooser_pitot_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooserPitotResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooserPitotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityChooserPitotResultBinding>inflateInternal(inflater, R.layout.activity_chooser_pitot_result, null, false, component);
  }

  public static ActivityChooserPitotResultBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_chooser_pitot_result.
   */
  @Deprecated
  public static ActivityChooserPitotResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooserPitotResultBinding)bind(component, view, R.layout.activity_chooser_pitot_result);
  }
}
