/*
 * Reacts to package install, removal and replacement broadcasts by updating the app's filtering
 * lists. onReceive takes the package name from the intent data and dispatches on the action. An
 * install refreshes ResourceManager.appSelfie and, for browsers and external apps, enables the
 * package in the matching notes, while a removal only refreshes the whitelist. An exception thrown
 * while handling is logged through Sentry's logcat adapter and does not escape onReceive.
 */
package com.miletia.android.unicornpro.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.miletia.android.unicornpro.context.ResourceManager
import com.miletia.android.unicornpro.context.httpsFilteringIncludedPackages
import com.miletia.android.unicornpro.context.networkFilteringExcludedPackages
import com.miletia.android.unicornpro.core.NetworkBlacklist
import com.miletia.android.unicornpro.note.BrowserNote
import com.miletia.android.unicornpro.note.DpiBypassingAppNote
import com.miletia.android.unicornpro.note.HttpsFilteringAppList
import com.miletia.android.unicornpro.note.NetworkFilteringAppWhitelist
import io.sentry.android.core.SentryLogcatAdapter

class PackageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.logs("package broadcast received " + (intent?.action ?: ""))
        try {
            val action = intent?.action
            val intentData = intent?.data
            if (intentData != null) {
                // For a URI such as package:com.example.app the scheme-specific part is
                // com.example.app; broadcasts without data or action fall through with nothing
                // done.
                val packageName = intentData.schemeSpecificPart
                if (action != null && packageName != null) {
                    when (action) {
                        // Android also sends ACTION_PACKAGE_ADDED when an app is updated, so
                        // onInstalled can run for an existing package as well as a new one.
                        Intent.ACTION_PACKAGE_ADDED -> {
                            Logger.log("PackageReceiver added $packageName")
                            onInstalled(packageName)
                        }
                        Intent.ACTION_PACKAGE_REMOVED -> {
                            Logger.log("PackageReceiver removed $packageName")
                            onUninstalled(packageName)
                        }
                        Intent.ACTION_PACKAGE_REPLACED -> {
                            Logger.log("PackageReceiver replaced $packageName")
                            onReplaced(packageName)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("PACKAGE_RECEIVER", e.message, e.fillInStackTrace())
        }
    }

    private fun onInstalled(packageName: String) {
        // Refreshed before the checks below; the browser and external-app checks are independent,
        // so one package can go through both.
        ResourceManager.appSelfie = Utils.getAllPackageNames()
        if (Utils.isBrowser(packageName)) {
            onBrowserInstalled(packageName)
        }
        if (Utils.isExternalApp(packageName)) {
            onExternalAppInstalled(packageName)
        }
    }

    private fun onExternalAppInstalled(packageName: String) {
        Utils.normalizePackageName(packageName)?.let {
            NetworkBlacklist.Note().enable(it, true)
        }
    }

    private fun onBrowserInstalled(packageName: String) {
        NetworkFilteringAppWhitelist().let {
            // The browser is whitelisted only when it is not yet listed and appears in
            // networkFilteringExcludedPackages; this check uses the raw name, while the steps
            // below use the normalized one and are skipped entirely when normalizePackageName
            // returns null.
            if (!it.contains(packageName) && networkFilteringExcludedPackages.contains(packageName)) {
                it.enable(packageName, true)
            }
        }
        Utils.normalizePackageName(packageName)?.let {
            if (isEndecryptable(it)) {
                HttpsFilteringAppList().enable(it, true)
            }
            DpiBypassingAppNote().enable(it, true)
            BrowserNote().enable(it, true)
        }
    }

    private fun onUninstalled(packageName: String) {
        // The removed package name is not used; the whitelist is refreshed as a whole.
        ResourceManager.refreshWhiteList()
    }

    private fun onReplaced(packageName: String) {}
    fun isEndecryptable(packageName: String): Boolean {
        return httpsFilteringIncludedPackages.contains(packageName)
    }
}
