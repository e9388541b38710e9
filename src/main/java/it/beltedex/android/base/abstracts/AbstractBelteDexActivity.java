/*
 * Base activity that inflates its layout through data binding and hosts fragments in one container
 * view, whose ids the subclass passes to the constructor. onCreate sets the content view, then
 * calls bindViews, bindEvents and bindEventsBackstack in that order. onDestroy unregisters the
 * same back stack listeners. showFragment replaces the container's fragment, optionally after
 * popping back stack entries by position. Back presses go to askForClose whenever
 * shouldAskForClose returns true, and otherwise get the default behaviour.
 */
package it.beltedex.android.base.abstracts;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractBelteDexActivity<BINDING extends ViewDataBinding> 
        extends AppCompatActivity {

    @LayoutRes
    protected int resActivityLayout;
    @IdRes
    protected int resFragContainer;
    /**
     * Only listeners already in this list when bindEventsBackstack runs in onCreate get
     * registered, so subclasses add them in the constructor, bindViews or bindEvents.
     */
    protected List<FragmentManager.OnBackStackChangedListener> listenersBackstackChanged;
    protected BINDING binding;
    protected KeyboardWatcher watcherKeyboard;


    protected AbstractBelteDexActivity(@LayoutRes int activityLayout, @IdRes int fragContainer) {
        this.resActivityLayout = activityLayout;
        this.resFragContainer = fragContainer;
        listenersBackstackChanged = new LinkedList<>();
    }

    protected abstract void askForClose();

    protected void bindEventsBackstack() {
        FragmentManager fm = getSupportFragmentManager();
        for (FragmentManager.OnBackStackChangedListener l : listenersBackstackChanged)
            fm.addOnBackStackChangedListener(l);
    }

    protected abstract void bindEvents();

    protected abstract void bindViews();

    protected void clearBackstack() {
        FragmentManager fm = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. executePendingTransactions
        // applies the pop at once, so code after this call sees an empty back stack.
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.executePendingTransactions();
    }

    protected Fragment getCurrentFragment() {
        Fragment ret = null;
        FragmentManager fm = getSupportFragmentManager();
        int bsc = fm.getBackStackEntryCount() ;
        // Returns null while the back stack is empty, even if a fragment was shown without
        // addToBackStack and sits in the container.
        if (bsc > 0) {
            ret = fm.findFragmentById(resFragContainer);
        }
        return ret;
    }


    @Override
    public void onBackPressed() {
        if(shouldAskForClose()) {
            askForClose();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before bindViews, since subclasses reach their views through it.
        binding = DataBindingUtil.setContentView(this, resActivityLayout);
        bindViews();
        bindEvents();
        bindEventsBackstack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FragmentManager fm = getSupportFragmentManager();
        for (FragmentManager.OnBackStackChangedListener l : listenersBackstackChanged)
            fm.removeOnBackStackChangedListener(l);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    protected void popBackstackEntry(int position) {
        FragmentManager fm = getSupportFragmentManager();
        int bsc = fm.getBackStackEntryCount() ;
        // position is an index into the back stack, with 0 the oldest entry; out of range values
        // pop nothing. Example: with 3 entries, position 1 pops entries 1 and 2 and leaves entry
        // 0.
        if (bsc > 0  &&  position >= 0  &&  position < bsc) {
            FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(position);
            fm.popBackStack(bse.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fm.executePendingTransactions();
    }

    public void showFragmentTitles(CharSequence title, CharSequence subtitle) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(title);
            ab.setSubtitle(subtitle);
        }
    }

    protected abstract void saveInstanceState(Bundle out);

    protected abstract boolean shouldAskForClose();

    public void showDialogFragment(@NonNull Class<? extends DialogFragment> fcls, @Nullable Bundle bdl) {
        // The class name doubles as the fragment tag, so findFragmentByTag can find the shown
        // dialog.
        DialogFragment df = (DialogFragment) DialogFragment.instantiate(this, fcls.getName(), bdl);
        df.show(getSupportFragmentManager(), fcls.getName());
    }

    public void showFragment(@NonNull Class<? extends Fragment> fcls, @Nullable Bundle bdl, boolean addToBackStack, int popBackStackEntryId) {
        // The argument is a back stack position handed to popBackstackEntry, and any negative
        // value skips the pop. The pop runs synchronously before the replace.
        if (popBackStackEntryId >= 0) popBackstackEntry(popBackStackEntryId);

        String clsName = fcls.getName();
        Fragment f = Fragment.instantiate(this, clsName, bdl);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(resFragContainer, f, clsName);
        // The back stack entry is named after the fragment class, the same string used as the
        // fragment tag.
        if  (addToBackStack  &&  ft.isAddToBackStackAllowed()) ft.addToBackStack(clsName);
        ft.commit();
    }

}
