/*
 * Bridges a native filter manager to Kotlin, where each Long is a native pointer that Filter and
 * FilterManager delete on finalization unless flagged as references. A manager is created from the
 * API and filter config and must finish its asynchronous initialization before prepare does any
 * update work. Native results arrive as handles to tuples, pairs and vectors, which are unpacked
 * into owning Filter wrappers and exception pointers. Several paths go through the app-wide
 * manager in App.core rather than this instance.
 */
package com.miletia.android.unicornpro.core.filter

import com.miletia.android.unicornpro.core.Api
import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackV
import com.miletia.android.unicornpro.core.std.ExceptionPtr
import com.miletia.android.unicornpro.core.std.PairLL
import com.miletia.android.unicornpro.core.std.TupleLLL
import com.miletia.android.unicornpro.core.std.VectorLong
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast1
import com.miletia.android.unicornpro.utils.Utils

import io.sentry.android.core.SentryLogcatAdapter

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * When isRef is true the handle is borrowed and finalize leaves it alone; otherwise this object
 * deletes the native manager.
 */
class FilterManager(
    private val handle: Long,
    private val isRef: Boolean = false,
) : IFilterManager {

    class Filter(
        val handle: Long,
        private val isRef: Boolean = false,
    ) : IFilterManager.IFilter {
        override val id
            get() = native_GetId(handle)

        override val kind
            get() = native_GetKind(handle)

        override val name
            get() = native_GetName(handle)

        /**
         * Kind 1 selects Internal and any other value External; the pointer is wrapped as a
         * reference and that wrapper's clone() is returned.
         */
        override val concrete: IFilterManager.FilterBase
            get() = if (kind == 1)
                FilterManagerImpl.Internal.Filter(native_GetConcrete(handle), true).clone()
            else
                FilterManagerImpl.External.Filter(native_GetConcrete(handle), true).clone()

        protected fun finalize() {
            if (!isRef) {
                native_delete(handle)
            }
        }

        /**
         * Equality and hashCode both use only the native id, so wrappers around different handles
         * for one filter compare and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return other is Filter && other.id == id
        }

        override fun hashCode(): Int {
            return id
        }

        companion object {
            private external fun native_GetId(impl: Long): Int

            private external fun native_GetKind(impl: Long): Int

            private external fun native_GetName(impl: Long): String

            private external fun native_GetConcrete(impl: Long): Long

            private external fun native_new_internal(internalImpl: Long): Long

            private external fun native_new_external(externalImpl: Long): Long

            private external fun native_delete(impl: Long)
        }

        constructor(impl: FilterManagerImpl.Internal.Filter) : this(native_new_internal(impl.handle))
        constructor(impl: FilterManagerImpl.External.Filter) : this(native_new_external(impl.handle))
        /**
         * Anything that is not an Internal filter is cast to External, so another FilterBase
         * implementation throws ClassCastException.
         */
        constructor(concrete: IFilterManager.FilterBase) : this(if (concrete is FilterManagerImpl.Internal.Filter) {
            native_new_internal(concrete.handle)
        } else {
            native_new_external((concrete as FilterManagerImpl.External.Filter).handle)
        })
    }

    override val onCheckBroadcast = Broadcast1<IFilterManager.CheckUpdateResult>()
    override val onUpdateBroadcast = Broadcast1<IFilterManager.UpdateResult>()

    /**
     * Language and country codes are read once here; the dump callback runs onDump and then
     * signals the dump broadcast of the App.core manager, which may not be this instance.
     */
    constructor(
        api: Api,
        config: com.miletia.android.unicornpro.core.config.Filter,
        onDump: () -> Unit
    ) : this(
        native_new(
            api.handle,
            config.handle,
            Utils.languageCode,
            Utils.countryCode,
            CallbackV { onDump(); App.core.filterManager.network.onDumpBroadcast.send() }
        )
    )

    protected fun finalize() {
        if (!isRef) {
            native_delete(handle)
        }
    }

    override val initialized
        get() = native_GetInitialized(handle)

    /**
     * Suspends until native code calls one callback. Success resumes with Unit, and failure
     * resumes with a plain Exception and drops its Long. If neither callback is called, the caller
     * stays suspended.
     */
    override suspend fun initialize() {
        return suspendCoroutine { continuation ->
            native_Initialize(
                handle,
                CallbackV { continuation.resumeWith(Result.success(Unit)) },
                CallbackL { continuation.resumeWithException(Exception()) })
        }
    }

    override suspend fun checkUpdate(): IFilterManager.CheckUpdateResult {
        // The tuple holds a vector of filter handles, an exception pointer where 0 means no error,
        // and a vector of (filter, exception) pair handles.
        val updates = TupleLLL(native_CheckUpdate(handle))
        // Each unpacked handle gets an owning Filter, so a vector of size 2 yields two wrappers
        // that delete their native objects when finalized.
        return IFilterManager.CheckUpdateResult(
            VectorLong(updates.getFirst()).let { vector -> ArrayList(List(vector.getSize()) { index -> Filter(vector.at(index)) }) },
            if (updates.getSecond() == 0L) null else ExceptionPtr(updates.getSecond()),
            VectorLong(updates.getThird()).let { vector ->
                ArrayList(List(vector.getSize()) { index ->
                    PairLL(vector.at(index)).let { pair ->
                        Pair(Filter(pair.getFirst()), ExceptionPtr(pair.getSecond()))
                    }
                })
            }
        )
    }

    override suspend fun prepare() {
        SentryLogcatAdapter.e("FilterManager", "prepare")
        // An uninitialized manager only tries to initialize, ignores any failure and returns, so
        // update checking and revalidation wait for a later call.
        if (!initialized) {
            try {
                initialize()
            } catch (e: Exception) {
                // ignore
            }
            return
        }
        // Exceptions from checking, broadcasting or updating are swallowed so that
        // network.revalidate still runs.
        try {
            val result = checkUpdate()
            onCheckBroadcast.send(result)

            if (App.core.config.filter.autoUpdating) {
                // Only the filters the check reported as succeeded are updated, and this goes
                // through the app-wide manager.
                val updateResult = App.core.filterManager.update(result.succeeds)
                onUpdateBroadcast.send(updateResult)
            }
        } catch (e: Exception) {
            // ignore
        }

        network.revalidate()
    }

    /**
     * Each filter must be this file's Filter, or the cast throws. The result pair holds a vector
     * of updated handles and a vector of (filter, exception) pairs, unpacked as in checkUpdate.
     */
    override suspend fun update(filters: List<IFilterManager.IFilter>): IFilterManager.UpdateResult {
        PairLL(
            native_Update(
                handle,
                filters.map { (it as Filter).handle }.toLongArray()
            )
        ).let {
            return IFilterManager.UpdateResult(
                VectorLong(it.getFirst()).let { vector -> ArrayList(List(vector.getSize()) { index -> Filter(vector.at(index)) }) },
                VectorLong(it.getSecond()).let { vector ->
                    ArrayList(List(vector.getSize()) { index ->
                        PairLL(vector.at(index)).let { pair ->
                            Pair(Filter(pair.getFirst()), ExceptionPtr(pair.getSecond()))
                        }
                    })
                }
            )
        }
    }

    /**
     * A new wrapper is built on every access and flagged true, the reference flag that in this
     * file stops finalization from deleting.
     */
    override val network: FilterManagerNetworkImpl
        get() = FilterManagerNetworkImpl(native_GetNetworkImpl(handle), true)

    /**
     * Generated natively on each read; the email is empty when auth is null.
     */
    override val reportUrl: String
        get() = native_GenerateReportUrl(
            handle,
            Utils.languageCode,
            Utils.osVersion,
            App.versionName,
            App.core.licenseManager.auth?.email ?: ""
        )

    companion object {
        private external fun native_new(
            api: Long,
            config: Long,
            languageCode: String,
            countryCode: String,
            onDump: CallbackV
        ): Long

        private external fun native_Initialize(
            impl: Long,
            ifSuccess: CallbackV,
            ifFail: CallbackL
        )

        private external fun native_GetInitialized(handle: Long): Boolean

        private external fun native_CheckUpdate(impl: Long): Long

        private external fun native_Update(impl: Long, filters: LongArray): Long

        private external fun native_GetNetworkImpl(impl: Long): Long

        private external fun native_delete(impl: Long)

        private external fun native_GenerateReportUrl(
            impl: Long,
            locale: String,
            osVersion: String,
            version: String,
            email: String,
        ): String
    }

}

/**
 * Sends the whole list to the App.core manager, not to any chosen instance.
 */
suspend fun List<IFilterManager.IFilter>.update(): IFilterManager.UpdateResult {
    return App.core.filterManager.update(this)
}
