/*
 * Page that computes a nozzle with a NozzleComputeNozzleEditor. The editor is created new or
 * restored from saved state, then handed both to a handler bound to the view and to the layout
 * itself. That one editor is the page's only state. It must exist before initFragEventListeners
 * and setFragData run, because both use it.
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
import com.garnotra.android.companion.bin.models.editors.NozzleComputeNozzleEditor;
import com.garnotra.android.companion.databinding.FragmentComputeNozzlePageNozzleBinding;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.DataUtils;

public class FragmentComputeNozzlePageNozzle extends AbstractBelteDexFragment<FragmentComputeNozzlePageNozzleBinding> {

    /**
     * Key used both to save the editor and to read it back on restore.
     */
    private final static String KEY_NOZZLE_EDITOR = "nozzleEditor";

    private NozzleComputeNozzleEditor nozzleEditor;

    public FragmentComputeNozzlePageNozzle() {
        super(R.layout.fragment_compute_nozzle_page_nozzle);
    }

    @Override
    protected FragmentComputeNozzlePageNozzleBinding buildFragView(@LayoutRes int layoutId, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.mnu_nozzle_utils);
    }

    @Override
    protected void initFragData() {
        nozzleEditor = new NozzleComputeNozzleEditor();
    }

    @Override
    protected void initFragData(@NonNull Bundle instanceState) {
        // A new editor is passed with the key as the fallback value for state that holds no stored
        // editor.
        nozzleEditor = DataUtils.getParcelable(instanceState, KEY_NOZZLE_EDITOR, new NozzleComputeNozzleEditor());
    }

    @Override
    protected void initFragEventListeners() {
        // The handler wraps the same instance that setFragData binds, so edits made through it
        // show in the layout.
        binding.setHandler(new FragmentNozzleComputeNozzleHandler(nozzleEditor));
    }

    @Override
    public void onKeyboardClosed() {
        // Giving focus to the root takes it away from the field that had the keyboard.
        binding.getRoot().requestFocus();
    }

    @Override
    protected void saveInstanceState(Bundle instanceState) {
        // Stored under the key that initFragData(Bundle) reads, so a recreated page comes back
        // with the same inputs.
        instanceState.putParcelable(KEY_NOZZLE_EDITOR, nozzleEditor);
    }

    @Override
    protected void setFragData() {
        binding.setEditor(nozzleEditor);
    }
}
