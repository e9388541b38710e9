/*
 * Host fragment for the nozzle utility pages. It builds a VPNozzleUtilityAdapter over the child
 * fragment manager, attaches it to the view pager and links the tab strip to the pager. The
 * fresh-start and restored paths do the same setup, and the listener, data and save hooks are
 * empty, so this host keeps no state of its own.
 */
package com.garnotra.android.companion.ui.fragments.compute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.FragmentComputeNozzleBinding;
import com.garnotra.android.companion.ui.adapters.VPNozzleUtilityAdapter;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;

public class FragmentComputeNozzle extends AbstractBelteDexFragment<FragmentComputeNozzleBinding> {

    private VPNozzleUtilityAdapter adapterNozzlePageAdapter;

    public FragmentComputeNozzle() {
        super(R.layout.fragment_compute_nozzle);
    }

    @Override
    protected FragmentComputeNozzleBinding buildFragView(@LayoutRes int layoutId, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.mnu_nozzle_utils);
    }

    @Override
    protected void initFragData() {
        // The child fragment manager is used because the pages are nested in this fragment, so
        // their lifecycle follows this host rather than the activity.
        adapterNozzlePageAdapter = new VPNozzleUtilityAdapter(getContext(), getChildFragmentManager());

        binding.viewpager.setAdapter(adapterNozzlePageAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the visible page in step.
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    protected void initFragData(@NonNull Bundle instanceState) {
        // Same setup as the fresh start; nothing is read from instanceState.
        adapterNozzlePageAdapter = new VPNozzleUtilityAdapter(getContext(), getChildFragmentManager());

        binding.viewpager.setAdapter(adapterNozzlePageAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    protected void initFragEventListeners() {

    }

    @Override
    protected void setFragData() {

    }

    @Override
    protected void saveInstanceState(Bundle instanceState) {

    }
}
