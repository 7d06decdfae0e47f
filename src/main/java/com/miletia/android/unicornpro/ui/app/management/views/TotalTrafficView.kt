/*
 * Shows four blocked-traffic counters (traffic, requests, trackers, threats), lets the user pick
 * one by tapping it, and loads each counter's value lazily. Values are cached per scope key, which
 * packs networkScope and dateScope from TrafficBaseView into one Int. setViews fills each counter
 * from the cache for the current key or starts an IO fetch through the base-class getters. The
 * selection lives in the binding, and onTypeChangedListener fires only when the selection actually
 * changes.
 */
package com.miletia.android.unicornpro.ui.app.management.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TotalTrafficViewBinding
import com.miletia.android.unicornpro.ui.common.views.TrafficBaseView
import com.miletia.android.unicornpro.utils.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TotalTrafficView : TrafficBaseView {
    enum class Type {
        TRAFFIC,
        REQUEST,
        TRACKER,
        THREAT,
    }

    private val binding: TotalTrafficViewBinding

    var selectedType: Type
        set(value) {
            // Setting the type that is already selected does nothing, so the listener is not
            // called again.
            if (binding.selectedType != value) {
                binding.selectedType = value
                onTypeChangedListener?.invoke(value)
            }
        }
        get() = binding.selectedType ?: Type.TRAFFIC

    var onTypeChangedListener: ((Type) -> Unit)? = null

    /**
     * The outer key is state and the inner map is keyed by type. Entries are never removed, so a
     * value loaded once for a scope is reused for the life of this view.
     */
    private val trafficAmountMapContainer = HashMap<Int, HashMap<Type, Long>>()

    // Cache key combining the network scope (upper bits) and the date scope
    internal val state: Int
        get() = (networkScope shl 8) or dateScope
    /**
     * Example: networkScope 2 and dateScope 3 give (2 shl 8) or 3 = 515. Keys stay distinct only
     * while dateScope fits in 0..255. getOrPut creates an empty inner map on the first access for
     * a key.
     */
    private val trafficAmountMap: HashMap<Type, Long>
        get() = trafficAmountMapContainer.getOrPut(state) { HashMap() }

    constructor(context: Context) : super(context) {
        binding = TotalTrafficViewBinding.inflate(inflater, this.root, true)
        // The listener is still null at this point, so this initial selection notifies no one.
        this.selectedType = Type.REQUEST
        binding.blockedTrafficAmountView.setOnClickListener { this.selectedType = Type.TRAFFIC }
        binding.blockedContentCountView.setOnClickListener { this.selectedType = Type.REQUEST }
        binding.blockedTrackerCountView.setOnClickListener { this.selectedType = Type.TRACKER }
        binding.blockedThreatCountView.setOnClickListener { this.selectedType = Type.THREAT }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = TotalTrafficViewBinding.inflate(inflater, this.root, true)
        this.selectedType = Type.REQUEST
        binding.blockedTrafficAmountView.setOnClickListener { this.selectedType = Type.TRAFFIC }
        binding.blockedContentCountView.setOnClickListener { this.selectedType = Type.REQUEST }
        binding.blockedTrackerCountView.setOnClickListener { this.selectedType = Type.TRACKER }
        binding.blockedThreatCountView.setOnClickListener { this.selectedType = Type.THREAT }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = TotalTrafficViewBinding.inflate(inflater, this.root, true)
        this.selectedType = Type.REQUEST
        binding.blockedTrafficAmountView.setOnClickListener { this.selectedType = Type.TRAFFIC }
        binding.blockedContentCountView.setOnClickListener { this.selectedType = Type.REQUEST }
        binding.blockedTrackerCountView.setOnClickListener { this.selectedType = Type.TRACKER }
        binding.blockedThreatCountView.setOnClickListener { this.selectedType = Type.THREAT }
    }

    fun setViews() {
        // Reads state once so that all four counters and their loads compare against the same key.
        val state = this.state

        setView(state, binding.blockedTrafficAmountView, Type.TRAFFIC)
        setView(state, binding.blockedContentCountView, Type.REQUEST)
        setView(state, binding.blockedTrackerCountView, Type.TRACKER)
        setView(state, binding.blockedThreatCountView, Type.THREAT)
    }

    private fun setView(state: Int, view: TrafficAmountView, type: Type) {
        // Captured now, so a load that finishes after the scope changes still stores its value
        // under the scope it was started for.
        val map = trafficAmountMap

        // A value is present when containsKey is true, so the !! below cannot fail.
        if (map.containsKey(type)) {
            val amount = map[type]!!
            view.value = amount
            view.dismissIndicator()
        } else {
            view.showIndicator()
            // Resumes on the main thread after the IO work, so the map write and view updates
            // happen there. Calling setViews again before this finishes starts a second fetch for
            // the same type.
            MainScope().launch {
                val amount = withContext(Dispatchers.IO) {
                    when (type) {
                        Type.TRAFFIC -> getBlockedTraffic()
                        Type.REQUEST -> getBlockedContentCount()
                        Type.TRACKER -> getBlockedTrackerCount()
                        Type.THREAT -> getBlockedThreatCount()
                    }
                }
                map[type] = amount
                // Skip the update if the scope changed while loading
                if (state == this@TotalTrafficView.state) {
                    view.value = amount
                    view.dismissIndicator()
                }
            }
        }
    }

    companion object {
        /**
         * Uses App.appContext, so it can be called without a view instance. Each of the four types
         * maps to one string.
         */
        public fun getText(type: Type): String {
            val context = App.appContext
            return when (type) {
                Type.TRAFFIC -> context.getString(R.string.count_blocked_traffic)
                Type.REQUEST -> context.getString(R.string.count_blocked_contents)
                Type.TRACKER -> context.getString(R.string.count_blocked_tracker)
                Type.THREAT -> context.getString(R.string.count_blocked_threats)
            }
        }
    }
}
