/*
 * Declares the binding for the component_permission_required layout. It exposes the root
 * LinearLayout as layoutNoPermission and a bindable hasPermissions flag, which the subclass
 * applies to that view. The constructor stores the root view that the subclass passes in. The
 * static inflate and bind overloads resolve to R.layout.component_permission_required, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentPermissionRequiredBinding extends ViewDataBinding {


    /**
     * The subclass passes the LinearLayout it extracted from the mapped views, and it is kept as
     * layoutNoPermission.
     */
    protected ComponentPermissionRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNoPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
    }
    /**
     * The layout's root view, whose visibility the subclass sets from hasPermissions.
     */
    @NonNull
    public final LinearLayout layoutNoPermission;

    /**
     * Left abstract so the implementation can mark its dirty bit and notify observers whenever the
     * flag is set.
     */
    public abstract void setHasPermissions(boolean hasPermissions);
    public boolean getHasPermissions() {return mHasPermissions;}

    @Bindable
    protected boolean mHasPermissions;

    @NonNull
    public static ComponentPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ComponentPermissionRequiredBinding)androidx.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.garnotra.android.companion.R.layout.component_permission_required, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ComponentPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ComponentPermissionRequiredBinding)androidx.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.garnotra.android.companion.R.layout.component_permission_required, root, attachToRoot, component);
    }

    public static ComponentPermissionRequiredBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentPermissionRequiredBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentPermissionRequiredBinding)bind(component, view, com.garnotra.android.companion.R.layout.component_permission_required);
    }
}
