/*
 * Tests the VPN service and its VpnManager on a simulated device that has no licence. With no
 * licence, every normal start fails at the licence check. So `startBehindTheCheck` starts the
 * service's VpnManager directly, and the tests then send the service the same intents the app's
 * notifications, shortcuts and settings send. The tests check the tunnel the device receives, the
 * notifications and dynamic shortcuts, and how a stop, pause, revoke or DNS change reaches the
 * tunnel. Most waits use `until`, because VpnManager works on its own thread. `idle` then drains
 * what that thread posts back.
 */
package com.miletia.android.unicornpro.vpn

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.os.IBinder
import android.os.Parcel
import androidx.core.content.pm.ShortcutManagerCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.log
import com.miletia.android.unicornpro.testing.shutDown
import com.miletia.android.unicornpro.testing.startVpnBehindTheCheck
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.note.NetworkFilteringAppWhitelist
import com.miletia.android.unicornpro.ui.main.MainActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NotifierManager
import com.miletia.android.unicornpro.utils.UnicornTileService
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService
import standin.device.DeviceRunner
import standin.device.DeviceVpn
import standin.engine.ConfigModel
import standin.engine.DeviceModel
import standin.engine.Engine
import standin.engine.LogModel
import standin.engine.VpnModel

/**
 * The VPN service and its VpnManager (J4, J11, J12). Without a licence every start stops at the
 * licence check; what the check guards is tried from behind it, by starting the service's own
 * VpnManager, and then driven through the service's intents as the app sends them.
 */
@RunWith(DeviceRunner::class)
class UnicornVpnServiceTest {
    /**
     * The Robolectric application, used for started services, system services and string
     * resources.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created by `startBehindTheCheck` and reused when one test starts the VPN twice.
     */
    private lateinit var service: ServiceController<UnicornVpnService>

    @After
    fun tearDown() {
        // Shuts down any running service and drains work, so later tests start with no tunnel or
        // shortcuts.
        if (::service.isInitialized) service.shutDown()
        idle()
    }

    @Test
    fun startStopsAtTheLicenceCheck() {
        // Clears earlier records, so the null check below only sees services started by this call.
        shadowOf(app).clearStartedServices()
        UnicornVpnService.start()
        // The check fails before the service is even started, and this is logged to the system
        // log.
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(log("system").contains("vpn start failed, not logged in"))

        // A sticky restart (null intent) runs the service's start, which checks again.
        service = Robolectric.buildService(UnicornVpnService::class.java).create()
        // A null intent stands for a restart by the system, which runs the same start path and is
        // stopped again by the check.
        service.get().onStartCommand(null, 0, 1)
        val foreground = shadowOf(service.get()).lastForegroundNotification
        // Before stopping, the service still went to the foreground with the "preparing"
        // notification.
        assertEquals(app.getString(R.string.noti_vpn_prepare_title), foreground.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(1024, service.get().foregroundServiceType)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertFalse(UnicornVpnService.isRunning)
        // No tunnel was brought up; this also passes when no tunnel exists at all.
        assertTrue(DeviceVpn.tunnel?.up != true)
    }

    @Test
    fun tunnelIsBuiltFromTheConfigAndStopTearsItDown() {
        // The multi-line editor may leave a last, empty line.
        App.core.config.vpn.excludeRoutes = "10.0.0.0/8\n192.168.0.0/16\n"
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network two system DNS servers, one IPv4 and one IPv6.
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply {
            setDnsServers(listOf(InetAddress.getByName("192.168.0.1"), InetAddress.getByName("fd00::1")))
        })
        // Installed with only the camera permission; the test expects this app among the
        // disallowed apps.
        install("com.example.offline", permissions = arrayOf("android.permission.CAMERA"))
        install("com.example.game")
        // An app on the network filtering whitelist is kept out of the tunnel.
        NetworkFilteringAppWhitelist().enable("com.example.game", true)

        startBehindTheCheck()
        val tunnel = DeviceVpn.tunnel!!
        assertEquals(8000, tunnel.mtu)
        // Splits each "ip/prefix" route so it can be compared by address value instead of by text.
        val routes = tunnel.routes.map { it.split("/").let { (ip, n) -> InetAddress.getByName(ip) to n.toInt() } }
        assertTrue(routes.containsAll(listOf("0.0.0.0" to 5, "11.0.0.0" to 8, "192.0.0.0" to 9, "::" to 0).map { InetAddress.getByName(it.first) to it.second }))
        assertFalse(tunnel.routes.any { it.startsWith("10.") || it.startsWith("192.168.") })
        assertEquals(listOf("161.161.161.161", "2404:6800::2004").map(InetAddress::getByName), tunnel.dnsServers.map(InetAddress::getByName))
        // The app itself, the whitelisted game and the offline app are all disallowed.
        assertTrue(tunnel.disallowedApplications.containsAll(listOf(app.packageName, "com.example.game", "com.example.offline")))
        assertTrue(VpnManager.lastState)
        // The VPN thread publishes the shortcuts right after the state.
        until { shortcuts().keys == setOf("unicornpro.shortcut.toggle", "unicornpro.shortcut.pause", "unicornpro.shortcut.revoke") }
        // While the VPN runs, the toggle shortcut stops it.
        assertEquals(UnicornVpnService.ACTION_STOP, shortcuts()["unicornpro.shortcut.toggle"])

        // The binder hands the filtering log of the running engine to FilteringLogListActivity.
        Engine.area<VpnModel>().log(JSONObject("{type: 16, hostname: 'ads.example.com', url: 'https://ads.example.com/a.js', blocked: true}"))
        // The binder returned by `onBind` exposes the service and the running engine's filtering
        // log.
        val binder = service.get().onBind(Intent()) as UnicornVpnService.Binder
        assertEquals(listOf("https://ads.example.com/a.js"), binder.service.filteringLogs!!.map { it.url })

        // The network log switch of the advanced settings dumps packets into a session folder.
        command("enable_log")
        // Each session gets its own folder under `network`, so the test waits for any of them to
        // hold a tcp.log.
        val sessions = File(Engine.area<LogModel>().dir(), "network")
        until { sessions.listFiles()?.any { File(it, "tcp.log").exists() } == true }

        command(UnicornVpnService.ACTION_STOP)
        // VpnManager's own thread closes the tunnel, stops the service, and last, without a
        // licence, leaves no shortcut, not even the start one.
        until { !UnicornVpnService.isRunning && !tunnel.up && shortcuts().isEmpty() }
        // Drains what the stopping thread posted to the main looper before the state checks.
        idle()
        assertFalse(VpnManager.lastState)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun aChangeOfTheSystemDnsRebuildsTheTunnelWithTheNewServers() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        startBehindTheCheck()
        val before = DeviceVpn.tunnel!!
        val changed = LinkProperties().apply { setDnsServers(listOf(InetAddress.getByName("192.168.7.7"))) }
        // The system DNS changes to a single server before the network callbacks are told.
        shadowOf(cm).setLinkProperties(cm.activeNetwork, changed)
        shadowOf(app).clearStartedServices()
        // Calls every registered network callback as the system would when link properties change.
        shadowOf(cm).networkCallbacks.forEach { it.onLinkPropertiesChanged(cm.activeNetwork!!, changed) }
        val refresh = shadowOf(app).nextStartedService
        // The callback only starts the service with the refresh action; the rebuild happens when
        // that command runs.
        assertEquals("refresh_dsn", refresh.action)

        service.withIntent(refresh).startCommand(0, 2)
        // A rebuild installs a new tunnel object and loads a config that includes the new server.
        until { DeviceVpn.tunnel !== before && Engine.area<ConfigModel>().config!!.dnsMap.contains("192.168.7.7") }
        // The old tunnel is closed, but the service keeps running.
        assertFalse(before.up)
        assertTrue(UnicornVpnService.isRunning)
    }

    @Test
    fun pauseCountsDownAndResumesThroughTheLicenceCheck() {
        startBehindTheCheck()
        // A refresh rebuilds the tunnel and puts up the ongoing notification with its actions.
        command("refresh_dsn")
        // The ongoing notification only appears once the rebuild is done, so the test waits for
        // its title.
        until { notification(NotifierManager.vpn, 1)?.extras?.getString(Notification.EXTRA_TITLE) == app.getString(R.string.notification_vpn_title) }
        val ongoing = notification(NotifierManager.vpn, 1)!!
        // Revoke comes first and pause second, and the pause action sends `ACTION_PAUSE` back to
        // the service.
        assertEquals(listOf(app.getString(R.string.vpn_revoke), app.getString(R.string.vpn_pause)), ongoing.actions.map { it.title.toString() })
        assertEquals(UnicornVpnService.ACTION_PAUSE, shadowOf(ongoing.actions[1].actionIntent).savedIntent.action)
        assertTrue(UnicornVpnService.isRunning)

        command(UnicornVpnService.ACTION_PAUSE)
        // Pausing stops the service and leaves only the toggle shortcut, which now starts the VPN.
        until { !UnicornVpnService.isRunning && shortcuts().keys == setOf("unicornpro.shortcut.toggle") }
        idle()
        assertFalse(DeviceVpn.tunnel!!.up)
        // The pause notification counts down from 5 minutes.
        assertEquals(app.getString(R.string.noti_vpn_pause_description, 5), text(notification(NotifierManager.vpn, 1)))
        assertEquals(UnicornVpnService.ACTION_START, shortcuts()["unicornpro.shortcut.toggle"])

        // After 120 s it shows 3 minutes, and 180 s later, 300 s in total, the resume start runs
        // the licence check and fails.
        idle(120_000)
        assertEquals(app.getString(R.string.noti_vpn_pause_description, 3), text(notification(NotifierManager.vpn, 1)))
        idle(180_000)
        assertTrue(log("system").contains("vpn start failed, not logged in"))
        assertFalse(UnicornVpnService.isRunning)
    }

    @Test
    fun theOngoingNotificationCountsEachBlockedRequestOnceAcrossRebuilds() {
        install("com.example.browser")
        // The filter manager is initialised, so the requests to ads.example.com are blocked.
        runBlocking { App.core.filterManager.initialize() }
        startBehindTheCheck()
        // The two blocked requests carry 300 + 5000 and 200 + 700 bytes, so 6200 bytes in all, and
        // 6200 / 1024 = 6.05 KB.
        DeviceModel.send("com.example.browser", "http://ads.example.com/banner.png", 300, 5000)
        DeviceModel.send("com.example.browser", "http://ads.example.com/a.js", 200, 700)
        command("refresh_dsn")
        // After the rebuild the total is still two requests, so blocks from the earlier tunnel are
        // counted once.
        until { text(notification(NotifierManager.vpn, 1)) == "요청 2건, 트래픽 6.05 KB 차단" }

        // The rebuilt tunnel's LocalVpn counts only what it blocks itself; the tracker polls every 10 s.
        DeviceModel.send("com.example.browser", "http://ads.example.com/b.js", 100, 900)
        // One more block of 100 + 900 bytes makes 7200 bytes, or 7.03 KB; the wait is longer than
        // the 10 s polling period.
        until(15_000) { text(notification(NotifierManager.vpn, 1)) == "요청 3건, 트래픽 7.03 KB 차단" }
    }

    @Test
    fun revokesPostTheirRestartNotificationsAndTheReviserRetries() {
        startBehindTheCheck()
        // After a revoke, the notification's content intent starts the VPN again.
        command(UnicornVpnService.ACTION_REVOKE)
        until { !UnicornVpnService.isRunning && shortcuts().keys == setOf("unicornpro.shortcut.toggle") }
        assertEquals(UnicornVpnService.ACTION_START, contentAction(notification(NotifierManager.vpn, 1)!!))

        // The system takes the VPN away (another VPN app started): the binder's last call.
        startBehindTheCheck()
        shadowOf(app).clearStartedServices()
        // `VpnService`'s binder treats `LAST_CALL_TRANSACTION` as a revoke from the system.
        service.get().binder.transact(IBinder.LAST_CALL_TRANSACTION, Parcel.obtain(), null, 0)
        until { !UnicornVpnService.isRunning }
        idle()
        // The tile update is started first and carries `isOff`; the reviser start follows it.
        val tile = shadowOf(app).nextStartedService
        assertEquals(UnicornTileService::class.java.name, tile.component!!.className)
        assertTrue(tile.getBooleanExtra("isOff", false))
        // This notification's content intent asks for VPN consent before starting.
        assertEquals("start_with_prepare", contentAction(notification(NotifierManager.vpn, 1)!!))
        val revise = shadowOf(app).nextStartedService
        assertEquals(UnicornVpnService.ACTION_REVISE, revise.action)

        // Tapped without VPN consent, it opens MainActivity to ask for it, as the tile does.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONFIRM"))
        service.withIntent(shadowOf(notification(NotifierManager.vpn, 1)!!.contentIntent).savedIntent).startCommand(0, 3)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("isTile", false))
        // Resets the prepare result, so later starts see consent as given.
        ShadowVpnService.setPrepareResult(null)

        // The reviser finds no VPN on the device after 5 s and starts again, through the check.
        service.withIntent(revise).startCommand(0, 2)
        // 11 s covers the reviser's 5 s wait and its following start, which fails at the licence
        // check.
        idle(11_000)
        assertTrue(log("system").contains("vpn start failed, not logged in"))
        assertFalse(UnicornVpnService.isRunning)
    }

    @Test
    fun licenceTrackerStopsARunningVpnAfterItsFailedChecks() {
        App.core.config.license.apply {
            // Wakes and checks every period, so two failed checks come within the 6000 ms wait.
            wakePeriod = 1
            licenseCheckFrequency = 1
            maxFailCount = 2
        }
        startBehindTheCheck()
        until(6000) { !UnicornVpnService.isRunning }
        // Subtracts the count taken before the start, so only this run's failed checks are
        // counted.
        assertEquals(2, Regex("licence tracker: no licence").findAll(log("api")).count() - apiChecksBefore)
        assertFalse(DeviceVpn.tunnel!!.up)
    }

    /**
     * How many "no licence" lines the api log held when the last `startBehindTheCheck` ran.
     */
    private var apiChecksBefore = 0

    private fun startBehindTheCheck() {
        apiChecksBefore = Regex("licence tracker: no licence").findAll(log("api")).count()
        // Reuses the controller on a second start in the same test, and otherwise creates the
        // service first.
        service = startVpnBehindTheCheck(if (::service.isInitialized) service else Robolectric.buildService(UnicornVpnService::class.java).create())
    }

    private fun command(action: String) {
        // Sends one action intent to the service, as a notification, shortcut or settings switch
        // would.
        service.withIntent(UnicornVpnService.getIntent(action)).startCommand(0, 1)
    }

    /**
     * Maps each dynamic shortcut's id to its intent's action; an empty map means no shortcuts.
     */
    private fun shortcuts() = ShortcutManagerCompat.getDynamicShortcuts(app).associate { it.id to it.intent.action }

    private fun notification(notifier: com.miletia.android.unicornpro.utils.Notifier, nid: Int): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(notifier.calculateNotificationId(nid))

    /**
     * Reads the body text of a notification; it is null when the notification or its text is
     * missing.
     */
    private fun text(n: Notification?) = n?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * Reads the action of the intent that a tap on the notification would send.
     */
    private fun contentAction(n: Notification) = shadowOf(n.contentIntent).savedIntent.action
}
