/*
 * Concrete binding for the pitot detail layout. It shows the pitot's name in one TextView and a
 * formatted max index size in another, and leaves the RecyclerView to outside code. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those flags, then re-reads only the Pitot properties
 * whose bits, or the full-refresh bit 0x10, are set. The Pitot is observed through registration
 * slot 0, so its property changes come back in through onFieldChange.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class FragmentPitotDetailBindingImpl extends FragmentPitotDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id; it lands at index 3 of the bindings array,
        // matching the cast in the private constructor.
        sViewsWithIds.put(R.id.rv_pitot_values, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPitotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-slot array, indices 0 to 3, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPitotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots are reserved, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag lets a later lookup on the same root find this binding, and invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with just 0x10.
                // That is enough because every mask tested in executeBindings (0x1d, 0x15, 0x19)
                // contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids it does not handle, so the caller learns that this layout has no
        // such variable.
        if (186 == variableId) {
            setPitot((com.garnotra.android.companion.bin.models.Pitot) variable);
        }
        else if (139 == variableId) {
            setDevice((com.garnotra.android.companion.bin.models.RegisteredDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPitot(@Nullable com.garnotra.android.companion.bin.models.Pitot Pitot) {
        // Registers the new Pitot in observer slot 0 before storing it, replacing any earlier
        // registration in that slot. Later property changes then arrive through onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Pitot);
        this.mPitot = Pitot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed. requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.garnotra.android.companion.bin.models.RegisteredDevice Device) {
        this.mDevice = Device;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePitot((com.garnotra.android.companion.bin.models.Pitot) object, fieldId);
            case 1 :
                return onChangeDevice((com.garnotra.android.companion.bin.models.RegisteredDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangePitot(com.garnotra.android.companion.bin.models.Pitot Pitot, int fieldId) {
        // Field 0 means the whole object changed, so it raises the same bit as replacing the
        // Pitot. Field 43 raises only 0x4 and 231 only 0x8, the name and max-index-size bits in
        // the mapping below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDevice(com.garnotra.android.companion.bin.models.RegisteredDevice Device, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and zeroing under the lock means a change that arrives during the view
            // updates below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pitotName = null;
        byte pitotMaxIndexSize = 0;
        java.lang.String pitotMaxIndexSizeText = null;
        com.garnotra.android.companion.bin.models.Pitot pitot = mPitot;

        // 0x1d is the union of the two inner masks: pitot, pitot.name, pitot.maxIndexSize and the
        // full-refresh bit.
        if ((dirtyFlags & 0x1dL) != 0) {

            // For example, a name-only change sets 0x4. 0x4 & 0x15 is nonzero, so the name is
            // re-read, while 0x4 & 0x19 is zero, so the size text is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (pitot != null) {
                        // read pitot.name
                        pitotName = pitot.getName();
                    }
            }
            // When pitot is null the size stays 0, so the resource string is still formatted, with
            // 0, rather than cleared.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (pitot != null) {
                        // read pitot.maxIndexSize
                        pitotMaxIndexSize = pitot.getMaxIndexSize();
                    }

                    // read @string/pitot_view_max_index_size (pitot.maxIndexSize)
                    pitotMaxIndexSizeText = mboundView2.getResources().getString(R.string.pitot_view_max_index_size, pitotMaxIndexSize);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null pitot leaves pitotName null, which empties the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pitotName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The formatted string goes through the app's toHtmlText adapter rather than a plain
            // setText.
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.mboundView2, pitotMaxIndexSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pitot
        flag 1 (0x2L): device
        flag 2 (0x4L): pitot.name
        flag 3 (0x8L): pitot.maxIndexSize
        flag 4 (0x10L): null
    flag mapping end*/
}
