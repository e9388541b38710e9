/*
 * Declares the binding type for the second device-data card: public references to its guideline
 * and six text views, three bindable variables read through getters, and static inflate and bind
 * factories. The setters are abstract, so writing a variable goes through the implementation
 * class, which decides whether to mark dirty bits and schedule a rebind. The getters just return
 * the protected fields that the implementation assigns.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.ble.BLEDeviceOperationData;
import com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel;

public abstract class ComponentFragmentDeviceDataBle2Binding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineV35;
    @NonNull
    public final TextView lblIsokinetic2ActualValue;
    @NonNull
    public final TextView lblIsokinetic2DpPitot;
    @NonNull
    public final TextView lblIsokinetic2DpPitotValue;
    @NonNull
    public final TextView lblIsokinetic2UseForced;
    @NonNull
    public final TextView lblIsokinetic2VelocityLabel;
    @NonNull
    public final TextView lblIsokinetic2VelocityValue;
    @Bindable
    protected BLEDeviceOperationData mBtDeviceOperation;
    @Bindable
    protected View.OnClickListener mListenerViewClick;
    @Bindable
    protected BLEDeviceRTViewModel mViewModel;

    /**
     * Stores views located by the subclass; _localFieldCount tells the base class how many
     * observed objects this binding tracks.
     */
    protected ComponentFragmentDeviceDataBle2Binding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineV35, TextView lblIsokinetic2ActualValue, TextView lblIsokinetic2DpPitot, TextView lblIsokinetic2DpPitotValue, TextView lblIsokinetic2UseForced, TextView lblIsokinetic2VelocityLabel, TextView lblIsokinetic2VelocityValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineV35 = guidelineV35;
        this.lblIsokinetic2ActualValue = lblIsokinetic2ActualValue;
        this.lblIsokinetic2DpPitot = lblIsokinetic2DpPitot;
        this.lblIsokinetic2DpPitotValue = lblIsokinetic2DpPitotValue;
        this.lblIsokinetic2UseForced = lblIsokinetic2UseForced;
        this.lblIsokinetic2VelocityLabel = lblIsokinetic2VelocityLabel;
        this.lblIsokinetic2VelocityValue = lblIsokinetic2VelocityValue;
    }

    public abstract void setBtDeviceOperation(@Nullable BLEDeviceOperationData btDeviceOperation);

    @Nullable
    public BLEDeviceOperationData getBtDeviceOperation() {
        return mBtDeviceOperation;
    }

    public abstract void setListenerViewClick(@Nullable View.OnClickListener listenerViewClick);

    @Nullable
    public View.OnClickListener getListenerViewClick() {
        return mListenerViewClick;
    }

    public abstract void setViewModel(@Nullable BLEDeviceRTViewModel viewModel);

    @Nullable
    public BLEDeviceRTViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ComponentFragmentDeviceDataBle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters come from whatever component
        // DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentFragmentDeviceDataBle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout component_fragment_device_data_ble_2; attachToRoot keeps its
        // LayoutInflater meaning and adds the inflated view to root when true.
        return ViewDataBinding.<ComponentFragmentDeviceDataBle2Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_ble_2, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentFragmentDeviceDataBle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentFragmentDeviceDataBle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ComponentFragmentDeviceDataBle2Binding>inflateInternal(inflater, R.layout.component_fragment_device_data_ble_2, null, false, component);
    }
    public static ComponentFragmentDeviceDataBle2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentFragmentDeviceDataBle2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects the binding created for this layout
        // resource.
        return (ComponentFragmentDeviceDataBle2Binding)bind(component, view, R.layout.component_fragment_device_data_ble_2);
    }
}
