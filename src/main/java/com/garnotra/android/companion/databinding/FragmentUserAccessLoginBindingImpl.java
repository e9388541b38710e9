/*
 * Concrete login binding. It tracks the click listener in bit 0x1 of mDirtyFlags and uses bit 0x2
 * as a full-refresh marker. On each pass, executeBindings attaches the listener to btnLogin when
 * it changed or on a full refresh. Only on a full refresh does it also pass the email and password
 * hint strings to BindingAdapters.toHtmlHint.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public class FragmentUserAccessLoginBindingImpl extends FragmentUserAccessLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // lbl_header is matched by its view id into slot 4 rather than by a tag, and unlike the
        // other views the constructor clears no tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_header, 4);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentUserAccessLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root scroll view, 1 email, 2 password, 3 button and 4 header, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserAccessLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.btnLogin.setTag(null);
        this.loginUserEmail.setTag(null);
        this.loginUserPassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first pass both wires the listener and fills the hints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 211 is the only id this binding accepts; any other id returns false and changes nothing.
        if (211 == variableId) {
            setListenerButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListenerButton(@Nullable android.view.View.OnClickListener ListenerButton) {
        // The listener is stored before its bit is set under the lock, so a pass that sees bit 0x1
        // reads the new value.
        this.mListenerButton = ListenerButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a concurrent setListenerButton leave its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerButton = mListenerButton;

        // Mask 0x3 matches a listener change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLogin.setOnClickListener(listenerButton);
        }
        // The hints depend on no variable, so they are set only when the full-refresh bit is
        // present, as after the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.toHtmlHint(this.loginUserEmail, this.loginUserEmail.getResources().getString(R.string.frag_user_login_email_hint));
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlHint(this.loginUserPassword, this.loginUserPassword.getResources().getString(R.string.frag_user_login_password_hint));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listenerButton
        flag 1 (0x2L): null
    flag mapping end*/
}
