/*
 * Holds a native object created when an Api is constructed and deleted when it is finalized.
 * AppManager passes its handle into native_new. Nested exception classes, some grouped under
 * Contact and Device, each expose a typeId that comes from a native call. The value is fetched
 * lazily and cached separately for each class.
 */
package com.miletia.android.unicornpro.core

class Api {
/*
 * Exceptions
 */
    class IllegalArgumentException : Exception() {
        companion object {
            /**
             * Lazy in its default synchronized mode: the native call runs on the first read only,
             * even if several threads read at once, and the result is reused afterwards.
             */
            val typeId by lazy { native_GetTypeId() }
            private external fun native_GetTypeId(): Long
        }
    }

    class ArgumentRequireException : Exception() {
        companion object {
            val typeId by lazy { native_GetTypeId() }
            private external fun native_GetTypeId(): Long
        }
    }

    class InvalidAccountException : Exception() {
        companion object {
            val typeId by lazy { native_GetTypeId() }
            private external fun native_GetTypeId(): Long
        }
    }

    class NotFoundException : Exception() {
        companion object {
            val typeId by lazy { native_GetTypeId() }
            private external fun native_GetTypeId(): Long
        }
    }

    class TooManyRequestsException : Exception() {
        companion object {
            val typeId by lazy { native_GetTypeId() }
            private external fun native_GetTypeId(): Long
        }
    }

    class UnconfirmedAccountException : Exception() {
        companion object {
            val typeId by lazy { native_GetTypeId() }
            private external fun native_GetTypeId(): Long
        }
    }

    class UnregisteredDeviceException : Exception() {
        companion object {
            val typeId by lazy { native_GetTypeId() }
            private external fun native_GetTypeId(): Long
        }
    }

    class Contact {
        class InvalidEmail : Exception() {
            companion object {
                val typeId by lazy { native_GetTypeId() }
                private external fun native_GetTypeId(): Long
            }
        }
    }

    class Device {
        /**
         * Declared open, but its companion and its typeId belong to this class alone, because
         * companion members are not inherited by subclasses.
         */
        open class NoEmptyLicense : Exception() {
            companion object {
                val typeId by lazy { native_GetTypeId() }
                private external fun native_GetTypeId(): Long
            }
        }
    }


    /**
     * Created during construction, before anything else can use this Api. The value is a native
     * pointer, not an index.
     */
    val handle = native_new()

    companion object {
        private external fun native_new(): Long
        private external fun native_delete(handle: Long)
    }

    /**
     * The native object is freed only when the garbage collector finalizes this Api, so the moment
     * of deletion is not under the program's control.
     */
    protected fun finalize() = native_delete(handle)
}
