/*
 * Gives typed access to the views of activity_notification and holds its two string variables. The
 * setters are abstract; the concrete binding stores the value, raises a dirty bit (0x1 for
 * content, 0x2 for link), notifies the property id and requests a rebind. On the next pass the
 * content goes into the message TextView and the link decides the button's visibility, so setting
 * notyLink to "" hides btnNotyLink. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Abstract binding for activity_notification. The message body is bound from notyContent, and the
 * link button shows only when notyLink holds a link.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  /**
   * Final and set once from the mapped views; its visibility is controlled by notyLink, so
   * changing it directly can be overwritten on the next pass.
   */
  @NonNull
  public final Button btnNotyLink;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mNotyContent;

  @Bindable
  protected String mNotyLink;

  /**
   * The concrete binding passes 0 as _localFieldCount, since plain strings need no observing.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNotyLink,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotyLink = btnNotyLink;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value and schedule a rebind, or the message text stays stale.
   */
  public abstract void setNotyContent(@Nullable String notyContent);

  @Nullable
  public String getNotyContent() {
    // Returns the last value set, which may not be on screen yet if a pass is pending.
    return mNotyContent;
  }

  /**
   * A null or empty link hides the button on the next pass.
   */
  public abstract void setNotyLink(@Nullable String notyLink);

  @Nullable
  public String getNotyLink() {
    // Returns the last link set, even before the view reflects it.
    return mNotyLink;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_notification.
   */
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
