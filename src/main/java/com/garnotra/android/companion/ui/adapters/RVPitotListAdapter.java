/*
 * Shows pitots loaded from a database cursor and tracks which rows the user has selected. Each
 * bound row reuses or creates a Pitot filled from the cursor. It is marked selected when its
 * position is in the selection map, and it gets the current click and long-click listeners.
 * Selection is keyed by adapter position, so it refers to rows rather than records. Turning
 * selection mode off empties the selection and refreshes every row.
 */
package com.garnotra.android.companion.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.databinding.ItemPitotListBinding;
import com.garnotra.android.companion.ui.viewholders.VHPitotList;

import it.beltedex.android.base.abstracts.AbstractBelteDexSelectableContentAdapter;
import it.beltedex.android.base.abstracts.AbstractRVCursorAdapter;

import java.util.LinkedList;
import java.util.List;

public class RVPitotListAdapter extends AbstractRVCursorAdapter<Pitot, ItemPitotListBinding, VHPitotList>
        implements AbstractBelteDexSelectableContentAdapter<Pitot> {

    /**
     * Maps adapter position to the selected Pitot; a position counts as selected only while it
     * maps to a non-null value.
     */
    private SparseArrayCompat<Pitot> selectionContainer;
    private View.OnClickListener onItemClickListener;
    private View.OnLongClickListener onItemLongClickListener;
    private boolean selectionModeEnabled;

    public RVPitotListAdapter(@NonNull Context ctx,
                              @Nullable Cursor cursor,
                              @NonNull View.OnClickListener onItemClickListener,
                              @Nullable View.OnLongClickListener onItemLongClickListener) {
        super(ctx, cursor);
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        initSelectionContainer();
    }

    @Override
    public void addSelection(int position, Pitot item) {
        selectionContainer.put(position, item);
        // Only the affected row is rebound, so its selected look updates without redrawing the
        // rest.
        notifyItemChanged(position);
    }

    @Override
    public void clearSelection() {
        selectionContainer.clear();
        // Any number of rows may have been selected, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public List<Pitot> getSelectionContainerValues() {
        List<Pitot> list = new LinkedList<>();
        // Values come out in ascending position order, since the map keeps its keys sorted.
        for (int i = 0; i < selectionContainer.size(); i++) {
            list.add(selectionContainer.get(selectionContainer.keyAt(i)));
        }
        return list;
    }

    @Override
    public boolean getSelectionModeEnabled() {
        return selectionModeEnabled;
    }

    @Override
    public void setSelectionModeEnabled(boolean enabled) {
        selectionModeEnabled = enabled;
        // Leaving selection mode discards the selection; entering it keeps whatever is already
        // stored.
        if (!selectionModeEnabled) clearSelection();
    }

    @Override
    public int getSelectionSize() {
        return selectionContainer.size();
    }

    @Override
    public void initSelectionContainer() {
        // Replaces the map and resets the mode without notifying, so it fits setup such as the
        // constructor rather than a list already on screen.
        selectionContainer = new SparseArrayCompat<>();
        selectionModeEnabled = false;
    }

    @Override
    public boolean isInSelection(int position) {
        return selectionContainer.get(position) != null;
    }

    @Override
    public void onBindViewHolder(VHPitotList holder, int position) {
        // The superclass binding runs first, and the selection state and listeners are applied on
        // top of it each time a row is bound.
        super.onBindViewHolder(holder, position);
        holder.setSelected(isInSelection(position));
        holder.itemView.setOnClickListener(onItemClickListener);
        holder.itemView.setOnLongClickListener(onItemLongClickListener);
    }

    @Override
    public VHPitotList onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPitotListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pitot_list, parent, false);
        return new VHPitotList(binding, false);
    }

    @Override
    public void removeSelection(int position) {
        selectionContainer.remove(position);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Listeners are attached only in onBindViewHolder, so every row is rebound to pick up the
        // new one.
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(View.OnLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
        notifyDataSetChanged();
    }

    @Override
    protected Pitot updateViewHolderModel(Pitot model, Cursor cursor) {
        // A holder's previous model is reloaded in place from the current cursor row; a new Pitot
        // is made only when there is none yet.
        if (model == null) model = new Pitot();
        model.loadFrom(cursor);
        return model;
    }
}
