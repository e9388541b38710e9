/*
 * Declares the typed binding for the fragment_compute_nozzle layout, exposing its tab strip and
 * ViewPager as public fields. Its static factories either inflate the layout or bind a view that
 * already exists. Each factory without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentComputeNozzleBinding extends ViewDataBinding {
    /**
     * Called by the concrete binding with the views it has already located. _localFieldCount is
     * the number of observer slots that binding needs.
     */
    protected FragmentComputeNozzleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewpager = viewpager;
    }
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    @NonNull
    public static FragmentComputeNozzleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComputeNozzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached and gets no layout params
        // from a container.
        return ViewDataBinding.<FragmentComputeNozzleBinding>inflateInternal(inflater, com.garnotra.android.companion.R.layout.fragment_compute_nozzle, null, false, component);
    }

    @NonNull
    public static FragmentComputeNozzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComputeNozzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and the inflated view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentComputeNozzleBinding>inflateInternal(inflater, com.garnotra.android.companion.R.layout.fragment_compute_nozzle, root, attachToRoot, component);
    }

    public static FragmentComputeNozzleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentComputeNozzleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_compute_nozzle, and the cast assumes the
        // view came from that layout.
        return (FragmentComputeNozzleBinding)bind(component, view, com.garnotra.android.companion.R.layout.fragment_compute_nozzle);
    }
}
