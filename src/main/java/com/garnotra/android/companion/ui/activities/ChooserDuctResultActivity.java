package com.garnotra.android.companion.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.databinding.ActivityChooserDuctResultBinding;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.ui.adapters.RVDuctListAdapter;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;

/**
 * Lists the saved ducts, sorted by name, and returns the one tapped as the "duct" extra with
 * RESULT_OK. Going back returns RESULT_CANCELED with no data.
 */
public class ChooserDuctResultActivity extends AbstractBelteDexActivity<ActivityChooserDuctResultBinding>
		implements LoaderManager.LoaderCallbacks<Cursor> {

	private RVDuctListAdapter adapter;

	public ChooserDuctResultActivity() {
		super(R.layout.activity_chooser_duct_result, 0);
	}

	@Override
	protected void askForClose() {
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	protected void bindEvents() {

	}

	@Override
	protected void bindViews() {
		setSupportActionBar(binding.toolbar);
		setTitle(R.string.chooser_duct_title);

		// The adapter starts without a cursor; the loader hands it the ducts.
		adapter = new RVDuctListAdapter(this, null, new ItemClickListener(), null);
		binding.rvDucts.setAdapter(adapter);
		binding.rvDucts.setLayoutManager(new LinearLayoutManager(this));
		LoaderManager.getInstance(this).initLoader(2, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// All columns of all ducts, ordered by "name", as the duct library lists them.
		return new CursorLoader(this, GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT, null, null, null, "name");
	}

	@Override
	public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
		adapter.setCursor(data);
	}

	@Override
	public void onLoaderReset(@NonNull Loader<Cursor> loader) {
		// Lets the adapter release the cursor.
		adapter.setCursor(null);
	}

	@Override
	protected void saveInstanceState(Bundle outState) {

	}

	@Override
	protected boolean shouldAskForClose() {
		return true;
	}

	/**
	 * The row's Duct is read from the item view tag R.id.vh_item, set by the adapter.
	 */
	private class ItemClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			Duct duct = (Duct) view.getTag(R.id.vh_item);
			Intent data = new Intent();
			data.putExtra("duct", duct);
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
