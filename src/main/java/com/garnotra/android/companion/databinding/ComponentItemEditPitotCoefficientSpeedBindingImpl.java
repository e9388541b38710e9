/*
 * Binds one editable coefficient/speed row: a LinearLayout holding two text inputs, each an
 * EditText with its TextInputLayout, and two image buttons, all driven by a
 * FragmentPitotEditItemHandler and the PitotCoefficientSpeed item it returns from getItem. Setting
 * the handler, or a property change reported by the handler or its item, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose masks match. Text typed into the two EditText views flows back through the two
 * OnTextChanged stubs to the handler's setPitotSpeed and setPitotCoefficient. The item is observed
 * as local field 0 and the handler as local field 1, and onFieldChange routes their notifications
 * by that index.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComponentItemEditPitotCoefficientSpeedBindingImpl extends ComponentItemEditPitotCoefficientSpeedBinding  {

    /**
     * Both lookup tables are null, so mapBindings in the public constructor finds the seven views
     * only through their binding tags, in slots 0 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the speed input's error state, taken from the item's speed validity and error
     * resource.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Displays the item's speed and forwards each edit to the handler's setPitotSpeed.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Shows the coefficient input's error state, taken from the item's coefficient validity and
     * error resource.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * Displays the item's coefficient and forwards each edit to the handler's setPitotCoefficient.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * VISIBLE while the handler's canRemove is true and INVISIBLE otherwise.
     */
    @NonNull
    private final android.widget.ImageButton mboundView5;
    /**
     * VISIBLE while the handler's canAdd is true and INVISIBLE otherwise.
     */
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    private OnTextChangedImpl mCoefficientTextWatcher;
    /**
     * Both stubs are created on the first pass with a non-null handler and then reused. On later
     * passes setValue points them at the current handler.
     */
    private OnTextChangedImpl1 mSpeedTextWatcher;

    /**
     * mapBindings collects the 7 tagged views into an array before the private constructor casts
     * each slot into its field.
     */
    public ComponentItemEditPitotCoefficientSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentItemEditPitotCoefficientSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 holds the current item and slot 1 the handler,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view has been mapped. The same is done for each view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        // Links root to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Marks the full-refresh bit so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every view mask used by executeBindings, so one pass after this
                // rewrites all seven views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any set bit means a pass is still
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts id 207 for setPosition and id 219 for setItemHandler, and returns false for any
     * other id. For 207 the Object is unboxed to int, so a null value throws a
     * NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (207 == variableId) {
            setPosition((int) variable);
        }
        else if (219 == variableId) {
            setItemHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mPosition.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setItemHandler(@Nullable com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler ItemHandler) {
        // Moves the change listener to the new handler in slot 1, so that its later notifications
        // reach onChangeItemHandler.
        updateRegistration(1, ItemHandler);
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // 0x2 appears in every view mask, so a new handler refreshes all views, just as
            // invalidateAll does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        // Schedules a pass of executeBindings instead of running it immediately, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the library
        // that a rebind is needed, and false lets it ignore the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHandlerItem((com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed) object, fieldId);
            case 1 :
                return onChangeItemHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's id for a change to every property, and it sets 0x1. Ids 178, 171,
     * 218, 174, 111 and 203 set 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 respectively, so each
     * affects only the views whose masks contain its bit.
     */
    private boolean onChangeItemHandlerItem(com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed ItemHandlerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, the same bit as a new handler. Id 127 sets 0x1, which makes the item be
     * re-read and all four item views refresh. Id 113 sets 0x200, which reaches only the remove
     * button, and id 213 sets 0x400, which reaches only the add button.
     */
    private boolean onChangeItemHandler(com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler ItemHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the handler or item is null: the fields show 0.0,
        // validity is false, the error resources are 0, both buttons are INVISIBLE and the text
        // watchers are null.
        boolean itemHandlerCanRemove = false;
        com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler itemHandler = mItemHandler;
        boolean itemHandlerItemIsValidSpeed = false;
        com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed itemHandlerItem = null;
        boolean itemHandlerCanAdd = false;
        double itemHandlerItemSpeed = 0.0;
        OnTextChangedImpl1 itemHandlerSetPitotSpeedListener = null;
        double javaLangStringItemHandlerItemCoefficient = 0.0;
        boolean itemHandlerItemIsValidCoefficient = false;
        int itemHandlerItemErrorForSpeedRes = 0;
        int androidVisibilityItemHandlerCanAddBoo = 0;
        OnTextChangedImpl itemHandlerSetPitotCoefficientListener = null;
        int itemHandlerItemErrorForCoefficientRes = 0;
        int androidVisibilityItemHandlerCanRemoveJavaLangBoolean = 0;

        // 0xffb covers every bit from 0x1 to 0x800 except 0x4. Each inner mask then selects only
        // the bits that affect one value.
        if ((dirtyFlags & 0xffbL) != 0) {
            // 0xa02 is a full refresh, a new handler or handler field 113. Example: a notification
            // for field 113 sets only 0x200, so this block runs and the remove button updates,
            // while the item block (0x9fb) is skipped.
            if ((dirtyFlags & 0xa02L) != 0) {
                if (itemHandler != null) {
                    // read itemHandler.canRemove
                    itemHandlerCanRemove = itemHandler.getCanRemove();
                }
                if(itemHandlerCanRemove) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read (itemHandler.canRemove) ? View.VISIBLE : View.INVISIBLE
                androidVisibilityItemHandlerCanRemoveJavaLangBoolean = ((itemHandlerCanRemove) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The listeners depend only on the handler itself, so only a new handler or a full
            // refresh (0x802) rebuilds them.
            if ((dirtyFlags & 0x802L) != 0) {
                if (itemHandler != null) {
                    // read itemHandler::setPitotCoefficient
                    itemHandlerSetPitotCoefficientListener = (((mCoefficientTextWatcher == null) ? (mCoefficientTextWatcher = new OnTextChangedImpl()) : mCoefficientTextWatcher).setValue(itemHandler));
                    // read itemHandler::setPitotSpeed
                    itemHandlerSetPitotSpeedListener = (((mSpeedTextWatcher == null) ? (mSpeedTextWatcher = new OnTextChangedImpl1()) : mSpeedTextWatcher).setValue(itemHandler));
                }
            }
            // Any item-related bit re-reads the item. Registering the item in slot 0 makes the
            // listener follow whichever item the handler returns now.
            if ((dirtyFlags & 0x9fbL) != 0) {
                if (itemHandler != null) {
                    // read itemHandler.item
                    itemHandlerItem = itemHandler.getItem();
                }
                updateRegistration(0, itemHandlerItem);

                // Mask 0x81b means a full refresh, a new handler, a whole-item change, or item
                // field 178 or 171.
                if ((dirtyFlags & 0x81bL) != 0) {
                    if (itemHandlerItem != null) {
                        // read itemHandler.item.isValidSpeed
                        itemHandlerItemIsValidSpeed = itemHandlerItem.getIsValidSpeed();
                        // read itemHandler.item.errorForSpeed
                        itemHandlerItemErrorForSpeedRes = itemHandlerItem.getErrorForSpeed();
                    }
                }
                // Mask 0x903 adds item field 203 (0x100) to the full refresh, new-handler and
                // whole-item bits.
                if ((dirtyFlags & 0x903L) != 0) {
                    if (itemHandlerItem != null) {
                        // read itemHandler.item.coefficient
                        javaLangStringItemHandlerItemCoefficient = itemHandlerItem.getCoefficient();
                    }
                }
                // Mask 0x8c3 adds item fields 174 and 111 (0x40 and 0x80) to the common bits.
                if ((dirtyFlags & 0x8c3L) != 0) {
                    if (itemHandlerItem != null) {
                        // read itemHandler.item.errorForCoefficient
                        itemHandlerItemErrorForCoefficientRes = itemHandlerItem.getErrorForCoefficient();
                        // read itemHandler.item.isValidCoefficient
                        itemHandlerItemIsValidCoefficient = itemHandlerItem.getIsValidCoefficient();
                    }
                }
                // Mask 0x823 adds item field 218 (0x20) to the common bits.
                if ((dirtyFlags & 0x823L) != 0) {
                    if (itemHandlerItem != null) {
                        // read itemHandler.item.speed
                        itemHandlerItemSpeed = itemHandlerItem.getSpeed();
                    }
                }
            }
            // Mask 0xc02 is a full refresh, a new handler or handler field 213 (0x400).
            if ((dirtyFlags & 0xc02L) != 0) {
                if (itemHandler != null) {
                    // read itemHandler.canAdd
                    itemHandlerCanAdd = itemHandler.getCanAdd();
                }
                if(itemHandlerCanAdd) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read (itemHandler.canAdd) ? View.VISIBLE : View.INVISIBLE
                androidVisibilityItemHandlerCanAddBoo = ((itemHandlerCanAdd) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Each write uses the same mask as the read that produced its value. A view is therefore
        // never written with a default left behind by a skipped read.
        if ((dirtyFlags & 0x81bL) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.mboundView1, itemHandlerItemIsValidSpeed, itemHandlerItemErrorForSpeedRes);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView2, itemHandlerItemSpeed);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // Replaces the watchers on both EditText views. Only the onTextChanged slot is filled,
            // so edits reach the handler only through the two stubs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)itemHandlerSetPitotSpeedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)itemHandlerSetPitotCoefficientListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x8c3L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.mboundView3, itemHandlerItemIsValidCoefficient, itemHandlerItemErrorForCoefficientRes);
        }
        if ((dirtyFlags & 0x903L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView4, javaLangStringItemHandlerItemCoefficient);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // INVISIBLE, unlike GONE, keeps the button's space in the row.
            this.mboundView5.setVisibility(androidVisibilityItemHandlerCanRemoveJavaLangBoolean);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView6.setVisibility(androidVisibilityItemHandlerCanAddBoo);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the handler that the most recent pass gave to this stub.
         */
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler value;
        /**
         * Returns null for a null handler, so a null listener is attached instead of a stub with
         * no target.
         */
        public OnTextChangedImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the raw TextWatcher arguments for each change in the coefficient EditText
            // straight to the handler.
            this.value.setPitotCoefficient(s, start, before, count); 
        }
    }
    /**
     * Works like OnTextChangedImpl but forwards changes in the speed EditText to setPitotSpeed.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler value;
        public OnTextChangedImpl1 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditItemHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.setPitotSpeed(s, start, before, count); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
