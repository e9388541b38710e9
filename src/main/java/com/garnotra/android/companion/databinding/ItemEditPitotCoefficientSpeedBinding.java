/*
 * Declares the views and bound variables of one editable row that holds a pitot coefficient and
 * speed pair, with add and remove buttons. The four setters are abstract and left to a concrete
 * binding, while the getters return the stored fields unchanged. The static inflate and bind
 * methods all resolve to the item_edit_pitot_coefficient_speed layout through the data binding
 * library. They either create the views or wrap views already inflated from it.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed;
import com.garnotra.android.companion.bin.models.editors.PitotEditor;
import com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemEditPitotCoefficientSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddItem;

  @NonNull
  public final ImageButton btnRemoveItem;

  @NonNull
  public final TextInputLayout tilPitotCoefficient;

  @NonNull
  public final TextInputLayout tilPitotSpeed;

  @NonNull
  public final EditText txtPitotCoefficient;

  @NonNull
  public final EditText txtPitotSpeed;

  /**
   * False until setCanRemove stores a value, as with any Java boolean field.
   */
  @Bindable
  protected boolean mCanRemove;

  /**
   * Null until setEditor stores one.
   */
  @Bindable
  protected PitotEditor mEditor;

  /**
   * Type nested in RVPitotCoefficientSpeedAdapter; null until setHandler stores one.
   */
  @Bindable
  protected RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler mHandler;

  /**
   * The data item for this row; null until setPcs stores one.
   */
  @Bindable
  protected PitotCoefficientSpeed mPcs;

  /**
   * The view fields are final and assigned only here, so the references stay fixed for the life of
   * the binding.
   */
  protected ItemEditPitotCoefficientSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddItem, ImageButton btnRemoveItem,
      TextInputLayout tilPitotCoefficient, TextInputLayout tilPitotSpeed,
      EditText txtPitotCoefficient, EditText txtPitotSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddItem = btnAddItem;
    this.btnRemoveItem = btnRemoveItem;
    this.tilPitotCoefficient = tilPitotCoefficient;
    this.tilPitotSpeed = tilPitotSpeed;
    this.txtPitotCoefficient = txtPitotCoefficient;
    this.txtPitotSpeed = txtPitotSpeed;
  }

  /**
   * Abstract: storing the value and requesting a rebind are up to the concrete binding.
   */
  public abstract void setCanRemove(boolean canRemove);

  public boolean getCanRemove() {
    return mCanRemove;
  }

  public abstract void setEditor(@Nullable PitotEditor editor);

  @Nullable
  public PitotEditor getEditor() {
    return mEditor;
  }

  public abstract void setHandler(@Nullable RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler handler);

  @Nullable
  public RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler getHandler() {
    return mHandler;
  }

  public abstract void setPcs(@Nullable PitotCoefficientSpeed pcs);

  @Nullable
  public PitotCoefficientSpeed getPcs() {
    return mPcs;
  }

  @NonNull
  public static ItemEditPitotCoefficientSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditPitotCoefficientSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditPitotCoefficientSpeedBinding>inflateInternal(inflater, R.layout.item_edit_pitot_coefficient_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditPitotCoefficientSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditPitotCoefficientSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemEditPitotCoefficientSpeedBinding>inflateInternal(inflater, R.layout.item_edit_pitot_coefficient_speed, null, false, component);
  }

  public static ItemEditPitotCoefficientSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditPitotCoefficientSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_edit_pitot_coefficient_speed; the library picks the
    // binding from that layout id.
    return (ItemEditPitotCoefficientSpeedBinding)bind(component, view, R.layout.item_edit_pitot_coefficient_speed);
  }
}
