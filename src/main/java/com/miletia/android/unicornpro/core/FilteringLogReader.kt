/*
 * Pulls serialized log entries from a native reader as one newline-separated string and turns each
 * non-empty line into an owning FilteringLog; clear and finalize forward to native.
 */
package com.miletia.android.unicornpro.core

import io.sentry.android.core.SentryLogcatAdapter

import java.io.StringReader
import java.util.LinkedList

class FilteringLogReader {
    val handle:Long

    init {
        handle = native_new()
    }

    protected fun finalize() = native_delete(handle)

    fun read(): LinkedList<FilteringLog> {
        val list = LinkedList<FilteringLog>()
        StringReader(native_Read(handle)).forEachLine {
            if (it.length > 0) {
                try {
                    list.add(FilteringLog(it))
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("Except", "${it}\n${e.message}", e.fillInStackTrace())
                }
            }
        }
        return list
    }

    fun clear() = native_Clear(handle)

    companion object {
        private external fun native_new(): Long
        private external fun native_delete(handle:Long)
        private external fun native_Read(handle:Long): String
        private external fun native_Clear(handle:Long)
    }
}
