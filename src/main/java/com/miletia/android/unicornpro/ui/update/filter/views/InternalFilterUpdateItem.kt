/*
 * Adapts an internal filter to the update row, reading each display value directly from the filter
 * object.
 */
package com.miletia.android.unicornpro.ui.update.filter.views

import android.content.Context

import com.miletia.android.unicornpro.core.filter.FilterManagerImpl
import com.miletia.android.unicornpro.ui.update.FilterUpdateTable

class InternalFilterUpdateItem(context: Context, val filter: FilterManagerImpl.Internal.Filter, state: FilterUpdateTable.State, onChangeState: () -> Unit)
    : FilterUpdateItem(context, filter, state, onChangeState) {

    override val name: String
        get() = filter.name

    override val version: String
        get() = filter.version

    /**
     * Already a formatted string here, unlike the external item, which formats a timestamp.
     */
    override val updatedAt: String
        get() = filter.updatedAt

    /**
     * Narrows the nullable base type: internal filters always supply a country set.
     */
    override val countries: Set<String>
        get() = filter.countries

    override val recommended: Boolean
        get() = filter.recommended

}
