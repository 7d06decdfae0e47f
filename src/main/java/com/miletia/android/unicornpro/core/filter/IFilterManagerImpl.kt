/*
 * Describes the implementation side of the filter manager, split into external filters loaded from
 * user-supplied URLs and internal filters fetched into a table of filters and groups. External
 * filters are added in two steps: load turns a URL into a preview, and register turns that preview
 * into a filter. Both the nullable results and the nullable parameters let a failed load pass
 * straight into register or remove. Collections are TreeMaps keyed by Int, so iteration follows
 * ascending key order.
 */
package com.miletia.android.unicornpro.core.filter

import com.miletia.android.unicornpro.utils.Broadcast
import java.util.HashSet
import java.util.TreeMap

interface IFilterManagerImpl {
    interface IExternal {
        interface IFilter: IFilterManager.FilterBase, Cloneable {
            interface IPreview {
                val description: String
                val name        : String
                val site        : String
                val url         : String
                val version     : String
            }

            val description : String
            val downloadAt  : Long
            val enabled     : Boolean
            val hasUpdate   : Boolean
            /**
             * Nullable, unlike downloadAt, so a filter can exist without a known modification
             * time.
             */
            val lastModified: Long?
            val name        : String
            val site        : String
            val url         : String
            val version     : String

            suspend fun setEnabled(enabled: Boolean)
        }

        val enabled: Boolean
        val filters: TreeMap<Int, IFilter>

        suspend fun setEnabled(enabled: Boolean)
        /**
         * Returns null when no preview could be produced; the result is meant to be passed to
         * register.
         */
        suspend fun load(url: String): IFilter.IPreview?
        suspend fun register(preview: IFilter.IPreview?): IFilter?
        suspend fun remove(filter: IFilter?)
    }

    interface IInternal {
        interface ILocalization {
            val description: String?
            val name: String?
        }

        interface IFilter: IFilterManager.FilterBase, Cloneable {
            val countries: HashSet<String>
            val description: String?
            val enabled: Boolean
            val groupId: Int
            val hasUpdate: Boolean
            val languages: HashSet<String>
            val name: String?
            val officialFilter: Boolean
            val recommended: Boolean
            val site: String?
            val standardCountries: HashSet<String>
            val standardLanguages: HashSet<String>
            val type: String?
            val updatedAt: String
            val version: String?

            val isDefault: Boolean

            /**
             * The parameter is nullable, so null can be passed in place of a listener.
             */
            fun listenChangeUpdating(listener: ((value: Boolean) -> Unit)?): Unit
            suspend fun setEnabled(enabled: Boolean)
        }

        interface IGroup {
            val enabled : Boolean
            val id      : Int
            val name    : String
            val priority: Int
            val type    : String
            suspend fun setEnabled(enabled: Boolean)
        }

        /**
         * Holds three views over the fetched data: filters alone, groups alone, and joined, which
         * pairs each group's fields with its own filter map.
         */
        interface ITable {
            // Filterを表現するためのJoinオブジェクト
            interface IGroupedFilters {
                val enabled : Boolean
                val filters : TreeMap<Int, IFilter>
                val id      : Int
                val name    : String
                val priority: Int
                val type    : String
                suspend fun setEnabled(enabled: Boolean)
            }

            val filters: TreeMap<Int, IFilter>
            val groups : TreeMap<Int, IGroup>
            val joined : TreeMap<Int, IGroupedFilters>
        }

        val table: ITable
        /**
         * Fills the table; its contents depend on this having run.
         */
        suspend fun fetch()
    }

    val external            : IExternal
    val internal            : IInternal
    val onDumpBroadcast     : Broadcast

    /**
     * Takes no input and returns nothing, so callers observe its effect through the state or
     * broadcasts.
     */
    fun revalidate(): Unit
}
