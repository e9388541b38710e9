/*
 * Declares the binding contract for the pitot edit layout. Five views are exposed as final fields.
 * Three bindable variables, a FragmentPitotEditHandler, a save-click listener and a PitotEditor,
 * sit in protected fields whose setters a concrete subclass implements. The static inflate and
 * bind methods resolve to ViewDataBinding with R.layout.fragment_pitot_edit and use
 * DataBindingUtil's default component unless a component is passed.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.editors.PitotEditor;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditHandler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPitotEditBinding extends ViewDataBinding {
  @Bindable
  protected FragmentPitotEditHandler mHandler;

  @Bindable
  protected View.OnClickListener mListenerSaveClick;

  @Bindable
  protected PitotEditor mEditor;

  @NonNull
  public final FloatingActionButton fabAddPitot;

  @NonNull
  public final TextView labelCoefficientSpeedList;

  @NonNull
  public final ConstraintLayout layoutFocusable;

  @NonNull
  public final TextInputLayout pitotName;

  @NonNull
  public final RecyclerView rvPitotValues;

  /**
   * pitotName holds the TextInputLayout wrapper, not the typed text. The EditText inside it is
   * kept privately by the subclass.
   */
  protected FragmentPitotEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddPitot, TextView labelCoefficientSpeedList,
      ConstraintLayout layoutFocusable, TextInputLayout pitotName, RecyclerView rvPitotValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddPitot = fabAddPitot;
    this.labelCoefficientSpeedList = labelCoefficientSpeedList;
    this.layoutFocusable = layoutFocusable;
    this.pitotName = pitotName;
    this.rvPitotValues = rvPitotValues;
  }

  /**
   * Abstract so the subclass controls which dirty bit each variable raises; each getter below only
   * returns the last stored value.
   */
  public abstract void setHandler(@Nullable FragmentPitotEditHandler handler);

  @Nullable
  public FragmentPitotEditHandler getHandler() {
    return mHandler;
  }

  /**
   * The subclass attaches this listener to the save button; nothing here calls it.
   */
  public abstract void setListenerSaveClick(@Nullable View.OnClickListener listenerSaveClick);

  @Nullable
  public View.OnClickListener getListenerSaveClick() {
    return mListenerSaveClick;
  }

  /**
   * The editor setter also decides how the editor is observed, so it must stay in the subclass
   * that owns the registration slots.
   */
  public abstract void setEditor(@Nullable PitotEditor editor);

  @Nullable
  public PitotEditor getEditor() {
    return mEditor;
  }

  @NonNull
  public static FragmentPitotEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so root and attachToRoot
    // pass straight through to the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPitotEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPitotEditBinding>inflateInternal(inflater, R.layout.fragment_pitot_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPitotEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPitotEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentPitotEditBinding>inflateInternal(inflater, R.layout.fragment_pitot_edit, null, false, component);
  }

  public static FragmentPitotEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPitotEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating, and casts the result to this
    // layout's binding type.
    return (FragmentPitotEditBinding)bind(component, view, R.layout.fragment_pitot_edit);
  }
}
