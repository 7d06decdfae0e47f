/*
 * Mutable record of activation, with nullable expiry flag, license type and date.
 */
package com.miletia.android.unicornpro.ui.license.data

data class UserStatusData(
    var activated: Boolean,
    var expired: Boolean?,
    var licenseType: String?,
    var expiryDate: String?,
)
