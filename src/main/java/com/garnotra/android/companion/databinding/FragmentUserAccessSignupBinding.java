/*
 * Base binding for the signup layout. It holds a register button, a header label and five input
 * layouts (email, first name, last name, password, password confirmation) as final fields, plus a
 * bindable click listener. A subclass applies the listener through the abstract setter. The
 * inflate and bind overloads without a component use DataBindingUtil's default component. They
 * delegate to deprecated variants that resolve the layout id fragment_user_access_signup through
 * the base class.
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

public abstract class FragmentUserAccessSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextInputLayout registerUserEmail;

  @NonNull
  public final TextInputLayout registerUserNameFirst;

  @NonNull
  public final TextInputLayout registerUserNameLast;

  @NonNull
  public final TextInputLayout registerUserPassword;

  @NonNull
  public final TextInputLayout registerUserPasswordConfirm;

  /**
   * Null until setListenerButton runs; only the subclass's setter writes it, so the change gets
   * marked for rebinding.
   */
  @Bindable
  protected View.OnClickListener mListenerButton;

  /**
   * The subclass passes the views in this parameter order, which is not the slot order of its
   * bindings array. A swapped argument would compile silently, because five parameters share the
   * type TextInputLayout.
   */
  protected FragmentUserAccessSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, TextView lblHeader,
      TextInputLayout registerUserEmail, TextInputLayout registerUserNameFirst,
      TextInputLayout registerUserNameLast, TextInputLayout registerUserPassword,
      TextInputLayout registerUserPasswordConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.lblHeader = lblHeader;
    this.registerUserEmail = registerUserEmail;
    this.registerUserNameFirst = registerUserNameFirst;
    this.registerUserNameLast = registerUserNameLast;
    this.registerUserPassword = registerUserPassword;
    this.registerUserPasswordConfirm = registerUserPasswordConfirm;
  }

  /**
   * Implementations must store the listener and request a rebind, or it never reaches the button.
   */
  public abstract void setListenerButton(@Nullable View.OnClickListener listenerButton);

  @Nullable
  public View.OnClickListener getListenerButton() {
    return mListenerButton;
  }

  @NonNull
  public static FragmentUserAccessSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAccessSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAccessSignupBinding>inflateInternal(inflater, R.layout.fragment_user_access_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAccessSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAccessSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<FragmentUserAccessSignupBinding>inflateInternal(inflater, R.layout.fragment_user_access_signup, null, false, component);
  }

  public static FragmentUserAccessSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAccessSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_user_access_signup.
    return (FragmentUserAccessSignupBinding)bind(component, view, R.layout.fragment_user_access_signup);
  }
}
