/*
 * Registration screen that collects an email, a first and a last name, a password and its
 * confirmation, and checks that the two passwords match. It then sends everything, with the stored
 * "firebaseToken" preference, through NetworkRequestsUtils.registerUser. A click on btn_register
 * either shows the error_password_not_match toast, or shows a progress dialog the user cannot
 * cancel and starts the request. RegisterCallback closes the dialog whichever way the request ends
 * and sends result code 1 to the ResultReceiver read from the fragment arguments, with a Bundle
 * holding "netOp_status" and "netOp_messageCode". When the server reports success, an account is
 * created locally with the typed password.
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
import com.garnotra.android.companion.bin.network.responses.UserRegistrationResponse;
import com.garnotra.android.companion.databinding.FragmentUserAccessSignupBinding;
import com.garnotra.android.companion.utils.AccountUtils;
import com.garnotra.android.companion.utils.NetworkRequestsUtils;
import com.garnotra.android.companion.utils.UiUtils;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.GsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FragmentUserAccessSignup
    extends AbstractBelteDexFragment<FragmentUserAccessSignupBinding>
{
    /**
     * Bundle keys under which saveInstanceState stores each of the five typed values.
     */
    private static final String ARGS_REGISTER_USER_EMAIL            = "registerUser_email";
    private static final String ARGS_REGISTER_USER_NAME_FIRST       = "registerUser_nameFirst";
    private static final String ARGS_REGISTER_USER_NAME_LAST        = "registerUser_nameLast";
    private static final String ARGS_REGISTER_USER_PASSWORD         = "registerUser_password";
    private static final String ARGS_REGISTER_USER_PASSWORD_CONFIRM = "registerUser_passwordConfirm";

    /**
     * Destination of both RegisterCallback results, filled from the arguments in initFragData.
     */
    private ResultReceiver receiver;
    /**
     * Dialog shown during a registration request; null when none is shown.
     */
    private ProgressDialog progressDialog;

    public FragmentUserAccessSignup() {
        super(R.layout.fragment_user_access_signup);
    }

    @Override
    protected FragmentUserAccessSignupBinding buildFragView(@LayoutRes int layout, LayoutInflater inflater,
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
        return getString(R.string.frag_user_profile_title);
    }

    @Override
    protected void initFragData() {
        // getArguments() is not null-checked, so the fragment must be created with an arguments
        // Bundle holding the receiver under Constants.ARGS_RESULT_RECEIVER.
        receiver = getArguments().getParcelable(Constants.ARGS_RESULT_RECEIVER);
    }

    @Override
    protected void initFragData(@NonNull Bundle savedState) {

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
        // Stores the current text of every field under its own key.
        outState.putString(ARGS_REGISTER_USER_EMAIL, UiUtils.getTextValue(binding.registerUserEmail.getEditText()));
        outState.putString(ARGS_REGISTER_USER_NAME_FIRST, UiUtils.getTextValue(binding.registerUserNameFirst.getEditText()));
        outState.putString(ARGS_REGISTER_USER_NAME_LAST, UiUtils.getTextValue(binding.registerUserNameLast.getEditText()));
        outState.putString(ARGS_REGISTER_USER_PASSWORD, UiUtils.getTextValue(binding.registerUserPassword.getEditText()));
        outState.putString(ARGS_REGISTER_USER_PASSWORD_CONFIRM, UiUtils.getTextValue(binding.registerUserPasswordConfirm.getEditText()));
    }

    @Override
    protected void setFragData() {

    }

    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (R.id.btn_register == view.getId()) {
                final String email           = UiUtils.getTextValue(binding.registerUserEmail.getEditText());
                final String nameFirst       = UiUtils.getTextValue(binding.registerUserNameFirst.getEditText());
                final String nameLast        = UiUtils.getTextValue(binding.registerUserNameLast.getEditText());
                final String password        = UiUtils.getTextValue(binding.registerUserPassword.getEditText());
                final String passwordConfirm = UiUtils.getTextValue(binding.registerUserPasswordConfirm.getEditText());
                // Guava's Objects.equal counts two nulls as equal and otherwise uses equals, so
                // "abc" against "abc" starts the request while "abc" against "abd" reaches the
                // toast.
                if (Objects.equal(password, passwordConfirm)) {
                    // The dialog appears only after the passwords match, so a mismatch leaves the
                    // screen usable.
                    initProgressDialog().show();
                    // Both the password and its confirmation are sent; the password also goes to
                    // RegisterCallback for account creation.
                    NetworkRequestsUtils.registerUser(getContext(), email, nameFirst, nameLast, password, passwordConfirm,
                                                      GarnoTraApp.getFromPreferences("firebaseToken"),
                                                      new RegisterCallback(password));
                }
                else {
                    // On a mismatch no request is made and the receiver gets nothing.
                    UiUtils.toast(getContext(), R.string.error_password_not_match);
                }
            }
        }
    }

    private class RegisterCallback
        implements Callback
    {
        /**
         * Password from this request, used only when the server reports success.
         */
        private String password;

        private RegisterCallback(@NonNull String password) {
            this.password = password;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure reports status false with the error_network_register message.
            Bundle resultData = new Bundle();
            resultData.putBoolean("netOp_status", false);
            resultData.putInt("netOp_messageCode", R.string.error_network_register);
            closeDialog();
            // Result code 1 marks a registration operation
            receiver.send(1, resultData);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            Bundle resultData                            = new Bundle();
            // The body is parsed as JSON without looking at the HTTP code, so only the parsed
            // status decides the outcome.
            UserRegistrationResponse registrationResponse = GsonUtils.parseObject(response.body().charStream(), UserRegistrationResponse.class);
            boolean responseStatus = registrationResponse.getStatus();
            resultData.putBoolean("netOp_status", responseStatus);
            // A true status picks success_network_login; false picks error_network_register.
            resultData.putInt("netOp_messageCode",
                              (responseStatus) ? R.string.success_network_login : R.string.error_network_register);
            if (responseStatus) {
                // The account exists before the result is sent, so a receiver reacting to a true
                // status can already find it.
                AccountUtils.createAccountFor(getContext(), registrationResponse.getData().getUser(), this.password);
            }
            closeDialog();
            // Because both branches use code 1, a receiver shared with the login screen can tell
            // this result from a login result, which uses code 0.
            receiver.send(1, resultData);
        }
    }
}
