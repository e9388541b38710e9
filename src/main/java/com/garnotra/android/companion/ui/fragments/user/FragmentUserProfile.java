/*
 * Shows the account user from AccountUtils through data binding and offers two actions. The edit
 * button asks the host activity to show FragmentUserProfileEdit. The logout menu item sends the
 * user's token and email through NetworkRequestsUtils.userLogout. LogoutCallback is a static class
 * holding only the activity, so after the request returns it works through the activity: it
 * removes the local account and pops the back stack on the UI thread.
 */
package com.garnotra.android.companion.ui.fragments.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.garnotra.android.companion.databinding.FragmentUserProfileBinding;
import com.garnotra.android.companion.utils.AccountUtils;
import com.garnotra.android.companion.utils.NetworkRequestsUtils;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.UiUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Read-only profile screen whose layout is bound to the current account user. It keeps no instance
 * state; its edit button opens FragmentUserProfileEdit and its menu logs the user out.
 */
public class FragmentUserProfile
    extends AbstractBelteDexFragment<FragmentUserProfileBinding>
{
    public FragmentUserProfile() {
        super(R.layout.fragment_user_profile);
    }

    @Override
    protected FragmentUserProfileBinding buildFragView(@LayoutRes int layout, LayoutInflater inflater, @Nullable ViewGroup container,
                                                       @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false so the fragment machinery, not the inflater, adds the view to the
        // container.
        return DataBindingUtil.inflate(inflater, layout, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.frag_user_profile_title);
    }

    @Override
    protected void initFragData() {

    }

    @Override
    protected void initFragData(@NonNull Bundle savedState) {

    }

    @Override
    protected void initFragEventListeners() {
        binding.setListenerEditProfile(new EditProfileClickListener());
    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }

    @Override
    protected void setFragData() {
        // The user is read at each setFragData call, so account changes appear only when this runs
        // again.
        binding.setUser(AccountUtils.getAccountUser());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates mnu_user_profile, whose mnu_user_logout item is handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.mnu_user_profile, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mnu_user_logout) {
            // An account user must exist here, since its token and email are read without a null
            // check.
            GarnoTraUser user = AccountUtils.getAccountUser();
            // requireActivity throws when the fragment is detached, so the callback always
            // receives a non-null activity.
            NetworkRequestsUtils.userLogout(getContext(), user.getToken(), user.getEmail(), new LogoutCallback(requireActivity()));
            return true;
        }
        // Every other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Whatever the server answers, the account is removed and the profile screen left; without an
     * answer the user stays logged in.
     */
    private static class LogoutCallback implements Callback {
        /**
         * The static class has no link to the fragment, so the activity is its only route to the
         * UI.
         */
        private final FragmentActivity activity;

        private LogoutCallback(@NonNull FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            UiUtils.toast(activity, R.string.error_network_generic);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The body is never read, so the response is closed at once to release it.
            response.close();
            AccountUtils.removeAccount(activity, null, null);
            // The pop is posted to the UI thread because OkHttp delivers this callback on a
            // background thread.
            activity.runOnUiThread(() -> activity.getSupportFragmentManager().popBackStack());
        }
    }

    /**
     * The cast requires the host to be an AbstractBelteDexActivity; the edit screen is opened with
     * null arguments.
     */
    private class EditProfileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((AbstractBelteDexActivity<?>) getActivity()).showFragment(FragmentUserProfileEdit.class, null, true, -1);
        }
    }
}
