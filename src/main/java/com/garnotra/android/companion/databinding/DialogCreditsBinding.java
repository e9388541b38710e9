/*
 * Gives typed access to the dialog_credits layout: an app icon and three text labels, held in
 * final fields that the constructor sets once. It declares no layout variables, so after creation
 * the binding stores nothing but these views. Any text placed in the labels comes from a
 * subclass's own binding step. Creation goes through inflate or bind, and each ends in a
 * ViewDataBinding call keyed on R.layout.dialog_credits.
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

public abstract class DialogCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TextView lblCredits;

  @NonNull
  public final TextView lblCreditsCompany;

  @NonNull
  public final TextView lblCreditsCompanyPrivacy;

  protected DialogCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconApp, TextView lblCredits, TextView lblCreditsCompany,
      TextView lblCreditsCompanyPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconApp = iconApp;
    this.lblCredits = lblCredits;
    this.lblCreditsCompany = lblCreditsCompany;
    this.lblCreditsCompanyPrivacy = lblCreditsCompanyPrivacy;
  }

  @NonNull
  public static DialogCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root gives layout params, and the view is attached
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreditsBinding>inflateInternal(inflater, R.layout.dialog_credits, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned view is detached and the
    // caller must attach it.
    return ViewDataBinding.<DialogCreditsBinding>inflateInternal(inflater, R.layout.dialog_credits, null, false, component);
  }

  public static DialogCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from dialog_credits, because the cast to this type depends on
    // that layout id.
    return (DialogCreditsBinding)bind(component, view, R.layout.dialog_credits);
  }
}
