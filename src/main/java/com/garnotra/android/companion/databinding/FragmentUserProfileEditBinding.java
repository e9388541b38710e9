/*
 * Entry points for the profile edit layout. The inflate overloads inflate
 * fragment_user_profile_edit and return its binding, and the bind overloads attach a binding to a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public abstract class FragmentUserProfileEditBinding extends ViewDataBinding {
    /**
     * The local field count is the number of observed objects the subclass tracks. The
     * implementation passes 0.
     */
    protected FragmentUserProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged, with the usual LayoutInflater
        // meaning.
        return ViewDataBinding.<FragmentUserProfileEditBinding>inflateInternal(inflater, R.layout.fragment_user_profile_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentUserProfileEditBinding>inflateInternal(inflater, R.layout.fragment_user_profile_edit, null, false, bindingComponent);
    }
    public static FragmentUserProfileEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserProfileEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_user_profile_edit.
        return (FragmentUserProfileEditBinding)bind(bindingComponent, view, R.layout.fragment_user_profile_edit);
    }
}
