/*
 * Creates activity, broadcast and service PendingIntents through the platform factories. Each
 * factory first passes its flags through compatFlags, so every intent made here is immutable. All
 * other flags, request codes and options go through unchanged.
 */
package com.miletia.android.unicornpro.compat

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

class PendingIntentCompat {
    companion object {
        fun getActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent {
            return PendingIntent.getActivity(context, requestCode, intent, compatFlags(flags))
        }

        fun getActivity(context: Context, requestCode: Int, intent: Intent, flags: Int, options: Bundle?): PendingIntent {
            return PendingIntent.getActivity(context, requestCode, intent, compatFlags(flags), options)
        }

        fun getActivities(context: Context, requestCode: Int, intents: Array<Intent>, flags: Int): PendingIntent {
            return PendingIntent.getActivities(context, requestCode, intents, compatFlags(flags))
        }

        fun getActivities(context: Context, requestCode: Int, intents: Array<Intent>, flags: Int, options: Bundle?): PendingIntent {
            return PendingIntent.getActivities(context, requestCode, intents, compatFlags(flags), options)
        }

        fun getBroadcast(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent {
            return PendingIntent.getBroadcast(context, requestCode, intent, compatFlags(flags))
        }

        fun getService(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent {
            return PendingIntent.getService(context, requestCode, intent, compatFlags(flags))
        }

        /**
         * PendingIntent.getForegroundService exists only from API 26, and no version check is made
         * here.
         */
        fun getForegroundService(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent {
            return PendingIntent.getForegroundService(context, requestCode, intent, compatFlags(flags))
        }

        private fun compatFlags(flags: Int): Int {
            // FLAG_IMMUTABLE is added only when it is missing. For example, FLAG_UPDATE_CURRENT
            // (0x08000000) becomes 0x0C000000, while flags that already hold FLAG_IMMUTABLE are
            // returned as they are.
            if ((flags and PendingIntent.FLAG_IMMUTABLE) == 0) {
                return flags or PendingIntent.FLAG_IMMUTABLE
            }
            return flags
        }
    }
}
