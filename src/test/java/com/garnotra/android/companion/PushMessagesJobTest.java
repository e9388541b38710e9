/*
 * Drives the app's two push services the way the platform would, with no messaging backend
 * involved. Messages are handed to the messaging service as RemoteMessages built from a data
 * Bundle; the posted notifications are then read from the shadow NotificationManager and tapped
 * through their content intents into NotificationActivity. The token test writes a token into
 * firebase-iid's shared-preferences store so that FirebaseInstanceId.getToken() returns it. It
 * then starts the instance-ID service with the refresh action and expects the token both in the
 * app preference and in AppServerStandIn's list for the user. The token must be in the store
 * before the service starts.
 */
package com.garnotra.android.companion;

import static com.garnotra.android.companion.LibraryScreens.idle;
import static com.garnotra.android.companion.LibraryScreens.tap;
import static com.garnotra.android.companion.LibraryScreens.texts;
import static com.garnotra.android.companion.LibraryScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.garnotra.android.companion.services.GarnotraFirebaseInstanceIDService;
import com.garnotra.android.companion.services.GarnotraFirebaseMessagingService;
import com.garnotra.android.companion.stubs.server.AppServerStandIn;
import com.garnotra.android.companion.ui.activities.NotificationActivity;
import com.garnotra.android.companion.utils.AccountUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Push messages become notifications that open NotificationActivity, and a refreshed
 * push token is stored and registered with the server stand-in. Firebase's delivery is the host:
 * the tests hand the services what Firebase would.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void messagesBecomeNotificationsThatOpenTheirMessage() {
        // setupService creates the service and runs onCreate, so messages can be fed to it
        // directly without an intent.
        GarnotraFirebaseMessagingService service = Robolectric.setupService(GarnotraFirebaseMessagingService.class);
        service.onMessageReceived(message("Filter due", "Replace the probe filter.", "https://www.firmware.example/filters"));
        service.onMessageReceived(message("Report ready", "Job 12 is done.", null));
        service.onMessageReceived(new RemoteMessage(new Bundle()));   // no data: nothing to show

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Three messages went in but only two notifications are expected: the message built from
        // an empty Bundle must post nothing. The assertions take index 0 as the first message and
        // index 1 as the second.
        assertEquals(2, shown.size());
        Notification first = shown.get(0);
        assertEquals("Filter due", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Job 12 is done.", shown.get(1).extras.getString(Notification.EXTRA_TEXT));
        // The small icon must come from the logo resource; getResId only works on a
        // resource-backed Icon.
        assertEquals(R.drawable.ic_logo, first.getSmallIcon().getResId());
        // The channel the notification names must already be created in the manager, not just
        // referenced by id.
        assertTrue(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(first.getChannelId()) != null);

        // The second notification is tapped first, so the activity must show the message its own
        // intent carries rather than the latest one posted.
        NotificationActivity opened = tapNotification(shown.get(1));
        assertEquals("Report ready", opened.getSupportActionBar().getTitle().toString());
        assertTrue(texts(opened.getWindow().getDecorView()).contains("Job 12 is done."));

        opened = tapNotification(first);
        assertEquals("Filter due", opened.getSupportActionBar().getTitle().toString());
        // Only the first message carries a link, so the link button is tested on that screen.
        tap(opened.findViewById(R.id.btn_noty_link));
        // The button must hand the link to the system as an ACTION_VIEW intent, recorded on the
        // activity's shadow rather than really started.
        Intent view = shadowOf(opened).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://www.firmware.example/filters"), view.getData());
    }

    @Test
    public void refreshedTokenIsStoredAndRegistered() throws Exception {
        // Stopped in the finally block so a failed assertion does not leave the server running
        // into later tests.
        AppServerStandIn server = AppServerStandIn.start();
        try {
            // The user must exist both on the server and as an Android account before the refresh,
            // since the test looks for the token under this user's token on the server.
            GarnoTraUser user = UserAccountJobTest.registerOnServer(app, "ada@example.org", "secret1");
            AccountUtils.createAccountFor(app, user, "secret1");
            deliverToken("push-token-2");

            // Built by hand with the token-refresh action; create runs before startCommand with
            // start id 1, as the system would deliver the event.
            Robolectric.buildService(GarnotraFirebaseInstanceIDService.class,
                    new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)).create().startCommand(0, 1);

            assertEquals("push-token-2", GarnoTraApp.getFromPreferences(Constants.PREF_KEY_FIREBASE_TOKEN));
            // The server may see the token only some time later, so the test polls until the token
            // appears instead of asserting at once.
            waitUntil("token registered", () -> server.getDeviceTokens(user.getToken()).contains("push-token-2"));
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a data-only message from string entries, as the service is expected to read them. A
     * null link leaves the key out entirely, which is how the second message differs from the
     * first.
     */
    private static RemoteMessage message(String title, String body, String link) {
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("title", title);
        data.putString("body", body);
        if (link != null) data.putString("link", link);
        return new RemoteMessage(data);
    }

    /** The system's part of a tap: send the content intent and start the activity it names. */
    private NotificationActivity tapNotification(Notification notification) {
        try {
            // send() can throw CanceledException; it is rethrown as an AssertionError so the test
            // fails with the cause attached.
            notification.contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Firing the PendingIntent only records the activity intent on the application's shadow.
        // The test takes that intent, checks its target and builds the activity from it with
        // setup().
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();
        idle();
        return activity;
    }

    /**
     * Play services' part: FirebaseApp started by its init provider, and a token handed to
     * firebase-iid, which keeps it in its store (the entry of the 20.0.1 AAR for the default
     * sender and scope "*"), where FirebaseInstanceId.getToken() reads it.
     */
    private void deliverToken(String token) throws Exception {
        // Running the init provider initializes the default FirebaseApp from the app's resources
        // before FirebaseInstanceId is first used.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        FirebaseInstanceId.getInstance();
        // The entry records the installed version code, read from the package manager so the entry
        // matches the app as installed.
        String appVersion = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        // commit() writes synchronously, so the entry is in the store before getToken() reads it
        // on the next line.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
                        "{\"token\":\"" + token + "\",\"appVersion\":\"" + appVersion + "\",\"timestamp\":" + System.currentTimeMillis() + "}")
                .commit();
        // Confirms the entry was picked up, so a failure here points at the store entry rather
        // than at the service.
        assertEquals(token, FirebaseInstanceId.getInstance().getToken());
    }
}
