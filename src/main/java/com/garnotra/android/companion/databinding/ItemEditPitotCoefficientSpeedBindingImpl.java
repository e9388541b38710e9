/*
 * Binds one editable row of a list of pitot coefficient/speed pairs. It holds an editor, a row
 * model, a handler and a canRemove flag, and pushes them into two text fields, their input layouts
 * and the add and remove buttons. Each setter and each observed-property callback ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, and
 * touches only the views whose bits, or the 0x800 full-refresh bit, are set. User input flows back
 * through small listener wrappers that forward to the handler.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The parent type supplies btnAddItem, btnRemoveItem, the two TextInputLayouts and the two
 * EditTexts that the private constructor passes up.
 */
public class ItemEditPitotCoefficientSpeedBindingImpl extends ItemEditPitotCoefficientSpeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings locates every view through its binding tags; no view is
        // looked up by id here.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached listeners wrapping the handler
    private OnClickListenerImpl mAddClickListener;
    /**
     * Like mAddClickListener, each wrapper is created in executeBindings the first time a non-null
     * handler is bound, and is reused afterwards; setValue only swaps the handler it forwards to.
     */
    private OnClickListenerImpl1 mRemoveClickListener;
    private OnFocusChangeListenerImpl mFocusChangeListener;
    private OnTextChangedImpl mSpeedTextListener;
    private OnTextChangedImpl1 mCoefficientTextListener;

    public ItemEditPitotCoefficientSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root LinearLayout and slots 1 to 6 are
        // the views handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEditPitotCoefficientSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the editor and slot 1 for the
        // row model, matching the updateRegistration calls in setEditor and setPcs.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Each mapped view has its tag cleared, and setRootTag then marks the root so the binding
        // can be recovered from that view.
        this.btnAddItem.setTag(null);
        this.btnRemoveItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilPitotCoefficient.setTag(null);
        this.tilPitotSpeed.setTag(null);
        this.txtPitotCoefficient.setTag(null);
        this.txtPitotSpeed.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value of
                // mDirtyFlags. 0x800 is in every mask that executeBindings tests, so this single
                // bit makes every block run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those set by onFieldChange, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id selects the setter. An unknown id returns false, telling the caller that
        // this binding has no such variable.
        boolean variableSet = true;
        if (159 == variableId) {
            setEditor((com.garnotra.android.companion.bin.models.editors.PitotEditor) variable);
        }
        else if (113 == variableId) {
            setCanRemove((boolean) variable);
        }
        else if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler) variable);
        }
        else if (228 == variableId) {
            setPcs((com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditor(@Nullable com.garnotra.android.companion.bin.models.editors.PitotEditor Editor) {
        // Moves observation slot 0 to the new editor, so its property changes arrive in
        // onFieldChange. Bit 0x1 then refreshes the add button.
        updateRegistration(0, Editor);
        this.mEditor = Editor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public void setCanRemove(boolean CanRemove) {
        // A plain boolean that is not observed: only this setter sets bit 0x4, which drives the
        // remove button's visibility.
        this.mCanRemove = CanRemove;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler Handler) {
        // Not observed either. Bit 0x8 re-points all five listener wrappers to this handler, or
        // detaches them from the views when the handler is null.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setPcs(@Nullable com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed Pcs) {
        // Observation slot 1 follows the row model. Bit 0x2 refreshes every view driven by pcs,
        // since each pcs mask in executeBindings includes it.
        updateRegistration(1, Pcs);
        this.mPcs = Pcs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. Returning true
        // reports that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditor((com.garnotra.android.companion.bin.models.editors.PitotEditor) object, fieldId);
            case 1 :
                return onChangePcs((com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditor(com.garnotra.android.companion.bin.models.editors.PitotEditor Editor, int fieldId) {
        // fieldId 0 sets the same bit as setEditor. 172 is the only specific editor property
        // handled, and its bit 0x10 lies only in mask 0x811, so it refreshes just the add button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcs(com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed Pcs, int fieldId) {
        // Each recognised property gets its own bit, so only the views that read it are rebound.
        // For example, 178 sets 0x20, which lies only in mask 0x862, so just the speed error
        // display is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A change that lands while views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so one pass works from a single set of values.
        com.garnotra.android.companion.bin.models.editors.PitotEditor editor = mEditor;
        boolean canRemove = mCanRemove;
        com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler handler = mHandler;
        int pcsErrorForSpeed = 0;
        boolean pcsSpeedIsValidSpeed = false;
        com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed pcs = mPcs;
        double pcsSpeed = 0.0;
        double pcsCoefficient = 0.0;
        int pcsErrorForCoefficient = 0;
        boolean pcsCoefficientIsValidCoefficient = false;
        boolean editorCanAddNew = false;
        int btnAddItemVisibilityWithFlag = 0;
        int btnRemoveItemVisibilityWithFlag = 0;
        OnClickListenerImpl handlerAddClickListener = null;
        OnClickListenerImpl1 handlerRemoveClickListener = null;
        OnFocusChangeListenerImpl handlerFocusChangeListener = null;
        OnTextChangedImpl handlerSpeedTextListener = null;
        OnTextChangedImpl1 handlerCoefficientTextListener = null;

        // Mask 0x811 covers full refresh, a replaced editor, or a change to editor property 172.
        // With a null editor canAddNew stays false, so the add button becomes INVISIBLE, keeping
        // its space in the row, rather than GONE.
        if ((dirtyFlags & 0x811L) != 0) {


                if (editor != null) {
                    // read editor.canAddNew
                    editorCanAddNew = editor.getCanAddNew();
                }
            if((dirtyFlags & 0x811L) != 0) {
                if(editorCanAddNew) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                btnAddItemVisibilityWithFlag = ((editorCanAddNew) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x804 covers full refresh or setCanRemove. For example, canRemove false gives
        // INVISIBLE on the remove button.
        if ((dirtyFlags & 0x804L) != 0) {


                if (canRemove) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                btnRemoveItemVisibilityWithFlag = ((canRemove) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x808 covers full refresh or setHandler. A non-null handler reuses the cached
        // wrappers and creates any that are missing. A null handler leaves every local null, so
        // the listeners are removed from the views below.
        if ((dirtyFlags & 0x808L) != 0) {
            if(handler != null) {
                handlerAddClickListener = (((mAddClickListener == null) ? (mAddClickListener = new OnClickListenerImpl()) : mAddClickListener).setValue(handler));
                handlerRemoveClickListener = (((mRemoveClickListener == null) ? (mRemoveClickListener = new OnClickListenerImpl1()) : mRemoveClickListener).setValue(handler));
                handlerFocusChangeListener = (((mFocusChangeListener == null) ? (mFocusChangeListener = new OnFocusChangeListenerImpl()) : mFocusChangeListener).setValue(handler));
                handlerSpeedTextListener = (((mSpeedTextListener == null) ? (mSpeedTextListener = new OnTextChangedImpl()) : mSpeedTextListener).setValue(handler));
                handlerCoefficientTextListener = (((mCoefficientTextListener == null) ? (mCoefficientTextListener = new OnTextChangedImpl1()) : mCoefficientTextListener).setValue(handler));
            }
            else {
                    handlerAddClickListener = null;
                    handlerRemoveClickListener = null;
                    handlerFocusChangeListener = null;
                    handlerSpeedTextListener = null;
                    handlerCoefficientTextListener = null;
            }
        }
        // 0xfe2 is the union of all pcs-related bits, so no getter runs when only the editor,
        // canRemove or the handler changed. A null pcs leaves the defaults 0, false and 0.0, and
        // these are still written to the views. For example, property 218 sets 0x80, which matches
        // only mask 0x882, so only the speed text is reformatted.
        if ((dirtyFlags & 0xfe2L) != 0) {

            // 0x862 covers speed error and validity, refreshed by properties 178 and 171 or by a
            // new pcs.
            if ((dirtyFlags & 0x862L) != 0) {
                if(pcs != null) {
                    pcsErrorForSpeed = pcs.getErrorForSpeed();
                    pcsSpeedIsValidSpeed = pcs.getIsValidSpeed();
                }
            }
            // 0x882 covers the speed value, refreshed by property 218.
            if ((dirtyFlags & 0x882L) != 0) {
                if(pcs != null) {
                    pcsSpeed = pcs.getSpeed();
                }
            }
            // 0xb02 covers coefficient error and validity, refreshed by properties 174 and 111.
            if ((dirtyFlags & 0xb02L) != 0) {
                if(pcs != null) {
                    pcsErrorForCoefficient = pcs.getErrorForCoefficient();
                    pcsCoefficientIsValidCoefficient = pcs.getIsValidCoefficient();
                }
            }
            // 0xc02 covers the coefficient value, refreshed by property 203.
            if ((dirtyFlags & 0xc02L) != 0) {
                if(pcs != null) {
                    pcsCoefficient = pcs.getCoefficient();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x811L) != 0) {

            // Views are written only after every value is read, and each write is guarded by the
            // same mask that computed its value, so a view changes only when its inputs did.
            this.btnAddItem.setVisibility(btnAddItemVisibilityWithFlag);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.btnRemoveItem.setVisibility(btnRemoveItemVisibilityWithFlag);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // Both text fields share one focus listener; the view passed to changeFocusPcs is the
            // only thing that distinguishes the two fields.
            this.btnAddItem.setOnClickListener(handlerAddClickListener);
            this.btnRemoveItem.setOnClickListener(handlerRemoveClickListener);
            this.txtPitotCoefficient.setOnFocusChangeListener(handlerFocusChangeListener);
            // Only the on-change callback is installed, while the before, after and
            // inverse-binding slots stay null. Typed text therefore reaches the model only through
            // the handler's setPitotCoefficient, not through two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPitotCoefficient, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerCoefficientTextListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.txtPitotSpeed.setOnFocusChangeListener(handlerFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPitotSpeed, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerSpeedTextListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xb02L) != 0) {

            // The validity flag and the error value are passed together; both were read from pcs
            // under mask 0xb02.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilPitotCoefficient, pcsCoefficientIsValidCoefficient, pcsErrorForCoefficient);
        }
        if ((dirtyFlags & 0x862L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilPitotSpeed, pcsSpeedIsValidSpeed, pcsErrorForSpeed);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // formatDoubleValue writes the number into the field; with a null pcs it receives 0.0.
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.txtPitotCoefficient, pcsCoefficient);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.txtPitotSpeed, pcsSpeed);
        }
    }

    /**
     * Forwards add-button clicks to the handler. setValue returns null for a null handler so its
     * result can go straight to setOnClickListener. onClick relies on value being non-null, which
     * holds because executeBindings attaches the wrapper only after a non-null setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value;

        public OnClickListenerImpl setValue(com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddCoefficientSpeed(arg0);
              }
    }
    /**
     * Same shape as OnClickListenerImpl, but it routes to onClickRemoveCoefficientSpeed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value;

        public OnClickListenerImpl1 setValue(com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRemoveCoefficientSpeed(arg0);
              }
    }
    /**
     * Passes the view and its new focus state to changeFocusPcs.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
    private com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value;

        public OnFocusChangeListenerImpl setValue(com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.changeFocusPcs(arg0, arg1);
}
}
    /**
     * Hands every argument of the speed field's text change (text, start, replaced count and new
     * count) to setPitotSpeed.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    private com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value;

        public OnTextChangedImpl setValue(com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.setPitotSpeed(arg0, arg1, arg2, arg3);
}
}
    /**
     * The coefficient counterpart of OnTextChangedImpl, routing to setPitotCoefficient.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    private com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value;

        public OnTextChangedImpl1 setValue(com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter.PitotCoefficientSpeedHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.setPitotCoefficient(arg0, arg1, arg2, arg3);
}
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
