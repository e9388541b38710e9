/*
 * Base binding for the user profile layout. It holds eight final view fields (an edit button, an
 * image and six labels) and two bindable values: an edit listener and a GarnoTraUser. Each value
 * has a getter, and an abstract setter left to a subclass. The getters return the last stored
 * value, which is null before any set. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated variants that resolve the layout
 * id fragment_user_profile.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabEditProfile;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView lblUserAdmin;

  @NonNull
  public final TextView lblUserConfirmation;

  @NonNull
  public final TextView lblUserEmail;

  @NonNull
  public final TextView lblUserNameComplete;

  @NonNull
  public final TextView lblUserRegistrationDatetime;

  @NonNull
  public final TextView lblUserToken;

  /**
   * Written only through setListenerEditProfile, so a subclass can mark the change and schedule a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mListenerEditProfile;

  /**
   * The user whose data the subclass binds into the labels; null until setUser is called.
   */
  @Bindable
  protected GarnoTraUser mUser;

  /**
   * The views come in already found by the subclass; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabEditProfile, ImageView imgUserProfile, TextView lblUserAdmin,
      TextView lblUserConfirmation, TextView lblUserEmail, TextView lblUserNameComplete,
      TextView lblUserRegistrationDatetime, TextView lblUserToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabEditProfile = fabEditProfile;
    this.imgUserProfile = imgUserProfile;
    this.lblUserAdmin = lblUserAdmin;
    this.lblUserConfirmation = lblUserConfirmation;
    this.lblUserEmail = lblUserEmail;
    this.lblUserNameComplete = lblUserNameComplete;
    this.lblUserRegistrationDatetime = lblUserRegistrationDatetime;
    this.lblUserToken = lblUserToken;
  }

  public abstract void setListenerEditProfile(@Nullable View.OnClickListener listenerEditProfile);

  @Nullable
  public View.OnClickListener getListenerEditProfile() {
    return mListenerEditProfile;
  }

  /**
   * Implementations must store the user and request a rebind for the change to show.
   */
  public abstract void setUser(@Nullable GarnoTraUser user);

  @Nullable
  public GarnoTraUser getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root argument only supplies layout parameters.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_user_profile.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
