/*
 * Inflates fragment_user_subscriptions through data binding, supplies its title, and serves as its
 * own LoaderManager callbacks for a map from GarnoTraTopicSubscription to Boolean. Apart from
 * inflation and the title, every base-fragment hook and all three loader callbacks return without
 * doing any work. No arguments are read and no data is bound to the layout here.
 */
package com.garnotra.android.companion.ui.fragments.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.authmanager.GarnoTraTopicSubscription;
import com.garnotra.android.companion.databinding.FragmentUserSubscriptionsBinding;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;

import java.util.Map;

/**
 * Subscriptions screen. Through the loader callbacks it receives a map holding one Boolean per
 * GarnoTraTopicSubscription. It keeps no instance state and sets no listeners.
 */
public class FragmentUserSubscriptions
    extends AbstractBelteDexFragment<FragmentUserSubscriptionsBinding>
    implements LoaderManager.LoaderCallbacks<Map<GarnoTraTopicSubscription, Boolean>>
{
    public FragmentUserSubscriptions() {
        super(R.layout.fragment_user_subscriptions);
    }

    @Override
    protected FragmentUserSubscriptionsBinding buildFragView(@LayoutRes int layout, LayoutInflater inflater,
                                                             @Nullable ViewGroup container,
                                                             @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false so the fragment machinery, not the inflater, adds the view to the
        // container.
        return DataBindingUtil.inflate(inflater, layout, container, false);
    }

    @Override
    public String getFragTitle() {
        // The title comes from frag_user_subscriptions_title.
        return getString(R.string.frag_user_subscriptions_title);
    }

    @Override
    protected void initFragData() {

    }

    @Override
    protected void initFragData(@NonNull Bundle savedState) {

    }

    @Override
    protected void initFragEventListeners() {

    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }

    @Override
    protected void setFragData() {

    }

    @Override
    public Loader<Map<GarnoTraTopicSubscription, Boolean>> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Map<GarnoTraTopicSubscription, Boolean>> loader, Map<GarnoTraTopicSubscription, Boolean> data) {

    }

    @Override
    public void onLoaderReset(@NonNull Loader<Map<GarnoTraTopicSubscription, Boolean>> loader) {

    }
}
