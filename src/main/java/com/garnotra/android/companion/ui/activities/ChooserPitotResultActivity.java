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
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.databinding.ActivityChooserPitotResultBinding;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.ui.adapters.RVPitotListAdapter;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;

/**
 * Lists the saved pitot tubes and returns the one tapped as the "pitot" extra with
 * RESULT_OK. Going back returns RESULT_CANCELED with no data.
 */
public class ChooserPitotResultActivity extends AbstractBelteDexActivity<ActivityChooserPitotResultBinding>
		implements LoaderManager.LoaderCallbacks<Cursor> {

	private RVPitotListAdapter adapter;

	public ChooserPitotResultActivity() {
		super(R.layout.activity_chooser_pitot_result, 0);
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
		setTitle(R.string.chooser_pitot_title);

		// The adapter starts without a cursor; the loader hands it the pitot tubes.
		adapter = new RVPitotListAdapter(this, null, new ItemClickListener(), null);
		binding.rvPitots.setAdapter(adapter);
		binding.rvPitots.setLayoutManager(new LinearLayoutManager(this));
		LoaderManager.getInstance(this).initLoader(4, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// All columns of all pitot tubes, as the pitot library lists them.
		return new CursorLoader(this, GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT, null, null, null, null);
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
	 * The row's Pitot is read from the item view tag R.id.vh_item, set by the adapter.
	 */
	private class ItemClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			Pitot pitot = (Pitot) view.getTag(R.id.vh_item);
			Intent data = new Intent();
			data.putExtra("pitot", pitot);
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
