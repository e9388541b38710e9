/*
 * Base dialog fragment that inflates a data-bound layout, keeps an optional ResultReceiver and
 * sends results to it. onCreateView first restores state, then calls initHandler, initBinding and
 * initListeners in that order, and finally attaches a keyboard watcher that onDestroyView
 * destroys. The receiver is stored under the key "resultReceiver" both in saved state and in the
 * arguments it is read from.
 */
package it.beltedex.android.base.abstracts;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;

public abstract class AbstractBelteDexDialogFragment<BINDING extends ViewDataBinding,HANDLER> extends DialogFragment implements KeyboardWatcher.OnKeyboardToggleListener {

    protected BINDING binding;
    private KeyboardWatcher keyboardWatcher;

    private ResultReceiver resultReceiver;
    @LayoutRes private int resLayout;
    @StringRes private int resTitle;
    protected HANDLER handler;

    protected AbstractBelteDexDialogFragment(@LayoutRes int resLayout) {
        this(resLayout,0);
    }

    protected AbstractBelteDexDialogFragment(@LayoutRes int resLayout, @StringRes int resTitle) {
        this.resLayout = resLayout;
        this.resTitle = resTitle;
    }

    protected abstract void initBinding();

    protected abstract void initHandler();

    protected abstract void initListeners();

    protected void initFromArguments(Bundle args) {
        // Callers must put the receiver into the arguments under this same key. A missing key
        // yields null, and sendResult then sends nothing.
        resultReceiver = (ResultReceiver) args.getParcelable("resultReceiver");
    }

    protected void initFromDefault() {
        resultReceiver = null;
    }

    @Override
    public Dialog getDialog() {
        Dialog ret = super.getDialog();
        // Null when no dialog exists, for example before it is created or when the fragment is not
        // shown as a dialog.
        if (ret == null) return null;
        // These settings are applied on every call, so neither back presses nor outside taps
        // dismiss the dialog. A resTitle of 0 leaves the title unset.
        ret.setCancelable(false);
        ret.setCanceledOnTouchOutside(false);
        if (resTitle != 0) ret.setTitle(resTitle);
        return ret;
    }

    @Override
    public void onKeyboardClosed() {

    }

    @Override
    public void onKeyboardShown(int i) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, resLayout, container, false);
        // Saved state takes precedence and the arguments are then ignored. Subclass overrides of
        // initFromArguments therefore receive either bundle and must read their keys from both.
        if (savedInstanceState != null)      this.initFromArguments(savedInstanceState);
        else if (getArguments() != null)     this.initFromArguments(getArguments());
        else                                 this.initFromDefault();
        // The handler is created before the binding, so initBinding can hand it to the layout, and
        // listeners are attached last.
        initHandler();
        initBinding();
        initListeners();

        keyboardWatcher = KeyboardWatcher.createKeyboardWatcher(getActivity(), binding.getRoot(), this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (keyboardWatcher != null) keyboardWatcher.destroy();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("resultReceiver", resultReceiver);
        saveInstanceState(outState);
    }

    protected void sendResult(int resultCode, Bundle resultData) {
        if (resultReceiver != null) resultReceiver.send(resultCode, resultData);
    }

    protected abstract void saveInstanceState(Bundle outState);
}
