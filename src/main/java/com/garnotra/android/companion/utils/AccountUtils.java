/*
 * Keeps one selected app account and a cached user in static fields shared by every caller, and
 * mirrors the user's fields into AccountManager user data under fixed keys. createAccountFor
 * writes those fields as strings and registers the account, while setAccount reads the same keys
 * back to rebuild the user. init selects the first account of ACCOUNT_TYPE through setAccount.
 * removeAccount clears both fields before asking AccountManager to remove the account. Until one
 * of init, setAccount or createAccountFor has run, getAccountUser and getUserToken return null.
 */
package com.garnotra.android.companion.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.authmanager.GarnoTraUser;

import it.beltedex.android.base.utils.DatetimeUtils;

public class AccountUtils {
    /**
     * Used both to create and to look up accounts, so accounts added under a different type are
     * not found by getAccounts.
     */
    public static final String ACCOUNT_TYPE = "com.garnotra.android";
    /**
     * createAccountFor writes and setAccount reads user data under these keys, so a key changed in
     * one place alone makes setAccount read null for it.
     */
    private static final String USER_ADMIN = "com.garnotra.android.user.admin";
    private static final String USER_CONFIRMED =  "com.garnotra.android.user.confirmed";
    private static final String USER_EMAIL =  "com.garnotra.android.user.email";
    private static final String USER_NAME_FIRST = "com.garnotra.android.user.nameFirst";
    private static final String USER_NAME_LAST =  "com.garnotra.android.user.nameLast";
    private static final String USER_SUBSCRIBE_DATE = "com.garnotra.android.user.subscribeDate";
    private static final String USER_TOKEN =  "com.garnotra.android.user.token";
    /**
     * Selected account or null; written by createAccountFor and setAccount, cleared by
     * removeAccount.
     */
    private static Account account;
    /**
     * Either the object passed to createAccountFor or one rebuilt from user data by setAccount.
     */
    private static GarnoTraUser accountUser;

    /**
     * Sets the account and caches the user before adding the account, and both stay even if adding
     * fails. Returns the result of addAccountExplicitly.
     */
    public static boolean createAccountFor(@NonNull Context context, @NonNull GarnoTraUser user, @NonNull String password) {
        accountUser = user;
        Account account = new Account(user.getEmail(), ACCOUNT_TYPE);
        AccountUtils.account = account;
        Bundle extraData = new Bundle();
        // User data holds only strings, so flags are stored as "true"/"false" and parsed back with
        // Boolean.parseBoolean, where a missing key reads as false.
        extraData.putString(USER_ADMIN, Boolean.toString(user.getAdmin()));
        extraData.putString(USER_CONFIRMED, Boolean.toString(user.getConfirmed()));
        extraData.putString(USER_EMAIL, user.getEmail());
        extraData.putString(USER_NAME_FIRST, user.getFirstName());
        extraData.putString(USER_NAME_LAST, user.getLastName());
        // The date is stored as the formatted string, and setAccount hands that string to
        // setSubscribeDate without parsing it.
        extraData.putString(USER_SUBSCRIBE_DATE, DatetimeUtils.formatDateTime(user.getSubscribeDate()));
        extraData.putString(USER_TOKEN, user.getToken());
        AccountManager accountManager = AccountManager.get(context);
        return accountManager.addAccountExplicitly(account, password, extraData);
    }

    public static GarnoTraUser getAccountUser() {
        return accountUser;
    }

    public static String getUserToken() {
        // The token comes from the cached user, not from AccountManager, so it is whatever the
        // last createAccountFor or setAccount left there.
        return accountUser != null ? accountUser.getToken() : null;
    }

    private static Account[] getAccounts(@NonNull AccountManager accountManager) {
        Account[] accounts;
        try {
            accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        }
        catch (SecurityException ex) {
            accounts = new Account[0];
        }
        return accounts;
    }

    public static boolean hasAccounts(@NonNull Context context) {
        AccountManager accountManager = AccountManager.get(context);
        return getAccounts(accountManager).length > 0;
    }

    public static boolean hasAccounts(@NonNull AccountManager accountManager) {
        return getAccounts(accountManager).length > 0;
    }

    public static void init(@NonNull Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = getAccounts(accountManager);
        // When there are several accounts, only the first one returned is used; when there are
        // none, setAccount(null) clears the cached user.
        setAccount(context, accounts.length > 0 ? accounts[0] : null);
    }

    /**
     * Returns true only when an account was selected and its removal was requested; the outcome of
     * the removal itself arrives later through callback on handler.
     */
    public static boolean removeAccount(@NonNull Context context, AccountManagerCallback<Boolean> callback, Handler handler) {
        boolean removeAccount = false;
        if (account != null) {
            Account accountToRemove = account;
            // Both fields are cleared before the asynchronous removal, so the getters return null
            // at once even if the removal later fails.
            account = null;
            accountUser = null;
            removeAccount = true;
            AccountManager.get(context).removeAccount(accountToRemove, callback, handler);
        }
        return removeAccount;
    }

    public static void setAccount(@NonNull Context context, @Nullable Account account) {
        setAccount(context, account, true);
    }

    /**
     * Missing keys give null strings and false flags in the rebuilt user; a null account clears
     * the cached user.
     */
    public static void setAccount(@NonNull Context context, @Nullable Account account, boolean performExtraLogic) {
        AccountUtils.account = account;
        if (account != null) {
            AccountManager accountManager = AccountManager.get(context);
            accountUser = new GarnoTraUser();
            accountUser.setAdmin(Boolean.parseBoolean(accountManager.getUserData(account, USER_ADMIN)));
            accountUser.setConfirmed(Boolean.parseBoolean(accountManager.getUserData(account, USER_CONFIRMED)));
            accountUser.setEmail(accountManager.getUserData(account, USER_EMAIL));
            accountUser.setFirstName(accountManager.getUserData(account, USER_NAME_FIRST));
            accountUser.setLastName(accountManager.getUserData(account, USER_NAME_LAST));
            accountUser.setSubscribeDate(accountManager.getUserData(account, USER_SUBSCRIBE_DATE));
            accountUser.setToken(accountManager.getUserData(account, USER_TOKEN));
        }
        else
            accountUser = null;
    }
}
