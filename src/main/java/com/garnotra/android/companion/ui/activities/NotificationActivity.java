package com.garnotra.android.companion.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.ActivityNotificationBinding;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;

/**
 * Shows a push message opened from its notification: the "title" extra in the toolbar, the "body"
 * extra as text, and a button that opens the "link" extra when there is one.
 */
public class NotificationActivity extends AbstractBelteDexActivity<ActivityNotificationBinding> {

	public NotificationActivity() {
		super(R.layout.activity_notification, 0);
	}

	@Override
	protected void askForClose() {
		finish();
	}

	@Override
	protected void bindEvents() {
		binding.btnNotyLink.setOnClickListener(new LinkClickListener());
	}

	@Override
	protected void bindViews() {
		Intent intent = getIntent();
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setTitle(intent.getStringExtra("title"));
		binding.setNotyContent(intent.getStringExtra("body"));
		binding.setNotyLink(intent.getStringExtra("link"));
	}

	@Override
	protected void saveInstanceState(Bundle outState) {

	}

	@Override
	protected boolean shouldAskForClose() {
		return false;
	}

	/**
	 * The button is shown only for a non-empty link, which is handed to whatever app views it.
	 */
	private class LinkClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(binding.getNotyLink())));
		}
	}
}
