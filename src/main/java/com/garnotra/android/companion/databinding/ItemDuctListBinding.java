/*
 * Declares the view references and the bound Duct for one duct list item, and offers static ways
 * to inflate the item_duct_list layout or to wrap a view already inflated from it. Every path ends
 * in the data binding library, which returns a concrete subclass such as ItemDuctListBindingImpl.
 * That subclass implements setDuct and fills these final fields once in its constructor.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;

public abstract class ItemDuctListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconDuctShape;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final TextView lblDuct;

  @NonNull
  public final TextView lblDuctAirDensityConsistent;

  @NonNull
  public final TextView lblDuctEn15259;

  @NonNull
  public final TextView lblDuctInfo;

  @NonNull
  public final TextView lblDuctNozzle;

  @NonNull
  public final TextView lblDuctSize;

  /**
   * The subclass reports changes to this property under id 86 and reads it in its rebind pass.
   */
  @Bindable
  protected Duct mDuct;

  protected ItemDuctListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDuctShape, CardView layoutItem, TextView lblDuct,
      TextView lblDuctAirDensityConsistent, TextView lblDuctEn15259, TextView lblDuctInfo,
      TextView lblDuctNozzle, TextView lblDuctSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDuctShape = iconDuctShape;
    this.layoutItem = layoutItem;
    this.lblDuct = lblDuct;
    this.lblDuctAirDensityConsistent = lblDuctAirDensityConsistent;
    this.lblDuctEn15259 = lblDuctEn15259;
    this.lblDuctInfo = lblDuctInfo;
    this.lblDuctNozzle = lblDuctNozzle;
    this.lblDuctSize = lblDuctSize;
  }

  /**
   * The shown implementation also subscribes to the new Duct, so later changes to its properties
   * refresh the row.
   */
  public abstract void setDuct(@Nullable Duct duct);

  @Nullable
  public Duct getDuct() {
    return mDuct;
  }

  @NonNull
  public static ItemDuctListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuctListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDuctListBinding>inflateInternal(inflater, R.layout.item_duct_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDuctListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuctListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemDuctListBinding>inflateInternal(inflater, R.layout.item_duct_list, null, false, component);
  }

  public static ItemDuctListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDuctListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_duct_list; the library resolves the binding
    // from that layout id.
    return (ItemDuctListBinding)bind(component, view, R.layout.item_duct_list);
  }
}
