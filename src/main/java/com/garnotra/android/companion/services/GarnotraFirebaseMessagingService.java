/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived logs the
 * sender and both payloads, then hands every message to sendNotification. That method reads title,
 * body and link from the data payload only, so a message carrying just a notification payload and
 * no data shows nothing here. Tapping the notification opens NotificationActivity with those three
 * values as extras.
 */
package com.garnotra.android.companion.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.ui.activities.NotificationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class GarnotraFirebaseMessagingService extends FirebaseMessagingService
{

    private static final String TAG = "FirebaseMsgService";
    /**
     * The builder and the channel created on API 26 and later must use this same ID, or the
     * notification has no matching channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "GARNOTRA_MESSAGES";
    private static final CharSequence NOTIFICATION_CHANNEL_NAME = "GARNOTRA Messages";

    /** Each message gets its own notification and request code, so one doesn't replace another. */
    private static int notificationId;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0)
        {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null)
        {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        sendNotification(remoteMessage);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     */
    private void sendNotification(RemoteMessage message)
    {
        Bundle data = new Bundle();
        Map<String, String> messageData = message.getData();

        // Keys missing from the map give null values, which are passed as-is to the extras and to
        // the notification title and text.
        if(messageData != null && messageData.size() > 0)
        {
            String body = messageData.get("body");
            String title = messageData.get("title");
            String link = messageData.get("link");

            Intent intent = new Intent(GarnotraFirebaseMessagingService.this, NotificationActivity.class);
            // Starting an activity from a service context, outside any activity task, needs a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("body", body);
            intent.putExtra("title", title);
            intent.putExtra("link", link);

            // Post-increment: the first message gets 0 and the next gets 1; the counter is static,
            // so it carries across service instances but starts again at 0 when the process
            // restarts.
            final int id = notificationId++;
            // FLAG_ONE_SHOT lets this pending intent be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, id /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.ic_logo).setContentTitle(title)
                    .setContentText(body).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                // Runs for every notification; creating a channel that already exists with the
                // same values has no effect.
                notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Using the same id as the request code ties each notification to its own pending
            // intent.
            notificationManager.notify(id, notificationBuilder.build());
        }
    }
}
