/*
 * Adapts an external filter to the update list row, taking display values from the filter's own
 * fields and using fixed defaults where it has none: no country set and never recommended.
 */
package com.miletia.android.unicornpro.ui.update.filter.views

import android.content.Context

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.FilterManagerImpl
import com.miletia.android.unicornpro.ui.update.FilterUpdateTable
import com.miletia.android.unicornpro.utils.format

import java.util.Calendar

class ExternalFilterUpdateItem(context: Context, val filter: FilterManagerImpl.External.Filter, state: FilterUpdateTable.State, onChangeState: () -> Unit)
    : FilterUpdateItem(context, filter, state, onChangeState) {

    override val name: String
        get() = filter.name ?: filter.url

    override val version: String
        get() = filter.version

    override val updatedAt: String
        get() = Calendar.getInstance().also {
            // Prefers the last-modified time; downloadAt is used only when lastModified is null.
            it.timeInMillis = filter.lastModified ?: filter.downloadAt
            // Adds the zone's raw offset, which leaves out daylight saving, to the timestamp
            // before it is formatted.
            it.add(Calendar.MILLISECOND, it.timeZone.rawOffset)
        }.format(R.string.filter_date_format)

    override val countries: Set<String>? = null

    override val recommended: Boolean
        get() = false
}
