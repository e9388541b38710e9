/*
 * Lists every stored pitot from the content provider and supports opening, adding and deleting
 * several at once. A CursorLoader with id 4 queries the pitot content URI, and onLoadFinished
 * hands each cursor to RVPitotListAdapter, updates the bound item count and clears any selection.
 * A plain click opens FragmentPitotDetail, or toggles the row when selection mode is on. A long
 * click selects the row and starts a support action mode whose callback turns selection mode on
 * and off and hides the add button meanwhile. The delete action asks for confirmation, deletes
 * each selected pitot by _ID through the ContentResolver, restarts the loader and ends the action
 * mode.
 */
package com.garnotra.android.companion.ui.fragments.pitot;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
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
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.databinding.FragmentPitotListBinding;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.ui.adapters.RVPitotListAdapter;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;

import java.util.List;

/**
 * This is the fragment for Pitot list
 */
public class FragmentPitotList
        extends AbstractBelteDexFragment<FragmentPitotListBinding>
        implements LoaderManager.LoaderCallbacks<Cursor> {

    // <editor-fold defaultstate="collapsed" desc=" FIELDS ">

    private RVPitotListAdapter adapter;
    /**
     * These listeners are built in initFragEventListeners, after initFragData has already passed
     * them, still unset, to the adapter constructor, so the setters there attach them.
     */
    private ItemClickListener listenerItemClick;
    private ItemLongClickListener listenerItemLongClick;
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode, and the click handlers
     * check it before updating the counter title.
     */
    private ActionMode actionMode;
    private ActionModeDeleteCallback callbackDeleteSelection;

    // </editor-fold>

    /**
     * Default constructor
     */
    public FragmentPitotList() {
        super(R.layout.fragment_pitot_list);
    }

    // <editor-fold defaultstate="collapsed" desc=" METHODS ">

    @Override
    protected FragmentPitotListBinding buildFragView(@LayoutRes int i,
                                                     LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, i, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.frag_pitot_library_header);
    }

    @Override
    protected void initFragData() {
        // The adapter starts with no cursor, and the loader supplies one through onLoadFinished.
        this.adapter = new RVPitotListAdapter(getContext(),
                                              null,
                                              this.listenerItemClick,
                                              this.listenerItemLongClick);
        // initLoader reuses a live loader with id 4 if there is one and otherwise calls
        // onCreateLoader. Either way, results arrive in onLoadFinished.
        LoaderManager.getInstance(this).initLoader(4,
                                                   null,
                                                   this);
    }

    @Override
    protected void initFragData(@NonNull Bundle savedInstanceState) {
        // Same setup as initFragData(), and nothing is read from the bundle because
        // saveInstanceState stores nothing for this list.
        this.adapter = new RVPitotListAdapter(getContext(),
                                              null,
                                              this.listenerItemClick,
                                              this.listenerItemLongClick);
        LoaderManager.getInstance(this).initLoader(4,
                                                   null,
                                                   this);
    }

    @Override
    protected void initFragEventListeners() {
        this.callbackDeleteSelection = new ActionModeDeleteCallback();
        this.listenerItemClick = new ItemClickListener();
        this.listenerItemLongClick = new ItemLongClickListener();

        this.binding.setListenerAddNew(new AddNewClickListener());
        // The adapter must already exist from initFragData, and the listeners are attached here
        // because they did not exist when the adapter was constructed.
        this.adapter.setOnItemClickListener(this.listenerItemClick);
        this.adapter.setOnItemLongClickListener(this.listenerItemLongClick);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id,
                                         Bundle args) {
        // Null projection, selection and sort order return every column and row of the pitot URI,
        // and any other id gets no loader.
        if (id == 4) {
            return new CursorLoader(getContext(),
                                    GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT,
                                    null,
                                    null,
                                    null,
                                    null);
        } else {
            return null;
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader,
                               Cursor data) {
        if (loader.getId() == 4) {
            if (data != null) {
                // Registering the pitot URI on the cursor lets changes notified on that URI reach
                // the cursor's observers, so the CursorLoader reloads by itself.
                data.setNotificationUri(
                        FragmentPitotList.this.getContext().getContentResolver(),
                        GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT);
                this.binding.setItemCount(data.getCount());
            } else {
                // A null cursor, as passed from onLoaderReset, counts as an empty list.
                this.binding.setItemCount(0);
            }

            // Clear any pending selection state
            this.adapter.clearSelection();
            // Selected positions refer to the previous cursor, so selection mode is switched off
            // before the new cursor is set.
            this.adapter.setSelectionModeEnabled(false);

            this.adapter.setCursor(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Reusing onLoadFinished with null sets the count to 0, clears the selection and takes the
        // old cursor out of the adapter before the loader releases it.
        onLoadFinished(loader, null);
    }

    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {
        // This list doesn't need to load up data on state restore.
    }

    @Override
    protected void setFragData() {
        // The count reflects whatever the adapter holds at this point, and onLoadFinished replaces
        // it once data arrives.
        this.binding.setItemCount(this.adapter.getItemCount());
        this.binding.rvPitot.setAdapter(this.adapter);
        this.binding.rvPitot.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" PRIVATE CLASSES ">

    /**
     * This class will handle list item click to go to its pitot details.
     */
    private class ItemClickListener
            implements View.OnClickListener {

        @Override
        @SuppressWarnings("unchecked")
        public void onClick(View view) {
            // The row's Pitot and its adapter position come from tags on the clicked view.
            final Pitot item = (Pitot) view.getTag(R.id.vh_item);
            final int itemPosition = (int) view.getTag(R.id.vh_item_position);

            // In selection mode a click toggles the row instead of opening it. For example, with
            // rows 1 and 4 selected, clicking row 4 leaves one row selected and the title shows a
            // count of 1.
            if (FragmentPitotList.this.adapter.getSelectionModeEnabled()) {
                if (FragmentPitotList.this.adapter.isInSelection(itemPosition)) {
                    FragmentPitotList.this.adapter.removeSelection(itemPosition);
                } else {
                    FragmentPitotList.this.adapter.addSelection(itemPosition, item);
                }
                if (FragmentPitotList.this.actionMode != null) {
                    FragmentPitotList.this.actionMode.setTitle(
                            getString(R.string.actionmode_selection_counter,
                                      FragmentPitotList.this.adapter.getSelectionSize()
                                     ));
                }

            } else {
                final Bundle args = new Bundle();
                args.putParcelable("pitot", item);

                AbstractBelteDexActivity<?> activity = (AbstractBelteDexActivity<?>) getActivity();

                activity.showFragment(FragmentPitotDetail.class, args, true, -1);
            }
        }

    }

    /**
     * This class will handle long list item click to enable selection management
     */
    private class ItemLongClickListener
            implements View.OnLongClickListener {

        @Override
        @SuppressWarnings("unchecked")
        public boolean onLongClick(View view) {
            final Pitot item = (Pitot) view.getTag(R.id.vh_item);
            final int itemPosition = (int) view.getTag(R.id.vh_item_position);
            // The item is added before the action mode starts, because onCreateActionMode reads
            // the selection size for its title. In selection mode a long click only adds, never
            // removes, and refreshes the counter.
            FragmentPitotList.this.adapter.addSelection(itemPosition, item);

            if (!FragmentPitotList.this.adapter.getSelectionModeEnabled()) {
                // The callback's onCreateActionMode turns selection mode on, so the next long
                // click takes the other branch.
                getOwnerActivity().startSupportActionMode(FragmentPitotList.this.callbackDeleteSelection);
            } else if (FragmentPitotList.this.actionMode != null) {
                FragmentPitotList.this.actionMode.setTitle(
                        getString(R.string.actionmode_selection_counter,
                                  FragmentPitotList.this.adapter.getSelectionSize()
                                 ));
            }

            // Returning true consumes the long click, so no plain click follows it.
            return true;
        }

    }

    /**
     * This class will handle calls to add new pitot to library
     */
    private class AddNewClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            @SuppressWarnings("unchecked")
            AbstractBelteDexActivity<?> activity =
                    (AbstractBelteDexActivity<?>) FragmentPitotList.this.getActivity();

            // Null arguments give FragmentPitotEdit no "pitot" key, so it edits a new Pitot.
            activity.showFragment(FragmentPitotEdit.class, null, true, -1);
        }

    }

    /**
     * This class will handle action mode callback for selection related tasks
     */
    private class ActionModeDeleteCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Turning selection mode on here is what makes later clicks toggle rows instead of
            // opening details.
            FragmentPitotList.this.adapter.setSelectionModeEnabled(true);
            mode.setTitle(
                    getString(R.string.actionmode_selection_counter,
                              FragmentPitotList.this.adapter.getSelectionSize()
                             ));
            mode.getMenuInflater().inflate(R.menu.mnu_pitot_list_selection, menu);
            // The add button stays hidden while the action mode is open and comes back in
            // onDestroyActionMode.
            binding.fabAddPitot.setVisibility(View.GONE);

            FragmentPitotList.this.actionMode = mode;

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the framework the menu was not changed, since onCreateActionMode builds
            // it fully.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            boolean result = false;

            if (item.getItemId() == R.id.mnu_pitot_delete) {
                result = true;

                // An empty selection, for example after every row was toggled off, just closes the
                // action mode with no dialog.
                final int selectionSize = FragmentPitotList.this.adapter.getSelectionSize();

                if (selectionSize > 0) {
                    final Context ctx = FragmentPitotList.this.getContext();
                    final ActionDeleteConfirmDialogClickListener clickListener =
                            new ActionDeleteConfirmDialogClickListener(mode);
                    // The dialog cannot be cancelled, so it closes only through one of its two
                    // buttons, and the same listener handles both. The message is formatted with
                    // the selection count.
                    new AlertDialog.Builder(getContext())
                            .setCancelable(false)
                            .setMessage(ctx.getString(R.string.dialog_confirm_delete_pitot_message,
                                                      selectionSize))
                            .setPositiveButton(R.string.action_delete, clickListener)
                            .setNegativeButton(R.string.action_keep, clickListener)
                            .setTitle(R.string.dialog_confirm_delete_pitot_title)
                            .show();
                } else {
                    mode.finish();
                }
            }

            return result;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the field keeps the click handlers from retitling a finished mode.
            FragmentPitotList.this.actionMode = null;
            FragmentPitotList.this.adapter.setSelectionModeEnabled(false);
            binding.fabAddPitot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This class listens for confirmation dialog for selection deletion
     */
    private class ActionDeleteConfirmDialogClickListener
            implements DialogInterface.OnClickListener {

        /**
         * Set to null after the first button press so the listener holds no finished mode.
         */
        private ActionMode mode;

        /**
         * Default constructor
         *
         * @param mode
         *         Containing action mode reference
         */
        public ActionDeleteConfirmDialogClickListener(ActionMode mode) {
            this.mode = mode;
        }

        @SuppressLint("SwitchIntDef")
        @Override
        public void onClick(DialogInterface dialogInterface,
                            int which) {

            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    final List<Pitot> dataForDeletion =
                            FragmentPitotList.this.adapter.getSelectionContainerValues();

                    if (dataForDeletion.size() > 0) {
                        final ContentResolver cr = FragmentPitotList.this.getContext()
                                .getContentResolver();
                        Uri contentUri = GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT;

                        // Each selected pitot is deleted in its own call matching _ID. For
                        // example, ids 3 and 8 give two deletes, with the arguments "3" and "8".
                        for (Pitot pitot : dataForDeletion) {
                            cr.delete(contentUri,
                                      BaseColumns._ID + " = ?",
                                      new String[]{
                                              Long.toString(pitot.getId())
                                      }
                            );
                        }
                        // Load content after deletion
                        LoaderManager.getInstance(FragmentPitotList.this)
                                .restartLoader(4,
                                               null,
                                               FragmentPitotList.this);
                    }
                    // Finishing the mode triggers onDestroyActionMode, which turns selection mode
                    // off and shows the add button again.
                    this.mode.finish();
                    break;
                // The keep button lands here, leaving the action mode and its selection as they
                // were while the dialog still closes.
                default:
                    break;
            }
            this.mode = null;
            dialogInterface.dismiss();
        }

    }

    // </editor-fold>

}
