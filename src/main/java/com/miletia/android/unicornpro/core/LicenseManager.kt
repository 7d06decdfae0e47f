/*
 * Bridges account and license operations to a native manager created from the Api handle and
 * device details. The suspend methods startAppProcess, signIn and detachLicense each give native
 * code a success callback and a failure callback, and turn them into one coroutine resumption.
 * They complete with the result, or pass the error pointer to ExceptionPtr. Each success, and a
 * native sign-out, also sends the resulting license (or null) on onUpdateBroadcast so listeners
 * stay in step. The license, auth and device getters query native state on each access and wrap
 * non-zero handles in owning objects through the helpers at the end of the file.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.httpclient.NetworkException
import com.miletia.android.unicornpro.core.httpclient.NotDeserializableException
import com.miletia.android.unicornpro.core.httpclient.UnexpectedStatusException
import com.miletia.android.unicornpro.core.std.ExceptionPtr
import com.miletia.android.unicornpro.utils.Broadcast1
import com.miletia.android.unicornpro.utils.Logger
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.vpn.UnicornVpnService

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LicenseManager(api: Api, onSignOut: () -> Unit) : ILicenseManager {
    /**
     * Reuses the typeId of Api.Device.NoEmptyLicense, so native errors of that type map to this
     * same identifier.
     */
    class NoEmptyLicenseException : Api.Device.NoEmptyLicense() {
        companion object {
            val typeId = Api.Device.NoEmptyLicense.typeId
        }
    }

///////////// Auth class ///////////////////////////////////////////////////////

    class Auth(private val handle: Long, private val isRef: Boolean = false) : ILicenseManager.IAuth {
        companion object {
            private external fun native_delete(handle: Long)
            private external fun native_GetId(handle: Long): String
            private external fun native_GetEmail(handle: Long): String
            private external fun native_GetScope(handle: Long): Int
        }

        protected fun finalize() {
            if (!isRef)
                native_delete(handle)
        }

        override val id: String get() = native_GetId(handle)
        override val email: String get() = native_GetEmail(handle)
        /**
         * True only when the native scope value is exactly 2; every other value reports not admin.
         */
        override val isAdmin get() = native_GetScope(handle) == 2
    }

///////////// Device class /////////////////////////////////////////////////////

    class Device(private val handle: Long, private val isRef: Boolean = false) : ILicenseManager.IDevice {
        companion object {
            private external fun native_delete(handle: Long)
            private external fun native_GetServerId(handle: Long): String
        }

        protected fun finalize() {
            if (!isRef)
                native_delete(handle)
        }

        /**
         * The id exposed here is the server id read from native code.
         */
        override val id: String get() = native_GetServerId(handle)
    }

///////////// Exception classes ////////////////////////////////////////////////

    class UnconfirmedEmailException(val userId: String): Exception() {
        /**
         * Builds the exception from a native exception pointer by reading the user id stored in
         * it.
         */
        constructor(ptr: ExceptionPtr) : this(native_GetUserId(ptr.handle))

        companion object {
            private external  fun native_GetUserId(ptr: Long): String
            private external fun native_GetTypeId(): Long
            val typeId: Long by lazy { native_GetTypeId() }
        }
    }

    class SignInRequireException : Exception() {
        companion object {
            private external fun native_GetTypeId(): Long
            val typeId: Long by lazy { native_GetTypeId() }
        }
    }

///////////////////////////////////////////////////////////////////////////////

    companion object {
        private external fun native_new(api: Long, homeDir: String, osVersion: String, deviceId: String, languageCode: String, countryCode: String, onSignOut: CallbackV): Long
        private external fun native_delete(handle: Long)
        private external fun native_GetLicense(handle: Long): Long
        private external fun native_SignIn(handle: Long, email: String, passwd: String, deviceName: String, ifSuccess: CallbackL, ifFail: CallbackL)
        private external fun native_StartAppProcess(handle: Long, ifSuccess: CallbackL, ifFail: CallbackL)
        private external fun native_DetachLicense(handle: Long, ifSuccess: CallbackV, ifFail: CallbackL)
        private external fun native_GetAuth(handle: Long): Long
        private external fun native_GetDevice(handle: Long): Long
    }

    /**
     * Created during construction. Native code keeps the sign-out callback, which runs the
     * caller's onSignOut and then broadcasts the license as read from native state at that moment.
     */
    val handle: Long = native_new(
        api.handle,
        Utils.appDirectoryPath,
        Utils.osVersion,
        Utils.ssaid,
        Utils.languageCode,
        Utils.countryCode,
        CallbackV {
            onSignOut()
            onUpdateBroadcast.send(license)
        }
    )

    /**
     * Unlike the wrapper classes, the manager always owns its native object and frees it
     * unconditionally.
     */
    protected fun finalize() {
        native_delete(handle)
    }

    override val onUpdateBroadcast = Broadcast1<License?>()

    @Throws(
        NetworkException::class, UnexpectedStatusException::class, NotDeserializableException::class,
        Api.ArgumentRequireException::class, Api.IllegalArgumentException::class, Api.InvalidAccountException::class,
        Api.UnconfirmedAccountException::class, Api.UnregisteredDeviceException::class, Api.NotFoundException::class,
        SignInRequireException::class
    )
    override suspend fun startAppProcess(): License? = suspendCoroutine { c ->
        native_StartAppProcess(handle,
            CallbackL {
                // A zero handle means no license; a non-zero handle is wrapped in a License that
                // owns it.
                val license = when (it) { 0L -> null; else -> License(it) }
                // While the VPN service is running, a missing or expired license stops it; if the
                // VPN is off, nothing is stopped.
                if (UnicornVpnService.isRunning()) {
                    if (license == null) {
                        Logger.logs("null license checked at start app process, vpn off")
                        UnicornVpnService.stop()
                    } else if (license.isExpired) {
                        Logger.logs("expired license found at start app process, vpn off")
                        UnicornVpnService.stop()
                    }
                }
                // Listeners are notified before the awaiting coroutine resumes.
                onUpdateBroadcast.send(license)
                c.resume(license)
            },
            CallbackL {
                // The failure callback receives a native exception pointer and leaves completing c
                // to ExceptionPtr.resume.
                ExceptionPtr(it).resume(c)
            }
        )
    }

    /**
     * Each read asks native code again and creates a new wrapper, so repeated reads return
     * distinct objects.
     */
    override val license: License? get() = toLicense(native_GetLicense(handle))
    override val auth: ILicenseManager.IAuth? get() = toAuth(native_GetAuth(handle))
    override val device: ILicenseManager.IDevice? get() = toDevice(native_GetDevice(handle))

    @Throws(
        NetworkException::class, UnexpectedStatusException::class, NotDeserializableException::class,
        Api.ArgumentRequireException::class, Api.IllegalArgumentException::class, Api.InvalidAccountException::class,
        Api.UnregisteredDeviceException::class, Api.NotFoundException::class, Api.UnconfirmedAccountException::class,
        UnconfirmedEmailException::class, NoEmptyLicenseException::class
    )
    /**
     * The id argument goes into native code's email position, along with the device name from
     * Utils; a success always yields a non-null License.
     */
    override suspend fun signIn(id: String, passwd: String): License = suspendCoroutine { c ->
        native_SignIn(handle, id, passwd, Utils.deviceName,
            CallbackL {
                val license = License(it)
                // Here the coroutine resumes before the broadcast, the reverse of the order in
                // startAppProcess.
                c.resume(license)
                onUpdateBroadcast.send(license)
            },
            CallbackL {
                ExceptionPtr(it).resume(c)
            }
        )
    }

    @Throws(
        NetworkException::class, UnexpectedStatusException::class, NotDeserializableException::class,
        Api.ArgumentRequireException::class, Api.IllegalArgumentException::class, Api.InvalidAccountException::class,
        Api.UnconfirmedAccountException::class, Api.UnregisteredDeviceException::class, Api.NotFoundException::class,
        SignInRequireException::class
    )
    /**
     * On success the caller resumes first, and then listeners receive null because the license has
     * been detached.
     */
    override suspend fun detachLicense() = suspendCoroutine<Unit> { c ->
        native_DetachLicense(handle,
            CallbackV {
                c.resume(Unit)
                onUpdateBroadcast.send(null)
            },
            CallbackL {
                ExceptionPtr(it).resume(c)
            }
        )
    }
}

/**
 * Maps the native null handle 0 to null; any other value becomes an owning License.
 */
private fun toLicense(handle: Long): License? {
    return when (handle) {
        0L -> null
        else -> License(handle)
    }
}

/**
 * Applies the same zero-to-null rule as toLicense, for auth handles.
 */
private fun toAuth(handle: Long): LicenseManager.Auth? {
    return when (handle) {
        0L -> null
        else -> LicenseManager.Auth(handle)
    }
}

private fun toDevice(handle: Long): LicenseManager.Device? {
    return when (handle) {
        0L -> null
        else -> LicenseManager.Device(handle)
    }
}
