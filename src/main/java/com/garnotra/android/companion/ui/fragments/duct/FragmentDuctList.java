/*
 * Lists all ducts from the content provider, sorted by name, using a CursorLoader with id 2 whose
 * cursor goes to RVDuctListAdapter. A tap opens FragmentDuctDetail, and the add button opens
 * FragmentDuctEdit. A long press selects an item and starts an action mode that switches the
 * adapter into selection mode, where taps toggle items and the title shows the count. Deleting
 * asks for confirmation, removes each selected duct by id through the ContentResolver and restarts
 * the loader. Every finished load clears the selection and turns selection mode off.
 */
package com.garnotra.android.companion.ui.fragments.duct;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.databinding.FragmentDuctListBinding;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.ui.adapters.RVDuctListAdapter;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;

import java.util.List;

public class FragmentDuctList extends AbstractBelteDexFragment<FragmentDuctListBinding> implements LoaderManager.LoaderCallbacks<Cursor> {
    private RVDuctListAdapter adapter;
    private ItemClickListener listenerItemClick;
    private ItemLongClickListener listenerItemLongClick;
    private ActionModeDeleteCallback callbackDeleteSelection;
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode, and the click listeners
     * use it to refresh the selection counter in the title.
     */
    private ActionMode actionMode;

    public FragmentDuctList() {
        super(R.layout.fragment_duct_list);
    }

    @Override
    protected FragmentDuctListBinding buildFragView(@LayoutRes int layoutResId, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, layoutResId, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.frag_duct_library_header);
    }

    @Override
    protected void initFragData(@NonNull Bundle args) {
        // Both initFragData variants build the adapter, which initFragEventListeners then calls
        // setters on. restartLoader discards any existing loader's results and runs the query
        // again.
        adapter = new RVDuctListAdapter(getContext(), null, listenerItemClick, listenerItemLongClick);
        LoaderManager.getInstance(this).restartLoader(2, null, this); //init with new query
    }

    @Override
    protected void initFragData() {
        adapter = new RVDuctListAdapter(getContext(), null, listenerItemClick, listenerItemLongClick);
        // initLoader reuses an existing loader with id 2 and its last cursor when there is one.
        LoaderManager.getInstance(this).initLoader(2, null, this);
    }

    @Override
    protected void initFragEventListeners() {
        callbackDeleteSelection = new ActionModeDeleteCallback();
        listenerItemClick = new ItemClickListener();
        listenerItemLongClick = new ItemLongClickListener();
        binding.setListenerAddNew(new AddNewClickListener());

        // The listeners are set on the adapter again now that this method has created them.
        adapter.setOnItemClickListener(listenerItemClick);
        adapter.setOnItemLongClickListener(listenerItemLongClick);
    }

    @Override
    protected void setFragData() {
        // Starting count taken from the adapter, which onLoadFinished replaces with the cursor's
        // count.
        binding.setItemCount(adapter.getItemCount());
        binding.rvDuct.setAdapter(adapter);
        binding.rvDuct.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        //nothing to do
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> result = null;

        if (id == 2) {
            // A null projection and selection load every column of every duct, ordered by the name
            // column. Any id other than 2 yields a null loader.
            result = new CursorLoader(getContext(), GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT, null, null, null, "name");
        }

        return result;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == 2) {
            if (data != null) {
                // The notification URI lets the cursor hear changes reported for the duct URI, so
                // the loader can reload after inserts or deletes.
                data.setNotificationUri(getContext().getContentResolver(), GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT);
                binding.setItemCount(data.getCount());
            } else {
                binding.setItemCount(0);
            }
            // The selection is cleared on every load because stored positions refer to the
            // previous cursor. For example, after deleting rows 1 and 3, the old positions would
            // point at other ducts.
            adapter.clearSelection();
            adapter.setSelectionModeEnabled(false);
            adapter.setCursor(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // A reset runs the null-cursor path, so the count becomes 0 and the adapter receives a
        // null cursor.
        onLoadFinished(loader, null);
    }


    private class ItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The duct and its position are read from tags stored on the item view.
            Duct dr = (Duct) view.getTag(R.id.vh_item);
            int position = (int) view.getTag(R.id.vh_item_position);

            // In selection mode a tap toggles the item and refreshes the counter; otherwise the
            // duct is opened.
            if (adapter.getSelectionModeEnabled()) {
                if (adapter.isInSelection(position)) {
                    adapter.removeSelection(position);
                } else {
                    adapter.addSelection(position, dr);
                }

                if (actionMode != null) actionMode.setTitle(getString(R.string.actionmode_selection_counter,adapter.getSelectionSize()));
            } else {
                Bundle b = new Bundle();
                // FragmentDuctDetail reads this under "duct" and loads the duct's own device by id
                // when no matching device is passed.
                b.putParcelable("duct", dr);

                ((AbstractBelteDexActivity) getActivity()).showFragment(FragmentDuctDetail.class, b, true, -1);
            }
        }
    }

    private class ItemLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            Duct dr = (Duct) view.getTag(R.id.vh_item);
            int position = (int) view.getTag(R.id.vh_item_position);

            // The item is selected before the action mode starts, so the first counter already
            // includes it. A second long press adds to the selection and refreshes the counter.
            adapter.addSelection(position, dr);
            if (!adapter.getSelectionModeEnabled())
                getOwnerActivity().startSupportActionMode(callbackDeleteSelection);
            else if (actionMode != null)
                actionMode.setTitle(getString(R.string.actionmode_selection_counter,adapter.getSelectionSize()));

            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

    /**
     * Opens the edit screen with no bundle, so it starts from a blank Duct and shows the new-duct
     * title.
     */
    private class AddNewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((AbstractBelteDexActivity) getActivity()).showFragment(FragmentDuctEdit.class,null, true, -1);
        }
    }

    private class ActionModeDeleteCallback implements ActionMode.Callback {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            boolean hasBeenHandled = false;

            switch (item.getItemId()) {
                case R.id.mnu_duct_delete:
                    final int selectionSize = adapter.getSelectionSize();

                    // An empty selection ends the action mode without asking.
                    if (selectionSize > 0) {
                        final Context ctx = getContext();
                        DialogInterface.OnClickListener clickListener = new ActionDeleteConfirmDialogClickListener(mode);

                        // The dialog is not cancelable, so it closes only through one of its two
                        // buttons, and both share one listener.
                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                .setCancelable(false)
                                .setMessage(ctx.getString(R.string.dialog_confirm_delete_duct_message, selectionSize))
                                .setPositiveButton(R.string.action_delete, clickListener)
                                .setNegativeButton(R.string.action_keep, clickListener)
                                .setTitle(R.string.dialog_confirm_delete_duct_title)
                                .show();
                    } else {
                        mode.finish();
                    }
                    hasBeenHandled = true;
                    break;
            }
            return hasBeenHandled;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Turning selection mode on here is what makes later taps toggle items instead of
            // opening them.
            adapter.setSelectionModeEnabled(true);
            mode.setTitle(getString(R.string.actionmode_selection_counter,adapter.getSelectionSize()));
            mode.getMenuInflater().inflate(R.menu.mnu_duct_list_selection, menu);
            binding.fabAddDuct.setVisibility(View.GONE);
            // Stored so the click listeners can update the counter while the mode is active.
            actionMode = mode;
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
            // Leaving selection mode also shows the add button again, which onCreateActionMode
            // hid.
            adapter.setSelectionModeEnabled(false);
            binding.fabAddDuct.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false means the menu is not changed after creation.
            return false;
        }
    }

    private class ActionDeleteConfirmDialogClickListener implements DialogInterface.OnClickListener {
        /**
         * The action mode to finish; this field shadows the fragment's field of the same name.
         */
        private ActionMode actionMode;

        public ActionDeleteConfirmDialogClickListener(ActionMode actionMode) {
            this.actionMode = actionMode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) { //cancella i selezionati e esci dalla selezione
                // Each selected duct gets one delete call matched on _id, so three selected ducts
                // mean three calls.
                List<Duct> items = adapter.getSelectionContainerValues();

                if (items.size() > 0) {
                    ContentResolver cr = getContext().getContentResolver();

                    for (Duct dr : items) {
                        cr.delete(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT, "_id = ?", new String[]{Long.toString(dr.getId())});
                    }

                    // Restarting loader 2 reloads the list, and onLoadFinished then clears the
                    // selection.
                    LoaderManager.getInstance(FragmentDuctList.this).restartLoader(2, null, FragmentDuctList.this);
                }

                // Finishing the mode runs onDestroyActionMode, which turns selection mode off.
                actionMode.finish();
            }

            // With either button the reference is dropped and the dialog dismissed. After Keep,
            // the action mode and the selection stay as they were.
            actionMode = null;
            dialog.dismiss();
        }
    }
}
