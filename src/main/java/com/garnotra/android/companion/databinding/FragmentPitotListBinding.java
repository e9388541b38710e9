/*
 * Declares the binding contract for the pitot list layout. It exposes an empty-state card, an add
 * button and the list's RecyclerView. It also holds two bindable variables, an add-new click
 * listener and an int item count, whose setters a concrete subclass implements. The static inflate
 * and bind methods resolve to ViewDataBinding with R.layout.fragment_pitot_list and use
 * DataBindingUtil's default component unless one is passed.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPitotListBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mListenerAddNew;

  /**
   * As a primitive, mItemCount starts at 0, so getItemCount returns 0 until setItemCount stores a
   * value.
   */
  @Bindable
  protected int mItemCount;

  @NonNull
  public final CardView cardNoItemFound;

  @NonNull
  public final FloatingActionButton fabAddPitot;

  @NonNull
  public final RecyclerView rvPitot;

  /**
   * The subclass supplies the three views after mapping the inflated tree. _localFieldCount sizes
   * the observed-object slots in ViewDataBinding.
   */
  protected FragmentPitotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNoItemFound, FloatingActionButton fabAddPitot, RecyclerView rvPitot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNoItemFound = cardNoItemFound;
    this.fabAddPitot = fabAddPitot;
    this.rvPitot = rvPitot;
  }

  /**
   * Abstract so the subclass decides how storing the listener raises dirty bits and schedules a
   * rebind.
   */
  public abstract void setListenerAddNew(@Nullable View.OnClickListener listenerAddNew);

  @Nullable
  public View.OnClickListener getListenerAddNew() {
    return mListenerAddNew;
  }

  /**
   * The count is held as a plain int, so no separate unset state exists apart from 0.
   */
  public abstract void setItemCount(int itemCount);

  public int getItemCount() {
    return mItemCount;
  }

  @NonNull
  public static FragmentPitotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so root and attachToRoot
    // pass straight through to the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPitotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPitotListBinding>inflateInternal(inflater, R.layout.fragment_pitot_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPitotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPitotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentPitotListBinding>inflateInternal(inflater, R.layout.fragment_pitot_list, null, false, component);
  }

  public static FragmentPitotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPitotListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating, and casts the result to this
    // layout's binding type.
    return (FragmentPitotListBinding)bind(component, view, R.layout.fragment_pitot_list);
  }
}
