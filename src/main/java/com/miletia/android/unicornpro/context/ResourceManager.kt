/*
 * Keeps the app's filtering notes in step with the packages installed on the device. prepare first
 * reconciles the network blacklist with the current external apps. It then either seeds defaults
 * on the first run or, when a snapshot of package names exists in LocalSession, applies the lists
 * and diffs the snapshot against the installed packages. The diff enables entries for new packages
 * and disables them for removed ones, and the snapshot is then replaced with the current set.
 */
package com.miletia.android.unicornpro.context

import com.miletia.android.unicornpro.core.NetworkBlacklist
import com.miletia.android.unicornpro.note.BrowserNote
import com.miletia.android.unicornpro.note.DpiBypassingAppNote
import com.miletia.android.unicornpro.note.HttpsFilteringAppList
import com.miletia.android.unicornpro.note.NetworkFilteringAppWhitelist
import com.miletia.android.unicornpro.utils.LocalSession
import com.miletia.android.unicornpro.utils.Utils

class ResourceManager {

    companion object {

        fun prepare() {
            initNetworkBlacklist()

            // A stored snapshot means this is not the first run, so only the changes since it was
            // taken are applied.
            if (appSelfie != null) {
                apply()
                refreshWhiteList()
            }
            else {
                // On the first run the current package set becomes the snapshot, and no diff is
                // made.
                appSelfie = Utils.getAllPackageNames()
                initWhiteList()

                apply()
            }
        }

        fun initNetworkBlacklist() {
            NetworkBlacklist.Note().also { note ->
                if (!note.exists()) {
                    // With no note yet, every external app starts enabled.
                    Utils.externalApps.forEach {
                        note.enable(it.packageName, true)
                    }
                }
                else {
                    val externalApps = note.read()
                    val externalPackageNames = Utils.externalApps.map { it.packageName }

                    // Entries whose package is no longer among the external apps are removed. New
                    // external apps are added by refreshWhiteList instead.
                    externalApps.forEach {
                        if (!externalPackageNames.contains(it.text)) {
                            note.remove(it.text)
                        }
                    }
                }
            }
        }

        fun initWhiteList() {
            BrowserNote().also { browserNote ->
                DpiBypassingAppNote().also { dpiBypassingAppNote ->
                    if (!browserNote.exists()) {
                        // Browsers are written only when the browser note does not exist, so an
                        // existing note is never rewritten here. Names that normalizePackageName
                        // maps to null are skipped. Two browsers a and b give "a\nb\n": one name
                        // per line, with a trailing newline.
                        StringBuilder().also { builder ->
                            Utils.browserPackageNames.forEach {
                                Utils.normalizePackageName(it)?.apply {
                                    builder.append(this)
                                    builder.append('\n')
                                }
                            }

                            val contents = builder.toString()

                            browserNote.apply(contents)
                            dpiBypassingAppNote.apply(contents)
                        }
                    }
                }
            }
        }

        private fun apply() {
            NetworkFilteringAppWhitelist().also {
                networkFilteringExcludedPackages.apply(it.note)
            }

            HttpsFilteringAppList().also {
                httpsFilteringIncludedPackages.apply(it.note)
            }
        }

        /**
         * Calls onFound for each element of setB that is missing from setA. With setA {a, b} and
         * setB {b, c}, only c is reported.
         */
        private fun diff(setA: Set<String>, setB: Set<String>, onFound: (String) -> Unit) {
            setB.forEach {
                if (!setA.contains(it)) {
                    onFound(it)
                }
            }
        }

        fun refreshWhiteList() {
            val appSelfieAll = Utils.getAllPackageNames()
            val appSelfieLast = appSelfie

            if (appSelfieLast != null) {
                // The first diff finds packages that are in the current set but not in the
                // snapshot, which are new installs. The second finds the reverse, which are
                // removals.
                NetworkFilteringAppWhitelist().also { networkFilteringAppWhitelist ->
                    HttpsFilteringAppList().also { httpsFilteringAppList ->
                        DpiBypassingAppNote().also { dpiBypassingAppNote ->
                            BrowserNote().also { browserNote ->
                                NetworkBlacklist.Note().also { networkBlacklistNote ->
                                    // Newly installed packages
                                    diff(appSelfieLast, appSelfieAll) { packageName ->
                                        if (networkFilteringExcludedPackages.contains(packageName)) {
                                            // The network filtering whitelist takes the raw
                                            // package name, while the other notes use the
                                            // normalized one. A package that normalizes to null
                                            // therefore only reaches this whitelist.
                                            networkFilteringAppWhitelist.enable(packageName, true)
                                        }

                                        Utils.normalizePackageName(packageName)?.also { normalizedPackageName ->
                                            if (httpsFilteringIncludedPackages.contains(packageName)) {
                                                httpsFilteringAppList.enable(normalizedPackageName, true)
                                            }

                                            if (Utils.isBrowser(packageName)) {
                                                browserNote.enable(normalizedPackageName, true)
                                                dpiBypassingAppNote.enable(normalizedPackageName, true)
                                            }

                                            if (Utils.isExternalApp(normalizedPackageName)) {
                                                // An existing blacklist entry is left as it is, so
                                                // its enabled state is not reset.
                                                if (!networkBlacklistNote.contains(normalizedPackageName)) {
                                                    networkBlacklistNote.enable(normalizedPackageName, true)
                                                }
                                            }
                                        }
                                    }

                                    // Removed packages
                                    diff(appSelfieAll, appSelfieLast) { packageName ->
                                        networkFilteringAppWhitelist.enable(packageName, false)

                                        packageName.let {
                                            (Utils.normalizePackageName(it) ?: packageName).also {
                                                httpsFilteringAppList.enable(it, false)
                                                browserNote.enable(it, false)
                                                dpiBypassingAppNote.enable(it, false)
                                                networkBlacklistNote.enable(it, false)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The snapshot is replaced even when none was stored, so the next call diffs against
            // the current set.
            appSelfie = appSelfieAll
        }

        private val sessionDelegate = lazy { LocalSession() }

        fun getSession() = sessionDelegate.value

        /**
         * The setter asserts non-null, so assigning null throws a NullPointerException.
         */
        var appSelfie: Set<String>?
            get() = getSession().get("app.selfie")
            set(value) = getSession().set("app.selfie", value!!)
    }

    var filterCount = FilterCount()

    class FilterCount {
        var total = 0
        var updatable = 0
        var updated = 0
    }
}
