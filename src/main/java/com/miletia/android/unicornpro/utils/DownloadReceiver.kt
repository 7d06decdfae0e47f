/*
 * Responds to a finished download by notifying App observers and, if the download's id matches
 * App.downloadId, launching the package installer on downloadedApkFile through a FileProvider URI.
 */
package com.miletia.android.unicornpro.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class DownloadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: ""

        Logger.logs("download broadcast received $action")

        when (intent?.action) {
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                // This is posted for every completed download, before the id is checked.
                App.postAppDownload()

                // A missing extra yields -1, which never equals the default downloadId of 0.
                val id = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

                if (App.downloadId == id) {
                    if (context != null) {
                        executeApkFile(context)
                    }
                }
            }
        }
    }

    private fun executeApkFile(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            getUri(
                context,
                App.downloadedApkFile
            ),
            "application/vnd.android.package-archive"
        )
        // NEW_TASK is needed because a receiver context is not an Activity; the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(intent)
    }

    private fun getUri(context: Context, file: File): Uri {
        // The authority is the package id plus .fileprovider, so it must match the provider that
        // serves this file.
        return FileProvider.getUriForFile(context, App.id + ".fileprovider", file)
    }
}
