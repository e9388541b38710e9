/*
 * Declares the views and factory methods for the read-only pitot coefficient/speed row. Its two
 * label TextViews are exposed as final fields, and every inflate and bind overload resolves to
 * layout item_pitot_coefficient_speed. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. All
 * paths therefore end in inflateInternal or the library's bind.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPitotCoefficientSpeedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView lblPcsCoefficient;
    @NonNull
    public final android.widget.TextView lblPcsSpeed;
    /**
     * _localFieldCount is the number of observable objects a subclass may register;
     * ItemPitotCoefficientSpeedBindingImpl passes 0.
     */
    protected ItemPitotCoefficientSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lblPcsCoefficient
        , android.widget.TextView lblPcsSpeed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lblPcsCoefficient = lblPcsCoefficient;
        this.lblPcsSpeed = lblPcsSpeed;
    }

    @NonNull
    public static ItemPitotCoefficientSpeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPitotCoefficientSpeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPitotCoefficientSpeedBinding>inflateInternal(inflater, com.garnotra.android.companion.R.layout.item_pitot_coefficient_speed, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPitotCoefficientSpeedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPitotCoefficientSpeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated view is not attached to any container.
        return androidx.databinding.ViewDataBinding.<ItemPitotCoefficientSpeedBinding>inflateInternal(inflater, com.garnotra.android.companion.R.layout.item_pitot_coefficient_speed, null, false, component);
    }
    public static ItemPitotCoefficientSpeedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPitotCoefficientSpeedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast to this type holds only when the view was laid out from
        // item_pitot_coefficient_speed.
        return (ItemPitotCoefficientSpeedBinding)bind(component, view, com.garnotra.android.companion.R.layout.item_pitot_coefficient_speed);
    }
}
