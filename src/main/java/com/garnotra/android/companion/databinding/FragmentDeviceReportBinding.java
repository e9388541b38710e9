/*
 * Exposes the views of the fragment_device_report layout as final fields and holds the handler
 * that the bound layout reads. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * take one. A subclass implements setHandler, stores the handler in mHandler and schedules a
 * rebind so the views follow the handler's state.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceReportHandler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because observing the handler and writing its values into views happens in a subclass;
 * callers get an instance from inflate or bind rather than constructing it.
 */
public abstract class FragmentDeviceReportBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final FloatingActionButton fabReload;

  @NonNull
  public final Guideline gdlV32B;

  @NonNull
  public final Guideline gdlV32E;

  @NonNull
  public final ImageView icDownloadIsready;

  @NonNull
  public final ImageView icDownloadWaiting;

  @NonNull
  public final ImageView icDownloading;

  @NonNull
  public final ImageView icNoPermission;

  @NonNull
  public final ImageView icNoSt5idle;

  @NonNull
  public final ImageView icReportError;

  @NonNull
  public final TextView lblDownloadIsready;

  @NonNull
  public final TextView lblDownloadWaiting;

  @NonNull
  public final TextView lblDownloading;

  @NonNull
  public final TextView lblNoPermission;

  @NonNull
  public final TextView lblNoSt5idle;

  @NonNull
  public final TextView lblReportError;

  @NonNull
  public final WebView wvReport;

  /**
   * Handler whose properties drive view visibility and click wiring; it stays null until
   * setHandler runs, so getHandler can return null.
   */
  @Bindable
  protected FragmentDeviceReportHandler mHandler;

  /**
   * The views arrive already looked up from the inflated hierarchy; _localFieldCount is the number
   * of observable slots the subclass registers and goes straight to ViewDataBinding.
   */
  protected FragmentDeviceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgressBar, FloatingActionButton fabReload, Guideline gdlV32B,
      Guideline gdlV32E, ImageView icDownloadIsready, ImageView icDownloadWaiting,
      ImageView icDownloading, ImageView icNoPermission, ImageView icNoSt5idle,
      ImageView icReportError, TextView lblDownloadIsready, TextView lblDownloadWaiting,
      TextView lblDownloading, TextView lblNoPermission, TextView lblNoSt5idle,
      TextView lblReportError, WebView wvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgressBar = downloadProgressBar;
    this.fabReload = fabReload;
    this.gdlV32B = gdlV32B;
    this.gdlV32E = gdlV32E;
    this.icDownloadIsready = icDownloadIsready;
    this.icDownloadWaiting = icDownloadWaiting;
    this.icDownloading = icDownloading;
    this.icNoPermission = icNoPermission;
    this.icNoSt5idle = icNoSt5idle;
    this.icReportError = icReportError;
    this.lblDownloadIsready = lblDownloadIsready;
    this.lblDownloadWaiting = lblDownloadWaiting;
    this.lblDownloading = lblDownloading;
    this.lblNoPermission = lblNoPermission;
    this.lblNoSt5idle = lblNoSt5idle;
    this.lblReportError = lblReportError;
    this.wvReport = wvReport;
  }

  /**
   * A null handler is accepted here.
   */
  public abstract void setHandler(@Nullable FragmentDeviceReportHandler handler);

  @Nullable
  public FragmentDeviceReportHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static FragmentDeviceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceReportBinding>inflateInternal(inflater, R.layout.fragment_device_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceReportBinding>inflateInternal(inflater, R.layout.fragment_device_report, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_device_report instead of inflating a new one, using the
   * default component.
   */
  public static FragmentDeviceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceReportBinding)bind(component, view, R.layout.fragment_device_report);
  }
}
