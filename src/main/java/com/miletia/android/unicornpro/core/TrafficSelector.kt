/*
 * Connects Kotlin coroutines to a native traffic-statistics object, reached through the handle
 * that init creates and finalize releases. Each query turns an app package, an index into
 * NetworkScope.SCOPES and a date scope into arguments for a native call. It then suspends until
 * the native side delivers one Long through CallbackL or one JSON String through CallbackS. The
 * reset methods call native code directly, without suspending. Every native entry point sits in
 * the companion object and takes the handle as its first argument, so each one works only on an
 * instance whose init has run.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.ui.app.common.utils.NetworkScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TrafficSelector : ITrafficSelector {
    /**
     * Pipe-joined filter values for the ad group, evaluating to
     * "ads|annoyances|socialwidget|cookie"; it is built from FilterType, so changing an enum value
     * changes this string too.
     */
    private val AD =
        FilterType.AD.value + "|" + FilterType.ANNOYANCE.value + "|" + FilterType.SOCIAL_WIDGET.value + "|" + FilterType.COOKIE.value
    /**
     * Evaluates to "malicious|coinminer", with the same "|" separator as AD.
     */
    private val ATTACK = FilterType.MALICIOUS.value + "|" + FilterType.COIN_MINER.value
    /**
     * Holds the single value "privacy", with no separator because the group has one filter.
     */
    private val PRIVACY = FilterType.PRIVACY.value
    /**
     * Pointer to the native TrafficSelector instance.
     */
    val handle: Long
    /**
     * The JVM calls this at most once, when the garbage collector finalizes the object, at no
     * fixed time; it passes native_delete the same handle that init set, so the native object must
     * not be reached through handle after this runs.
     */
    protected fun finalize() {
        native_delete(handle)
    }

    /**
     * This is the pattern every suspend query below shares. suspendCoroutine supplies a
     * continuation, the native call starts with a callback that resumes it with the delivered
     * value, and the coroutine stays suspended until that callback fires. Calling the same
     * callback a second time would make resume throw IllegalStateException.
     */
    override suspend fun getAppDownloadTraffic(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): Long = suspendCoroutine { continuation ->
        native_GetAppDownloadTrafficAsync(
            handle,
            packageName,
            getNetworkScope(networkScopeIndex),
            dateScope,
            CallbackL { continuation.resume(it) }
        )
    }

    override suspend fun getAppUploadTraffic(
        packageName: String,
        networkScopeIndex: Int,
                dateScope: Int
    ): Long = suspendCoroutine { continuation ->
        native_GetAppUploadTrafficAsync(
            handle,
            packageName,
            getNetworkScope(networkScopeIndex),
            dateScope,
            CallbackL { continuation.resume(it) }
        )
    }

    /**
     * Same flow as the download and upload queries, but it reaches
     * native_GetAppBlockedTrafficAsync, and the Long result arrives through CallbackL.
     */
    override suspend fun getAppBlockedTraffic(packageName: String, networkScopeIndex: Int,
                                              dateScope: Int): Long = suspendCoroutine { continuation ->
        native_GetAppBlockedTrafficAsync(handle, packageName, getNetworkScope(networkScopeIndex),
            dateScope, CallbackL { continuation.resume(it) })
    }

    override suspend fun getAppRequestCount(packageName: String, networkScopeIndex: Int, dateScope: Int): Long =
        suspendCoroutine { continuation ->
            native_GetAppRequestCountAsync(handle, packageName, getNetworkScope(networkScopeIndex),
                dateScope, CallbackL { continuation.resume(it) })
        }

    /**
     * Despite sharing its name with the overload above, this one calls
     * native_GetAppBlockedRequestCountAsync and forwards type as that call's filtered argument,
     * rather than calling the plain app request count.
     */
    override suspend fun getAppRequestCount(packageName: String, type: String,
                                              networkScopeIndex: Int, dateScope: Int): Long = suspendCoroutine { continuation ->
        native_GetAppBlockedRequestCountAsync(
            handle,
            packageName,
            type,
            getNetworkScope(networkScopeIndex),
            dateScope,
            CallbackL { continuation.resume(it) }
        )
    }

    /**
     * The native parameters run scope then scopeIndex: the converted network scope fills the first
     * and dateScope the second, the same order every query here uses.
     */
    override suspend fun getBlockedTraffic(networkScopeIndex: Int, dateScope: Int): Long = suspendCoroutine { continuation ->
        native_GetBlockedTraffic(handle, getNetworkScope(networkScopeIndex), dateScope, CallbackL { continuation.resume(it) })
    }

    /**
     * The JSON variants resume with a String through CallbackS instead of CallbackL, and the
     * string is returned as delivered, without parsing.
     */
    override suspend fun getGroupedTotalTrafficAsJson(networkScopeIndex: Int, dateScope: Int): String =
        suspendCoroutine { continuation ->
            native_GetGroupedTotalTrafficAsJson(handle, getNetworkScope(networkScopeIndex),
                dateScope, CallbackS { continuation.resume(it) })
        }

    /**
     * Overload that adds packageName and routes to the per-app native function, keeping the same
     * argument order after the handle.
     */
    override suspend fun getGroupedTotalTrafficAsJson(packageName: String,
                                                      networkScopeIndex: Int, dateScope: Int): String = suspendCoroutine { continuation ->
        native_GetGroupedTotalAppTrafficAsJson(handle, packageName, getNetworkScope(networkScopeIndex),
            dateScope, CallbackS { continuation.resume(it) })
    }

    override suspend fun getGroupedBlockedTrafficAsJson(networkScopeIndex: Int, dateScope: Int): String =
        suspendCoroutine { continuation ->
            native_GetGroupedBlockedTrafficAsJson(handle, getNetworkScope(networkScopeIndex),
                dateScope, CallbackS { continuation.resume(it) })
        }

    override suspend fun getGroupedBlockedTrafficAsJson(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): String = suspendCoroutine { continuation ->
        native_GetGroupedBlockedAppTrafficAsJson(handle, packageName,
            getNetworkScope(networkScopeIndex), dateScope, CallbackS { continuation.resume(it) })
    }

    override suspend fun getGroupedRequestAsJson(networkScopeIndex: Int, dateScope: Int): String =
        suspendCoroutine { continuation ->
            native_GetGroupedTotalRequestAsJson(handle, getNetworkScope(networkScopeIndex),
                dateScope, CallbackS { continuation.resume(it) })
        }

    /**
     * type goes to the native filtered parameter, so a joined value such as "malicious|coinminer"
     * would reach native code exactly as written.
     */
    override suspend fun getGroupedRequestAsJson(type: String, networkScopeIndex: Int, dateScope: Int): String = suspendCoroutine { continuation ->
        native_GetGroupedRequestAsJson(
            handle,
            type,
            getNetworkScope(networkScopeIndex),
            dateScope,
            CallbackS { continuation.resume(it) }
        )
    }

    override suspend fun getGroupedAppRequestAsJson(packageName: String,
                                                    networkScopeIndex: Int, dateScope: Int): String = suspendCoroutine { continuation ->
        native_GetGroupedAppTotalRequestAsJson(handle, packageName, getNetworkScope(networkScopeIndex),
            dateScope, CallbackS { continuation.resume(it) })
    }

    /**
     * Combines both overload dimensions: packageName comes first, then type as the filtered
     * argument, then the two scope values.
     */
    override suspend fun getGroupedAppRequestAsJson(packageName: String, type: String,
                                                    networkScopeIndex: Int, dateScope: Int): String =
        suspendCoroutine { continuation ->
            native_GetGroupedAppRequestAsJson(handle, packageName,
                    type, getNetworkScope(networkScopeIndex), dateScope, CallbackS { continuation.resume(it) })
        }

    /**
     * type is forwarded as filterType; unlike getAppRequestCount there is no package argument.
     */
    override suspend fun getRequestCount(type: String, networkScopeIndex: Int,
                                          dateScope: Int): Long = suspendCoroutine { continuation ->
        native_GetRequestCount(handle, type, getNetworkScope(networkScopeIndex),
            dateScope, CallbackL { continuation.resume(it) })
    }

    /**
     * Synchronous: it returns as soon as native_Reset returns, with no callback and no suspension.
     */
    override fun reset() {
        native_Reset(handle)
    }

    /**
     * app is passed unchanged to native_ResetApp; unlike the queries, it involves no scope
     * conversion.
     */
    override fun reset(app: String) {
        native_ResetApp(handle, app)
    }

    /**
     * Scope for traffic retrieving.
     */
    enum class Scope {
        /**
         * Ordinals run from 0 for TODAY to 4 for DAYS_90; the queries in this class take dateScope
         * as a plain Int rather than this enum.
         */
        TODAY,
        YESTERDAY,
        DAYS_7,
        DAYS_30,
        DAYS_90
    }

    /**
     * Traffic kind.
     */
    enum class Kind {
        AD,
        PRIVACY,
        ATTACK,
        BLOCKED
    }

    /**
     * Each value is the literal string that the AD, ATTACK and PRIVACY fields join with "|".
     */
    enum class FilterType(val value: String) {
        AD("ads"),
        ANNOYANCE("annoyances"),
        SOCIAL_WIDGET("socialwidget"),
        COOKIE("cookie"),
        MALICIOUS("malicious"),
        PRIVACY("privacy"),
        COIN_MINER("coinminer");
    }

    companion object {
        /**
         * Returns the second component of the SCOPES entry at networkIndex. The index must lie
         * within SCOPES, or the lookup throws inside the suspendCoroutine block before the native
         * call starts.
         */
        private fun getNetworkScope(networkIndex: Int): Int {
            return NetworkScope.SCOPES[networkIndex].second
        }

        /**
         * Returns the pointer that init stores in handle.
         */
        private external fun native_new(): Long

        private external fun native_delete(handle: Long)

        private external fun native_GetBlockedTraffic(
            nativeHandle: Long,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackL?
        )

        private external fun native_GetAppDownloadTraffic(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int
        ): Long

        private external fun native_GetAppUploadTraffic(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int
        ): Long

        private external fun native_GetAppBlockedTraffic(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int
        ): Long

        /**
         * The async declarations return nothing and deliver their result only through the
         * callback; their parameters are nullable, but the callers in this class pass non-null
         * values.
         */
        private external fun native_GetAppDownloadTrafficAsync(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackL?
        )

        private external fun native_GetAppUploadTrafficAsync(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackL?
        )

        private external fun native_GetAppBlockedTrafficAsync(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackL?
        )

        private external fun native_GetAppRequestCount(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int
        ): Long

        private external fun native_GetAppRequestCountAsync(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackL?
        )

        private external fun native_GetAppBlockedRequestCount(
            nativeHandle: Long,
            packageName: String?,
            filtered: String?,
            scope: Int,
            scopeIndex: Int
        ): Long

        private external fun native_GetAppBlockedRequestCountAsync(
            nativeHandle: Long,
            packageName: String?,
            filtered: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackL?
        )

        private external fun native_GetGroupedTotalTrafficAsJson(
            nativeHandle: Long,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackS?
        )

        private external fun native_GetGroupedTotalAppTrafficAsJson(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackS?
        )

        private external fun native_GetGroupedBlockedTrafficAsJson(
            nativeHandle: Long,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackS?
        )

        private external fun native_GetGroupedBlockedAppTrafficAsJson(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackS?
        )

        private external fun native_GetGroupedTotalRequestAsJson(
            nativeHandle: Long,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackS?
        )

        private external fun native_GetGroupedRequestAsJson(
            nativeHandle: Long,
            filtered: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackS?
        )

        private external fun native_GetGroupedAppTotalRequestAsJson(
            nativeHandle: Long,
            packageName: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackS?
        )

        private external fun native_GetGroupedAppRequestAsJson(
            nativeHandle: Long,
            packageName: String?,
            filtered: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackS?
        )

        private external fun native_GetRequestCount(
            nativeHandle: Long,
            filterType: String?,
            scope: Int,
            scopeIndex: Int,
            callback: CallbackL?
        )

        private external fun native_Reset(nativeHandle: Long)

        private external fun native_ResetApp(nativeHandle: Long, app: String?)
    }

    /**
     * Placed after the property initializers, so AD, ATTACK and PRIVACY are already built when
     * native_new runs. handle must be assigned here because it is a val without an initializer.
     */
    init {
        handle = native_new()
    }
}
