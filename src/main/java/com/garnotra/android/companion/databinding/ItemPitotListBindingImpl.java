package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.bin.models.Pitot;

/**
 * Shows the bound Pitot's name on the card and follows its name changes.
 */
public class ItemPitotListBindingImpl extends ItemPitotListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both views are located by tag: the card in slot 0 and the name label in slot 1.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemPitotListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPitotListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: the Pitot, in slot 0.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    this.layoutItem.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (186 == variableId) {
      setPitot((com.garnotra.android.companion.bin.models.Pitot) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPitot(@Nullable Pitot Pitot) {
    // Moves the change listener from the previous Pitot to this one. A null Pitot just drops it.
    updateRegistration(0, Pitot);
    this.mPitot = Pitot;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePitot((com.garnotra.android.companion.bin.models.Pitot) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole Pitot changed (0x1), and 43 is its name (0x2).
   */
  private boolean onChangePitot(com.garnotra.android.companion.bin.models.Pitot Pitot, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 43) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pitotName = null;
    com.garnotra.android.companion.bin.models.Pitot Pitot = mPitot;

    if ((dirtyFlags & 0x7L) != 0) {
      // With a null Pitot the name stays null and the label is cleared.
      if (Pitot != null) {
        // read Pitot.name
        pitotName = Pitot.getName();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pitotName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pitot
      flag 1 (0x2L): pitot.name
      flag 2 (0x4L): null
  flag mapping end*/
}
