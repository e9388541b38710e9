/*
 * Supplies a fixed two-page pager: page 0 is the nozzle computation fragment and page 1 the
 * pump-flow one, each titled from a string resource.
 */
package com.garnotra.android.companion.ui.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.fragments.compute.FragmentComputeNozzlePageNozzle;
import com.garnotra.android.companion.ui.fragments.compute.FragmentComputeNozzlePagePumpflow;

public class VPNozzleUtilityAdapter extends FragmentStatePagerAdapter {

    private Context ctx;

    public VPNozzleUtilityAdapter(@NonNull Context ctx, @NonNull FragmentManager fm) {
        super(fm);
        this.ctx = ctx;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 falls through to the pump-flow page, which with a count of 2
        // means only position 1. A new fragment is built on each call.
        if (position == 0) return new FragmentComputeNozzlePageNozzle();
        return new FragmentComputeNozzlePagePumpflow();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same 0-versus-other split as getItem, so each tab label matches its page.
        return ctx.getString(position == 0 ? R.string.nozzle_utils_compute_nozzle : R.string.nozzle_utils_compute_pumpflow);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
