/*
 * Finds the installer package name of an app, using the install source API where requireApi(R)
 * holds and the older call elsewhere.
 */
package com.miletia.android.unicornpro.compat

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.miletia.android.unicornpro.utils.Utils

class PackageManagerCompat(val impl: PackageManager) {

    constructor(context: Context) : this(context.packageManager)

    fun findInstaller(packageName: String): String? {
        return if (Utils.requireApi(Build.VERSION_CODES.R))
            // Either call may return null when no installer is recorded.
            impl.getInstallSourceInfo(packageName).installingPackageName
        else
            @Suppress("DEPRECATION")
            impl.getInstallerPackageName(packageName)
    }
}
