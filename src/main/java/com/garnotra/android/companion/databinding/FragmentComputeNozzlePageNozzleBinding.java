/*
 * Binds the fragment_compute_nozzle_page_nozzle layout to a NozzleComputeNozzleEditor and a
 * FragmentNozzleComputeNozzleHandler, and exposes its one labelled TextView as a field. Callers
 * get an instance through inflate or bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that hand the layout id to
 * ViewDataBinding. The setters are abstract, so a concrete subclass decides how assigning the
 * editor or handler schedules a rebind; the getters only return the stored fields.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.editors.NozzleComputeNozzleEditor;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler;

public abstract class FragmentComputeNozzlePageNozzleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolves, and final after that.
   */
  @NonNull
  public final TextView lblComputeNozzle;

  /**
   * Null until setEditor stores a value; getEditor returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected NozzleComputeNozzleEditor mEditor;

  @Bindable
  protected FragmentNozzleComputeNozzleHandler mHandler;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
   * it.
   */
  protected FragmentComputeNozzlePageNozzleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblComputeNozzle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblComputeNozzle = lblComputeNozzle;
  }

  public abstract void setEditor(@Nullable NozzleComputeNozzleEditor editor);

  @Nullable
  public NozzleComputeNozzleEditor getEditor() {
    return mEditor;
  }

  public abstract void setHandler(@Nullable FragmentNozzleComputeNozzleHandler handler);

  @Nullable
  public FragmentNozzleComputeNozzleHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentComputeNozzlePageNozzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so that only one overload calls inflateInternal with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComputeNozzlePageNozzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComputeNozzlePageNozzleBinding>inflateInternal(inflater, R.layout.fragment_compute_nozzle_page_nozzle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComputeNozzlePageNozzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComputeNozzlePageNozzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // params and the caller must add it.
    return ViewDataBinding.<FragmentComputeNozzlePageNozzleBinding>inflateInternal(inflater, R.layout.fragment_compute_nozzle_page_nozzle, null, false, component);
  }

  public static FragmentComputeNozzlePageNozzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComputeNozzlePageNozzleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this same layout id instead of inflating a new one.
    return (FragmentComputeNozzlePageNozzleBinding)bind(component, view, R.layout.fragment_compute_nozzle_page_nozzle);
  }
}
