/*
 * Exposes a native filter manager to Kotlin through wrappers that mostly hold a native handle and
 * forward property reads and actions to external functions. The manager hands out an Internal side
 * and an External side. The Internal side fetches a table of grouped built-in filters. The
 * External side loads user-supplied URLs into previews and registers them as filters. Asynchronous
 * native operations become suspend functions by resuming a continuation from a success or failure
 * callback, and wrappers created with isRef false delete their native object in finalize.
 */
package com.miletia.android.unicornpro.core.filter

import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackV
import com.miletia.android.unicornpro.core.CallbackZ
import com.miletia.android.unicornpro.core.std.ExceptionPtr
import com.miletia.android.unicornpro.core.std.UnorderedMapSL
import com.miletia.android.unicornpro.core.std.UnorderedSetS
import com.miletia.android.unicornpro.utils.Broadcast
import com.miletia.android.unicornpro.utils.Utils

import java.util.HashMap
import java.util.HashSet
import java.util.TreeMap

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Root wrapper over a manager handle; internal and external query native on each access instead of
 * caching a wrapper, and this class never deletes its own handle.
 */
open class FilterManagerImpl (
    val handle: Long,
): IFilterManagerImpl {
    companion object {
        private external fun native_Revalidate(handle: Long)
        private external fun native_GetInternal(handle: Long): Long
        private external fun native_GetExternal(handle: Long): Long

        // One broadcast for every wrapper of a manager's network object; FilterManager sends it on
        // each dump.
        private val dumpBroadcasts = java.util.concurrent.ConcurrentHashMap<Long, Broadcast>()
    }

    /**
     * Keyed by the handle value, so two FilterManagerImpl objects over the same handle share one
     * Broadcast; getOrPut on a ConcurrentMap may build a spare Broadcast under a race, but every
     * caller gets the instance stored first.
     */
    override val onDumpBroadcast: Broadcast get() = dumpBroadcasts.getOrPut(handle) { Broadcast() }

    /**
     * Each read builds a new Internal over the handle native returns, marked as a reference;
     * external below follows the same pattern.
     */
    override val internal: IFilterManagerImpl.IInternal
        get() = Internal(native_GetInternal(handle), true)

    override val external: IFilterManagerImpl.IExternal
        get() = External(native_GetExternal(handle), true)

    override fun revalidate() {
        native_Revalidate(handle)
    }

    /**
     * External side of the manager, for user-added filters: load yields a Preview, register turns
     * that Preview into a Filter, and filters lists what is registered.
     */
    class External(
        private val handle: Long,
        private val isRef: Boolean = false,
    ): IFilterManagerImpl.IExternal {
        companion object {
            private external fun native_SetEnabled(handle: Long, enabled: Boolean)
            private external fun native_GetEnabled(handle: Long): Boolean
            private external fun native_GetFilters(handle: Long): LongArray
            private external fun native_Load(handle: Long, url: String, ifSuccess: CallbackL, ifFail: CallbackL)
            private external fun native_Register(handle: Long, preview: Long, ifSuccess: CallbackL, ifFail: CallbackL)
            private external fun native_Remove(handle: Long, filter: Long)
        }

        override val enabled: Boolean
            get() = native_GetEnabled(handle)

        /**
         * Marked suspend to fit the interface, but it completes as soon as native_SetEnabled
         * returns, with no callback pair to wait on.
         */
        override suspend fun setEnabled(enabled: Boolean) {
            native_SetEnabled(
                handle = handle,
                enabled = enabled,
            )
        }

        /**
         * Rebuilt on every read: each native handle becomes an owning Filter, keyed by its id so
         * iteration runs in ascending id order; if two handles report the same id, the later one
         * replaces the earlier, and the replaced wrapper frees its handle once collected.
         */
        override val filters get() = TreeMap<Int, IFilterManagerImpl.IExternal.IFilter>().also { filters ->
            native_GetFilters(handle).forEach { filterHandle ->
                val filter = Filter(filterHandle)

                filters.put(filter.id, filter)
            }
        }

        /**
         * Suspends until native calls one of the two callbacks; a continuation can be resumed only
         * once, so a second call would throw. On success the returned handle becomes an owning
         * Preview; on failure the exception pointer is wrapped in ExceptionPtr, whose resume
         * receives the continuation.
         */
        override suspend fun load(url: String) = suspendCoroutine<Filter.Preview> { continuation ->
            native_Load(
                handle = handle,
                url = url,
                ifSuccess = CallbackL { handle -> continuation.resume(Filter.Preview(handle)) },
                ifFail = CallbackL { exceptionPtr -> ExceptionPtr(exceptionPtr).resume(continuation) },
            )
        }

        /**
         * Only this class's Filter is accepted: a null or any other IFilter implementation makes
         * the cast throw before native is reached.
         */
        override suspend fun remove(filter: IFilterManagerImpl.IExternal.IFilter?) {
            native_Remove(
                handle = handle,
                filter = (filter as Filter).handle,
            )
        }

        /**
         * Same cast rule as remove, applied to Preview; the Preview wrapper keeps its handle and
         * still deletes it in its own finalize after registration.
         */
        override suspend fun register(preview: IFilterManagerImpl.IExternal.IFilter.IPreview?) = suspendCoroutine<Filter> { continuation ->
            native_Register(
                handle = handle,
                preview = (preview as Filter.Preview).handle,
                ifSuccess = CallbackL { handle -> continuation.resume(Filter(handle)) },
                ifFail = CallbackL { exceptionPtr -> ExceptionPtr(exceptionPtr).resume(continuation) },
            )
        }

        /**
         * A registered external filter; every property reads through to native, so values reflect
         * current native state rather than a snapshot taken at construction.
         */
        class Filter(
            val handle: Long,
            private val isRef: Boolean = false,
        ): IFilterManagerImpl.IExternal.IFilter {
            companion object {
                private external fun native_delete(handle: Long)
                private external fun native_Clone(handle: Long): Long
                private external fun native_GetId(handle: Long): Int
                private external fun native_GetUrl(handle: Long): String
                private external fun native_GetName(handle: Long): String
                private external fun native_GetVersion(handle: Long): String
                private external fun native_GetDescription(handle: Long): String
                private external fun native_GetSite(handle: Long): String
                private external fun native_GetLastModified(handle: Long): Long
                private external fun native_GetDownloadAt(handle: Long): Long
                private external fun native_GetEnabled(handle: Long): Boolean
                private external fun native_GetHasUpdate(handle: Long): Boolean
                private external fun native_Update(handle: Long, ifSuccess: CallbackV, ifFail: CallbackL)
                private external fun native_SetEnabled(handle: Long, enabled: Boolean)
            }

            /**
             * Fixed at 2 here and at 1 in the internal Filter, which tells the two filter kinds
             * apart through the shared interface.
             */
            override val kind: Int = 2
            override val id: Int
                get() = native_GetId(handle)

            override val url: String
                get() = native_GetUrl(handle)

            override val name: String
                get() = native_GetName(handle)

            override val version: String
                get() = native_GetVersion(handle)

            override val description: String
                get() = native_GetDescription(handle)

            override val site: String
                get() = native_GetSite(handle)

            // 0 from native means the value is unknown
            override val lastModified: Long?
                get() = native_GetLastModified(handle).let {
                    // For example, a native 0 yields null, while 1 is returned unchanged.
                    if(it != 0L) it
                    else null
                }

            override val downloadAt: Long
                get() = native_GetDownloadAt(handle)

            override val enabled: Boolean
                get() = native_GetEnabled(handle)

            override val hasUpdate: Boolean
                get() = native_GetHasUpdate(handle)

            /**
             * Resumes with Unit on success; the same single-resume requirement as load applies to
             * the two callbacks.
             */
            override suspend fun update() = suspendCoroutine<Unit> { continuation ->
                native_Update(
                    handle = handle,
                    ifSuccess = CallbackV { continuation.resume(Unit) },
                    ifFail = CallbackL { exceptionPtr -> ExceptionPtr(exceptionPtr).resume(continuation) },
                )
            }

            override suspend fun setEnabled(enabled: Boolean) {
                native_SetEnabled(
                    handle = handle,
                    enabled = enabled,
                )
            }

            /**
             * Native returns a separate handle and the new wrapper owns it, since isRef defaults
             * to false, so the clone and the original are freed independently.
             */
            public override fun clone() = Filter(native_Clone(handle))

            /**
             * Runs when the collector reclaims the wrapper; only an owning wrapper (isRef false)
             * deletes the native filter, and one built with isRef true leaves it alone.
             */
            protected fun finalize() {
                when(isRef) {
                    false -> native_delete(handle)
                    else ->{}
                }
            }

            /**
             * Metadata read from a URL before registration; it has no id or enabled state until
             * register produces a Filter from it.
             */
            class Preview(
                val handle: Long,
                private val isRef: Boolean = false,
            ): IFilterManagerImpl.IExternal.IFilter.IPreview {
                companion object {
                    private external fun native_delete(handle: Long)
                    private external fun native_GetUrl(handle: Long): String
                    private external fun native_GetName(handle: Long): String
                    private external fun native_GetVersion(handle: Long): String
                    private external fun native_GetDescription(handle: Long): String
                    private external fun native_GetSite(handle: Long): String
                }

                override val url: String
                    get() = native_GetUrl(handle)

                override val name: String
                    get() = native_GetName(handle)

                override val version: String
                    get() = native_GetVersion(handle)

                override val description: String
                    get() = native_GetDescription(handle)

                override val site: String
                    get() = native_GetSite(handle)

                /**
                 * Unlike Filter, the delete does not check isRef, so the native preview is freed
                 * whenever this wrapper is collected.
                 */
                protected fun finalize() {
                    native_delete(handle)
                }
            }
        }

        class InvalidUrlException(): Exception() {
            companion object {
                private external fun native_GetTypeId(): Long
                /**
                 * Read from native on first access, then reused for the rest of the process.
                 */
                val typeId by lazy { native_GetTypeId() }
            }
        }

        class DuplicatedException(): Exception() {
            companion object {
                private external fun native_GetTypeId(): Long
                /**
                 * Same lazy, read-once type id as InvalidUrlException.
                 */
                val typeId by lazy { native_GetTypeId() }
            }
        }

        class MalformedResponseException(): Exception() {
            companion object {
                private external fun native_GetTypeId(): Long
                /**
                 * Same lazy, read-once type id as InvalidUrlException.
                 */
                val typeId by lazy { native_GetTypeId() }
            }
        }
    }

    /**
     * Internal side: built-in filters arranged in a table that fetch refreshes from native.
     */
    class Internal(
        private val handle: Long,
        private val isRef: Boolean = false,
    ): IFilterManagerImpl.IInternal {
        companion object {
            private external fun native_GetTable(handle: Long): Long
            private external fun native_Fetch(handle: Long, ifSuccess: CallbackV, ifFail: CallbackL)
        }

        /**
         * Suspends until native reports success or failure through the callbacks, with the same
         * single-resume requirement as External.load.
         */
        override suspend fun fetch() = suspendCoroutine<Unit> { continuation ->
            native_Fetch(handle, CallbackV { continuation.resume(Unit) }, CallbackL { exceptionPtr -> ExceptionPtr(exceptionPtr).resume(continuation) } )
        }

        /**
         * Each read yields an owning Table (isRef false), whose finalize deletes the native table
         * it was given.
         */
        override val table: IFilterManagerImpl.IInternal.ITable get() = Table(native_GetTable(handle), false)

        /**
         * View over a native table with no Kotlin-side copy: filters, groups and joined each call
         * native again on every read.
         */
        class Table(
            private val handle: Long,
            private val isRef: Boolean = false,
        ): IFilterManagerImpl.IInternal.ITable {
            companion object {
                private external fun native_GetFilters(handle: Long): LongArray
                private external fun native_GetGroups(handle: Long): LongArray
                private external fun native_delete(handle: Long)
            }

            // Plain Kotlin pairing of a group with its filters; it holds no handle, every group
            // property delegates to group, and filters is the map joined fills after construction.
            class GroupedFilters(
                val group: IFilterManagerImpl.IInternal.IGroup,
                override val filters: TreeMap<Int, IFilterManagerImpl.IInternal.IFilter>,
            ): IFilterManagerImpl.IInternal.ITable.IGroupedFilters {
                override val id get() = group.id

                override val name get() = group.name

                override val type get() = group.type

                override val priority get() = group.priority

                override val enabled get() = group.enabled

                override suspend fun setEnabled(enabled: Boolean) = group.setEnabled(enabled)
            }

            // Keyed by filter id in ascending order; a repeated id keeps the filter read last.
            override val filters: TreeMap<Int, IFilterManagerImpl.IInternal.IFilter> get() = TreeMap<Int, IFilterManagerImpl.IInternal.IFilter>().also { filters ->
                native_GetFilters(handle).forEach { filterHandle ->
                    val filter = Filter(filterHandle)

                    filters.put(filter.id, filter)
                }
            }

            // Built the same way as filters, keyed by group id.
            override val groups: TreeMap<Int, IFilterManagerImpl.IInternal.IGroup> get() = TreeMap<Int, IFilterManagerImpl.IInternal.IGroup>().also { groups ->
                native_GetGroups(handle).forEach { groupHandle ->
                    val group = Group(groupHandle)

                    groups.put(group.id, group)
                }
            }

            // Two passes: every group first gets an empty entry, then each filter is placed under
            // its groupId, and a filter whose groupId has no group is dropped. For groups 1 and 2
            // with filter 10 in group 1 and filter 11 in group 3, the result is {1: {10}, 2: {}}.
            override val joined get() = TreeMap<Int, IFilterManagerImpl.IInternal.ITable.IGroupedFilters>().also { joined ->
                groups.forEach { (groupId, group) ->
                    joined.put(groupId, GroupedFilters(group, TreeMap()))
                }

                filters.forEach { (filterId, filter) ->
                    joined[filter.groupId]?.let { groupedFilters ->
                        groupedFilters.filters.put(filterId, filter)
                    }
                }
            }

            // Only an owning table, as table creates it, deletes the native object.
            protected fun finalize() {
                when(isRef) {
                    false -> native_delete(handle)
                    else -> {}
                }
            }
        }

        /**
         * A built-in filter whose name and description prefer the translation for the current
         * language code.
         */
        class Filter(
            val handle: Long,
            private val isRef: Boolean = false,
        ): IFilterManagerImpl.IInternal.IFilter {
            companion object {
                private external fun native_delete(handle: Long)
                private external fun native_Clone(handle: Long): Long
                private external fun native_GetId(handle: Long): Int
                private external fun native_GetGroupId(handle: Long): Int
                private external fun native_GetName(handle: Long): String
                private external fun native_GetVersion(handle: Long): String
                private external fun native_GetDescription(handle: Long): String
                private external fun native_GetHasUpdate(handle: Long): Boolean
                private external fun native_GetSite(handle: Long): String
                private external fun native_GetEnabled(handle: Long): Boolean
                private external fun native_GetIsDefault(handle: Long): Boolean
                private external fun native_GetUpdatedAt(handle: Long): String
                private external fun native_GetType(handle: Long): String
                private external fun native_GetRecommended(handle: Long): Boolean
                private external fun native_GetLanguages(handle: Long): Long
                private external fun native_GetStandardLanguages(handle: Long): Long
                private external fun native_GetCountries(handle: Long): Long
                private external fun native_GetStandardCountries(handle: Long): Long
                private external fun native_GetOfficialFilter(handle: Long): Boolean
                private external fun native_GetLocalizations(handle: Long): Long
                private external fun native_Update(handle: Long, ifSuccess: CallbackV, ifFail: CallbackL)
                private external fun native_SetEnabled(handle: Long, enabled: Boolean, ifSuccess: CallbackV, ifFail: CallbackL)
                private external fun native_ListenChangeUpdating(handle: Long, onChange: CallbackZ?)
            }

            /**
             * Constant 1 marks an internal filter, against 2 for the external Filter.
             */
            override val kind = 1

            override val id get() = native_GetId(handle)

            override val groupId get() = native_GetGroupId(handle)

            /**
             * Looks up Utils.languageCode in localizations and falls back to the native default
             * name when no entry exists; with translations for "de" only, code "de" gives the
             * translated name and "fr" gives the default. Each read rebuilds the whole
             * localizations map.
             */
            override val name get() =
                localizations[Utils.languageCode]?.name
                    ?: native_GetName(
                        handle
                    )

            override val version get() = native_GetVersion(handle)

            /**
             * Same lookup and fallback as name, with its own rebuild of localizations.
             */
            override val description get() =
                localizations[Utils.languageCode]?.description
                    ?: native_GetDescription(
                        handle
                    )

            override val hasUpdate get() = native_GetHasUpdate(handle)

            override val site get() = native_GetSite(handle)

            override val enabled get() = native_GetEnabled(handle)

            override val isDefault get() = native_GetIsDefault(handle)

            override val updatedAt get() = native_GetUpdatedAt(handle)

            override val type get() = native_GetType(handle)

            override val recommended get() = native_GetRecommended(handle)

            /**
             * Each read copies the strings of the native set into a fresh HashSet, so changing the
             * result leaves native state untouched.
             */
            override val languages get() = UnorderedSetS(native_GetLanguages(handle), true).fold(HashSet<String>()) { result, language ->
                result.add(language);result
            }

            /**
             * Countries, standardLanguages and standardCountries follow the same copy-per-read
             * pattern as languages.
             */
            override val countries get() = UnorderedSetS(native_GetCountries(handle), true).fold(HashSet<String>()) { result, country -> result.add(country);result }

            override val standardLanguages get() = UnorderedSetS(native_GetStandardLanguages(handle), true).fold(HashSet<String>()) { result, standardLanguage -> result.add(standardLanguage);result }

            override val standardCountries get() = UnorderedSetS(native_GetStandardCountries(handle), true).fold(HashSet<String>()) { result, standardCountry -> result.add(standardCountry);result }

            override val officialFilter get() = native_GetOfficialFilter(handle)

            /**
             * isRef false is passed explicitly, so the clone owns and later deletes its own native
             * handle.
             */
            public override fun clone() = Filter(native_Clone(handle), false)

            /**
             * A non-null listener is wrapped in a CallbackZ that forwards the Boolean it receives;
             * a null listener reaches native as null.
             */
            override fun listenChangeUpdating(listener: ((Boolean) -> Unit)?) = native_ListenChangeUpdating(
                handle = handle,
                onChange = listener?.let { CallbackZ { enabled -> listener.invoke(enabled) } },
            )

            /**
             * Maps each language code to an owning Localization over the native handle paired with
             * it; built on every read, so each name or description read creates and later frees a
             * full set of wrappers.
             */
            private val localizations get() = HashMap<String, Localization>().also { locals ->
                UnorderedMapSL(native_GetLocalizations(handle)).forEach { pair ->
                    val languageCode = pair.component1()

                    val handle = pair.component2()

                    locals.put(languageCode, Localization(handle))
                }
            }

            protected fun finalize() {
                when(isRef) {
                    false -> native_delete(handle)
                    else ->{}
                }
            }

            override suspend fun update() = suspendCoroutine<Unit> { continuation ->
                native_Update(
                    handle = handle,
                    ifSuccess = CallbackV { continuation.resume(Unit) },
                    ifFail = CallbackL { exceptionPtr -> ExceptionPtr(exceptionPtr).resume(continuation) },
                )
            }

            /**
             * Unlike External's setEnabled, this waits for native to confirm: it suspends until
             * the success or failure callback fires.
             */
            override suspend fun setEnabled(enabled: Boolean) = suspendCoroutine<Unit> { continuation ->
                native_SetEnabled(
                    handle = handle,
                    enabled = enabled,
                    ifSuccess = CallbackV { continuation.resume(Unit) },
                    ifFail = CallbackL { exceptionPtr -> ExceptionPtr(exceptionPtr).resume(continuation) },
                )
            }
        }

        /**
         * One language's translated name and description, read from native on demand.
         */
        class Localization(
            private val handle: Long,
            private val isRef: Boolean = false,
        ): IFilterManagerImpl.IInternal.ILocalization {
            companion object {
                private external fun native_delete(handle: Long)
                private external fun native_GetName(handle: Long): String
                private external fun native_GetDescription(handle: Long): String
            }

            override val name get() = native_GetName(handle)

            override val description get() = native_GetDescription(handle)

            protected fun finalize() {
                when(isRef) {
                    false -> native_delete(handle)
                    else -> {}
                }
            }
        }

        /**
         * A filter group; name is localized as in Filter, while type, priority and enabled read
         * straight from native.
         */
        class Group(
            private val handle: Long,
            private val isRef: Boolean = false,
        ): IFilterManagerImpl.IInternal.IGroup {
            companion object {
                private external fun native_GetId(handle: Long): Int
                private external fun native_GetName(handle: Long): String
                private external fun native_GetType(handle: Long): String
                private external fun native_GetLocalizations(handle: Long): Long
                private external fun native_GetPriority(handle: Long): Int
                private external fun native_GetEnabled(handle: Long): Boolean
                private external fun native_SetEnabled(handle: Long, enabled: Boolean)
                private external fun native_delete(handle: Long)
            }

            override val id: Int
                get() = native_GetId(handle)

            /**
             * Prefers the translation for Utils.languageCode and falls back to the native name,
             * rebuilding localizations on each read.
             */
            override val name: String
                get() = localizations[Utils.languageCode]?.name ?: native_GetName(handle)

            override val type: String
                get() = native_GetType(handle)

            override val priority: Int
                get() = native_GetPriority(handle)

            override val enabled: Boolean
                get() = native_GetEnabled(handle)

            /**
             * Completes once native_SetEnabled returns; unlike the internal Filter's setEnabled,
             * there is no callback pair.
             */
            override suspend fun setEnabled(enabled: Boolean) {
                native_SetEnabled(
                    handle = handle,
                    enabled = enabled,
                )
            }


            /**
             * Same construction as Filter.localizations: one owning Localization per language
             * code, rebuilt on each read.
             */
            private val localizations get() = HashMap<String, Localization>().also { locals ->
                UnorderedMapSL(native_GetLocalizations(handle)).forEach { pair ->
                    val languageCode = pair.component1()

                    val handle = pair.component2()

                    locals.put(languageCode, Localization(handle))
                }
            }

            protected fun finalize() {
                when(isRef) {
                    false -> native_delete(handle)
                    else -> {}
                }
            }
        }

        class InvalidHashException(): Exception() {
            companion object {
                private external fun native_GetTypeId(): Long
                /**
                 * Same lazy, read-once type id as the External exceptions.
                 */
                val typeId by lazy { native_GetTypeId() }
            }
        }
    }
}
