/*
 * Edits a pitot through a PitotEditor that wraps a working copy, with a coefficient/speed list
 * adapter and a handler both bound to that editor. initFragData picks either a fresh editor on a
 * passed pitot or a previously saved editor, and setFragData hands the editor to the handler and
 * the binding. A save click calls performSave and reports the result in a Snackbar. On success it
 * opens FragmentPitotDetail with the saved working copy. Keyboard events hide fabAddPitot while
 * typing, and when the keyboard closes they refresh the list and sync the editor's coefficient
 * list.
 */
package com.garnotra.android.companion.ui.fragments.pitot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.bin.models.editors.PitotEditor;
import com.garnotra.android.companion.databinding.FragmentPitotEditBinding;
import com.garnotra.android.companion.ui.adapters.RVPitotCoefficientSpeedAdapter;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentPitotEditHandler;
import com.google.android.material.snackbar.Snackbar;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.DataUtils;

/**
 * This is the Pitot editor fragment class created to manage editing on the pitot entity
 */
public class FragmentPitotEdit
        extends AbstractBelteDexFragment<FragmentPitotEditBinding> {

    // <editor-fold defaultstate="collapsed" desc=" FIELDS ">

    private FragmentPitotEditHandler handler;

    /**
     * Holds the working copy shown by the binding and changed by the adapter and handler, and is
     * saved whole under "pitotEditor".
     */
    private PitotEditor editor;

    private RVPitotCoefficientSpeedAdapter rvAdapter;

    // </editor-fold>

    /**
     * Default constructor
     */
    public FragmentPitotEdit() {
        super(R.layout.fragment_pitot_edit);
    }

    // <editor-fold defaultstate="collapsed" desc=" METHODS ">

    @Override
    protected FragmentPitotEditBinding buildFragView(@LayoutRes int fragmentId,
                                                     LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, fragmentId, container, false);
    }

    @Override
    public String getFragTitle() {
        // A working copy id of 0 marks a pitot not yet stored, which gets the new-pitot title,
        // while any other id gets the edit title. The editor must already exist from initFragData.
        return getString(this.editor.getWorkingCopy().getId() != 0 ? R.string.frag_pitot_edit_title :
                                 R.string.frag_pitot_edit_title_new);
    }

    @Override
    protected void initFragData() {
        this.editor = new PitotEditor(new Pitot());
        this.rvAdapter = new RVPitotCoefficientSpeedAdapter(getContext(), this.editor);
    }

    @Override
    protected void initFragData(@NonNull Bundle savedInstanceState) {
        // A "pitot" key, as put by FragmentPitotDetail's edit action, takes precedence and starts
        // a fresh editor on that pitot. Otherwise the editor saved under "pitotEditor" is
        // restored, or an editor on a new Pitot is built when neither key exists.
        this.editor = (savedInstanceState.containsKey("pitot")) ?
                new PitotEditor(DataUtils.getParcelable(savedInstanceState, "pitot", new Pitot())) :
                DataUtils.getParcelable(savedInstanceState, "pitotEditor", new PitotEditor(new Pitot()));
        this.rvAdapter = new RVPitotCoefficientSpeedAdapter(getContext(), this.editor);
    }

    @Override
    protected void initFragEventListeners() {
        this.handler = new FragmentPitotEditHandler();
        // This uses this.binding, so the view must already be built when this runs.
        this.binding.setListenerSaveClick(new SaveClickListener());
    }

    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable("pitotEditor", this.editor);
    }

    @Override
    protected void setFragData() {
        // The handler, binding and adapter all get the same editor instance, so they act on one
        // working copy.
        this.handler.setEditor(this.editor);

        this.binding.setEditor(this.editor);
        this.binding.setHandler(this.handler);
        this.binding.rvPitotValues.setAdapter(this.rvAdapter);
        this.binding.rvPitotValues.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" EVENT HANDLERS ">

    @Override
    public void onKeyboardClosed() {
        super.onKeyboardClosed();

        // The button hidden in onKeyboardShown comes back once the keyboard closes.
        this.binding.fabAddPitot.setVisibility(View.VISIBLE);
        // Moves focus to the root view so that no list field keeps it after typing ends.
        this.binding.getRoot().requestFocus();

        // Force view rebuild
        this.rvAdapter.notifyDataSetChanged();

        // Sync coefficient list
        this.editor.syncCoefficientSpeedList();

    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        super.onKeyboardShown(keyboardHeight);

        this.binding.fabAddPitot.setVisibility(View.GONE);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" INNER CLASSES ">

    /**
     * This class will handle save button click and complete save action on editor
     */
    private class SaveClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            final Context ctx = getContext();

            // performSave reports success as a boolean, and the working copy's name fills
            // whichever message is shown.
            final boolean saveResult = FragmentPitotEdit.this.editor.performSave(ctx);

            Snackbar.make(view,
                          ctx.getString(
                                  (saveResult) ? R.string.msg_pitot_save_ok : R.string.msg_pitot_save_fail,
                                  FragmentPitotEdit.this.editor.getWorkingCopy().getName()),
                          Snackbar.LENGTH_SHORT).show();

            if (saveResult) {
                final Bundle args = new Bundle();
                // FragmentPitotDetail.initFragData(Bundle) reads this "pitot" key and reloads the
                // device when the pitot's idDevice differs from the one held.
                args.putParcelable("pitot", FragmentPitotEdit.this.editor.getWorkingCopy());

                @SuppressWarnings("unchecked")
                AbstractBelteDexActivity<?> activity =
                        (AbstractBelteDexActivity<?>) getActivity();

                activity.showFragment(FragmentPitotDetail.class, args, true, 0);
            }
        }

    }

    // </editor-fold>

}
