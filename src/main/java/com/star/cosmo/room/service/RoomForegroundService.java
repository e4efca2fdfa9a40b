/*
 * Runs as a started, unbound Android service whose only job is to move itself into the foreground
 * with a notification each time it gets a start command. On API 26 and above it registers the
 * notification channel first, because the platform will not show a notification whose channel does
 * not exist.
 */
package com.star.cosmo.room.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import cn.renbetia.melody.R;


import kotlin.jvm.internal.Intrinsics;

import platform.NotificationSetup;

import ranking.RankListClickListener;

public final class RoomForegroundService extends Service {
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i10) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationSetup.prepare();
            NotificationChannel channel = RankListClickListener.newServiceChannel();
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(channel);
        }
        // This channel id has to match the id of the channel registered above, or the notification
        // is not shown on API 26 and above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
        builder.setContentTitle("音律星球");
        builder.setContentText("APP正在运行中");
        builder.mNotification.icon = R.drawable.room_ic_launcher;
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "Builder(this, CHANNEL_ID…her)\n            .build()");
        // Notification id 1 is reused on every start command, so a repeated start replaces the
        // same notification instead of adding another.
        startForeground(1, notification);
        // 1 is Service.START_STICKY: if the system kills the process, it recreates the service and
        // calls this method again, possibly with a null intent.
        return 1;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
    }
}
