/*
 * Concrete signup binding. It maps eight views, keeps the click listener in bit 0x1 of mDirtyFlags
 * and uses 0x2 as the full-refresh marker. A pass attaches the listener to btnRegister when it
 * changed or on a full refresh. Only a full refresh sends the five hint strings from resources to
 * BindingAdapters.toHtmlHint. The constructor requests that refresh once; afterwards only
 * setListenerButton schedules passes, and these touch just the button.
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

public class FragmentUserAccessSignupBindingImpl extends FragmentUserAccessSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lbl_header is matched by id into slot 7, so it is the one mapped view whose tag the
        // constructor does not clear.
        sViewsWithIds.put(R.id.lbl_header, 7);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentUserAccessSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root, 1 last name, 2 first name, 3 email, 4 password, 5 confirmation, 6
        // button and 7 header; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserAccessSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.btnRegister.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.registerUserEmail.setTag(null);
        this.registerUserNameFirst.setTag(null);
        this.registerUserNameLast.setTag(null);
        this.registerUserPassword.setTag(null);
        this.registerUserPasswordConfirm.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first scheduled pass can touch them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed, because mask 0x3 below also contains it.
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
        // 211 is the only accepted id; for any other, nothing changes and false is returned.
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
        this.mListenerButton = ListenerButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        // The listener only reaches btnRegister when the scheduled executeBindings runs, not
        // during this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerButton = mListenerButton;

        // Runs for a listener change or a full refresh; a null listener is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRegister.setOnClickListener(listenerButton);
        }
        // Every hint comes from a string resource, so this runs only on a full refresh; setting
        // the listener alone never re-applies the hints.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.toHtmlHint(this.registerUserEmail, this.registerUserEmail.getResources().getString(R.string.frag_user_register_email_hint));
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlHint(this.registerUserNameFirst, this.registerUserNameFirst.getResources().getString(R.string.frag_user_register_name_first_hint));
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlHint(this.registerUserNameLast, this.registerUserNameLast.getResources().getString(R.string.frag_user_register_name_last_hint));
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlHint(this.registerUserPassword, this.registerUserPassword.getResources().getString(R.string.frag_user_register_password_hint));
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlHint(this.registerUserPasswordConfirm, this.registerUserPasswordConfirm.getResources().getString(R.string.frag_user_register_password_confirm_hint));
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
