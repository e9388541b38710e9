/*
 * Fills the dialog_credits labels once, turning two string resources into styled text through
 * BindingAdapters.toHtmlText. The constructor maps the layout's views into an array and hands them
 * to the parent. It then clears their lookup tags and marks everything dirty. Later the library
 * calls executeBindings, which reads and clears the single dirty bit under the object lock and
 * sets both labels when that bit was set. With no variables and no observed fields, only
 * invalidateAll can make the text be set again.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.BindingAdapters;

public class DialogCreditsBindingImpl extends DialogCreditsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Views that have an id but no binding expression get fixed array slots after the tagged ones.
    // icon_app goes to index 3 and lbl_credits to index 4, which matches the casts in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_app, 3);
    sViewsWithIds.put(R.id.lbl_credits, 4);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public DialogCreditsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the array. Slot 0 is the root card, slots 1 and 2 are the two tagged
    // labels, and slots 3 and 4 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogCreditsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[1], (TextView) bindings[2]
    );
    this.lblCreditsCompany.setTag(null);
    this.lblCreditsCompanyPrivacy.setTag(null);
    // initialize
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, so invalidateAll sets exactly that bit and requestRebind schedules
      // the pass that clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so any id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.toHtmlText(this.lblCreditsCompany, this.lblCreditsCompany.getResources().getString(R.string.company_data_name));
      BindingAdapters.toHtmlText(this.lblCreditsCompanyPrivacy, this.lblCreditsCompanyPrivacy.getResources().getString(R.string.company_data_privacy));
    }
  }
}
