/*
 * Starts a service in the foreground. It passes the foreground service type only where
 * requireApi(UPSIDE_DOWN_CAKE) holds.
 */
package com.miletia.android.unicornpro.compat

import android.app.Notification
import android.app.Service
import android.os.Build
import com.miletia.android.unicornpro.utils.Utils

class ServiceCompat {
    companion object {
        fun startForeground(service: Service, id: Int, notification: Notification, type: Int) {
            if (Utils.requireApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
                service.startForeground(id, notification, type)
            } else {
                // On earlier API levels the type argument is dropped.
                service.startForeground(id, notification)
            }
        }
    }
}
