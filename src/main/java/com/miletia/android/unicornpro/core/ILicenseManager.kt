/*
 * Licensing contract: device, auth and license are nullable current state, onUpdateBroadcast
 * carries License? updates, and sign-in, detach and startup are suspending calls; IDevice and
 * IAuth are read-only views.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.utils.Broadcast1

interface ILicenseManager {
    abstract val device
        : IDevice?
    abstract val auth
        : IAuth?
    abstract val license
        : ILicense?
    abstract val onUpdateBroadcast
        : Broadcast1<License?>

    suspend fun signIn(id: String, passwd: String) : ILicense
    suspend fun detachLicense()
    suspend fun startAppProcess(): ILicense?

    interface IDevice {
        val id: String
    }

    interface IAuth {
        val isAdmin: Boolean
        val email: String
        val id: String
    }
}
