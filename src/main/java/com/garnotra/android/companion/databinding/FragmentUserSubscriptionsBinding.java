/*
 * Declares the subscriptions screen binding. It exposes a public RecyclerView field, the bindable
 * topicsCount value with an abstract setter, and inflate and bind entry points for
 * fragment_user_subscriptions. The implementation's setter stores the count and schedules the view
 * update. The getter returns the last stored value, which is 0 before any call.
 */
package com.garnotra.android.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

public abstract class FragmentUserSubscriptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopicSubscriptions;
    /**
     * This is a plain int, not an observable, so the count changes only through setTopicsCount,
     * and no local field watches it.
     */
    @Bindable
    protected int mTopicsCount;
    protected FragmentUserSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTopicSubscriptions) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the implementation's slot 3. It is final, so it stays the same view
        // for the binding's whole life.
        this.rvTopicSubscriptions = rvTopicSubscriptions;
    }
    public abstract void setTopicsCount(int topicsCount);
    public int getTopicsCount() {
        return mTopicsCount;
    }
    @NonNull
    public static FragmentUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUserSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_user_subscriptions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return ViewDataBinding.<FragmentUserSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_user_subscriptions, null, false, bindingComponent);
    }
    public static FragmentUserSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserSubscriptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_user_subscriptions.
        return (FragmentUserSubscriptionsBinding)bind(bindingComponent, view, R.layout.fragment_user_subscriptions);
    }
}
