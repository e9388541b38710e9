/*
 * Gives typed access to the dialog_info layout: an app icon and two labels, assigned once in the
 * constructor and never replaced. The layout has no variables, so the binding holds only views.
 * inflate builds a new view tree and bind wraps an existing one. Each overload ends in a
 * ViewDataBinding call keyed on R.layout.dialog_info.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final TextView lblInfoCompany;

  /**
   * The views are stored exactly as passed, so the caller must supply the icon and labels mapped
   * from the dialog_info root, in this order.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconApp, TextView lblInfo, TextView lblInfoCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconApp = iconApp;
    this.lblInfo = lblInfo;
    this.lblInfoCompany = lblInfoCompany;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root supplies layout params, and the view
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached, so the caller must attach it.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_info for the cast to hold.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
