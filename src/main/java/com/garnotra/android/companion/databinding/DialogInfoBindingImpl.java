/*
 * Puts the company name string, converted by BindingAdapters.toHtmlText, into the dialog_info
 * company label. The constructor maps four views, passes them to the parent, clears the label's
 * lookup tag and marks the binding dirty. executeBindings then takes and clears the one dirty bit
 * under the lock, and sets the text only if that bit was set. Nothing observed can set the bit
 * again, so only invalidateAll triggers another pass.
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

public class DialogInfoBindingImpl extends DialogInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // icon_app takes slot 2 and lbl_info takes slot 3, after the root at slot 0 and the tagged
    // company label at slot 1.
    sViewsWithIds.put(R.id.icon_app, 2);
    sViewsWithIds.put(R.id.lbl_info, 3);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public DialogInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the array that mapBindings fills, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[1]
    );
    this.lblInfoCompany.setTag(null);
    // initialize
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, because invalidateAll leaves
    // bit 0x1 set.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // The bit is cleared inside the lock, so an invalidateAll that runs after this point sets
      // the bit again and gets its own pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.toHtmlText(this.lblInfoCompany, this.lblInfoCompany.getResources().getString(R.string.company_data_name));
    }
  }
}
