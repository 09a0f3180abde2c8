/*
 * Static wrappers over platform calls for notification channels, receiver registration,
 * configuration and canvas clipping; the class is abstract and holds no state.
 */
package app.notification;

import app.receiver.ReceiverImpl;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;

public abstract class NotificationHelper {

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /**
     * Importance 2 is NotificationManager.IMPORTANCE_LOW.
     */
    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", 2);
    }

    /**
     * Takes importance first, then reorders to the constructor's id, name, importance order.
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannelGroup createChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    /**
     * A null sound URI and null attributes leave the channel silent.
     */
    public static void clearSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void setSound(NotificationChannel channel, Uri uri) {
        channel.setSound(uri, null);
    }

    /**
     * Flag 2 is Context.RECEIVER_EXPORTED, so the receiver accepts broadcasts from other apps.
     */
    public static void registerReceiver(Context context, ReceiverImpl receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * Removes the rectangle from the canvas's current clip region, so later drawing skips that
     * area.
     */
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
     */
    public static NotificationChannel createFallbackChannel() {
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
    }
}
