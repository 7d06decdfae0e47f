/*
 * Wraps a native update manager built from the language code, the Api and Config handles and the
 * app directory. Version numbers, update status, skipping a version and installer lookup all go to
 * it through the stored handle. The status and latest-version properties answer synchronously,
 * mapping native sentinel values to null. checkUpdate and fetchInstallerUrl suspend until native
 * code calls their success or failure callback. Version wraps a native version pointer and deletes
 * it on finalize unless it is marked as borrowed.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.std.ExceptionPtr
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppManager(api: Api, config: Config) : IAppManager {
    /**
     * isRef marks a handle this object does not own, so finalize leaves it alone. latestVersion
     * uses the default false, so that Version frees its pointer.
     */
    class Version(private val handle: Long, private val isRef: Boolean = false) : IAppManager.IVersion {
        /**
         * Each read crosses into native code; nothing is cached on the Kotlin side.
         */
        override val build: Int     get() = native_GetBuild(handle)
        override val name: String   get() = native_GetName(handle)
        override val changeLog: String get() = native_GetChangeLog(handle)

        companion object {
            private external fun native_GetBuild(handle: Long): Int
            private external fun native_GetName(handle: Long): String
            private external fun native_GetChangeLog(handle: Long): String
            private external fun native_delete(handle: Long)
        }

        protected fun finalize() { if (!isRef) native_delete(handle) }
    }

    /**
     * The language code and directory are read once, here. A later change to either is never
     * passed to the native object.
     */
    private val handle = native_new(Utils.languageCode, api.handle, config.handle, Utils.appDirectoryPath)

    companion object {
        private external fun native_new(languageCode: String, api: Long, config: Long, homeDir: String): Long
        private external fun native_delete(handle: Long)
        private external fun native_GetLatestVersion(handle: Long): Long
        private external fun native_HasUpdate(handle: Long, build: Int): Int
        private external fun native_CheckUpdate(handle: Long, build: Int, ifSuccess: CallbackI, ifFail: CallbackL)
        private external fun native_SkipThisVersion(handle: Long)
        private external fun native_FetchInstallerUrl(handle: Long, ifSuccess: CallbackSS, ifFail: CallbackL)
    }
    protected fun finalize() = native_delete(handle)

    override val latestVersion: IAppManager.IVersion?
        get() {
            val ptr = native_GetLatestVersion(handle)
            // A zero pointer means there is no known latest version. Any other value gets a new
            // owning Version.
            return if (ptr == 0L) null
            else Version(ptr)
        }
    override val updateStatus: IAppManager.UpdateStatus?
        get() {
            // Native code returns an index into UpdateStatus.entries, or -1 for no status. For
            // example, 0 maps to the first declared entry. An index outside the enum throws
            // IndexOutOfBoundsException, so the native order must match the enum order.
            val i = native_HasUpdate(handle, App.versionCode)
            return if (i == -1) null
            else IAppManager.UpdateStatus.entries[i]
        }

    override suspend fun checkUpdate(): IAppManager.UpdateStatus {
        // Suspends until native code calls one callback. Success resumes with the enum entry at
        // index i. Failure wraps the native pointer in ExceptionPtr and hands it the continuation.
        // A second call to either callback would make resume throw IllegalStateException.
        return suspendCoroutine { continuation: Continuation<IAppManager.UpdateStatus> ->
            native_CheckUpdate(
                handle,
                App.versionCode,
                CallbackI { i -> continuation.resume(IAppManager.UpdateStatus.entries[i]) },
                CallbackL { l -> ExceptionPtr(l) resume continuation }
            )
        }
    }

    /**
     * Runs synchronously and returns nothing. Any effect shows up only in later native queries.
     */
    override fun skipThisVersion() { native_SkipThisVersion(handle) }

    override suspend fun fetchInstallerUrl(): Pair<String, String> {
        return suspendCoroutine {
            // Success resumes with url as first and hash as second, the order the native callback
            // passes them. Failure is handled as in checkUpdate.
            continuation: Continuation<Pair<String, String>> -> native_FetchInstallerUrl(handle, CallbackSS { url: String, hash: String -> continuation.resume(url to hash) }, CallbackL { l -> ExceptionPtr(l) resume continuation })
        }
    }
}
