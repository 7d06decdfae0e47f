/*
 * A base view for traffic statistics: subclasses call the suspend getters, which pass the network
 * and date scope indices stored in LocalSession to the core traffic selector. The scopes are read
 * again on every call, so a newly stored scope applies to the next query.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.core.ITrafficSelector
import com.miletia.android.unicornpro.ui.app.common.utils.DateScope
import com.miletia.android.unicornpro.ui.app.common.utils.NetworkScope
import com.miletia.android.unicornpro.ui.app.common.utils.RequestType
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.LocalSession

open class TrafficBaseView : BaseView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val session = LocalSession()
    /**
     * A getter, not a stored field, so App.core.trafficSelector is looked up on each query.
     */
    private val selector: ITrafficSelector get() = App.core.trafficSelector

    // Defaults to the last (widest) scope when nothing has been stored yet
    protected val networkScope: Int get() = session.get("networkScope", NetworkScope.SCOPES.size - 1)
    /**
     * Same fallback as networkScope: if DateScope.SCOPES has 4 entries, an unset value gives index
     * 3.
     */
    protected val dateScope: Int get() = session.get("dateScope", DateScope.SCOPES.size - 1)

    /**
     * Suspends, so it must be called from a coroutine; it returns the selector's blocked-traffic
     * total for the current scopes.
     */
    suspend fun getBlockedTraffic(): Long {
        return selector.getBlockedTraffic(networkScope, dateScope)
    }

    suspend fun getBlockedContentCount(): Long {
        // The three count getters differ only in the RequestType they pass: AD here, then TRACKER
        // and THREAT.
        return selector.getRequestCount(RequestType.AD, networkScope, dateScope)
    }

    suspend fun getBlockedTrackerCount(): Long {
        return selector.getRequestCount(RequestType.TRACKER, networkScope, dateScope)
    }

    suspend fun getBlockedThreatCount(): Long {
        return selector.getRequestCount(RequestType.THREAT, networkScope, dateScope)
    }
}
