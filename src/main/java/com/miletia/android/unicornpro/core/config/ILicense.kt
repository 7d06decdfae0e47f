/*
 * Three integer settings for license checking, each readable and writable.
 */
package com.miletia.android.unicornpro.core.config

interface ILicense {
    var licenseCheckFrequency: Int
    var maxFailCount: Int
    var wakePeriod: Int
}
