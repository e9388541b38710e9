/*
 * Base fragment that hands view building, data setup and listener setup to subclasses in a fixed
 * order. onCreateView builds the view from the constructor's layout id, then initializes data from
 * saved state, from arguments or from nothing, then attaches listeners. onSaveInstanceState
 * forwards to saveInstanceState, and that Bundle comes back to initFragData after recreation.
 */
package com.garnotra.android.companion.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;

@SuppressWarnings("WeakerAccess")
public abstract class AbstractGarnoTraFragment extends Fragment {

    private @LayoutRes int resFragmentLayout;

    protected abstract View buildFragView(@LayoutRes int resFragmentLayout, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    protected abstract void saveInstanceState(Bundle outState);
    protected abstract void initFragData();
    protected abstract void initFragData(@NonNull Bundle savedInstanceState);
    protected abstract void initFragEventListeners();

    protected AbstractGarnoTraFragment(@LayoutRes int resFragmentLayout) {
        super();
        this.resFragmentLayout = resFragmentLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on options-menu callbacks for every subclass.
        setHasOptionsMenu(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragView = buildFragView(resFragmentLayout, inflater, container, savedInstanceState);

        // Saved state takes priority over arguments, so after recreation the arguments are not
        // read here; initFragData(Bundle) receives both kinds of Bundle and must handle either.
        if (savedInstanceState != null) {
            initFragData(savedInstanceState);
        } else if (getArguments() != null) {
            initFragData(getArguments());
        } else {
            initFragData();
        }

        // Runs after initFragData, so listeners are attached to a view that already holds its
        // initial data.
        initFragEventListeners();

        return fragView;
    }

    /**
     * Shows the title on the hosting activity's toolbar on every resume, with no subtitle.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Host activities of any other type get no title update.
        if (getActivity() instanceof AbstractBelteDexActivity) {
            ((AbstractBelteDexActivity) getActivity()).showFragmentTitles(getFragTitle(), null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        saveInstanceState(outState);
    }

    public abstract String getFragTitle();
}
