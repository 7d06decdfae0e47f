/*
 * Contract for the single API flag, which Api implements over native state.
 */
package com.miletia.android.unicornpro.core.config

interface IApi {
    var appUpdateTesting: Boolean
}
