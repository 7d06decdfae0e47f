/*
 * Root of a native-backed exception family, and the dispatcher that turns a native type id back
 * into a thrown Kotlin exception. Each class's companion asks native code for its own id once,
 * lazily. Rethrow compares an incoming id against these ids and throws a fresh, message-less
 * instance of the matching class.
 */
package com.miletia.android.unicornpro.core.httpclient

open class NetworkException : Exception() {
    companion object {
        /**
         * Computed through JNI on first access, so the native library must already be loaded;
         * otherwise the call fails with an UnsatisfiedLinkError.
         */
        val typeId by lazy { NetworkException.native_GetTypeId() }

        @Throws(NetworkException::class, NotDeserializableException::class)
        fun Rethrow(typeId: Long): Unit {
            if (typeId == NetworkException.typeId) {
                throw NetworkException()
            }
            if (typeId == NetworkConnectException.typeId) {
                throw NetworkConnectException()
            }
            if (typeId == ServerConnectException.typeId) {
                throw ServerConnectException()
            }
            if (typeId == NxDomainException.typeId) {
                throw NxDomainException()
            }
            if (typeId == TooManyRedirectsException.typeId) {
                throw TooManyRedirectsException()
            }
            if (typeId == CertVarifyFailedException.typeId) {
                throw CertVarifyFailedException()
            }
            if (typeId == SocketReadException.typeId) {
                throw SocketReadException()
            }
            if (typeId == SocketWriteException.typeId) {
                throw SocketWriteException()
            }
            if (typeId == SslConnectionException.typeId) {
                throw SslConnectionException()
            }
            if (typeId == RequestCanceledException.typeId) {
                throw RequestCanceledException()
            }
            // NotDeserializableException is not a NetworkException, which is why it is listed
            // separately in @Throws.
            if (typeId == NotDeserializableException.typeId) {
                throw NotDeserializableException()
            }
        }

        private external fun native_GetTypeId(): Long
    }
}
