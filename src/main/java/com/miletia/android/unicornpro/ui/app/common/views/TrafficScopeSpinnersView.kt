/*
 * A compound view with two spinners, one choosing a date scope and one choosing a network scope,
 * whose selected positions are mirrored in dateScope and networkScope. Both values start at the
 * last index of their scope lists. Each spinner item carries a callback. When the picked position
 * differs from the stored one, the callback stores it, which also moves the spinner, and reports
 * the (network, date) pair through onScopeChangedListener. setScope changes both values from
 * outside without calling the listener.
 */
package com.miletia.android.unicornpro.ui.app.common.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TrafficScopeSpinnersViewBinding
import com.miletia.android.unicornpro.ui.app.common.utils.DateScope
import com.miletia.android.unicornpro.ui.app.common.utils.NetworkScope
import com.miletia.android.unicornpro.ui.common.utils.item.Item
import com.miletia.android.unicornpro.ui.common.utils.item.SpinnerItem
import com.miletia.android.unicornpro.ui.common.views.BaseView
import java.util.LinkedList

class TrafficScopeSpinnersView : BaseView {
    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated during construction, before init runs, so the private setters below can already
     * reach the spinners.
     */
    val binding: TrafficScopeSpinnersViewBinding = bind(R.layout.traffic_scope_spinners_view)

    /**
     * Holds a position into DateScope.SCOPES. The setter keeps the spinner selection in step, so
     * assigning the field and moving the spinner never drift apart.
     */
    var dateScope: Int = 0
        private set(value) {
            field = value
            binding.dateScopeSpinner.setSelection(value)
        }

    var networkScope: Int = 0
        private set(value) {
            field = value
            binding.networkScopeSpinner.setSelection(value)
        }

    /**
     * Receives (networkScope, dateScope) in that order, only after a user pick that changes a
     * value.
     */
    var onScopeChangedListener: ((Int, Int) -> Unit)? = null

    init {
        // Assigned here so the setters also update the spinner selection
        dateScope = DateScope.SCOPES.size - 1
        networkScope = NetworkScope.SCOPES.size - 1
        binding.dateScopeSpinner.setItems (createDateScopeItems())
        binding.networkScopeSpinner.setItems(createNetworkScopeItems())
    }

    /**
     * Meant for restoring a saved state. The setters move the spinners but never invoke
     * onScopeChangedListener.
     */
    fun setScope(networkScope: Int, dateScope: Int) {
        this.networkScope = networkScope
        this.dateScope = dateScope
    }

    /**
     * Builds one item per DateScope entry, so an item's position equals its index in
     * DateScope.SCOPES.
     */
    fun createDateScopeItems(): LinkedList<Item>
    {
        val items = LinkedList<Item>()
        DateScope.SCOPES.forEach { scope ->
            items.add(
                SpinnerItem(scope) { position ->
                    if (dateScope != position) {
                        dateScope = position
                        onScopeChangedListener?.invoke(networkScope, dateScope)
                    }
                }
            )
        }
        return items
    }

    fun createNetworkScopeItems(): LinkedList<Item>
    {
        val items = LinkedList<Item>()
        NetworkScope.SCOPES.forEach { scope ->
            items.add(
                SpinnerItem(scope.first) { position ->
                    if (networkScope != position) {
                        networkScope = position
                        onScopeChangedListener?.invoke(networkScope, dateScope)
                    }
                }
            )
        }
        return items
    }
}
