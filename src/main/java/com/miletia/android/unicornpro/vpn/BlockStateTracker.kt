/*
 * Keeps the VPN's ongoing notification updated with the number of blocked requests and the volume
 * of blocked traffic. A lazily started coroutine first loads the stored totals. Then, every ten
 * seconds, it adds the live LocalVpn counters to those totals and decides whether to redraw the
 * notification. pause() and resume() flip a state flow that the loop waits on before each round,
 * and destroy() cancels the loop and waits for it to end.
 */
package com.miletia.android.unicornpro.vpn

import android.content.Intent
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.compat.PendingIntentCompat
import com.miletia.android.unicornpro.core.LocalVpn
import com.miletia.android.unicornpro.ui.app.common.utils.NetworkScope
import com.miletia.android.unicornpro.ui.app.common.utils.RequestType
import com.miletia.android.unicornpro.ui.main.MainActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NotifierManager
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.powerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Следит за изменениями количества отклонённых запросов и/или трафика
 */

class BlockStateTracker {
    /**
     * While true, the loop waits at its next check, which comes after startup and after each
     * 10-second delay, so a round already in progress still finishes.
     */
    private val pause = MutableStateFlow(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The coroutine is lazy and is started only from the init block, which runs after the fields
     * below are set. An eagerly started coroutine on Dispatchers.Default could run init() before
     * those initialisers, and they would then reset the loaded totals to zero.
     */
    private val job = scope.launch(start = CoroutineStart.LAZY) {
        init()
        if (isDestroyed) return@launch

        // Ждём, пока трекер не будет снят с паузы
        pause.first { !it }
        while (true) {
            // Each read of these getters adds the live counter again, so the values are captured
            // once to keep the check and the shown text consistent.
            val traffic = traffic
            val requestCount = requestCount

            // Because && binds tighter than ||, the notification is shown whenever none is
            // visible. Otherwise it is shown only while the screen is interactive and both totals
            // differ from the last shown values, so a change in just one of them is skipped.
            if (NotifierManager.vpn.getShowings().isEmpty() ||
                App.context.powerManager.isInteractive && oldTraffic != traffic && oldRequestCount != requestCount
            ) {
                showNotification(traffic, requestCount)
            }

            delay(10000)
            if (isDestroyed) return@launch
            pause.first { !it }
        }
    }

    /**
     * The loaded total plus LocalVpn's live counter, for example 120 stored plus 5 live gives 125.
     */
    private val requestCount get() = initialRequestCount + LocalVpn.blockedRequestCount

    private val traffic get() = initialTraffic + LocalVpn.blockedTraffic

    private val trafficSelector get() = App.core.trafficSelector

    private var initialRequestCount = 0L

    private var initialTraffic = 0L

    /**
     * Starts at -1 so that the first comparison with any real total, including zero, counts as a
     * change.
     */
    private var oldRequestCount = -1L

    private var oldTraffic = -1L

    private var isDestroyed = false

    /**
     * Counts posted notifications; only the first one requests a refresh and gets the revoke and
     * pause actions.
     */
    private var count = 0

    init {
        job.start()
    }

    /**
     * Both queries finish before the loop's first round, so every displayed total includes the
     * stored counts.
     */
    private suspend fun init() {
        initialRequestCount = withContext(Dispatchers.Default) { // Загружаем количество заблокированных запросов
            trafficSelector.getRequestCount(RequestType.BLOCKED, NetworkScope.SCOPES.size - 1, 0)
        }

        initialTraffic = withContext(Dispatchers.Default) { // Загружаем объём заблокированного трафика
            trafficSelector.getBlockedTraffic(NetworkScope.SCOPES.size - 1, 0)
        }
    }

    /**
     * The totals are recorded first, so the next round compares against what is now on screen.
     */
    private fun showNotification(traffic: Long, requestCount: Long) {
        oldRequestCount = requestCount
        oldTraffic = traffic

        val description = if (requestCount == 0L) {
            App.context.getString(R.string.notification_vpn_empty_description)
        } else {
            App.context.getString(
                R.string.notification_vpn_not_empty_description,
                requestCount,
                Utils.sizeToFormedSize(traffic.toDouble())
            )
        }

        NotifierManager.vpn.show(
            nid = 1,
            title = App.context.getString(R.string.notification_vpn_title),
            message = description,
            shouldRefresh = count == 0
        ) {
            it.setOngoing(true)

            // This is a post-increment, so the comparison sees the old value: the actions are
            // added only on the first call, and count then moves past zero.
            if (count++ == 0) {
                it.addAction(
                    0, Resources.string(R.string.vpn_revoke),
                    PendingIntentCompat.getService(
                        App.context,
                        0,
                        UnicornVpnService.getIntent(UnicornVpnService.ACTION_REVOKE),
                        0
                    )
                )
                it.addAction(
                    0, Resources.string(R.string.vpn_pause),
                    PendingIntentCompat.getService(
                        App.context,
                        0,
                        UnicornVpnService.getIntent(UnicornVpnService.ACTION_PAUSE),
                        0
                    )
                )
            }

            it.setContentIntent(
                PendingIntentCompat.getActivity(
                    App.context, 0,
                    Intent(App.context, MainActivity::class.java),
                    0
                )
            )
        }
    }

    fun resume() {
        pause.value = false
    }

    fun pause() {
        pause.value = true
    }

    /**
     * Cancellation takes effect at the delay or at a pause wait, and join() returns once the loop
     * has ended.
     */
    suspend fun destroy() {
        job.cancel()
        job.join()
    }
}
