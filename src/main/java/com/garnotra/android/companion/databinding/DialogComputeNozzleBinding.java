/*
 * Binds the dialog_compute_nozzle layout to its two buttons and to two layout variables, an editor
 * and a handler. Callers get an instance in one of two ways: inflate builds a new view tree, and
 * bind wraps a view already inflated from that layout. Every overload ends in one ViewDataBinding
 * call keyed on R.layout.dialog_compute_nozzle. The variable setters are abstract, so a concrete
 * subclass decides how a new editor or handler reaches the views. The getters here only read back
 * the protected fields.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.editors.DialogComputeNozzleEditor;
import com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler;

public abstract class DialogComputeNozzleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUse;

  /**
   * Stays null until assigned, and getEditor returns it as is, so callers must handle null before
   * any editor has been stored.
   */
  @Bindable
  protected DialogComputeNozzleEditor mEditor;

  @Bindable
  protected DialogComputeNozzleHandler mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it. The two buttons must already be the views found in the layout root, because the
   * fields are final and are never looked up again.
   */
  protected DialogComputeNozzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUse = btnUse;
  }

  public abstract void setEditor(@Nullable DialogComputeNozzleEditor editor);

  public abstract void setHandler(@Nullable DialogComputeNozzleHandler handler);

  @Nullable
  public DialogComputeNozzleHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public DialogComputeNozzleEditor getEditor() {
    return mEditor;
  }

  @NonNull
  public static DialogComputeNozzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies the layout params, and the view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComputeNozzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComputeNozzleBinding>inflateInternal(inflater, R.layout.dialog_compute_nozzle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComputeNozzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComputeNozzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and has
    // no parent layout params; the caller must add it somewhere itself.
    return ViewDataBinding.<DialogComputeNozzleBinding>inflateInternal(inflater, R.layout.dialog_compute_nozzle, null, false, component);
  }

  public static DialogComputeNozzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComputeNozzleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_compute_nozzle, since the cast assumes the
    // library returns this type for that layout id.
    return (DialogComputeNozzleBinding)bind(component, view, R.layout.dialog_compute_nozzle);
  }
}
