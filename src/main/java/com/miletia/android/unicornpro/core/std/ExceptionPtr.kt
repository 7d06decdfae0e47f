/*
 * Wraps a Long handle to a native exception and turns it into a Kotlin exception. getTypeId asks
 * the native side for the exception's id. rethrow compares that id with the typeId of each known
 * exception class in turn and throws the first match. The exception property and resume both call
 * rethrow, then either return the caught exception or pass it to a coroutine continuation. The
 * handle goes to native_delete when the wrapper is finalized.
 */
package com.miletia.android.unicornpro.core.std

import com.miletia.android.unicornpro.core.Api
import com.miletia.android.unicornpro.core.LicenseManager
import com.miletia.android.unicornpro.core.filter.FilterManagerImpl
import com.miletia.android.unicornpro.core.httpclient.NetworkException
import com.miletia.android.unicornpro.core.httpclient.NotDeserializableException
import com.miletia.android.unicornpro.core.httpclient.UnexpectedStatusException
import com.miletia.android.unicornpro.core.userscript.UserscriptManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * There is no isRef flag here, so every instance passes its handle to native_delete when it is
 * finalized, and the wrapper must stay reachable for as long as the handle is used.
 */
class ExceptionPtr(val handle: Long) {

    companion object {
        private external fun native_delete(handle: Long): Long

        private external fun native_GetTypeId(handle: Long): Long
    }

    /**
     * Runs when the garbage collector finalizes this object, so the handle reaches native_delete
     * at an unpredictable time, not when the caller stops using it.
     */
    protected fun finalize() {
        native_delete(handle)
    }

    fun getTypeId(): Long {
        return native_GetTypeId(handle)
    }

    // Throws the Kotlin exception matching the native exception's type id.
    fun rethrow() {
        // The id is fetched once and then compared with every candidate, so there is a single
        // native call per rethrow.
        val typeId = getTypeId()

        // Called with the same id before any of the checks below, so if it throws for this id,
        // that exception wins over every match that follows.
        NetworkException.Rethrow(typeId)

        if (typeId == UnexpectedStatusException.typeId) {
            // Only this class and UnconfirmedEmailException below are given this wrapper; every
            // other match is constructed with no arguments.
            throw UnexpectedStatusException(this)
        }

        if (typeId == NotDeserializableException.typeId) {
            throw NotDeserializableException()
        }

        // The checks run top to bottom and the first equal id wins, so if two classes reported the
        // same typeId, only the earlier one could ever be thrown.
        if (typeId == Api.ArgumentRequireException.typeId) {
            throw Api.ArgumentRequireException()
        }

        if (typeId == Api.IllegalArgumentException.typeId) {
            throw Api.IllegalArgumentException()
        }

        if (typeId == Api.InvalidAccountException.typeId) {
            throw Api.InvalidAccountException()
        }

        if (typeId == Api.UnconfirmedAccountException.typeId) {
            throw Api.UnconfirmedAccountException()
        }

        if (typeId == Api.NotFoundException.typeId) {
            throw Api.NotFoundException()
        }

        if (typeId == Api.TooManyRequestsException.typeId) {
            throw Api.TooManyRequestsException()
        }

        if (typeId == Api.UnregisteredDeviceException.typeId) {
            throw Api.UnregisteredDeviceException()
        }

        if (typeId == Api.Contact.InvalidEmail.typeId) {
            throw Api.Contact.InvalidEmail()
        }

        if (typeId == LicenseManager.SignInRequireException.typeId) {
            throw LicenseManager.SignInRequireException()
        }

        if (typeId == LicenseManager.NoEmptyLicenseException.typeId) {
            throw LicenseManager.NoEmptyLicenseException()
        }

        if (typeId == LicenseManager.UnconfirmedEmailException.typeId) {
            throw LicenseManager.UnconfirmedEmailException(this)
        }

        if (typeId == FilterManagerImpl.External.MalformedResponseException.typeId) {
            throw FilterManagerImpl.External.MalformedResponseException()
        }

        if (typeId == FilterManagerImpl.External.InvalidUrlException.typeId) {
            throw FilterManagerImpl.External.InvalidUrlException()
        }

        if (typeId == FilterManagerImpl.External.DuplicatedException.typeId) {
            throw FilterManagerImpl.External.DuplicatedException()
        }

        if (typeId == FilterManagerImpl.Internal.InvalidHashException.typeId) {
            throw FilterManagerImpl.Internal.InvalidHashException()
        }

        if (typeId == UserscriptManager.UnsupportedProtocolException.typeId) {
            throw UserscriptManager.UnsupportedProtocolException()
        }

        if (typeId == UserscriptManager.NotFoundNameException.typeId) {
            throw UserscriptManager.NotFoundNameException()
        }

        if (typeId == UserscriptManager.FileException.typeId) {
            throw UserscriptManager.FileException()
        }

        if (typeId == UserscriptManager.InvalidUriException.typeId) {
            throw UserscriptManager.InvalidUriException()
        }

        if (typeId == UserscriptManager.InvalidHeaderException.typeId) {
            throw UserscriptManager.InvalidHeaderException()
        }

        if (typeId == UserscriptManager.DuplicatedNamespaceException.typeId) {
            throw UserscriptManager.DuplicatedNamespaceException()
        }

        // Fallback for an id that matched nothing above: a plain Exception with no detail, so
        // rethrow always ends in a throw and never returns normally.
        throw Exception()
    }

    /**
     * Turns the native exception into a value rather than throwing it: any Exception raised by
     * rethrow is caught here and returned to the caller.
     */
    val exception: Exception get() {
        try {
            rethrow()
        } catch (e: Exception) {
            return e
        }

        return Exception()
    }

    /**
     * Resumes a suspended coroutine with the matching exception, as in `ptr resume continuation`;
     * this method never resumes the continuation with a normal value.
     */
    infix fun <T> resume(continuation: Continuation<T>) {
        try {
            rethrow()
        } catch(e: Exception) {
            // Call it at most once per continuation, because resuming the same continuation twice
            // is an error in Kotlin coroutines.
            continuation.resumeWithException(e)
        }
    }

}
