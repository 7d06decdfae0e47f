package com.miletia.android.unicornpro.vpn

import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import standin.engine.Engine
import standin.engine.LogModel

/**
 * Starts the VPN from behind the licence check: with the user's VPN consent given, the service's
 * own VpnManager starts, as the service's start does once the check has passed.
 */
fun startVpnBehindTheCheck(
    service: ServiceController<UnicornVpnService> = Robolectric.buildService(UnicornVpnService::class.java).create(),
): ServiceController<UnicornVpnService> {
    ShadowVpnService.setPrepareResult(null)
    ReflectionHelpers.getField<VpnManager>(service.get(), "vpnManager").start()
    until { UnicornVpnService.isRunning }
    return service
}

/**
 * Stops a VPN that a test left running, through the service's stop, and ends the service.
 */
fun ServiceController<UnicornVpnService>.shutDown() {
    if (UnicornVpnService.isRunning) {
        withIntent(UnicornVpnService.getIntent(UnicornVpnService.ACTION_STOP)).startCommand(0, 99)
        until { !UnicornVpnService.isRunning }
    }
    destroy()
}

/**
 * Lets the main looper and the app's threads run until [condition] holds. A test ends with it, so
 * that no broadcast the app posted is left pending for the next test.
 */
fun until(ms: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out; system log:\n" + log().lines().takeLast(15).joinToString("\n") }
        Thread.sleep(10)
    }
}

fun log(name: String = "system") = Engine.area<LogModel>().file(name).let { if (it.exists()) it.readText() else "" }
