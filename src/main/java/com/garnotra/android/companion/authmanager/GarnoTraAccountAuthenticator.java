/*
 * Account authenticator for the platform AccountManager. A request to add an account is answered
 * with an Intent for UserAccessActivity, which the framework then launches. Every other request
 * returns null and leaves the response untouched.
 */
package com.garnotra.android.companion.authmanager;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnotra.android.companion.ui.activities.UserAccessActivity;

public class GarnoTraAccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Used only to build the Intent in addAccount.
     */
    private Context context;

    public GarnoTraAccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        final Intent intent = new Intent(context, UserAccessActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        // These are plain string keys, so UserAccessActivity must read the extras under these
        // exact names; isAddingNewAccount is always true on this path.
        intent.putExtra("authTokenType", authTokenType);
        intent.putExtra("isAddingNewAccount", true);
        // The response travels with the Intent so that the activity can deliver the final result
        // back to the waiting AccountManager caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        // Returning KEY_INTENT instead of a result tells AccountManager to start that activity to
        // complete the request.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        return null;
    }

}
