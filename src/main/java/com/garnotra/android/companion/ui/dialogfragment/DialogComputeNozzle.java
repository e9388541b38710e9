/*
 * Dialog that lets the user compute a nozzle diameter with a DialogComputeNozzleEditor and, when
 * Use is pressed, sends the result back to its caller. The editor is taken from the arguments or
 * created new, and it is written to saved state under the same key. The handler and the binding
 * wrap that one editor instance, so the editor must exist before initHandler and initBinding run.
 */
package com.garnotra.android.companion.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.editors.DialogComputeNozzleEditor;
import com.garnotra.android.companion.databinding.DialogComputeNozzleBinding;
import com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler;

import it.beltedex.android.base.abstracts.AbstractBelteDexDialogFragment;

public class DialogComputeNozzle extends AbstractBelteDexDialogFragment<DialogComputeNozzleBinding, DialogComputeNozzleHandler> {

    /**
     * Key under which the editor is read from the arguments and written to saved state.
     */
    private final static String KEY_NOZZLE_EDITOR = "nozzleEditor";

    private DialogComputeNozzleEditor editor;

    public DialogComputeNozzle() {
        super(R.layout.dialog_compute_nozzle, R.string.dialog_compute_nozzle_title);
    }

    @Override
    protected void initBinding() {
        binding.setHandler(handler);
        binding.setEditor(editor);
    }

    @Override
    protected void initFromArguments(Bundle arguments) {
        super.initFromArguments(arguments);

        // Arguments without the key still get a fresh editor, so callers need not prefill one.
        editor = arguments.containsKey(KEY_NOZZLE_EDITOR) ? arguments.getParcelable(KEY_NOZZLE_EDITOR) : new DialogComputeNozzleEditor();
    }

    @Override
    protected void initFromDefault() {
        super.initFromDefault();

        editor = new DialogComputeNozzleEditor();
    }

    @Override
    protected void initHandler() {
        // The handler edits the same editor the binding shows, so its changes are what
        // getComputationResult reads when Use is pressed.
        handler = new DialogComputeNozzleHandler(editor);
    }

    @Override
    protected void initListeners() {
        // One listener serves both buttons and tells them apart by view id.
        View.OnClickListener clickListener = new ButtonsClickListener();

        binding.btnCancel.setOnClickListener(clickListener);
        binding.btnUse.setOnClickListener(clickListener);
    }

    @Override
    public void onKeyboardClosed() {
        // Giving focus to the root takes it away from the input that had the keyboard.
        binding.getRoot().requestFocus();
    }

    @Override
    protected void saveInstanceState(Bundle instanceState) {
        instanceState.putParcelable(KEY_NOZZLE_EDITOR, editor);
    }

    private class ButtonsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Bundle returnBundle;

            // Only Use returns a result, with result code 1 and the diameter under
            // "nozzleDiameter"; Cancel sends nothing.
            if (view.getId() == R.id.btn_use) {
                returnBundle = new Bundle();
                returnBundle.putDouble("nozzleDiameter", editor.getComputationResult());

                sendResult(1, returnBundle);
            }

            // Both buttons close the dialog.
            dismiss();
        }
    }
}
