/*
 * Holds the sort factor and ordering constants and keeps the chosen factor and order in
 * LocalSession. Until something is stored, the factor reads as total traffic and the order as
 * descending.
 */
package com.miletia.android.unicornpro.ui.app.management.utils

import com.miletia.android.unicornpro.utils.LocalSession

class SortFactor {
    companion object {
        val APP_NAME = 0
        val TOTAL_TRAFFIC = 1
        val BLOCKED_REQUEST = 2
        val TOTAL_REQUEST = 3

        /**
         * These are multipliers for comparison results, so multiplying the order by -1 switches
         * between them.
         */
        val DESCENDING = 1
        val ASCENDING = -1

        private val STORAGE_SORT_FACTOR = "app.management.activity.sort.factor"
        private val STORAGE_SORT_ORDER = "app.management.activity.sort.order"

        private val session by lazy { LocalSession() }

        var factor: Int
            get() = session.get(STORAGE_SORT_FACTOR, TOTAL_TRAFFIC)
            set(value) = session.set(STORAGE_SORT_FACTOR, value)

        var order: Int
            get() = session.get(STORAGE_SORT_ORDER, DESCENDING)
            set(value) = session.set(STORAGE_SORT_ORDER, value)
    }
}
