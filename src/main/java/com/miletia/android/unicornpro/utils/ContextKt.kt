/*
 * Gives any Context direct access to the system PowerManager service.
 */
@file:JvmName("ContextKt")

package com.miletia.android.unicornpro.utils

import android.content.Context
import android.os.PowerManager

val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager
