/*
 * Declares the binding for activity_user_access: three views found once and exposed as final
 * fields, plus static factories that inflate the layout or attach to a view that is already
 * inflated. Each factory without a component supplies the default one and delegates to its
 * deprecated twin, which calls ViewDataBinding with the layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.garnotra.android.companion.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for activity_user_access: the toolbar, and the tabs that switch the view pager
 * between the login and signup pages.
 */
public abstract class ActivityUserAccessBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the binding never swaps this view.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive already cast by the subclass constructor, which reads them from mapped slots
   * 2, 1 and 3, in the order of these parameters.
   */
  protected ActivityUserAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs,
      Toolbar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityUserAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, supplies layout parameters for the inflated root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAccessBinding>inflateInternal(inflater, R.layout.activity_user_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAccessBinding>inflateInternal(inflater, R.layout.activity_user_access, null, false, component);
  }

  public static ActivityUserAccessBinding bind(@NonNull View view) {
    // Reads the default component on each call, so a component set later in DataBindingUtil is
    // picked up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_user_access.
   */
  @Deprecated
  public static ActivityUserAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserAccessBinding)bind(component, view, R.layout.activity_user_access);
  }
}
