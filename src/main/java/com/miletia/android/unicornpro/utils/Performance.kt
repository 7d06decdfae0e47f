/*
 * Times a block in milliseconds and keeps a running average: after runs of 2 ms and 4 ms, duration
 * is 6, count is 2 and the result is 3.
 */
package com.miletia.android.unicornpro.utils

import io.sentry.android.core.SentryLogcatAdapter

class Performance {
    var duration = 0F
    var count = 0
    var test = 0

    fun duration(function: () -> Unit): Float {
        count++
        val start = System.nanoTime()
        function()
        val end = System.nanoTime()
        duration += (end - start).toFloat() / 1_000_000

        return duration / count
    }

    fun print(tag: String, function: () -> Unit) {
        // The first 1000 calls run untimed, and each later call is timed and logged.
        if (test++ < 1000) {
            function()
        } else {
            val result = duration(function)
            SentryLogcatAdapter.e(tag, result.toString())
        }
    }
}
