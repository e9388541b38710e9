/*
 * Concrete binding for the pitot edit layout. It pushes the editor's working copy into the form
 * (name text, name error and the save button's enabled state), wires the save listener to the
 * button, and forwards typed name changes to the handler through a reusable watcher. Two
 * observables are tracked: the PitotEditor in slot 0, registered by setEditor, and its working
 * copy in slot 1, re-registered inside executeBindings. Every change only ORs bits into
 * mDirtyFlags under the lock. executeBindings snapshots and clears those bits and refreshes each
 * view only when one of its source bits, or the full-refresh bit 0x100, is set.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class FragmentPitotEditBindingImpl extends FragmentPitotEditBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView sits at index 5 of the six-slot array that mapBindings fills and the
        // private constructor unpacks.
        sViewsWithIds.put(R.id.rv_pitot_values, 5);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private OnTextChangedImpl mNameTextWatcher;

    public FragmentPitotEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPitotEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots are reserved, one for the editor and one for its working copy.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.fabAddPitot.setTag(null);
        this.labelCoefficientSpeedList.setTag(null);
        this.layoutFocusable.setTag(null);
        // The EditText has no public field. It is held here because both its text and its text
        // watcher are bound.
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.pitotName.setTag(null);
        setRootTag(root);
        // Marks this binding as the root's owner, then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this one bit forces every view
                // update. It is also the only bit that sets the label text.
                mDirtyFlags = 0x100L;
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
        // Returns false for ids it does not handle, so the caller learns that this layout has no
        // such variable.
        if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditHandler) variable);
        }
        else if (159 == variableId) {
            setEditor((com.garnotra.android.companion.bin.models.editors.PitotEditor) variable);
        }
        else if (222 == variableId) {
            setListenerSaveClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditHandler Handler) {
        // The handler raises 0x4, which only affects the text-watcher wiring under mask 0x104.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setEditor(@Nullable com.garnotra.android.companion.bin.models.editors.PitotEditor Editor) {
        // Slot 0 watches the editor itself, and a null editor removes that observer. The working
        // copy is registered later, in executeBindings, not here.
        updateRegistration(0, Editor);
        this.mEditor = Editor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setListenerSaveClick(@Nullable android.view.View.OnClickListener ListenerSaveClick) {
        // 0x8 drives only the button's click listener, under mask 0x108.
        this.mListenerSaveClick = ListenerSaveClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds whatever working copy executeBindings last registered, so that object's
        // callbacks arrive with localFieldId 1.
        switch (localFieldId) {
            case 0 :
                return onChangeEditor((com.garnotra.android.companion.bin.models.editors.PitotEditor) object, fieldId);
            case 1 :
                return onChangeEditorWorkingCopy((com.garnotra.android.companion.bin.models.Pitot) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditor(com.garnotra.android.companion.bin.models.editors.PitotEditor Editor, int fieldId) {
        // Field 0 means the editor changed as a whole. Field 99 raises the working-copy bit 0x2,
        // so the next pass fetches the working copy again and re-registers it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeEditorWorkingCopy(com.garnotra.android.companion.bin.models.Pitot EditorWorkingCopy, int fieldId) {
        // Per the mapping, 0x10 and 0x20 feed the name error, 0x40 the name text and 0x80 the save
        // button's enabled state. A whole-object change raises 0x2, which all three working-copy
        // masks contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Snapshot and clear under the lock, so changes made during the updates below set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        int editorWorkingCopyErrorForName = 0;
        java.lang.String editorWorkingCopyName = null;
        com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditHandler handler = mHandler;
        boolean editorWorkingCopyValidName = false;
        com.garnotra.android.companion.bin.models.editors.PitotEditor editor = mEditor;
        android.view.View.OnClickListener listenerSaveClick = mListenerSaveClick;
        boolean editorWorkingCopyCanBeSaved = false;
        com.garnotra.android.companion.bin.models.Pitot editorWorkingCopy = null;
        OnTextChangedImpl handlerNameTextWatcher = null;

        // With a null handler the watcher local stays null. Otherwise the same OnTextChangedImpl
        // instance is reused and only its target handler is swapped.
        if ((dirtyFlags & 0x104L) != 0) {

                if (handler != null) {
                    // read handler::setName
                    if (mNameTextWatcher == null) {
                        mNameTextWatcher = new OnTextChangedImpl();
                    }
                    handlerNameTextWatcher = mNameTextWatcher.setValue(handler);
                }
        }
        // 0x1f3 covers the editor, the working copy, the four working-copy property bits and full
        // refresh, but not the handler or listener bits. A handler-only change therefore skips
        // re-reading and re-registering the working copy.
        if ((dirtyFlags & 0x1f3L) != 0) {

                if (editor != null) {
                    // read editor.workingCopy
                    editorWorkingCopy = editor.getWorkingCopy();
                }
            // This runs even when editorWorkingCopy is null, which drops the observer on any
            // previous working copy, for example after setEditor(null).
            updateRegistration(1, editorWorkingCopy);


            // Example: a name change raises 0x40. 0x40 & 0x143 is nonzero, so the EditText text is
            // refreshed. 0x40 & 0x133 and 0x40 & 0x183 are both zero, so the error display and the
            // button state are untouched.
            if ((dirtyFlags & 0x143L) != 0) {

                    if (editorWorkingCopy != null) {
                        // read editor.workingCopy.name
                        editorWorkingCopyName = editorWorkingCopy.getName();
                    }
            }
            if ((dirtyFlags & 0x133L) != 0) {

                    // With no working copy, the error value stays 0 and the validity flag stays
                    // false, and showTilError receives those defaults.
                    if (editorWorkingCopy != null) {
                        // read editor.workingCopy.errorForName
                        editorWorkingCopyErrorForName = editorWorkingCopy.getErrorForName();
                        // read editor.workingCopy.validName
                        editorWorkingCopyValidName = editorWorkingCopy.getIsValidName();
                    }
            }
            if ((dirtyFlags & 0x183L) != 0) {

                    // A null working copy leaves canBeSaved false, which disables the save button
                    // below.
                    if (editorWorkingCopy != null) {
                        // read editor.workingCopy.canBeSaved
                        editorWorkingCopyCanBeSaved = editorWorkingCopy.getCanBeSaved();
                    }
            }
        }
        if ((dirtyFlags & 0x183L) != 0) {

            this.fabAddPitot.setEnabled(editorWorkingCopyCanBeSaved);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // A null listener removes the button's click listener.
            this.fabAddPitot.setOnClickListener(listenerSaveClick);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The label text comes from a fixed resource, so it is set only on a full refresh.
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.labelCoefficientSpeedList, labelCoefficientSpeedList.getResources().getString(R.string.frag_edit_pitot_registered_coeff_speed_label));
        }
        if ((dirtyFlags & 0x143L) != 0) {

            // A null working copy or name sets null text, which empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editorWorkingCopyName);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Only the on-text-changed callback is supplied; the before, after and inverse-binding
            // slots are passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerNameTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x133L) != 0) {

            // The TextInputLayout, not the EditText, receives the validity flag and the error
            // value.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.pitotName, editorWorkingCopyValidName, editorWorkingCopyErrorForName);
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditHandler value;
        public OnTextChangedImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditHandler value) {
            this.value = value;
            // Returning null for a null target lets the caller pass no callback at all instead of
            // a watcher with nothing to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards all four arguments unchanged to the handler's setName.
            value.setName(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editor
        flag 1 (0x2L): editor.workingCopy
        flag 2 (0x4L): handler
        flag 3 (0x8L): listenerSaveClick
        flag 4 (0x10L), flag 5 (0x20L): editor.workingCopy.validName, editor.workingCopy.errorForName
        flag 6 (0x40L): editor.workingCopy.name
        flag 7 (0x80L): editor.workingCopy.canBeSaved
        flag 8 (0x100L): null
    flag mapping end*/
}
