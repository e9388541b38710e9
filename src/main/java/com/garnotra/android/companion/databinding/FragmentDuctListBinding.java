/*
 * Declares the binding for the duct list screen. It holds a card for the empty case, an add button
 * and a RecyclerView, plus two bindable variables: an item count and an add-new click listener.
 * Static inflate and bind methods produce the concrete binding for R.layout.fragment_duct_list.
 * The abstract setters are where the concrete class turns new values into view updates.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class FragmentDuctListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardNoItemFound;

  @NonNull
  public final FloatingActionButton fabAddDuct;

  @NonNull
  public final RecyclerView rvDuct;

  /**
   * An int, so it reads as 0 until setItemCount stores a count.
   */
  @Bindable
  protected int mItemCount;

  /**
   * Null until setListenerAddNew stores a listener.
   */
  @Bindable
  protected OnClickListener mListenerAddNew;

  /**
   * Stores the three views exposed as fields; any other bound views stay private to the subclass.
   */
  protected FragmentDuctListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNoItemFound, FloatingActionButton fabAddDuct, RecyclerView rvDuct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNoItemFound = cardNoItemFound;
    this.fabAddDuct = fabAddDuct;
    this.rvDuct = rvDuct;
  }

  /**
   * Abstract: storing the count and refreshing the views that depend on it are up to the concrete
   * binding.
   */
  public abstract void setItemCount(int itemCount);

  public int getItemCount() {
    return mItemCount;
  }

  public abstract void setListenerAddNew(@Nullable OnClickListener ListenerAddNew);

  @Nullable
  public OnClickListener getListenerAddNew() {
    return mListenerAddNew;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDuctListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuctListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDuctListBinding>inflateInternal(inflater, R.layout.fragment_duct_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns a detached root that the caller must attach.
   */
  @NonNull
  public static FragmentDuctListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuctListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDuctListBinding>inflateInternal(inflater, R.layout.fragment_duct_list, null, false, component);
  }

  /**
   * Binds a view that already exists; the cast in the overload below assumes it came from
   * fragment_duct_list.
   */
  public static FragmentDuctListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDuctListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDuctListBinding)bind(component, view, R.layout.fragment_duct_list);
  }
}
