/*
 * Drives the VPN's outside controls under Robolectric and checks their effects in two places: the
 * app log read by log(), and the shadow application's queue of started services and activities.
 * From that queue, nextStartedService takes the oldest entry or gives null. Every test begins with
 * VPN consent already granted and the queue emptied, so a null means the test's own steps started
 * nothing. A test that brings the service up keeps its controller in service, which tearDown shuts
 * down afterwards. Every start that these tests ask for through a control is expected to be
 * refused.
 */
package com.miletia.android.unicornpro.vpn

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.service.quicksettings.Tile
import com.miletia.android.unicornpro.MacroReceiver
import com.miletia.android.unicornpro.context.Shortcut
import com.miletia.android.unicornpro.core.NetworkBlacklist
import com.miletia.android.unicornpro.note.BrowserNote
import com.miletia.android.unicornpro.note.DpiBypassingAppNote
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.log
import com.miletia.android.unicornpro.testing.shutDown
import com.miletia.android.unicornpro.testing.startVpnBehindTheCheck
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.utils.UnicornTileService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService
import standin.device.DeviceRunner

/**
 * What starts, stops and watches the VPN from outside the main screen: the Quick Settings tile
 * (J5), the shortcuts' activity (J6), the macro receiver (J7), the boot and self-update receivers
 * (J8, J9) and the package receiver that the service registers (J10).
 */
@RunWith(DeviceRunner::class)
class VpnControlsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null unless a test started or created the service; a test that ends the service itself sets
     * this back to null.
     */
    private var service: ServiceController<UnicornVpnService>? = null

    @Before
    fun consent() {
        // A null prepare result makes VpnService.prepare report that the user has already
        // consented, so starting the VPN needs no consent screen.
        ShadowVpnService.setPrepareResult(null)
        idle()
        // Drops starts left over from earlier setup, so each nextStartedService check sees only
        // what the test itself triggered.
        shadowOf(app).clearStartedServices()
    }

    @After
    fun tearDown() {
        // The ?. skips tests that never kept a service controller.
        service?.shutDown()
        idle()
    }

    @Test
    fun tileStartsNothingWithoutALicenceAndStopsARunningVpn() {
        val tile = Robolectric.setupService(UnicornTileService::class.java)
        // Set inactive so that the click asks for a start, which the missing licence refuses with
        // the logged message.
        tile.qsTile.state = Tile.STATE_INACTIVE
        tile.onClick()
        assertTrue(log().contains("failed to vpn start, invalid license"))
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // The refusal neither starts a service nor opens an activity.
        assertNull(shadowOf(app).nextStartedService)
        assertNull(shadowOf(app).nextStartedActivity)

        // Kept in service so that tearDown shuts it down.
        service = startVpnBehindTheCheck()
        // The tile reads the VPN state when it starts listening, so the click below takes the stop
        // path.
        tile.onStartListening()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        tile.onClick()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // The stop goes out as a service start carrying ACTION_STOP.
        assertEquals(UnicornVpnService.ACTION_STOP, shadowOf(app).nextStartedService.action)

        // Forced active so that the isOff intent has something to turn off; it is sent with flags
        // 0 and start id 1.
        tile.qsTile.state = Tile.STATE_ACTIVE
        tile.onStartCommand(Intent(app, UnicornTileService::class.java).putExtra("isOff", true), 0, 1)
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
    }

    @Test
    fun shortcutActivityHandsItsActionOnAndCloses() {
        // setup() runs the activity through create, start and resume, so by the isFinishing check
        // it has already handled "pause" and forwarded it.
        val stop = Robolectric.buildActivity(Shortcut.Activity::class.java, Intent(app, Shortcut.Activity::class.java).setAction("pause")).setup().get()
        assertTrue(stop.isFinishing)
        assertEquals(UnicornVpnService.ACTION_PAUSE, shadowOf(app).nextStartedService.action)

        val start = Robolectric.buildActivity(Shortcut.Activity::class.java, Intent(app, Shortcut.Activity::class.java).setAction("start")).setup().get()
        assertTrue(start.isFinishing)
        // The start path also finishes but starts nothing; it is refused for the missing login
        // rather than the licence.
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(log().contains("vpn start failed, not logged in"))
    }

    @Test
    fun macroReceiverNeedsItsSwitchAndItsCode() {
        // The password is a String with a leading zero, while the broadcasts send an Int code; the
        // test expects 42917 to match it.
        MacroReceiver.password = "042917"
        // Each broadcast is restricted to the app's package and followed by idle() before any
        // assertion.
        fun send(action: String, code: Int) {
            app.sendBroadcast(Intent(action).setPackage(app.packageName).putExtra("code", code))
            idle()
        }
        // The switch is still off here, so even the right code starts nothing.
        send("stop", 42917)
        assertNull(shadowOf(app).nextStartedService)

        MacroReceiver.enabled = true
        // Switched on, but the code is one off, so it is refused.
        send("stop", 42918)
        assertNull(shadowOf(app).nextStartedService)
        send("stop", 42917)
        assertEquals(UnicornVpnService.ACTION_STOP, shadowOf(app).nextStartedService.action)
        // The start is logged as received, yet it starts no service.
        send("start", 42917)
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(log().contains("macro broadcast received start"))
    }

    @Test
    fun bootAndSelfUpdateRestartNothingWithoutALicence() {
        // Records the VPN as last left on, so only the missing licence keeps the receivers from
        // restarting it.
        VpnManager.setLastState(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Waits until the package-replaced receiver has logged before checking what both receivers
        // did.
        until { log().contains("updated broadcast received") }
        assertTrue(log().contains("boot broadcast received android.intent.action.BOOT_COMPLETED"))
        assertNull(shadowOf(app).nextStartedService)
        // No receiver got as far as starting the VPN.
        assertFalse(log().contains("start vpn at"))
    }

    @Test
    fun serviceNotesNewBrowsersAndSideloadedAppsWhileItLives() {
        install("org.example.browser", sideloaded = true)
        // Makes the sideloaded package answer a query for apps that view an http link.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.browser"
                name = "Main"
                applicationInfo = app.packageManager.getApplicationInfo("org.example.browser", 0)
            }
        })
        install("org.example.game", sideloaded = true)

        // Only created, not started: the package receiver is expected to be registered while the
        // service exists.
        service = Robolectric.buildService(UnicornVpnService::class.java).create()
        fun added(name: String) {
            // Sent with a package: URI naming the app and no target package, like the system's
            // PACKAGE_ADDED broadcast.
            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$name")))
            idle()
        }
        added("org.example.browser")
        added("org.example.game")
        // The browser is expected in BrowserNote and DpiBypassingAppNote; the game, which views no
        // web link, goes into NetworkBlacklist.Note.
        assertTrue(BrowserNote().contains("org.example.browser"))
        assertTrue(DpiBypassingAppNote().contains("org.example.browser"))
        assertFalse(BrowserNote().contains("org.example.game"))
        assertTrue(NetworkBlacklist.Note().contains("org.example.game"))

        // Nulled after destroy so that tearDown does not shut the destroyed service down again.
        service!!.destroy()
        service = null
        install("org.example.other", sideloaded = true)
        added("org.example.other")
        // With the service gone, a newly added sideloaded package is no longer noted.
        assertFalse(NetworkBlacklist.Note().contains("org.example.other"))
    }
}
