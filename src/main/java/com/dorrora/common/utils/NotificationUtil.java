/*
 * Builds and posts a high-priority, auto-cancelling notification on the "default" channel,
 * optionally opening an activity when tapped. On Android 8.0 and later the channel is created just
 * before posting, and the builder's channel id must match it. Every call posts with the same id,
 * so a new notification replaces the one already shown.
 */
package com.dorrora.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 发送Notification的工具类
 */
public class NotificationUtil {
    public static void sendNotification(String title, String text, Intent myIntent, Context context, int logoResourceId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setSmallIcon(logoResourceId);
        builder.setAutoCancel(true);
        PendingIntent pendingIntent;
        if (myIntent != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                // API 31 and later require a mutability flag on PendingIntent; the fixed request
                // code 1 with FLAG_UPDATE_CURRENT makes each call overwrite the extras of the
                // previous pending intent.
                pendingIntent = PendingIntent.getActivity(context, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();
        // Defaults (sound, vibration, lights) and priority take effect on pre-8.0 devices; on
        // newer ones the channel importance decides.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.priority = Notification.PRIORITY_HIGH;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 适配android8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "default";
            String channelName = "default";
            // Creating a channel whose id already exists does not change its importance, so
            // repeated calls are harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
        // Fixed id 1: a later call replaces the earlier notification instead of adding another.
        notificationManager.notify(1, notification);
    }
}
