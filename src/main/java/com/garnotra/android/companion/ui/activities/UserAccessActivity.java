/*
 * Login and sign-up screen that acts as an account authenticator activity. It finishes at once if
 * an account already exists. A two-tab view pager shows a login fragment and a sign-up fragment,
 * and each one receives the same ResultReceiver in its arguments. The fragments report network
 * outcomes through that receiver. The receiver closes the progress dialog and shows the message,
 * and on success it hands the authenticator the new account's name and type and finishes with
 * RESULT_OK. The receiver and the account types go into saved state and are read back by
 * initDataFrom after recreation.
 */
package com.garnotra.android.companion.ui.activities;

import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garnotra.android.companion.Constants;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.ActivityUserAccessBinding;
import com.garnotra.android.companion.ui.fragments.user.FragmentUserAccessLogin;
import com.garnotra.android.companion.ui.fragments.user.FragmentUserAccessSignup;
import com.garnotra.android.companion.utils.AccountUtils;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.abstracts.SupportAccountAuthenticatorActivity;

public class UserAccessActivity extends SupportAccountAuthenticatorActivity {

	/**
	 * Keys used in the launching intent, in saved state and in the result bundles that the
	 * fragments send to the receiver.
	 */
	public static final String ARGS_ACCOUNT_TYPE					= "accountType";
	public static final String ARGS_AUTH_TYPE						= "authTokenType";
	public static final String ARGS_IS_ADDING_NEW_ACCOUNT			= "isAddingNewAccount";
	public static final String ARGS_USER_PASS						= "user.password";
	public static final String ARGS_USER							= "user";
	public static final String ARGS_NETOP_STATUS					= "netOp_status";
	public static final String ARGS_NETOP_MESSAGE_CODE				= "netOp_messageCode";

	/**
	 * The only result codes the receiver acts on. Any other code is ignored.
	 */
	public static final int RESULT_CALLBACK_LOGIN					= 0;
	public static final int RESULT_CALLBACK_REGISTER				= 1;
	public static final int REQUEST_CODE							= 10000;

	private static final String ARGS_RECEIVER						= "receiver";

	private ActivityUserAccessBinding binding;
	private String accountType;
	private String accountTypeAuth;
	private ProgressDialog progressDialog;
	/**
	 * The single instance handed to both pager fragments and kept across recreation.
	 */
	private ResultReceiver receiver;

	/**
	 * Does nothing when no dialog is held. Setting the field to null lets initProgressDialog build
	 * a new dialog next time.
	 */
	private void closeDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Saved state takes precedence. For each missing key it falls back to the launching intent's
	 * extra. The receiver is restored only from saved state, and then reports to this activity; if
	 * it is absent, a new one is created.
	 */
	private void initDataFrom(@Nullable Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			savedInstanceState.getBoolean(ARGS_IS_ADDING_NEW_ACCOUNT, getIntent().getBooleanExtra(ARGS_IS_ADDING_NEW_ACCOUNT, false));
			accountType = savedInstanceState.getString(ARGS_ACCOUNT_TYPE, getIntent().getStringExtra(ARGS_ACCOUNT_TYPE));
			accountTypeAuth = savedInstanceState.getString(ARGS_AUTH_TYPE, getIntent().getStringExtra(ARGS_AUTH_TYPE));
			receiver = savedInstanceState.getParcelable(ARGS_RECEIVER);
		} else {
			final Intent intent = getIntent();
			intent.getBooleanExtra(ARGS_IS_ADDING_NEW_ACCOUNT, false);
			accountType = intent.getStringExtra(ARGS_ACCOUNT_TYPE);
			accountTypeAuth = intent.getStringExtra(ARGS_AUTH_TYPE);
		}
		// A restored NetworkResultReceiver is pointed at this new activity, so its callbacks close
		// this instance's dialog and finish this instance. A missing receiver is replaced by a
		// fresh one.
		if (receiver instanceof NetworkResultReceiver) {
			((NetworkResultReceiver) receiver).activity = this;
		} else if (receiver == null) {
			receiver = new NetworkResultReceiver();
		}
		// The adapter is set only after receiver is settled, because getItem reads receiver when
		// it builds each page.
		binding.viewpager.setAdapter(new UserAccessPagerAdapter(getSupportFragmentManager()));
		binding.tabs.setupWithViewPager(binding.viewpager, true);
	}

	/**
	 * Builds a dialog that neither back nor an outside touch can dismiss, so it stays until
	 * closeDialog runs. It overwrites the field without dismissing any dialog already held.
	 */
	private ProgressDialog initProgressDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.prog_network_operation_message));
		progressDialog.setIndeterminate(true);
		return progressDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With an account already present, the activity finishes without inflating its layout, so
		// binding is never assigned.
		if (AccountUtils.hasAccounts(this)) {
			UiUtils.toast(this, R.string.error_user_logged_in);
			finish();
		} else {
			binding = DataBindingUtil.setContentView(this, R.layout.activity_user_access);
			setSupportActionBar(binding.toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			setTitle(R.string.activity_user_access);
			initDataFrom(savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved as true when the sign-up tab (position 1) is showing.
		outState.putBoolean(ARGS_IS_ADDING_NEW_ACCOUNT, binding.viewpager.getCurrentItem() == 1);
		outState.putString(ARGS_ACCOUNT_TYPE, accountType);
		outState.putString(ARGS_AUTH_TYPE, accountTypeAuth);
		// Parcelled so that initDataFrom can hand the same receiver back to the pages after
		// recreation.
		outState.putParcelable(ARGS_RECEIVER, receiver);
	}

	/**
	 * Its callbacks go through UiUtils.UI_HANDLER. The activity field starts as the enclosing
	 * instance and is reassigned by initDataFrom on restore.
	 */
	private class NetworkResultReceiver extends ResultReceiver {
		private UserAccessActivity activity = UserAccessActivity.this;

		private NetworkResultReceiver() {
			super(UiUtils.UI_HANDLER);
		}

		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {
			switch (resultCode) {
				case RESULT_CALLBACK_LOGIN:
				case RESULT_CALLBACK_REGISTER: {
					activity.closeDialog();
					// The toast appears on both success and failure. It falls back to
					// error_network_generic when the bundle carries no message code.
					UiUtils.toast(activity, resultData.getInt(ARGS_NETOP_MESSAGE_CODE, R.string.error_network_generic));
					// On failure only the dialog and toast are handled, and the activity stays
					// open.
					if (resultData.getBoolean(ARGS_NETOP_STATUS, false)) {
						// The authenticator's response gets the new account when the activity finishes.
						Bundle result = new Bundle();
						// The account name is the stored user's email, so that user must already
						// be set by the time a successful result arrives.
						result.putString(AccountManager.KEY_ACCOUNT_NAME, AccountUtils.getAccountUser().getEmail());
						result.putString(AccountManager.KEY_ACCOUNT_TYPE, AccountUtils.ACCOUNT_TYPE);
						activity.setAccountAuthenticatorResult(result);
						activity.setResult(RESULT_OK);
						activity.finish();
					}
					break;
				}
			}
		}
	}

	/**
	 * Position 0 is the login page and any other position is the sign-up page. getCount fixes the
	 * pager at two pages.
	 */
	private class UserAccessPagerAdapter extends FragmentStatePagerAdapter {

		public UserAccessPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = position == 0 ? new FragmentUserAccessLogin() : new FragmentUserAccessSignup();
			Bundle args = new Bundle();
			// Each page is given whatever receiver is current when the page is created.
			args.putParcelable(Constants.ARGS_RESULT_RECEIVER, receiver);
			fragment.setArguments(args);
			return fragment;
		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position) {
			return getString(position == 0 ? R.string.radio_action_login : R.string.radio_action_register);
		}

		@Override
		public int getCount() {
			return 2;
		}
	}
}
