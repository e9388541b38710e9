/*
 * Gives typed access to the item_pitot_list layout: the root card as layoutItem and the Pitot
 * variable, which a subclass sets through setPitot and getPitot reads back. Every inflate and bind
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one. That overload inflates or binds R.layout.item_pitot_list.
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

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Pitot;

/**
 * Abstract binding for item_pitot_list. The root card is exposed so the view holder can style it
 * for selection, and the bound Pitot gives the name shown.
 */
public abstract class ItemPitotListBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutItem;

  /**
   * Written only by the subclass's setPitot. getPitot returns null until then.
   */
  @Bindable
  protected Pitot mPitot;

  /**
   * The root view and the local field count go to ViewDataBinding, while the card is supplied by
   * the subclass, which takes it from the views it mapped in the inflated layout.
   */
  protected ItemPitotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
  }

  public abstract void setPitot(@Nullable Pitot pitot);

  @Nullable
  public Pitot getPitot() {
    return mPitot;
  }

  @NonNull
  public static ItemPitotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPitotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPitotListBinding>inflateInternal(inflater, R.layout.item_pitot_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPitotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPitotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view gets no parent layout
    // parameters until it is added to a hierarchy.
    return ViewDataBinding.<ItemPitotListBinding>inflateInternal(inflater, R.layout.item_pitot_list, null, false, component);
  }

  public static ItemPitotListBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and wraps it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_pitot_list.
   */
  @Deprecated
  public static ItemPitotListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPitotListBinding)bind(component, view, R.layout.item_pitot_list);
  }
}
