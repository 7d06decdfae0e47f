/*
 * Narrows the inherited traffic-graph queries to a single app by passing packageName, together
 * with the inherited networkScope and dateScope, to App.core.trafficSelector.
 */
package com.miletia.android.unicornpro.ui.app.detail.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.ui.app.common.views.TrafficGraphViewWrapper
import com.miletia.android.unicornpro.utils.App

class AppTrafficGraphViewWrapper : TrafficGraphViewWrapper {
    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts empty and is read on each query, so it must be set before the graph loads for the
     * results to belong to one app.
     */
    var packageName = ""
    override suspend fun getGroupedBlockedTrafficAsJson(): String {
        return App.core.trafficSelector.getGroupedBlockedTrafficAsJson(packageName, networkScope, dateScope)
    }

    override suspend fun getGroupedRequestAsJson(type: String): String {
        return App.core.trafficSelector.getGroupedAppRequestAsJson(packageName, type, networkScope, dateScope)
    }
}
