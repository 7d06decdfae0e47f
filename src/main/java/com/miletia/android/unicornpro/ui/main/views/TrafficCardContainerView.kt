/*
 * Groups four count cards and fills them from the blocked-traffic getters of the base view.
 * setState copies one on/off flag to every card, and refresh clears each card's ready flag,
 * cancels any earlier load and starts a coroutine that fetches the four values one after another
 * on the IO dispatcher and assigns them on the main thread. The load is tied to window attachment:
 * detaching cancels it, and reattaching restarts it only if it was cancelled.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.content.Context
import android.util.AttributeSet

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TrafficCardContainerViewBinding
import com.miletia.android.unicornpro.ui.common.views.TrafficBaseView
import com.miletia.android.unicornpro.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrafficCardContainerView: TrafficBaseView {
    private var state = false

    private val binding: TrafficCardContainerViewBinding =
        bind(R.layout.traffic_card_container_view)

    private var loadJob: Job? = null

    fun getState() = state

    fun setState(state: Boolean) {
        this.state = state

        binding.blockedContentCountView.state = state
        binding.blockedTrackerCountView.state = state
        binding.blockedTrafficAmountView.state = state
        binding.blockedThreatCountView.state = state
    }

    constructor(context: Context): super(context) {
        clipChildren = false
        clipToPadding = false

        refresh()
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        clipChildren = false
        clipToPadding = false

        refresh()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false

        refresh()
    }

    fun refresh() {
        binding.blockedTrafficAmountView.isReady = false
        binding.blockedContentCountView.isReady = false
        binding.blockedTrackerCountView.isReady = false
        binding.blockedThreatCountView.isReady = false

        // Cancelling first keeps an earlier load from writing into the cards after this one has
        // started.
        loadJob?.cancel()
        loadJob = MainScope().launch {
            // Each amount assignment marks its card ready, so cards become ready one by one in the
            // order traffic, content, tracker, threat; if the job is cancelled, withContext throws
            // on return and the remaining cards stay not ready.
            binding.blockedTrafficAmountView.amount = withContext(Dispatchers.IO) {
                Utils.sizeToFormedSize(getBlockedTraffic().toDouble())
            }
            binding.blockedContentCountView.amount = withContext(Dispatchers.IO) {
                getBlockedContentCount().toString()
            }
            binding.blockedTrackerCountView.amount = withContext(Dispatchers.IO) {
                getBlockedTrackerCount().toString()
            }
            binding.blockedThreatCountView.amount = withContext(Dispatchers.IO) {
                getBlockedThreatCount().toString()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A load that finished normally is not cancelled, so reattaching after completion does not
        // reload.
        if (loadJob?.isCancelled == true) refresh()
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        super.onDetachedFromWindow()
    }
}
