/*
 * Reports handled errors to Sentry and starts Sentry through native code. report logs its
 * arguments and turns the Throwable's stack trace into a SentryException. It then captures that as
 * one event, attaching a message only when one is passed.
 */
package com.miletia.android.unicornpro.utils

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace
import java.util.LinkedList

class Sentries {
    companion object {

        fun report(type: String, value: String, e: Throwable?, message: String? = null) {
            Logger.log("$type, $value, ${message ?: ""}")
            val exception = SentryException()
            e?.let {
                val stackFrames = LinkedList<SentryStackFrame>()
                // Each Java frame keeps its file, line and class-qualified method name.
                e.stackTrace.forEach { frame ->
                    val stackFrame = SentryStackFrame()
                    stackFrame.filename = frame.fileName
                    stackFrame.lineno = frame.lineNumber
                    stackFrame.function = "${frame.className}.${frame.methodName}"
                    stackFrames.add(stackFrame)
                }
                val stackTrace = SentryStackTrace()
                // Java lists the innermost frame first while Sentry expects the oldest call first,
                // hence the reversal.
                stackTrace.frames = stackFrames.reversed()
                exception.stacktrace = stackTrace
            }
            // Without a Throwable the exception carries only type and value.
            exception.type = type
            exception.value = value

            val sentryEvent = SentryEvent()
            if (message != null) {
                val sentryMessage = Message()
                sentryMessage.message = message
                sentryEvent.message = sentryMessage
            }
            sentryEvent.exceptions = listOf(exception)
            Sentry.captureEvent(sentryEvent)
        }

        fun init(userId: String, deviceId: String) {
            native_Init(userId, deviceId)
        }

        /**
         * Calling this JNI method before its native library is loaded throws UnsatisfiedLinkError.
         */
        private external fun native_Init(userId: String, deviceId: String)
    }
}
