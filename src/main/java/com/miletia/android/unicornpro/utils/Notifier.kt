/*
 * Posts, updates and cancels notifications on one channel, tagging each id it posts with a
 * per-instance number so a notifier can find and cancel only its own. The companion registers a
 * channel and creates notifiers. show maps the caller's id through calculateNotificationId and
 * builds the content with create, which reuses the stored builder when shouldAlertOnce is set.
 * getShowings filters active notifications by that tag, and cancel() relies on it.
 */
package com.miletia.android.unicornpro.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification

import androidx.core.app.NotificationCompat

import java.util.LinkedList

class Notifier(private val channelId: String, private val icon: Int, private val style: Style, private val shouldAlertOnce: Boolean) {
    /**
     * Last builder used by create, kept so that repeated shows with shouldAlertOnce update one
     * builder instead of starting over.
     */
    private var builder: NotificationCompat.Builder? = null

    /**
     * Each new Notifier takes the next value of count, starting at 1.
     */
    private val id = ++count

    val channel: NotificationChannel get() {
        return getNotificationManager().getNotificationChannel(channelId)
    }

    fun show(nid: Int, title: String, message: String, shouldRefresh: Boolean,
             init: ((NotificationCompat.Builder) -> Unit)? = null) {
        // Replacing the stored builder discards fields set by earlier init calls; this only
        // matters when shouldAlertOnce is set, since otherwise create starts a new builder anyway.
        if(shouldRefresh) builder = NotificationCompat.Builder(App.context, channelId)
        getNotificationManager().notify(calculateNotificationId(nid), create(title, message, init))
    }

    fun show(nid: Int, title: String, message: String, init: ((NotificationCompat.Builder) -> Unit)? = null) {
        getNotificationManager().notify(calculateNotificationId(nid), create(title, message, init))
    }

    fun cancel() {
        for(notification in getShowings()) {
            getNotificationManager().cancel(notification.id)
        }
    }

    fun cancel(nid: Int) {
        getNotificationManager().cancel(calculateNotificationId(nid))
    }

    // The top 4 bits hold this notifier's id, the lower 28 bits the caller's id
    fun calculateNotificationId(nid: Int): Int {
        // Example: with id 2 and nid 5, nid and 0x0FFFFFFF is 5 and 2 shl 28 is 0x20000000, giving
        // 0x20000005; any bits of nid above the lower 28 are dropped.
        return (nid and 0x0FFFFFFF) or (id shl 28)
    }

    fun create(title: String, message: String, init: ((NotificationCompat.Builder) -> Unit)? = null): Notification {
        val context = App.context
        val builder = if(shouldAlertOnce && this.builder != null) this.builder!! else
            NotificationCompat.Builder(context, channelId).also { this.builder = it }
        if(style == Style.BIG_TEXT) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }
        builder.setSmallIcon(icon)
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setOnlyAlertOnce(shouldAlertOnce)
        init?.invoke(builder)
        return this.builder!!.build()
    }

    fun create(title: String, message: String, shouldRefresh: Boolean, init: ((NotificationCompat.Builder) -> Unit)? = null): Notification {
        val context = App.context
        // Always starts a fresh builder and stores it, so a later reuse in the other create
        // continues from this one.
        val builder = NotificationCompat.Builder(context, channelId).also { this.builder = it }
        if(style == Style.BIG_TEXT) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }
        builder.setSmallIcon(icon)
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setOnlyAlertOnce(shouldAlertOnce)
        init?.invoke(builder)
        return this.builder!!.build()
    }

    fun getShowings(): LinkedList<StatusBarNotification> {
        val list = LinkedList<StatusBarNotification>()
        // activeNotifications needs API M, so on older versions the list stays empty and cancel()
        // removes nothing.
        if(Utils.requireApi(Build.VERSION_CODES.M)) {
            for(notification in getNotificationManager().activeNotifications) {
                // Keeps only this app's notifications whose top 4 bits equal this notifier's id.
                if(notification.packageName == App.context.packageName && notification.id shr 28 == id) {
                    list.add(notification)
                }
            }
        }
        return list
    }

    enum class Style {
        NORMAL, BIG_TEXT
    }

    companion object {
        private var count = 0

        private fun getNotificationManager(): NotificationManager {
            return App.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        fun create(id: String, name: String, importance: Int, icon: Int, style: Style,
                   shouldAlertOnce: Boolean = false, init: ((NotificationChannel) -> Unit)? = null): Notifier {
            val notificationManager = getNotificationManager()
            // init runs before registration, so the settings it makes are part of the channel the
            // manager registers.
            val channel = NotificationChannel(id, name, importance).also { init?.invoke(it) }
            notificationManager.createNotificationChannel(channel)
            return create(id, icon, style, shouldAlertOnce)
        }

        fun create(channelId: String, icon: Int, style: Style, shouldAlertOnce: Boolean = false): Notifier {
            return Notifier(channelId, icon, style, shouldAlertOnce)
        }

        fun delete(id: String) {
            getNotificationManager().deleteNotificationChannel(id)
        }
    }
}
