/*
 * Edits a duct through a DuctEditor that wraps a passed duct, a previously saved editor, or a
 * blank Duct, and binds that editor and a FragmentDuctEditHandler to the layout. Saving calls
 * performSave and reports the outcome in a Snackbar. On success it opens FragmentDuctDetail with
 * the saved copy. A nozzle-diameter dialog is opened with a ResultReceiver that writes the
 * computed value back into the form. Both the editor and the receiver are stored with the instance
 * state.
 */
package com.garnotra.android.companion.ui.fragments.duct;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.editors.DuctEditor;
import com.garnotra.android.companion.databinding.FragmentDuctEditBinding;
import com.garnotra.android.companion.ui.dialogfragment.DialogComputeNozzle;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler;
import com.garnotra.android.companion.utils.UiUtils;
import com.google.android.material.snackbar.Snackbar;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.DataUtils;

public class FragmentDuctEdit extends AbstractBelteDexFragment<FragmentDuctEditBinding> {
    private FragmentDuctEditHandler handler;
    private DuctEditor editor;
    /**
     * Saved with the instance state and handed to DialogComputeNozzle on each click of the compute
     * button.
     */
    private ResultReceiver resultReceiver;

    public FragmentDuctEdit() {
        super(R.layout.fragment_duct_edit);
    }

    @Override
    protected FragmentDuctEditBinding buildFragView(@LayoutRes int layoutResId, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, layoutResId, container, false);
    }

    @Override
    public String getFragTitle() {
        // A working-copy id of 0 marks a duct that is not stored yet, such as the blank Duct from
        // the add button, and selects the new-duct title. Any other id selects the edit title.
        String title = editor.getWorkingCopy().getId() != 0 ? getString(R.string.frag_duct_edit_title) : getString(R.string.frag_duct_edit_title_new);
        return title;
    }

    @Override
    protected void initFragData(@NonNull Bundle args) {
        // A "duct" argument takes precedence and starts a new editor around it. Otherwise a
        // "ductEditor" saved by saveInstanceState is restored, with an editor over a blank Duct as
        // the fallback.
        if (args.containsKey("duct")) {
            editor = new DuctEditor(DataUtils.getParcelable(args, "duct", new Duct()));
        } else {
            editor = DataUtils.getParcelable(args, "ductEditor", new DuctEditor(new Duct()));
        }
        // The receiver is reused from the arguments when present; otherwise a new one tied to this
        // fragment is created.
        resultReceiver = args.containsKey("resultReceiver") ? (ResultReceiver) args.getParcelable("resultReceiver") : new ComputeNozzleResultReceiver();
        if (resultReceiver instanceof ComputeNozzleResultReceiver) {
            // A receiver restored in the same process delivers to this fragment from now on.
            ((ComputeNozzleResultReceiver) resultReceiver).fragment = this;
        }
    }

    @Override
    protected void initFragData() {
        // Without arguments the form starts from a blank Duct.
        editor = new DuctEditor(new Duct());
        resultReceiver = new ComputeNozzleResultReceiver();
    }

    @Override
    protected void initFragEventListeners() {
        // The handler is created here but gets its editor and binding only in setFragData.
        handler = new FragmentDuctEditHandler();
        binding.setListenerComputeNozzleClick(new ComputeNozzleClickListener());
        binding.setListenerSaveClick(new SaveClickListener());
    }

    @Override
    protected void setFragData() {
        //Duct editing
        handler.setEditor(editor);
        handler.setBinding(binding);
        // The layout's duct variable is bound to the editor, not to a Duct.
        binding.setDuct(editor);
        binding.setHandler(handler);
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // Stored under "ductEditor", the key initFragData(Bundle) falls back to when no "duct" is
        // given.
        outState.putParcelable("ductEditor", editor);
        outState.putParcelable("resultReceiver", resultReceiver);
    }

    @Override
    public void onKeyboardClosed() {
        // Moving focus to the root takes it away from the field that had the keyboard.
        binding.getRoot().requestFocus();
    }

    private class ComputeNozzleClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Bundle b = new Bundle();
            // The dialog gets this fragment's receiver and reports its result through it.
            b.putParcelable("resultReceiver", resultReceiver);
            ((AbstractBelteDexActivity) getActivity()).showDialogFragment(DialogComputeNozzle.class, b);
        }
    }

    @SuppressLint("ParcelCreator")
    private class ComputeNozzleResultReceiver extends ResultReceiver {
        /**
         * Defaults to the enclosing fragment and is reassigned in initFragData(Bundle) when a
         * receiver of this type is reused.
         */
        private FragmentDuctEdit fragment = FragmentDuctEdit.this;

        public ComputeNozzleResultReceiver() {
            // A Handler created on the fragment's main thread makes onReceiveResult run on that
            // thread, so the view can be edited directly.
            super(new Handler());
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Only code 1 is applied, and any other code leaves the form unchanged. A missing
            // "nozzleDiameter" gives 0.0, which is written into the field's text through
            // formatter_1dig.
            if (resultCode == 1) {
                double d = resultData.getDouble("nozzleDiameter", 0.);
                fragment.binding.ductDiameterNozzle.getEditText().setText(UiUtils.formatter_1dig.format(d));
            }
        }
    }

    private class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final Context ctx = getContext();
            // The Snackbar shows the duct name on both success and failure.
            boolean success = editor.performSave(ctx);
            Snackbar.make(view, ctx.getString(success ? R.string.msg_duct_save_ok : R.string.msg_duct_save_fail, editor.getWorkingCopy().getName()), Snackbar.LENGTH_SHORT).show();

            if (success) {
                Bundle b = new Bundle();
                // The saved working copy is passed as "duct" so FragmentDuctDetail shows that
                // copy.
                b.putParcelable("duct", editor.getWorkingCopy());
                ((AbstractBelteDexActivity) getActivity()).showFragment(FragmentDuctDetail.class, b, true, 0);
            }
        }
    }
}
