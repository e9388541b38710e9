/*
 * Login screen that reads an email and password from two bound text fields and sends them, with
 * the stored "firebaseToken" preference, through NetworkRequestsUtils.userLogin. It reports the
 * outcome to the ResultReceiver taken from the fragment arguments. A click on btn_login shows a
 * progress dialog the user cannot cancel. LoginCallback then dismisses that dialog whichever way
 * the request ends and sends result code 0 with a Bundle holding "netOp_status" and
 * "netOp_messageCode". When the server reports a true status, an account is created locally with
 * the typed password before the result goes out.
 */
package com.garnotra.android.companion.ui.fragments.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.Constants;
import com.garnotra.android.companion.GarnoTraApp;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.network.responses.UserLoginResponse;
import com.garnotra.android.companion.databinding.FragmentUserAccessLoginBinding;
import com.garnotra.android.companion.utils.AccountUtils;
import com.garnotra.android.companion.utils.NetworkRequestsUtils;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.GsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FragmentUserAccessLogin
    extends AbstractBelteDexFragment<FragmentUserAccessLoginBinding>
{
    /**
     * Bundle keys for the typed field values; saveInstanceState writes them and
     * initFragData(Bundle) reads them back.
     */
    private static final String ARGS_LOGIN_USER_EMAIL    = "loginUser_email";
    private static final String ARGS_LOGIN_USER_PASSWORD = "loginUser_password";

    /**
     * Destination of both LoginCallback results, filled from the arguments in initFragData.
     */
    private ResultReceiver receiver;
    /**
     * Dialog shown while a login request is running; null when none is shown.
     */
    private ProgressDialog progressDialog;

    public FragmentUserAccessLogin() {
        super(R.layout.fragment_user_access_login);
    }

    @Override
    protected FragmentUserAccessLoginBinding buildFragView(@LayoutRes int layout, LayoutInflater inflater,
                                                           @Nullable ViewGroup container,
                                                           @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false so the fragment machinery, not the inflater, adds the view to the
        // container.
        return DataBindingUtil.inflate(inflater, layout, container, false);
    }

    /**
     * Both callback methods call this; clearing the field makes a second call do nothing.
     */
    private void closeDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.action_login);
    }

    @Override
    protected void initFragData() {
        // getArguments() is not null-checked, so the fragment must be created with an arguments
        // Bundle holding the receiver under Constants.ARGS_RESULT_RECEIVER.
        receiver = getArguments().getParcelable(Constants.ARGS_RESULT_RECEIVER);
    }

    @Override
    protected void initFragData(@NonNull Bundle savedState) {
        // A missing key yields null, which setText shows as an empty field.
        binding.loginUserEmail.getEditText().setText(savedState.getString(ARGS_LOGIN_USER_EMAIL));
        binding.loginUserPassword.getEditText().setText(savedState.getString(ARGS_LOGIN_USER_PASSWORD));
    }

    @Override
    protected void initFragEventListeners() {
        binding.setListenerButton(new ButtonClickListener());
    }

    private ProgressDialog initProgressDialog() {
        // Each call replaces the field with a fresh dialog, so closeDialog dismisses only the most
        // recent one.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside touch closes it; only closeDialog does, once the request has
        // ended.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.prog_network_operation_message));
        progressDialog.setIndeterminate(true);

        return progressDialog;
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putString(ARGS_LOGIN_USER_EMAIL, UiUtils.getTextValue(binding.loginUserEmail.getEditText()));
        outState.putString(ARGS_LOGIN_USER_PASSWORD, UiUtils.getTextValue(binding.loginUserPassword.getEditText()));
    }

    @Override
    protected void setFragData() {

    }

    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (R.id.btn_login == view.getId()) {
                // The dialog goes up before the request starts, so it covers the screen for the
                // whole round trip.
                initProgressDialog().show();
                String email    = UiUtils.getTextValue(binding.loginUserEmail.getEditText());
                String password = UiUtils.getTextValue(binding.loginUserPassword.getEditText());
                // The password also goes to LoginCallback, so it is at hand for account creation
                // once a successful response arrives.
                NetworkRequestsUtils.userLogin(getContext(), email, password,
                                               GarnoTraApp.getFromPreferences("firebaseToken"),
                                               new LoginCallback(password));
            }
        }
    }

    private class LoginCallback
        implements Callback
    {
        /**
         * Password typed for this request, used only when the server reports success.
         */
        private String password;

        private LoginCallback(@NonNull String password) {
            this.password = password;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure reports status false with the error_network_login message.
            Bundle resultData = new Bundle();
            resultData.putBoolean("netOp_status", false);
            resultData.putInt("netOp_messageCode", R.string.error_network_login);
            closeDialog();
            // Result code 0 marks a login operation
            receiver.send(0, resultData);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            Bundle resultData = new Bundle();
            // The body is parsed as JSON without looking at the HTTP code, so only the parsed
            // status decides success.
            UserLoginResponse loginResponse = GsonUtils.parseObject(response.body().charStream(), UserLoginResponse.class);
            boolean responseStatus = loginResponse.getStatus();
            resultData.putBoolean("netOp_status", responseStatus);
            // A true status picks success_network_login; false picks error_network_login.
            resultData.putInt("netOp_messageCode",
                              (responseStatus) ? R.string.success_network_login : R.string.error_network_login);
            if (responseStatus) {
                // The account exists before the result is sent, so a receiver reacting to a true
                // status can already find it.
                AccountUtils.createAccountFor(getContext(), loginResponse.getData().getUser(), this.password);
            }
            closeDialog();
            receiver.send(0, resultData);
        }
    }
}
