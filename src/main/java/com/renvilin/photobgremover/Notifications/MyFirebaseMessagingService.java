/*
 * Turns each incoming push message into a system notification that opens SplashActivity when
 * tapped. onMessageReceived first builds the message's notification from its bundle when it has
 * none, then builds a map of the bundle's own string entries. Only when notification content
 * exists does it build a NotificationCompat on channel "default", with an optional big picture
 * downloaded from the "picture" entry, create the channel on Android 8+ and post the result.
 * onNewToken only logs the refreshed token.
 */
package com.renvilin.photobgremover.Notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.renvilin.photobgremover.Activities.SplashActivity;
import com.za.backgroundchanger.photoeditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import messaging.MessageNotification;

import remote.RemoteMessage;

import androidx.collection.ArrayMap;

import payload.RemoteData;

//  push notification implementation
public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Incremented before each post and shown as the notification's count badge; it lives on this
     * service instance, so it counts only messages handled by this object and is not the id passed
     * to notify.
     */
    public int notificationId = 0;
    @Override
    public final void onMessageReceived(final RemoteMessage remoteMessage) {
        Bitmap picture;
        MessageNotification notification = remoteMessage.notification;
        Bundle data = remoteMessage.bundle;
        PendingIntent clickIntent;

        // A data-only message can still carry notification keys in its bundle; building the
        // notification from them lets both kinds of message be displayed by the same path below.
        if (notification == null && RemoteData.isNotification(data)) {
            remoteMessage.notification = new MessageNotification(new RemoteData(data));
        }

        notification = remoteMessage.notification;
        // Collect the custom string entries of the payload once
        if (remoteMessage.data == null) {
            ArrayMap<String, String> dataArrayMap = new ArrayMap<>();
            // Only String values survive, and reserved keys are dropped: e.g. "google.sent_time",
            // "gcm.n.title", "from" and "collapse_key" are skipped while "picture" is kept.
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataArrayMap.put(key, stringValue);
                    }
                }
            }
            remoteMessage.data = dataArrayMap;
        }
        ArrayMap<String, String> dataMap = remoteMessage.data;

        Log.d("FROM", data.getString("from"));

        // Messages with no notification content, even after the rebuild above, post nothing.
        if (notification != null) {
            Bundle extras = new Bundle();
            // The picture URL travels to SplashActivity as the "picture" extra, or as null when
            // the payload has none.
            extras.putString("picture", (String) dataMap.getOrDefault("picture", null));
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtras(extras);
            // From Android 12 (S) a PendingIntent must state its mutability. Request code 0 with
            // FLAG_UPDATE_CURRENT means each new message replaces the extras of the previous
            // pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                clickIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                clickIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            final String title = notification.title;
            final String body = notification.body;

            // The channel id "default" must match the channel created below, or nothing shows on
            // Android 8+.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default");
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
            notificationBuilder.setAutoCancel(true);
            //Used For Setting the Sound
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.setContentIntent(clickIntent);
            //Used For setting User Defined Text
            notificationBuilder.setSubText("Hello");
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round));

            //Used For setting LED Colour
            notificationBuilder.setLights(Color.RED, 1000, 300);
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            notificationBuilder.setNumber(++notificationId);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);

            // The image is fetched synchronously inside this callback. If decoding yields null,
            // the style is still applied with the body as summary but no picture; an IOException
            // is printed and the notification is posted without the style.
            try {
                String imageUrl = (String) dataMap.getOrDefault("picture", null);
                if (imageUrl != null && !"".equals(imageUrl)) {
                    URL url = new URL(imageUrl);
                    InputStream input = url.openConnection().getInputStream();
                    picture = BitmapFactory.decodeStream(input);
                    input.close();
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    if (picture != null) {
                        bigPictureStyle.bigPicture(picture);
                    }
                    bigPictureStyle.setSummaryText(body);
                    notificationBuilder.setStyle(bigPictureStyle);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }


            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists is allowed, so this runs on every message
            // without harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setShowBadge(true);
                channel.setBypassDnd(true);
                channel.setShowBadge(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setLightColor(Color.RED);
                // This Method used to set the vibrate pattern to Channel
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            if (notificationManager != null) {
                // Because the id is always 0, each new message replaces the notification already
                // shown instead of adding another.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            }
        }

    }

    @Override
    public final void onNewToken(String token) {
        // The token is only logged here and is not sent anywhere.
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }
}
