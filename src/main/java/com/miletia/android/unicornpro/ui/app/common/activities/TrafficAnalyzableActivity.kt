/*
 * Base for activities that show traffic filtered by a network scope and a date scope. Both scopes
 * are index properties backed by the session, and traffic data comes from App.core each time it is
 * read. A subclass must assign trafficScopeSpinnersView before calling initViews. initViews then
 * restores the saved scopes into the spinners and, on each change, stores the new pair before
 * passing it to onScopeChanged.
 */
package com.miletia.android.unicornpro.ui.app.common.activities

import com.miletia.android.unicornpro.core.ITrafficSelector
import com.miletia.android.unicornpro.ui.app.common.utils.DateScope
import com.miletia.android.unicornpro.ui.app.common.utils.NetworkScope
import com.miletia.android.unicornpro.ui.app.common.views.TrafficScopeSpinnersView
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.utils.App

abstract class TrafficAnalyzableActivity : BackableDataActivity() {
    /**
     * Both scopes persist in the session and default to the last index of their SCOPES list.
     */
    protected var networkScope: Int
        get() = session.get("networkScope", NetworkScope.SCOPES.size - 1)
        set(value) = session.set("networkScope", value)

    protected var dateScope: Int
        get() = session.get("dateScope", DateScope.SCOPES.size - 1)
        set(value) = session.set("dateScope", value)

    /**
     * While this is null, initViews does nothing and scope changes are never reported.
     */
    protected var trafficScopeSpinnersView: TrafficScopeSpinnersView? = null

    protected val trafficSelector: ITrafficSelector
        get() = App.core.trafficSelector

    protected abstract fun onScopeChanged(networkScope: Int, dateScope: Int)

    protected abstract fun deleteAllTraffic()

    protected open fun initViews() {
        trafficScopeSpinnersView?.apply {
            setScope(networkScope, dateScope)
            // The lambda parameters shadow the properties, so the qualified names are needed to
            // save both values to the session before the subclass is notified.
            onScopeChangedListener = { networkScope, dateScope ->
                this@TrafficAnalyzableActivity.networkScope = networkScope
                this@TrafficAnalyzableActivity.dateScope = dateScope
                onScopeChanged(networkScope, dateScope)
            }
        }
    }
}
