/*
 * Collects device, locale and installed-package queries built on the app-wide PackageManager and
 * Context from App, plus helpers that format sizes and IP addresses and that start activities,
 * URLs and settings screens. Package lists come from getInstalledPackages with permissions and are
 * split by whether a package requests a network-related permission. getAllPackageNames and
 * externalApps build on the network-requesting list. Uid and name lookups go through
 * getApplicationInfo and getPackagesForUid, and most return null or a fallback instead of
 * throwing. Names are cached in applicationNameMap, while getter properties such as
 * browserPackageNames query the system again on every read.
 */
package com.miletia.android.unicornpro.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.compat.PackageManagerCompat
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

class Utils {

    companion object {

        /**
         * Every package query in this class goes through this getter, which reads App on each
         * access.
         */
        val packageManager: PackageManager
            get() {
                return App.packageManager
            }

        @JvmStatic
        external fun nativeHashSha256(data: ByteArray): String

        val privateKey = "TEST"

        /**
         * Resolves all launcher activities on the device and returns the class name of the first
         * one whose package matches this app's package, ignoring case; null when this app has no
         * launcher activity.
         */
        val launcherClassName: String?
            get() {
                val mainIntent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                val resolveInfos = packageManager.queryIntentActivities(mainIntent,0)
                for (info in resolveInfos) {
                    val packageName = info.activityInfo.applicationInfo.packageName
                    if (packageName.equals(App.context.packageName, true)) {
                        return info.activityInfo.name
                    }
                }
                return null
            }

        /**
         * The !! throws NullPointerException when getExternalCacheDir returns null, as it does
         * while shared storage is unavailable.
         */
        val externalCacheDirectory: File
            get() = App.context.externalCacheDir!!

        val cacheDirectory: File
            get() = App.context.cacheDir

        val appDirectoryPath: String
            get() = appDirectory.absolutePath

        val appDirectory: File
            get() = App.context.filesDir

        val ssaid: String
            @SuppressLint("HardwareIds")
            get() = Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)

        val deviceName: String
            get() = Build.MODEL

        /**
         * API level as a decimal string, for example "30" on Android 11.
         */
        val osVersion: String
            get() = Build.VERSION.SDK_INT.toString()

        val languageCode: String
            get() {
                val configuration = App.context.resources.configuration
                // From Android 7.0 (N) the configuration holds a LocaleList, whose first entry is
                // the primary locale; older releases expose only the single locale field.
                @Suppress("DEPRECATION")
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    configuration.locales[0].language
                } else {
                    configuration.locale.language
                }
            }

        val countryCode: String
            get() {
                val configuration = App.context.resources.configuration
                // Same split as languageCode; country is the region code such as "US", or an empty
                // string when the locale has none.
                @Suppress("DEPRECATION")
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    configuration.locales[0].country
                } else {
                    configuration.locale.country
                }
            }

        // Packages that request none of the network-related permissions
        val disallowablePackages: List<PackageInfo> get() {

            val list = LinkedList<PackageInfo>()
            val packageInfos = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            // The labelled continue skips a package as soon as one listed permission matches; a
            // package whose requested-permission array is null is skipped as well, so it never
            // reaches the list.
            outer@ for (info in packageInfos) {
                for (permission in info.requestedPermissions ?: continue@outer) {
                    if (TextUtils.equals(permission, "android.permission.INTERNET") ||
                        TextUtils.equals(permission, "android.permission.ACCESS_NETWORK_STATE") ||
                        TextUtils.equals(permission, "android.permission.CHANGE_NETWORK_STATE") ||
                        TextUtils.equals(permission, "android.permission.ACCESS_WIFI_STATE") ||
                        TextUtils.equals(permission, "android.permission.CHANGE_WIFI_STATE") ||
                        TextUtils.equals(permission, "android.permission.ACCESS_DOWNLOAD_MANAGER") ||
                        TextUtils.equals(permission, "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS")
                    ) {
                        continue@outer
                    }
                }
                list += info
            }
            return list
        }

        /**
         * Holds only packages that request at least one of the same seven network-related
         * permissions that disallowablePackages excludes; packages with a null permission array
         * are left out.
         */
        val allPackageInfos: List<PackageInfo> get() {

            val list = LinkedList<PackageInfo>()
            val packageInfos = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            for (info in packageInfos) {
                // run gives return@run a target, so the first matching permission adds the package
                // once and the loop moves on to the next package.
                run {
                    for (permission in info.requestedPermissions ?: return@run) {
                        if (TextUtils.equals(permission, "android.permission.INTERNET") ||
                            TextUtils.equals(permission, "android.permission.ACCESS_NETWORK_STATE") ||
                            TextUtils.equals(permission, "android.permission.CHANGE_NETWORK_STATE") ||
                            TextUtils.equals(permission, "android.permission.ACCESS_WIFI_STATE") ||
                            TextUtils.equals(permission, "android.permission.CHANGE_WIFI_STATE") ||
                            TextUtils.equals(permission, "android.permission.ACCESS_DOWNLOAD_MANAGER") ||
                            TextUtils.equals(permission, "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS")
                        ) {
                            list += info
                            return@run
                        }
                    }
                }
            }
            return list
        }

        /**
         * Built from allPackageInfos, so it holds only network-requesting packages; the set drops
         * duplicates and skips entries without applicationInfo.
         */
        fun getAllPackageNames(): Set<String> {
            val packageNames = HashSet<String>()
            for (info in allPackageInfos) {
                packageNames += info.applicationInfo?.packageName ?: continue
            }
            return packageNames
        }

        val browserPackageNames: List<String> get() {

            val pm = packageManager
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://www.google.com")
            }
            // MATCH_ALL returns every activity that can view an http URL; each is mapped through
            // its uid to a package name, an empty string is added when that fails, and duplicates
            // are kept.
            val resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            val packageNames = LinkedList<String>()
            for (info in resolveInfos) {
                packageNames += Utils.getPackageName(info.activityInfo.applicationInfo.uid) ?: ""
            }
            return packageNames
        }

        fun isAndroidVersionUnder11(): Boolean {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        }

        /**
         * Returns the first name from getPackagesForUid, so apps sharing a uid map to whichever is
         * listed first; an exception or an empty result gives null.
         */
        fun getPackageName(uid: Int): String? {
            try {
                val packages = packageManager.getPackagesForUid(uid)
                if (packages != null && packages.isNotEmpty()) {
                    return packages[0]
                }
            } catch (e: Exception) { }
            return null
        }

        /**
         * Round-trips the name through its uid, so a package in a shared-uid group maps to the
         * first package of that group; an unknown name makes getUid throw, which is caught and
         * yields null.
         */
        fun normalizePackageName(packageName: String): String? {
            try {
                val packages = packageManager.getPackagesForUid(getUid(packageName))
                if (packages != null && packages.isNotEmpty()) {
                    return packages[0]
                }
            } catch (e: Exception) { }
            return null
        }

        /**
         * Cache for getApplicationName keyed by package name; it also stores the fallback name, so
         * a failed lookup is not retried.
         */
        val applicationNameMap = HashMap<String, String>()

        /**
         * Null, empty or unknown names fall back to the default_launcher drawable.
         */
        fun getApplicationIcon(packageName: String?): Drawable? {
            try {
                if (packageName != null && packageName.isNotEmpty()) {
                    return packageManager.getApplicationIcon(packageName)
                }
            } catch (e: Exception) { }
            return ContextCompat.getDrawable(App.context, R.drawable.default_launcher)
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getApplicationInfo(packageName: String): ApplicationInfo
                = packageManager.getApplicationInfo(packageName, 0)

        /**
         * Null gives an empty string. Otherwise the label is read once, its newlines are replaced
         * by spaces and the result is cached; when the lookup throws, the package name itself
         * becomes the cached name.
         */
        fun getApplicationName(packageName: String?): String {
            if (packageName == null) return ""
            if (applicationNameMap.containsKey(packageName)) return applicationNameMap[packageName]!!
            val applicationName: String = try {
                val applicationInfo = getApplicationInfo(packageName)
                packageManager.getApplicationLabel(applicationInfo)
                    .toString()
                    .replace("\n", " ")
            } catch (e: Exception) {
                packageName
            }
            applicationNameMap[packageName] = applicationName
            return applicationName
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getUid(packageName: String): Int
                = getApplicationInfo(packageName).uid

        /**
         * Returns null when no package uses this uid.
         */
        fun getPackages(uid: Int): Array<String>?
                = packageManager.getPackagesForUid(uid)

        /**
         * Runs the full browser query again on every call.
         */
        fun isBrowser(packageName: String): Boolean
                = browserPackageNames.any { it == packageName }

        fun sizeToFormedSize(size: Long): String {
            return sizeToFormedSize(size.toDouble())
        }

        /**
         * Picks the largest unit the value reaches, divides once, and always prints two decimals:
         * 1536 becomes 1.5, giving "1.50 KB", and 500 gives "500.00 B". Units are powers of 1024,
         * and format uses the default locale, so the decimal separator may be a comma.
         */
        fun sizeToFormedSize(size: Double): String {
            var s: Double = size
            val GB = 1024 * 1024 * 1024
            val MB = 1024 * 1024
            val KB = 1024

            var unit: String
            when {
                s >= GB -> { s /= GB; unit = " GB" }
                s >= MB -> { s /= MB; unit = " MB" }
                s >= KB -> { s /= KB; unit = " KB" }
                else -> { unit = " B" }
            }
            return "%.2f".format(s) + unit
        }

        /**
         * The optional putExtra callback receives the intent before startActivity, so callers can
         * add extras to it.
         */
        fun open(context: Context, clazz: Class<out Activity>, putExtra: ((Intent)->Unit)? = null) {
            val intent = Intent(context, clazz)
            if (putExtra != null) {
                putExtra(intent)
            }
            context.startActivity(intent)
        }

        /**
         * Launches the URI through a Custom Tabs intent built with default settings.
         */
        fun open(context: Context, uri: Uri) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(context, uri)
        }

        fun open(context: Context, uri: String) {
            open(context, Uri.parse(uri))
        }

        fun openSecuritySettings(context: Context) {
            val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            // NEW_TASK lets this start from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun toIp(i: Long): String {
            return "${i shr 24}.${(i and 0xff0000) shr 16}.${(i and 0xff00) shr 8}.${i and 0xff}"
        }

        /**
         * Each Long carries 32 bits of a 128-bit address, first word first, and yields two groups,
         * so the result has eight hex groups.
         */
        fun toIp6(i1: Long, i2: Long, i3: Long, i4: Long): String {
            return "${toIp6(i1)}:${toIp6(i2)}:${toIp6(i3)}:${toIp6(i4)}"
        }

        /**
         * Splits 32 bits into two 16-bit hex groups without leading zeros: 0x20010db8 gives
         * "2001:db8".
         */
        fun toIp6(i: Long): String {
            val lh = (i shr 16).toString(16)
            val ll = (i and 0xffff).toString(16)
            return "$lh:$ll"
        }

        /**
         * Expands the empty part left by "::" into zero groups so that the result has eight
         * groups. Trace "fe80::1": split gives ["fe80", "", "1"], the empty part adds 9 − 3 = 6
         * groups of "0", and the result is "fe80:0:0:0:0:0:0:1".
         */
        fun normalizeAddress6(address: String): String {
            val parts = address.split(':')
            var result = ""
            for (part in parts) {
                result = (if (part.isNotEmpty()) result + part else {
                    // Expand "::" into the missing zero groups
                    for (i in 0 until 9 - parts.size) {
                        result += "0:"
                    }
                    // Removes the colon left after the last zero group, since the shared ':' is
                    // appended after this branch.
                    result.dropLast(1)
                }) + ':'
            }
            // Drops the colon appended after the final group.
            return result.dropLast(1)
        }

        /**
         * Loads the whole file into memory before hashing, so memory use grows with file size;
         * read errors propagate from readBytes.
         */
        fun hashSha256(file: File): String {
            return nativeHashSha256(file.readBytes())
        }

        fun requireApi(version: Int): Boolean {
            return Build.VERSION.SDK_INT >= version
        }

        /**
         * Only scans allPackageInfos, so apps that request no network permission never appear
         * here.
         */
        val externalApps: List<PackageInfo> get() {
            val list = LinkedList<PackageInfo>()
            for (info in Utils.allPackageInfos) {
                val packageName = info.packageName
                if (isExternalApp(packageName)) {
                    list.add(info)
                }
            }
            return list
        }

        /**
         * True when no installer is recorded or the installer is the system package installer, and
         * the app is a user app; a name that is not installed makes isUserApp throw
         * NameNotFoundException.
         */
        fun isExternalApp(packageName: String): Boolean {
            val pm = PackageManagerCompat(packageManager)
            return (pm.findInstaller(packageName) == null ||
                    pm.findInstaller(packageName) == "com.google.android.packageinstaller") &&
                    isUserApp(packageName)
        }

        private fun isUserApp(packageName: String): Boolean {
            val applicationInfo = getApplicationInfo(packageName)
            return isUserApp(applicationInfo)
        }

        /**
         * A null info counts as flags 0, so any non-zero flag tests false.
         */
        private fun hasFlag(info: ApplicationInfo?, flag: Int): Boolean {
            val flags = info?.flags ?: 0
            return (flags and flag) == flag
        }

        /**
         * A user app has neither system flag and an APK path under /data/app/, or under
         * /data/app/~~ from Android 11; a null info or sourceDir gives false.
         */
        private fun isUserApp(info: ApplicationInfo?): Boolean {
            return !hasFlag(info, ApplicationInfo.FLAG_SYSTEM) &&
                    !hasFlag(info, ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) &&
                    (info?.sourceDir?.startsWith(if (isAndroidVersionUnder11()) "/data/app/" else "/data/app/~~") ?: false)
        }

        private fun isUserApp(info: PackageInfo): Boolean {
            return isUserApp(info.applicationInfo)
        }
    }
}
