/*
 * Runs the account flows against AppServerStandIn, which is started before each test and stopped
 * after it. The add-account screen is reached through the app's authenticator service, as the
 * AccountManager would reach it. Forms are filled through their data bindings, and outcomes are
 * checked in toasts, activity results, the server's records and the Android accounts.
 * registerOnServer creates a user on the server through the app's own request and is also used by
 * PushMessagesJobTest. RecordingResponse keeps the authenticator's bundles in order: the first
 * holds the intent for UserAccessActivity, and the second names the added account.
 */
package com.garnotra.android.companion;

import static com.garnotra.android.companion.LibraryScreens.current;
import static com.garnotra.android.companion.LibraryScreens.idle;
import static com.garnotra.android.companion.LibraryScreens.menu;
import static com.garnotra.android.companion.LibraryScreens.start;
import static com.garnotra.android.companion.LibraryScreens.tap;
import static com.garnotra.android.companion.LibraryScreens.texts;
import static com.garnotra.android.companion.LibraryScreens.type;
import static com.garnotra.android.companion.LibraryScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.garnotra.android.companion.authmanager.GarnoTraAuthenticatorService;
import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.garnotra.android.companion.bin.network.responses.UserRegistrationResponse;
import com.garnotra.android.companion.databinding.FragmentUserAccessLoginBinding;
import com.garnotra.android.companion.databinding.FragmentUserAccessSignupBinding;
import com.garnotra.android.companion.databinding.FragmentUserProfileBinding;
import com.garnotra.android.companion.stubs.server.AppServerStandIn;
import com.garnotra.android.companion.ui.activities.UserAccessActivity;
import com.garnotra.android.companion.ui.fragments.user.FragmentUserAccessLogin;
import com.garnotra.android.companion.ui.fragments.user.FragmentUserAccessSignup;
import com.garnotra.android.companion.ui.fragments.user.FragmentUserProfile;
import com.garnotra.android.companion.ui.fragments.user.FragmentUserProfileEdit;
import com.garnotra.android.companion.ui.fragments.user.FragmentUserSubscriptions;
import com.garnotra.android.companion.utils.AccountUtils;
import com.garnotra.android.companion.utils.NetworkRequestsUtils;
import com.google.android.material.tabs.TabLayout;

import it.beltedex.android.base.utils.GsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up, log-in, profile and log-out, and the push token registered at start, against
 * the server stand-in (reached at https://api.companion.example through the test JVM's settings).
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountJobTest {

    /**
     * Robolectric's application, used as the Context for the account and network helpers.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppServerStandIn server;
    /**
     * Kept by openUserAccess so a test can recreate the screen, as newUserSignsUp does.
     */
    private ActivityController<UserAccessActivity> accessController;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, so users registered in one test do not exist in the next.
        server = AppServerStandIn.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newUserSignsUp() {
        // The response is not read here; sign-up is judged by the result, the toast, the server
        // and the accounts instead.
        openUserAccess(new RecordingResponse());
        // The screen is turned before the form is sent.
        UserAccessActivity access = accessController.recreate().get();
        idle();
        FragmentUserAccessSignupBinding form = signupForm(access);
        fillSignup(form, "ada@example.org", "secret1", "secret1");
        tap(form.btnRegister);

        // The activity is expected to finish only once the server has answered and the account has
        // been added.
        waitUntil("sign-up answered", access::isFinishing);
        // The latest dialog is taken to be the progress dialog, which must be dismissed after the
        // answer.
        assertFalse("progress dialog left showing", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Logged in.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(access).getResultCode());
        assertTrue(server.hasUser("ada@example.org"));
        assertTrue(AccountUtils.hasAccounts(app));
    }

    @Test
    public void userLogsInFromTheMenuSeesTheProfileAndLogsOut() throws Exception {
        // The user exists only on the server, with no Android account, so Profile leads to the
        // login screen.
        registerOnServer(app, "ada@example.org", "secret1");
        AppCompatActivity main = start();
        logInFromTheMenu(main);

        menu(main, R.id.mnu_user_profile);
        View profile = current(main, FragmentUserProfile.class).getView();
        // texts() gathers the view's text; it is also passed as the assertion message, so a
        // failure prints what the screen showed.
        assertTrue(texts(profile), texts(profile).contains("Ada Lovelace\nE-mail: ada@example.org"));
        assertTrue(texts(profile), texts(profile).contains("Token: " + AccountUtils.getUserToken()));
        // The edit button must open the edit fragment; subscriptions is then reached from the
        // menu.
        tap(((FragmentUserProfileBinding) DataBindingUtil.getBinding(profile)).fabEditProfile);
        current(main, FragmentUserProfileEdit.class);
        menu(main, R.id.mnu_user_subscriptions);
        current(main, FragmentUserSubscriptions.class);

        // Log out from the profile's menu: the server drops the token, the account goes.
        menu(main, R.id.mnu_user_profile);
        current(main, FragmentUserProfile.class);
        // Read before logging out, since the account and its token are gone afterwards, and the
        // server is then checked for this token.
        String token = AccountUtils.getUserToken();
        menu(main, R.id.mnu_user_logout);
        // Logout ends asynchronously, so the test waits until the profile fragment has been
        // replaced.
        waitUntil("the profile left", () -> !(main.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof FragmentUserProfile));
        // The server must no longer link any e-mail to the old token.
        assertNull(server.getUserEmail(token));
        assertFalse(AccountUtils.hasAccounts(app));

        // Profile leads to the login screen again.
        logInFromTheMenu(main);
    }

    /** Profile with no account: the login screen, where the user logs in. */
    private void logInFromTheMenu(AppCompatActivity main) throws Exception {
        menu(main, R.id.mnu_user_profile);
        // A new recorder is used for each log-in, so index 1 below is always this log-in's account
        // bundle.
        RecordingResponse response = new RecordingResponse();
        UserAccessActivity access = openUserAccess(response);
        FragmentUserAccessLoginBinding form = loginForm(access);
        type(form.loginUserEmail, "ada@example.org");
        type(form.loginUserPassword, "secret1");
        tap(form.btnLogin);

        waitUntil("log-in answered", access::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(access).getResultCode());
        // Index 0 was the intent that opened the screen; index 1 must name the account that was
        // added.
        assertEquals("ada@example.org", response.results.get(1).getString(AccountManager.KEY_ACCOUNT_NAME));
        AccountUtils.init(app);   // the user as stored in the Android account
        // The token read back from the stored account must be one the server links to this user.
        assertEquals("ada@example.org", server.getUserEmail(AccountUtils.getUserToken()));
    }

    @Test
    public void storedPushTokenIsRegisteredAtStart() throws Exception {
        GarnoTraUser user = registerOnServer(app, "ada@example.org", "secret1");
        // An account and a stored push token exist before start, as an earlier run would have left
        // them.
        AccountUtils.createAccountFor(app, user, "secret1");
        GarnoTraApp.addToPreferences(Constants.PREF_KEY_FIREBASE_TOKEN, "push-token-1");
        // Model and device are set so the registration carries device details; only the model is
        // checked.
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setDevice("panther");

        // onCreate is run again as the next launch would run it. It must register the stored token
        // for the account's user.
        app.onCreate();   // the app's next start
        waitUntil("token registered", () -> server.getDeviceTokens(user.getToken()).contains("push-token-1"));
        assertEquals("Pixel 7", server.getDeviceModel("push-token-1"));
    }

    @Test
    public void wrongPasswordIsRefusedWithItsMessage() throws Exception {
        registerOnServer(app, "ada@example.org", "secret1");
        UserAccessActivity access = openUserAccess(new RecordingResponse());
        FragmentUserAccessLoginBinding form = loginForm(access);
        type(form.loginUserEmail, "ada@example.org");
        type(form.loginUserPassword, "secret2");
        tap(form.btnLogin);

        // The refusal arrives from the server, so the test waits for the toast. After it, the
        // screen stays open and no account exists.
        waitUntil("log-in answered", () -> "Login failed.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(access.isFinishing());
        assertFalse(AccountUtils.hasAccounts(app));
    }

    @Test
    public void signUpRefusesATakenEmailAndAMismatchedConfirmation() throws Exception {
        registerOnServer(app, "ada@example.org", "secret1");
        UserAccessActivity access = openUserAccess(new RecordingResponse());
        FragmentUserAccessSignupBinding form = signupForm(access);

        // A mismatched confirmation is refused on the device: the toast is already there right
        // after the tap, and the server never gets the user.
        fillSignup(form, "bob@example.org", "secret1", "secret9");
        tap(form.btnRegister);
        assertEquals("The passwords do not match.", ShadowToast.getTextOfLatestToast());
        assertFalse(server.hasUser("bob@example.org"));

        // The same form is refilled with a taken e-mail. This time the server refuses, so the test
        // waits for the toast.
        fillSignup(form, "ada@example.org", "other1", "other1");
        tap(form.btnRegister);
        waitUntil("sign-up answered", () -> "Sign-up failed.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(access.isFinishing());
        assertFalse(AccountUtils.hasAccounts(app));
    }

    //*********************************************************************************************

    /**
     * What the system's AccountManager does for an add-account request of the app's type: it binds
     * the authenticator service, asks it to add an account, and starts the activity it returns.
     */
    private UserAccessActivity openUserAccess(RecordingResponse response) {
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        try {
            // onBind with the authenticator action returns the authenticator's binder. asInterface
            // wraps it so addAccount is called just as the system calls it.
            IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                    Robolectric.setupService(GarnoTraAuthenticatorService.class).onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
            // No auth-token type, no required features and empty options. Any exception from the
            // call becomes an AssertionError.
            authenticator.addAccount(response, AccountUtils.ACCOUNT_TYPE, null, null, new Bundle());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The first result carries the screen to open under KEY_INTENT.
        Intent intent = response.results.get(0).getParcelable(AccountManager.KEY_INTENT);
        // setup runs the activity to resume; the controller is kept for recreate().
        accessController = Robolectric.buildActivity(UserAccessActivity.class, intent).setup();
        idle();
        return accessController.get();
    }

    private static FragmentUserAccessLoginBinding loginForm(UserAccessActivity activity) {
        return page(activity, FragmentUserAccessLogin.class);
    }

    private static FragmentUserAccessSignupBinding signupForm(UserAccessActivity activity) {
        // Sign up is the second tab; its label is checked so a reordered tab bar fails here rather
        // than on the wrong form.
        TabLayout.Tab tab = ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1);
        assertEquals("Sign up", tab.getText().toString());
        tap(tab.view);
        return page(activity, FragmentUserAccessSignup.class);
    }

    /**
     * Returns the binding of the first fragment of the given class. B is set by the caller's
     * variable type, so a mismatched class and binding fails with a ClassCastException at the call
     * site.
     */
    private static <B extends ViewDataBinding> B page(UserAccessActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /**
     * The names are fixed; only the fields the tests vary are parameters.
     */
    private static void fillSignup(FragmentUserAccessSignupBinding form, String email, String password, String confirmation) {
        type(form.registerUserNameFirst, "Ada");
        type(form.registerUserNameLast, "Lovelace");
        type(form.registerUserEmail, email);
        type(form.registerUserPassword, password);
        type(form.registerUserPasswordConfirm, confirmation);
    }

    /** A user who signed up earlier (on another device): sent through the app's own request. */
    static GarnoTraUser registerOnServer(Context app, String email, String password) throws Exception {
        CompletableFuture<UserRegistrationResponse> answer = new CompletableFuture<>();
        // OkHttp calls back on its own thread. The future carries the parsed body, or the
        // IOException, back to the test thread.
        NetworkRequestsUtils.registerUser(app, email, "Ada", "Lovelace", password, password, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                answer.complete(GsonUtils.parseObject(response.body().charStream(), UserRegistrationResponse.class));
            }
        });
        // Waits at most 20 seconds. A timeout throws TimeoutException, and a network failure comes
        // back as an ExecutionException.
        UserRegistrationResponse registration = answer.get(20, TimeUnit.SECONDS);
        // The status must be true, so a refused registration fails here instead of returning no
        // user.
        assertTrue(registration.getStatus());
        return registration.getData().getUser();
    }

    /** The system's end of the authenticator's response: what it is handed, in order. */
    private static final class RecordingResponse extends IAccountAuthenticatorResponse.Stub {
        /**
         * Each onResult bundle is appended in call order; the tests read indexes 0 and 1.
         */
        final List<Bundle> results = new ArrayList<>();

        @Override
        public void onResult(Bundle value) {
            results.add(value);
        }

        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // Any authenticator error fails the test. Because asInterface returned the local stub,
            // the call is direct, and the error is thrown on the calling thread.
            throw new AssertionError("authenticator error " + errorCode + ": " + errorMessage);
        }
    }
}
