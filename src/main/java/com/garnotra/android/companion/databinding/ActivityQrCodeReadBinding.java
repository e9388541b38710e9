/*
 * Gives typed access to the views of activity_qr_code_read and creates bindings for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * shorter ones pass DataBindingUtil's default component. bind instead attaches to a view already
 * inflated from the layout. The concrete binding finds the two views and hands them to the
 * protected constructor, which keeps them in final fields.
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

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.components.vision.CameraSourcePreview;

/**
 * Abstract binding for activity_qr_code_read: the toolbar and the camera preview the QR code
 * reader starts and stops.
 */
public abstract class ActivityQrCodeReadBinding extends ViewDataBinding {
  /**
   * Final and set once from the mapped views, so it always refers to this layout's camera preview.
   */
  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks.
   */
  protected ActivityQrCodeReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraSourcePreview cameraSourcePreview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSourcePreview = cameraSourcePreview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQrCodeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityQrCodeReadBinding>inflateInternal(inflater, R.layout.activity_qr_code_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ActivityQrCodeReadBinding>inflateInternal(inflater, R.layout.activity_qr_code_read, null, false, component);
  }

  public static ActivityQrCodeReadBinding bind(@NonNull View view) {
    // Delegates with the default component so results match the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_qr_code_read.
   */
  @Deprecated
  public static ActivityQrCodeReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrCodeReadBinding)bind(component, view, R.layout.activity_qr_code_read);
  }
}
