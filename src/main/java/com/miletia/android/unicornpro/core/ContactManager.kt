/*
 * Sends user inquiries through a native contact object built from the API, license manager and
 * network filter manager handles. inquire suspends the calling coroutine until native code invokes
 * either the success callback or the failure callback. The email from the last inquiry is kept in
 * local session storage through a companion property, so every instance shares it.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.filter.FilterManagerNetworkImpl
import com.miletia.android.unicornpro.core.std.ExceptionPtr
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.LocalSession
import com.miletia.android.unicornpro.utils.Utils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ContactManager(api: Api, licenseManager: LicenseManager, filterManager: FilterManagerNetworkImpl) : IContactManager {

    companion object {
        private external fun native_new(osVersion: String, appVersion: String, api: Long, licenseManager: Long, filterManager: Long): Long
        private external fun native_delete(handle: Long)
        private external fun native_Inquire(handle: Long, email: String, message: String, type: Int, shouldAttach: Boolean, ifSuccess: CallbackV, ifFail: CallbackL)

        /**
         * Null when nothing is stored; the license callback in Context sets it back to null.
         */
        var email: String?
            get() = LocalSession.default.get("contact.manager.inquire.email", null)
            set(value) {
                LocalSession.default.set("contact.manager.inquire.email", value)
            }
    }

    private val handle = native_new(Utils.osVersion, App.versionName, api.handle, licenseManager.handle, filterManager.handle)

    protected fun finalize() {
        native_delete(handle)
    }

    override suspend fun inquire(email: String, message: String, type: Int, shouldAttach: Boolean) {
        suspendCoroutine<Unit> { continuation ->
            native_Inquire(handle, email, message, type, shouldAttach,
                CallbackV {
                    continuation.resume(Unit)
                },
                CallbackL {
                    // The Long is a native error pointer; ExceptionPtr takes it and resumes the
                    // continuation with it.
                    ExceptionPtr(it).resume(continuation)
                }
            )
        }
    }
}
