/*
 * Base binding for the login layout. It holds the button, the header label and the two input
 * layouts as final fields, plus a bindable click listener that a subclass applies to the views.
 * The static inflate and bind methods are the entry points. Each variant without a component
 * forwards to its deprecated twin with DataBindingUtil's default component. The twins pass the
 * layout id fragment_user_access_login to the base class.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUserAccessLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextInputLayout loginUserEmail;

  @NonNull
  public final TextInputLayout loginUserPassword;

  /**
   * Written only through the abstract setter, so the subclass can mark it dirty and schedule a
   * rebind; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mListenerButton;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected FragmentUserAccessLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView lblHeader, TextInputLayout loginUserEmail,
      TextInputLayout loginUserPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.lblHeader = lblHeader;
    this.loginUserEmail = loginUserEmail;
    this.loginUserPassword = loginUserPassword;
  }

  public abstract void setListenerButton(@Nullable View.OnClickListener listenerButton);

  @Nullable
  public View.OnClickListener getListenerButton() {
    return mListenerButton;
  }

  @NonNull
  public static FragmentUserAccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentUserAccessLoginBinding>inflateInternal(inflater, R.layout.fragment_user_access_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAccessLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentUserAccessLoginBinding>inflateInternal(inflater, R.layout.fragment_user_access_login, null, false, component);
  }

  public static FragmentUserAccessLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAccessLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_user_access_login.
    return (FragmentUserAccessLoginBinding)bind(component, view, R.layout.fragment_user_access_login);
  }
}
