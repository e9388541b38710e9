/*
 * Base fragment whose subclass builds the data-bound view in buildFragView. onCreateView sets up
 * data in a fixed order: defaults from initFragData(), then overrides from saved state or, failing
 * that, arguments, then event listeners, then setFragData. On resume the fragment pushes its title
 * and subtitle to the hosting activity's action bar when that activity is an
 * AbstractBelteDexActivity. A keyboard watcher lives from onCreateView to onDestroyView.
 */
package it.beltedex.android.base.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;

public abstract class AbstractBelteDexFragment<DATA_BINDING extends ViewDataBinding> extends Fragment implements KeyboardWatcher.OnKeyboardToggleListener {

    @LayoutRes
    private int resFragmentLayout;
    protected DATA_BINDING binding;
    private KeyboardWatcher keyboardWatcher;

    protected AbstractBelteDexFragment(@LayoutRes int fragmentLayout) {
        resFragmentLayout = fragmentLayout;
    }

    protected abstract DATA_BINDING buildFragView(@LayoutRes int resFragmentLayout, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * With this default of null, showFragmentTitles passes null as the subtitle to the action bar.
     */
    public String getFragSubtitle() {
        return null;
    }

    public abstract String getFragTitle();

    /**
     * Returns null when the host is not an AbstractBelteDexActivity, and also when the fragment is
     * detached.
     */
    protected final AbstractBelteDexActivity getOwnerActivity() {
        AbstractBelteDexActivity ret = null;
        FragmentActivity a = getActivity();
        if (a instanceof AbstractBelteDexActivity) ret = (AbstractBelteDexActivity) a;
        return ret;
    }

    protected abstract void initFragData();

    protected abstract void initFragData(@NonNull Bundle args);

    protected abstract void initFragEventListeners();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass takes part in the options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onKeyboardClosed() {}

    @Override
    public void onKeyboardShown(int keyboardHeight) {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = buildFragView(resFragmentLayout, inflater, container, savedInstanceState);
        // With the fragment as lifecycle owner, LiveData bound in the layout updates while the
        // fragment is active.
        binding.setLifecycleOwner(this);
        // Defaults are applied first so the bundle only overrides them. Saved state wins over
        // arguments, and arguments are ignored whenever saved state exists.
        initFragData();
        if (savedInstanceState != null) {
            initFragData(savedInstanceState);
        } else if (getArguments() != null) {
            initFragData(getArguments());
        }
        initFragEventListeners();
        setFragData();
        keyboardWatcher = KeyboardWatcher.createKeyboardWatcher(getActivity(), binding.getRoot(), this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (keyboardWatcher != null) {
            keyboardWatcher.destroy();
        }
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        AbstractBelteDexActivity owner = getOwnerActivity();
        // Runs on every resume, so returning through the back stack restores this fragment's
        // titles.
        if (owner != null) owner.showFragmentTitles(getFragTitle(), getFragSubtitle());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    protected abstract void saveInstanceState(Bundle out);

    protected abstract void setFragData();
}
