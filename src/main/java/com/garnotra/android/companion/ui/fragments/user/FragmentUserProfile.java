package com.garnotra.android.companion.ui.fragments.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.FragmentUserProfileBinding;
import com.garnotra.android.companion.utils.AccountUtils;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;

/**
 * Read-only profile screen whose layout is bound to the current account user. It keeps no instance
 * state; its edit button opens FragmentUserProfileEdit.
 */
public class FragmentUserProfile
    extends AbstractBelteDexFragment<FragmentUserProfileBinding>
{
    public FragmentUserProfile() {
        super(R.layout.fragment_user_profile);
    }

    @Override
    protected FragmentUserProfileBinding buildFragView(@LayoutRes int layout, LayoutInflater inflater, @Nullable ViewGroup container,
                                                       @Nullable Bundle savedInstanceState)
    {
        return DataBindingUtil.inflate(inflater, layout, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.frag_user_profile_title);
    }

    @Override
    protected void initFragData() {

    }

    @Override
    protected void initFragData(@NonNull Bundle savedState) {

    }

    @Override
    protected void initFragEventListeners() {
        binding.setListenerEditProfile(new EditProfileClickListener());
    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }

    @Override
    protected void setFragData() {
        // The user is fetched from AccountUtils each time this runs, so the view shows whatever
        // account is stored at that moment.
        binding.setUser(AccountUtils.getAccountUser());
    }

    private class EditProfileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((AbstractBelteDexActivity<?>) getActivity()).showFragment(FragmentUserProfileEdit.class, null, true, -1);
        }
    }
}
