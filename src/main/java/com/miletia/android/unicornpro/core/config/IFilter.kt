/*
 * Contract for three filter flags, implemented over native state by Filter.
 */
package com.miletia.android.unicornpro.core.config

interface IFilter {
    var autoUpdating: Boolean
    var externalEnabled: Boolean
    var customEnabled: Boolean
}
