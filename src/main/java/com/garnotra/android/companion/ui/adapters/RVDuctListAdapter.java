/*
 * RecyclerView adapter for ducts read from a cursor, with multi-selection. updateViewHolderModel
 * loads each row into a Duct, creating one on first use and refilling it after that. Selected rows
 * are kept in a SparseArrayCompat keyed by adapter position. Each bind marks the holder as
 * selected when its position is in that container and attaches the shared click and long-click
 * listeners. Turning selection mode off empties the container and rebinds all rows.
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
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.databinding.ItemDuctListBinding;
import com.garnotra.android.companion.ui.viewholders.VHDuctList;

import it.beltedex.android.base.abstracts.AbstractBelteDexSelectableContentAdapter;
import it.beltedex.android.base.abstracts.AbstractRVCursorAdapter;

import java.util.LinkedList;
import java.util.List;

public class RVDuctListAdapter extends AbstractRVCursorAdapter<Duct, ItemDuctListBinding, VHDuctList>
		implements AbstractBelteDexSelectableContentAdapter<Duct> {

	private View.OnClickListener onItemClickListener;
	private View.OnLongClickListener onItemLongClickListener;
	/**
	 * Keys are adapter positions at the time they were selected, and values are the Duct objects
	 * passed to addSelection.
	 */
	private SparseArrayCompat<Duct> selectionContainer;
	private boolean selectionModeEnabled;

	public RVDuctListAdapter(@NonNull Context context, @Nullable Cursor cursor, @NonNull View.OnClickListener onItemClickListener, @Nullable View.OnLongClickListener onLongClickListener) {
		super(context, cursor);
		this.onItemClickListener = onItemClickListener;
		this.onItemLongClickListener = onLongClickListener;
		// Starts with an empty selection and selection mode off.
		initSelectionContainer();
	}

	@Override
	public void addSelection(int position, Duct item) {
		// Putting a position that is already selected replaces its Duct. Only that row is rebound.
		selectionContainer.put(position, item);
		notifyItemChanged(position);
	}

	@Override
	public void clearSelection() {
		// All rows are rebound because any of them may have shown as selected.
		selectionContainer.clear();
		notifyDataSetChanged();
	}

	@Override
	public List<Duct> getSelectionContainerValues() {
		List<Duct> ducts = new LinkedList<>();
		for (int i = 0; i < selectionContainer.size(); i++) {
			ducts.add(selectionContainer.get(selectionContainer.keyAt(i)));
		}
		return ducts;
	}

	@Override
	public boolean getSelectionModeEnabled() {
		return selectionModeEnabled;
	}

	@Override
	public void setSelectionModeEnabled(boolean enabled) {
		selectionModeEnabled = enabled;
		// Enabling the mode leaves the container as it is, and disabling it clears the container.
		if (!enabled) {
			clearSelection();
		}
	}

	@Override
	public int getSelectionSize() {
		return selectionContainer.size();
	}

	@Override
	public void initSelectionContainer() {
		selectionContainer = new SparseArrayCompat<>();
		selectionModeEnabled = false;
	}

	@Override
	public boolean isInSelection(int position) {
		// A position stored with a null Duct counts as not selected.
		return selectionContainer.get(position) != null;
	}

	@Override
	public void onBindViewHolder(VHDuctList holder, int position) {
		super.onBindViewHolder(holder, position);
		holder.setSelected(isInSelection(position));
		holder.itemView.setOnClickListener(onItemClickListener);
		holder.itemView.setOnLongClickListener(onItemLongClickListener);
	}

	@Override
	public VHDuctList onCreateViewHolder(ViewGroup parent, int viewType) {
		return new VHDuctList(DataBindingUtil.inflate(inflater, R.layout.item_duct_list, parent, false), false);
	}

	@Override
	public void removeSelection(int position) {
		// Removing a position that is not selected changes nothing in the container, but the row
		// is still rebound.
		selectionContainer.remove(position);
		notifyItemChanged(position);
	}

	public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
		// Every row is rebound so that holders on screen take the new listener. The long-click
		// setter below works the same way.
		notifyDataSetChanged();
	}

	public void setOnItemLongClickListener(View.OnLongClickListener onItemLongClickListener) {
		this.onItemLongClickListener = onItemLongClickListener;
		notifyDataSetChanged();
	}

	@Override
	protected Duct updateViewHolderModel(Duct model, Cursor cursor) {
		// The model is null the first time a holder is bound. After that the same Duct is refilled
		// from each new row.
		if (model == null) {
			model = new Duct();
		}
		model.loadFrom(cursor);
		return model;
	}

}
