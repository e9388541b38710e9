/*
 * Gives typed access to the item_subscription_list layout, adding only factory methods to
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones, which inflate or bind R.layout.item_subscription_list.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Binding for a layout with no variables and no views besides its root.
 */
public abstract class ItemSubscriptionListBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed objects; the implementation passes 0 because
   * nothing is observed.
   */
  protected ItemSubscriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root has been added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSubscriptionListBinding>inflateInternal(inflater, R.layout.item_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<ItemSubscriptionListBinding>inflateInternal(inflater, R.layout.item_subscription_list, null, false, component);
  }

  public static ItemSubscriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_subscription_list.
   */
  @Deprecated
  public static ItemSubscriptionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionListBinding)bind(component, view, R.layout.item_subscription_list);
  }
}
