/*
 * Sends each message to Logcat at error level through Sentry's adapter and then to native code.
 */
package com.miletia.android.unicornpro.utils

import io.sentry.android.core.SentryLogcatAdapter

object Logger {

    fun log(log: String?) {
        SentryLogcatAdapter.e("vpn", log!!)
        logs(log)
    }

    external fun logf(log: String)
    external fun logc(log: String)
    external fun logs(log: String)
}
