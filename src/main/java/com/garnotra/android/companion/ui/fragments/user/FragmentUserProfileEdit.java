/*
 * Edit-profile screen that inflates fragment_user_profile_edit through data binding and supplies
 * its title. It reads no arguments, sets no listeners and saves no state, so every lifecycle hook
 * the base fragment calls returns without doing anything.
 */
package com.garnotra.android.companion.ui.fragments.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.FragmentUserProfileEditBinding;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;

public class FragmentUserProfileEdit
    extends AbstractBelteDexFragment<FragmentUserProfileEditBinding>
{
    public FragmentUserProfileEdit() {
        super(R.layout.fragment_user_profile_edit);
    }

    @Override
    protected FragmentUserProfileEditBinding buildFragView(@LayoutRes int layout, LayoutInflater inflater,
                                                           @Nullable ViewGroup container,
                                                           @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false so the fragment machinery, not the inflater, adds the view to the
        // container.
        return DataBindingUtil.inflate(inflater, layout, container, false);
    }

    @Override
    public String getFragTitle() {
        // The title comes from frag_user_profile_edit_title.
        return getString(R.string.frag_user_profile_edit_title);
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
}
