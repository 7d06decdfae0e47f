/*
 * Queues a DownloadManager download of the installer and listens for the system's completion
 * broadcast. It then reads the stored status of that download before calling back.
 */
package com.miletia.android.unicornpro.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat

/**
 * Downloads the app installer through Android's DownloadManager into App.downloadedApkFile. The id
 * is kept in App.downloadId, where DownloadReceiver looks for it.
 */
object Downloader {
    /**
     * onSuccess runs once, on the main thread, when this download has completed successfully.
     */
    fun download(url: String, onSuccess: () -> Unit) {
        val context = App.context
        val file = App.downloadedApkFile
        // Removes any installer left by an earlier download, so the file at this path can only
        // come from this download.
        file.delete()

        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationUri(Uri.fromFile(file))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val id = manager.enqueue(request)
        App.downloadId = id

        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The completion broadcast is sent for every download, so broadcasts carrying any
                // other id are ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return
                // The receiver unregisters on the first matching broadcast. So onSuccess runs at
                // most once, and not at all if this download failed.
                context.unregisterReceiver(this)

                // The broadcast also comes for failed downloads, so the status column decides. A
                // missing row, or any status other than STATUS_SUCCESSFUL, ends without a
                // callback.
                manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                    if (cursor.moveToFirst() &&
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                    ) {
                        onSuccess()
                    }
                }
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
    }
}
