/*
 * Declares the binding type for the component_no_item_found layout, along with the static entry
 * points that create one. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload inflates or
 * binds R.layout.component_no_item_found and casts the result. The type exposes no variables and
 * no view fields.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentNoItemFoundBinding extends ViewDataBinding {


    /**
     * _localFieldCount is the number of observable slots the subclass reserves.
     * ComponentNoItemFoundBindingImpl passes 0.
     */
    protected ComponentNoItemFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ComponentNoItemFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentNoItemFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentNoItemFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, then casts the binding the library
        // returns.
        return (ComponentNoItemFoundBinding)androidx.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.garnotra.android.companion.R.layout.component_no_item_found, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ComponentNoItemFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ComponentNoItemFoundBinding)androidx.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.garnotra.android.companion.R.layout.component_no_item_found, root, attachToRoot, component);
    }

    public static ComponentNoItemFoundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentNoItemFoundBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return (ComponentNoItemFoundBinding)bind(component, view, com.garnotra.android.companion.R.layout.component_no_item_found);
    }
}
