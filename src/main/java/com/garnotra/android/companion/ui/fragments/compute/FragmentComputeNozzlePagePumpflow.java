/*
 * Page that computes pump flow from a NozzleComputePumpflowEditor and an optional saved duct. A
 * cursor loader queries the stored ducts sorted by name into a DuctSpinAdapter shown in a spinner.
 * Picking an entry builds a Duct from that row and sets it on the editor. Each load result also
 * enables or disables the saved-duct radio button. The adapter must exist before initLoader is
 * called, because the callbacks feed it. Only the editor is saved; the duct list is reloaded each
 * time.
 */
package com.garnotra.android.companion.ui.fragments.compute;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.editors.NozzleComputePumpflowEditor;
import com.garnotra.android.companion.databinding.FragmentComputeNozzlePagePumpflowBinding;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.ui.adapters.DuctSpinAdapter;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.DataUtils;

public class FragmentComputeNozzlePagePumpflow extends AbstractBelteDexFragment<FragmentComputeNozzlePagePumpflowBinding> implements LoaderManager.LoaderCallbacks<Cursor> {

    private final static String KEY_NOZZLE_EDITOR = "nozzleEditor";

    // Loader id of the saved ducts query
    private final static int LOADER_ID_DUCT = 2;

    /**
     * Starts with no cursor; onLoadFinished swaps in each query result.
     */
    private DuctSpinAdapter adapter;
    private NozzleComputePumpflowEditor editor;

    public FragmentComputeNozzlePagePumpflow() {
        super(R.layout.fragment_compute_nozzle_page_pumpflow);
    }

    @Override
    protected FragmentComputeNozzlePagePumpflowBinding buildFragView(@LayoutRes int layoutId, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.mnu_nozzle_utils);
    }

    @Override
    protected void initFragData() {
        // With a null cursor the spinner is empty until the first load arrives.
        adapter = new DuctSpinAdapter(getContext(), null);
        editor = new NozzleComputePumpflowEditor();

        // initLoader reuses a running loader with this id, such as after a configuration change,
        // and calls onCreateLoader only when none exists; results come back to this fragment.
        LoaderManager.getInstance(this).initLoader(LOADER_ID_DUCT, null, this);
    }

    @Override
    protected void initFragData(@NonNull Bundle instanceState) {
        adapter = new DuctSpinAdapter(getContext(), null);
        // A new editor is passed with the key as the fallback value for state without a stored
        // editor.
        editor = DataUtils.getParcelable(instanceState, KEY_NOZZLE_EDITOR, new NozzleComputePumpflowEditor());

        LoaderManager.getInstance(this).initLoader(LOADER_ID_DUCT, null, this);
    }

    @Override
    protected void initFragEventListeners() {
        binding.spinDuct.setOnItemSelectedListener(new DuctItemSelectedListener());

        // The handler shares the editor that setFragData binds, and the spinner listener also
        // writes the selected duct into it.
        binding.setHandler(new FragmentNozzleComputePumpflowHandler(editor));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Any id other than LOADER_ID_DUCT gives null, and only that id is started here.
        Loader<Cursor> loader = null;

        if (id == LOADER_ID_DUCT) {
            // Loads all columns of every row at the duct URI, with no filter, ordered by the
            // "name" column.
            loader = new CursorLoader(getContext(), GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT, null, null, null, "name");
        }

        return loader;
    }

    @Override
    public void onKeyboardClosed() {
        binding.getRoot().requestFocus();
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor cursor) {
        // A null cursor counts as zero ducts.
        int count = cursor != null ? cursor.getCount() : 0;

        // An empty table or a reset loader gives a count of 0, which disables the radio button so
        // saved-duct mode can't be chosen with nothing to pick.
        binding.rdbSavedDuct.setEnabled(count > 0);

        // Hands the new cursor, or null, to the adapter; notifyDataSetChanged then makes the
        // spinner redraw its rows.
        adapter.changeCursor(cursor);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Reset takes the null-cursor path, so the adapter lets go of the old cursor and the radio
        // button is disabled.
        onLoadFinished(loader, null);
    }

    @Override
    protected void saveInstanceState(Bundle instanceState) {
        instanceState.putParcelable(KEY_NOZZLE_EDITOR, editor);
    }

    @Override
    protected void setFragData() {
        // The adapter and editor built in initFragData are attached here.
        binding.spinDuct.setAdapter(adapter);
        binding.setEditor(editor);
    }

    private class DuctItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            Cursor selectedCursor = null;
            Duct duct = null;

            // A negative position, such as INVALID_POSITION (-1), skips the lookup and leaves both
            // values null.
            if (position >= 0) {
                // The adapter's item is the cursor itself, cast so that Duct.loadFrom can read the
                // chosen row.
                selectedCursor = (Cursor) adapter.getItem(position);
            }

            if (selectedCursor != null) {
                duct = new Duct();
                duct.loadFrom(selectedCursor);
            }

            // With no row found, null is passed, which clears the editor's current duct.
            editor.setCurrentDuct(duct);
        }

        /**
         * The editor keeps whatever duct it last had.
         */
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
