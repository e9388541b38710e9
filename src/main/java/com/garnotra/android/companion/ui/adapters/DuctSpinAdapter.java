/*
 * Backs a spinner of ducts from a cursor, showing each row's name and a circle or square shape
 * icon. newView inflates the row and stores a holder as its tag. bindView reuses that holder,
 * which loads the current cursor row into a Duct it keeps and reads the view values from it.
 */
package com.garnotra.android.companion.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;

public class DuctSpinAdapter extends CursorAdapter {
	
	private LayoutInflater inflater;
	
	public DuctSpinAdapter(Context context, Cursor c) {
		// Passing true as the third argument asks CursorAdapter to requery the cursor when its
		// content changes.
		super(context, c, true);
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ItemDuctHolder holder = (ItemDuctHolder) view.getTag();
		holder.bind(cursor);
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_duct_spin, parent, false);
		view.setTag(new ItemDuctHolder(view));
		return view;
	}
	
	private static class ItemDuctHolder {
		
		/**
		 * One Duct per holder is refilled on every bind instead of a new one per row.
		 */
		private Duct duct = new Duct();
		private TextView ductName;
		private ImageView ductShape;
		
		public ItemDuctHolder(View view) {
			this.ductName = (TextView) view.findViewById(R.id.duct_name);
			this.ductShape = (ImageView) view.findViewById(R.id.icon_duct_shape);
		}
		
		public void bind(Cursor cursor) {
			duct.loadFrom(cursor);
			this.ductName.setText(duct.getName());
			// The circular flag chooses ic_duct_circle, and anything else gets ic_duct_square.
			this.ductShape.setImageResource(duct.getIsDuctCircular() ? R.drawable.ic_duct_circle : R.drawable.ic_duct_square);
		}
		
	}
	
}
