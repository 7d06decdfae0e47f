package com.miletia.android.unicornpro.compat

import android.content.Context
import com.miletia.android.unicornpro.utils.App

class NotificationManagerCompat(private val impl: androidx.core.app.NotificationManagerCompat) {

    constructor(context: Context) : this(androidx.core.app.NotificationManagerCompat.from(context))

    constructor() : this(App.context)

    /**
     * False when the user has turned off all notifications of the app.
     */
    val areNotificationsEnabled: Boolean
        get() = impl.areNotificationsEnabled()
}
