/*
 * Loads grouped blocked-traffic or blocked-request data for the current network and date scope and
 * hands it to TrafficGraphView to draw. setGraphView picks a type, then either draws cached data
 * or asks setGroupedData to query in the background, store the parsed result and draw it. Caches
 * are keyed by state, which packs the two session-stored scope indices, so a scope change uses a
 * separate cache. A per-scope set records which graph types were already requested, so each is
 * queried at most once per scope. Results arriving after the selected type or scope changed are
 * stored but not drawn.
 */
package com.miletia.android.unicornpro.ui.app.common.views

import android.content.Context
import android.util.AttributeSet

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TrafficGraphViewWrapperBinding
import com.miletia.android.unicornpro.ui.app.common.utils.DateScope
import com.miletia.android.unicornpro.ui.app.common.utils.NetworkScope
import com.miletia.android.unicornpro.ui.app.common.utils.RequestType
import com.miletia.android.unicornpro.ui.app.common.views.TrafficGraphView.Traffic
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView.Type
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.LocalSession

import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class TrafficGraphViewWrapper : BaseView {
    private val binding = bind<TrafficGraphViewWrapperBinding>(R.layout.traffic_graph_view_wrapper)
    private val session = LocalSession()
    /**
     * Cache of parsed series: packed scope key, then graph type, then traffic list.
     */
    private val graphDataMapContainer = HashMap<Int, HashMap<GraphType, LinkedList<Traffic>>>()
    /**
     * Maps each selectable type to the graph type holding its data. Lookups use !!, so a Type not
     * added in init would throw.
     */
    private val graphBlockedTypeMap = HashMap<Type, GraphType>()
    /**
     * Per scope key, the graph types whose query has been started, marked before the result
     * arrives.
     */
    private val graphDataBindingSetContainer = HashMap<Int, HashSet<GraphType>>()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        clipChildren = false
        clipToPadding = false

        graphBlockedTypeMap[Type.TRAFFIC] = GraphType.BLOCKED_TRAFFIC
        graphBlockedTypeMap[Type.TRACKER] = GraphType.BLOCKED_TRACKER_REQUEST
        graphBlockedTypeMap[Type.THREAT] = GraphType.BLOCKED_THREAT_REQUEST
        graphBlockedTypeMap[Type.REQUEST] = GraphType.BLOCKED_CONTENT_REQUEST
    }

    /**
     * The setter also updates the title text from TotalTrafficView.getText for the new type.
     */
    var selectedType = Type.TRAFFIC
        set(value) {
            field = value
            binding.title = context.resources.getString(
                R.string.traffic_graph_guide, TotalTrafficView.getText(value)
            )
        }

    data class GraphData constructor(val blocked: LinkedList<Traffic>, val isTraffic: Boolean)

    protected var networkScope: Int
        /**
         * With nothing stored in the session, this defaults to the last network scope index.
         */
        protected get() = session["networkScope", NetworkScope.SCOPES.size - 1]
        protected set(networkScope) {
            session["networkScope"] = networkScope
        }

    protected var dateScope: Int
        /**
         * With nothing stored in the session, this defaults to the second-to-last date scope
         * index.
         */
        protected get() = session["dateScope", DateScope.SCOPES.size - 2]
        protected set(dateScope) {
            session["dateScope"] = dateScope
        }

    // Both scopes packed into one key for the per-scope caches
    private val state: Int
        get() = networkScope shl 8 or dateScope

    private val graphDataMap: HashMap<GraphType, LinkedList<Traffic>>
        get() {
            // Created on first access for the current scope key. With networkScope 2 and dateScope
            // 3, state is (2 shl 8) or 3 = 515.
            var map = graphDataMapContainer[state]
            if (map == null) {
                map = HashMap()
                graphDataMapContainer[state] = map
            }
            return map
        }
    private val graphDataBindingSet: HashSet<GraphType>
        get() {
            var set = graphDataBindingSetContainer[state]
            if (set == null) {
                set = HashSet()
                graphDataBindingSetContainer[state] = set
            }
            return set
        }

    private fun haveData(
        map: HashMap<GraphType, LinkedList<Traffic>>,
        type: Type
    ): Boolean {
        // True only once a result is stored in the map, not merely requested.
        return map.containsKey(graphBlockedTypeMap[type]!!)
    }

    fun getGraphData(
        map: HashMap<GraphType, LinkedList<Traffic>>,
        type: Type
    ): GraphData {
        // Throws if no series is stored, so callers check haveData first.
        val blocked = map[graphBlockedTypeMap[type]!!]!!
        return GraphData(blocked, type == Type.TRAFFIC)
    }

    fun setGraphDataAndDraw(
        state: Int,
        map: HashMap<GraphType, LinkedList<Traffic>>,
        type: Type
    ) {
        // The callback runs on the main thread after the result is put into map.
        setGroupedData(map, graphBlockedTypeMap[type]!!) {
            if (haveData(map, type)) {
                drawGraphView(state, map, type)
            }
        }
    }

    fun drawGraphView(
        state: Int,
        map: HashMap<GraphType, LinkedList<Traffic>>,
        type: Type
    ) {
        val view = binding.trafficGraphView
        val data = getGraphData(map, type)

        for (traffic in data.blocked) {
            traffic.amount
        }

        // The series is handed to the view even when the check below skips drawing.
        view.setBlockedTrafficData(data.blocked)
        view.isTraffic = data.isTraffic

        // Drawing only happens if this type and scope are still the current ones. A late response
        // for an old selection only fills the cache.
        if (type == selectedType && state == this.state) {
            view.draw()
        }
    }

    fun setGraphView(type: Type) {
        selectedType = type
        val view = binding.trafficGraphView
        // Map and state are read once here, so a later async result lands in the cache of the
        // scope active at this call.
        val graphDataMap = graphDataMap
        val state = state

        view.ready()
        if (haveData(graphDataMap, type)) {
            drawGraphView(state, graphDataMap, type)
        } else {
            // If a query for this type is already in flight, nothing new starts; its pending
            // callback does the draw.
            setGraphDataAndDraw(state, graphDataMap, type)
        }
    }

    private fun setGroupedData(
        map: HashMap<GraphType, LinkedList<Traffic>>,
        type: GraphType,
        onResponseQueryResultListener: () -> Unit
    ) {
        // Marking before launching stops repeated calls from starting duplicate queries. This
        // class never clears the mark.
        if (!graphDataBindingSet.contains(type)) {
            graphDataBindingSet.add(type)

            // The query runs on Dispatchers.IO; storing the result and invoking the callback
            // happen back on the main thread.
            MainScope().launch {
                val response = withContext(Dispatchers.IO) {
                    when (type) {
                        GraphType.BLOCKED_TRAFFIC -> {
                            return@withContext getGroupedBlockedTrafficAsJson()
                        }
                        GraphType.BLOCKED_THREAT_REQUEST -> {
                            return@withContext getGroupedRequestAsJson(RequestType.THREAT)
                        }
                        GraphType.BLOCKED_CONTENT_REQUEST -> {
                            return@withContext getGroupedRequestAsJson(RequestType.AD)
                        }
                        GraphType.BLOCKED_TRACKER_REQUEST -> {
                            return@withContext getGroupedRequestAsJson(RequestType.TRACKER)
                        }
                    }
                }

                // The JSON text returned by the query is parsed into the traffic list.
                map[type] = TrafficGraphView.createTrafficData(response)
                onResponseQueryResultListener()
            }
        }
    }

    /**
     * Open so subclasses can supply the data. Scopes are read when the query runs, not when it was
     * requested.
     */
    protected open suspend fun getGroupedBlockedTrafficAsJson(): String {
        return App.core.trafficSelector
            .getGroupedBlockedTrafficAsJson(networkScope, dateScope)
    }

    protected open suspend fun getGroupedRequestAsJson(type: String): String {
        return App.core.trafficSelector
            .getGroupedRequestAsJson(type, networkScope, dateScope)
    }

    enum class GraphType {
        BLOCKED_TRAFFIC, BLOCKED_CONTENT_REQUEST, BLOCKED_TRACKER_REQUEST, BLOCKED_THREAT_REQUEST
    }
}
