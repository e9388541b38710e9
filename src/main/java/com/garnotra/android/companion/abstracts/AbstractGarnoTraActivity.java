/*
 * Base activity that inflates a data-binding layout, lets subclasses bind views and events, and
 * swaps fragments into one container while managing the back stack. The constructor fixes the
 * layout and container ids. onCreate sets the content, calls bindViews then bindEvents, and only
 * then registers the back-stack listeners, which onDestroy removes again. showFragment trims the
 * back stack first, then replaces the container's fragment and tags it with its class name.
 */
package com.garnotra.android.companion.abstracts;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public abstract class AbstractGarnoTraActivity<BINDING extends ViewDataBinding> extends AppCompatActivity {

    private @LayoutRes int resActivityLayout;
    private @IdRes int resFragContainer;

    /**
     * Listeners are registered once in onCreate, so they must be in this list by the end of
     * bindEvents; any added later are never attached to the FragmentManager.
     */
    protected List<FragmentManager.OnBackStackChangedListener> backstackChangedListeners;
    protected BINDING binding;

    protected abstract void bindViews();

    protected abstract void bindEvents();

    protected abstract void askForClose();

    protected abstract boolean shouldAskForClose();

    protected AbstractGarnoTraActivity(@LayoutRes int resActivityLayout, @IdRes int resFragContainer) {
        super();
        this.resActivityLayout = resActivityLayout;
        this.resFragContainer = resFragContainer;

        this.backstackChangedListeners = new LinkedList<>();
    }

    protected void clearBackstack() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    protected Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        // Returns null while the back stack is empty, even if the container already holds a
        // fragment that was added without a back-stack entry.
        return (count > 0 ? fm.findFragmentById(resFragContainer) : null);
    }

    @Override
    public void onBackPressed() {
        if (shouldAskForClose()) {
            // When asking, the default back handling is skipped, so askForClose must itself pop or
            // finish if the user confirms.
            askForClose();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that binding is assigned before bindViews and bindEvents use it.
        binding = DataBindingUtil.setContentView(this, resActivityLayout);
        bindViews();
        bindEvents();

        FragmentManager fm = getSupportFragmentManager();
        for (FragmentManager.OnBackStackChangedListener listener : backstackChangedListeners) {
            fm.addOnBackStackChangedListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        FragmentManager fm = getSupportFragmentManager();
        for (FragmentManager.OnBackStackChangedListener listener : backstackChangedListeners) {
            fm.removeOnBackStackChangedListener(listener);
        }
    }

    protected void popBackstackEntry(int index) {
        FragmentManager fm = getSupportFragmentManager();
        final int backstackEntryCount = fm.getBackStackEntryCount();

        if (backstackEntryCount > 0 && index >= 0 && index < backstackEntryCount) {
            // An inclusive pop removes the entry at index and every entry above it; with entries
            // [A, B, C], index 1 leaves only A. Negative or out-of-range indices do nothing.
            fm.popBackStack(fm.getBackStackEntryAt(index).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void showDialogFragment(@NonNull Class<? extends DialogFragment> dialogFrag, @Nullable Bundle args) {
        DialogFragment df = (DialogFragment) DialogFragment.instantiate(this, dialogFrag.getName(), args);
        df.show(getSupportFragmentManager(), dialogFrag.getName());
    }

    public void showFragment(@NonNull Class<? extends Fragment> fragment, @Nullable Bundle args, boolean addToBackstack, int fromBackstackIndex) {
        // -1 keeps the back stack, 0 empties it, and any other value goes to popBackstackEntry,
        // which ignores negatives such as -2.
        switch (fromBackstackIndex) {
            case -1:
                // In this case: do nothing;
                break;
            case 0:
                clearBackstack();
                break;
            default:
                popBackstackEntry(fromBackstackIndex);
        }

        // The class name serves as both the fragment tag and the back-stack entry name.
        String fragTag = fragment.getName();

        Fragment frag = Fragment.instantiate(this, fragTag, args);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(resFragContainer, frag, fragTag);
        if (addToBackstack && ft.isAddToBackStackAllowed()) {
            ft.addToBackStack(fragTag);
        }
        ft.commit();
    }
}
