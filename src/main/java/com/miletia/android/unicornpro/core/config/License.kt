/*
 * Exposes three integer settings of a native object as properties. Each getter and setter passes
 * the stored handle to a matching JNI function, so every read goes to native code and nothing is
 * cached or range-checked on the Kotlin side.
 */
package com.miletia.android.unicornpro.core.config

/**
 * handle is the only state held here and must stay valid for as long as this object is used, since
 * every accessor hands it to native code.
 */
class License(val handle : Long) : ILicense {
    companion object {
        private external fun native_GetWakePeriod(nativeHandle: Long): Int
        private external fun native_SetWakePeriod(nativeHandle: Long, value: Int)
        private external fun native_GetLicenseCheckFrequency(nativeHandle: Long): Int
        private external fun native_SetLicenseCheckFrequency(nativeHandle: Long, value: Int)
        private external fun native_GetMaxFailCount(nativeHandle: Long): Int
        private external fun native_SetMaxFailCount(nativeHandle: Long, value: Int)
    }

    override var wakePeriod : Int
        get() = License.native_GetWakePeriod(handle)
        set(value) = License.native_SetWakePeriod(handle, value)

    override var licenseCheckFrequency : Int
        get() = License.native_GetLicenseCheckFrequency(handle)
        set(value) = License.native_SetLicenseCheckFrequency(handle, value)

    override var maxFailCount : Int
        get() = License.native_GetMaxFailCount(handle)
        set(value) = License.native_SetMaxFailCount(handle, value)
}
