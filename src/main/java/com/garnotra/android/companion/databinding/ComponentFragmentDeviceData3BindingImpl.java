/*
 * Fills four value text views on a card from one observable BtDeviceOperationData, using
 * formatDuration, formatPercentage, formatVolumeLiterMin and formatVolumeLiter. Setting the
 * object, or a field notification from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, reads only the getters whose bits are set, and
 * writes through BindingAdapters. Bit 0x20 marks full invalidation, and every view mask also
 * contains 0x1 and 0x20.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;
import com.garnotra.android.companion.ui.BindingAdapters;

public class ComponentFragmentDeviceData3BindingImpl extends ComponentFragmentDeviceData3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Static views are found by id at slots 5 to 9. Slots 1 to 4 hold the four value views and
    // slot 0 the root card, which is 10 slots in all, matching mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lbl_isokinetic_3_ratio, 5);
    sViewsWithIds.put(R.id.lbl_isokinetic_3_sidestream, 6);
    sViewsWithIds.put(R.id.lbl_isokinetic_3_volume, 7);
    sViewsWithIds.put(R.id.lbl_isokinetic_3_elapsed, 8);
    sViewsWithIds.put(R.id.guideline_v_35, 9);
  }

  @NonNull
  private final CardView mboundView0;

  public ComponentFragmentDeviceData3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ComponentFragmentDeviceData3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed object, the operation data, is tracked at local id 0.
    super(bindingComponent, root, 1
        , (Guideline) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    this.lblIsokinetic3ElapsedValue.setTag(null);
    this.lblIsokinetic3RatioValue.setTag(null);
    this.lblIsokinetic3SidestreamValue.setTag(null);
    this.lblIsokinetic3VolumeValue.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs the first full bind; with no data set yet, each view gets its formatter's rendering of
    // zero.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone matches all four view masks, so no other bits are needed.
        mDirtyFlags = 0x20L;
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
    // Any id other than 225 returns false; a non-null value of another type fails at the cast.
    boolean variableSet = true;
    // 225: btDeviceOperation variable id
    if (225 == variableId) {
      setBtDeviceOperation((BtDeviceOperationData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBtDeviceOperation(@Nullable BtDeviceOperationData btDeviceOperation) {
    // Moves the listener to the new object under local id 0, so its field notifications come back
    // through onFieldChange.
    updateRegistration(0, btDeviceOperation);
    this.mBtDeviceOperation = btDeviceOperation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(225);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeBtDeviceOperation((BtDeviceOperationData) object, fieldId);
    }
    return false;
  }

  /**
   * Maps a reported field id to one dirty bit: 0x2 is the ratio, 0x4 the set point, 0x8 the volume
   * and 0x10 the elapsed time. Returning true makes the binding schedule a rebind.
   */
  private boolean onChangeBtDeviceOperation(BtDeviceOperationData btDeviceOperation,
      int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Q/Vdn ratio
    else if (fieldId == 6) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Q/Vdn set point
    else if (fieldId == 20) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // sampled volume
    else if (fieldId == 44) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // elapsed sampling time
    else if (fieldId == 51) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Unlisted field ids leave the flags unchanged and cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a notification arriving mid-bind sets new
      // bits for a later pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BtDeviceOperationData btDeviceOperation = mBtDeviceOperation;
    // Each value stays at zero when the object is null or its bit is clear; elapsed time is an int
    // and the rest are floats.
    int btDeviceOperationSamplingDerivedTimeElapsed = 0;
    float btDeviceOperationProcessQVdnSet = 0f;
    float btDeviceOperationProcessVdn = 0f;
    float btDeviceOperationProcessQVdnRatio = 0f;

    // 0x3f covers every bit from 0x1 to 0x20.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Example: a sampled volume notification sets 0x8. 0x8 & 0x29 is nonzero, so getProcessVdn
        // is read and the volume view is reformatted. Masks 0x23, 0x25 and 0x31 give zero, so the
        // other three views keep their text.
        btDeviceOperationProcessVdn = ((dirtyFlags & 0x29L) != 0 && btDeviceOperation != null) ? btDeviceOperation.getProcessVdn() : 0f;
        btDeviceOperationProcessQVdnRatio = ((dirtyFlags & 0x23L) != 0 && btDeviceOperation != null) ? btDeviceOperation.getProcessQVdnRatio() : 0f;
        if ((dirtyFlags & 0x25L) != 0 && btDeviceOperation != null) {
            btDeviceOperationProcessQVdnSet = btDeviceOperation.getProcessQVdnSet();
        }
        if ((dirtyFlags & 0x31L) != 0 && btDeviceOperation != null) {
            btDeviceOperationSamplingDerivedTimeElapsed = btDeviceOperation.getSamplingDerivedTimeElapsed();
        }
    }
  // Writes use the same masks as the reads above, so a view never receives a default while a data
  // object is present.
  if ((dirtyFlags & 0x31L) != 0) {
      BindingAdapters.formatDuration(this.lblIsokinetic3ElapsedValue, btDeviceOperationSamplingDerivedTimeElapsed);
  }
  if ((dirtyFlags & 0x23L) != 0) {
      BindingAdapters.formatPercentage(this.lblIsokinetic3RatioValue, btDeviceOperationProcessQVdnRatio);
  }
  if ((dirtyFlags & 0x25L) != 0) {
      // The sidestream view shows the set point, which is read under bit 0x4.
      BindingAdapters.formatVolumeLiterMin(this.lblIsokinetic3SidestreamValue, btDeviceOperationProcessQVdnSet);
  }
  if ((dirtyFlags & 0x29L) != 0) {
      BindingAdapters.formatVolumeLiter(this.lblIsokinetic3VolumeValue, btDeviceOperationProcessVdn);
  }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
