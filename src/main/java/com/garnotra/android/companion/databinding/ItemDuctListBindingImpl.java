/*
 * Binds a Duct to one list row: its name, a circle or square shape icon, and two notice labels
 * whose visibility follows the Duct's consistency flags. setDuct subscribes to the Duct, and its
 * later property changes reach onChangeDuct, which maps each field id to one dirty bit.
 * executeBindings takes a snapshot of those bits and recomputes only the views whose mask meets
 * them. A change to one property therefore touches only its own view.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;

public class ItemDuctListBindingImpl extends ItemDuctListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three labels are found by id and are never set in executeBindings; the other five
    // views fill slots 0 to 4.
    sViewsWithIds.put(R.id.lbl_duct_info, 5);
    sViewsWithIds.put(R.id.lbl_duct_size, 6);
    sViewsWithIds.put(R.id.lbl_duct_nozzle, 7);
  }

  public ItemDuctListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemDuctListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 of updateRegistration, which holds the observed Duct.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.iconDuctShape.setTag(null);
    this.layoutItem.setTag(null);
    this.lblDuct.setTag(null);
    this.lblDuctAirDensityConsistent.setTag(null);
    this.lblDuctEn15259.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit; every mask in executeBindings includes it, and the two HTML
        // label texts are set only under it.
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
    boolean variableSet = true;
    if (86 == variableId) {
      setDuct((com.garnotra.android.companion.bin.models.Duct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDuct(@Nullable Duct Duct) {
    // Moves the change listener from the previous Duct to this one under local field 0, so the
    // Duct's notifications arrive at onFieldChange; passing null just drops the old listener.
    updateRegistration(0, Duct);
    this.mDuct = Duct;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDuct((com.garnotra.android.companion.bin.models.Duct) object, fieldId);
    }
    return false;
  }
  /**
   * Bit map: fieldId 0 (whole object) gives 0x1, 148 gives 0x2, 43 gives 0x4, 191 gives 0x8 and
   * 170 gives 0x10; any other id returns false, so no rebind is requested.
   */
  private boolean onChangeDuct(com.garnotra.android.companion.bin.models.Duct Duct, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 148) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 43) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 191) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 170) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    int lblDuctAirDensityConsistentVisibility = 0;
    boolean isDuctCircular = false;
    java.lang.String name = null;
    com.garnotra.android.companion.bin.models.Duct Duct = mDuct;
    android.graphics.drawable.Drawable drawableFromResource = null;
    int lblDuctEn15259Visibility = 0;
    boolean ratioO2Co2Consistent = false;
    boolean en15259Consistent = false;

    // 0x3f is the union of all six bits, so any pending change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Each view has its own mask: 0x23 for the shape icon, 0x31 for the O2/CO2 label, 0x29 for
      // the EN 15259 label, 0x25 for the name; each mask also includes 0x1 and 0x20.
      if ((dirtyFlags & 0x23L) != 0) {
        // With a null Duct every value keeps its default: square icon, both notice labels GONE and
        // a null name.
        if (Duct != null) {
          // read Duct.isDuctCircular
          isDuctCircular = Duct.getIsDuctCircular();
        }
        if ((dirtyFlags & 0x23L) != 0) {
          if(isDuctCircular) {
                  // The 0x100 to 0x800 bits record branches in the local copy only and never reach
                  // mDirtyFlags.
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


        if(isDuctCircular) {
                drawableFromResource = getDrawableFromResource(iconDuctShape, R.drawable.ic_duct_circle);
        }
        else {
                drawableFromResource = getDrawableFromResource(iconDuctShape, R.drawable.ic_duct_square);
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
        if (Duct != null) {
          // read Duct.ratioO2Co2Consistent
          ratioO2Co2Consistent = Duct.getRatioO2Co2Consistent();
        }
        if ((dirtyFlags & 0x31L) != 0) {
          if(ratioO2Co2Consistent) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }


        // read !Duct.ratioO2Co2Consistent
        ratioO2Co2Consistent = !ratioO2Co2Consistent;
        // The flag was negated just above, so a consistent ratio yields VISIBLE and an
        // inconsistent one GONE.
        if(ratioO2Co2Consistent) {
                lblDuctAirDensityConsistentVisibility = android.view.View.GONE;
        }
        else {
                lblDuctAirDensityConsistentVisibility = android.view.View.VISIBLE;
        }
      }
      if ((dirtyFlags & 0x29L) != 0) {
        if (Duct != null) {
          // read Duct.en15259Consistent
          en15259Consistent = Duct.getEn15259Consistent();
        }
        if ((dirtyFlags & 0x29L) != 0) {
          if(en15259Consistent) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }


        // read !Duct.en15259Consistent
        en15259Consistent = !en15259Consistent;
        // Same inversion. Example: fieldId 191 raises 0x8, and 0x8 & 0x29 is nonzero, so
        // getEn15259Consistent() true turns false here and the label becomes VISIBLE; 0x8 misses
        // 0x23, 0x31 and 0x25, so no other view changes.
        if(en15259Consistent) {
                lblDuctEn15259Visibility = android.view.View.GONE;
        }
        else {
                lblDuctEn15259Visibility = android.view.View.VISIBLE;
        }
      }
      if ((dirtyFlags & 0x25L) != 0) {
        if (Duct != null) {
          // read Duct.name
          name = Duct.getName();
        }
      }
    }
    if ((dirtyFlags & 0x25L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDuct, name);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconDuctShape, drawableFromResource);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.lblDuctAirDensityConsistent.setVisibility(lblDuctAirDensityConsistentVisibility);
    }
    // Fixed texts from string resources, passed through the app's toHtmlText adapter; no Duct
    // property feeds them, so only a full rebind sets them.
    if ((dirtyFlags & 0x20L) != 0) {
      com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblDuctAirDensityConsistent, lblDuctAirDensityConsistent.getResources().getString(R.string.duct_view_ratio_o2_co2_consistent_true));
      com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblDuctEn15259, lblDuctEn15259.getResources().getString(R.string.duct_view_en15259_consistent_true));
    }
    if ((dirtyFlags & 0x29L) != 0) {
      this.lblDuctEn15259.setVisibility(lblDuctEn15259Visibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
