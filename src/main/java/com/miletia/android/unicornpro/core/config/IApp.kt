/*
 * Contract for the app-networking flag, which the native-backed App implements.
 */
package com.miletia.android.unicornpro.core.config

interface IApp {
    var externalAppNetworking: Boolean
}
