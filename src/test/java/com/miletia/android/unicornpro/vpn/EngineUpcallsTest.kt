/*
 * Tests the calls the VPN engine makes back into the app, invoked the way the engine would make
 * them. They cover connection-owner lookup through the VPN's network manager, and the SSL alert
 * handler's notifications together with the service intents that those notifications carry. They
 * also cover the assistant record's callbacks, which edit the whitelist and the custom filter. A
 * test that starts the service stores its controller in `service`, so `tearDown` can shut it down
 * and drain pending work before the next test.
 */
package com.miletia.android.unicornpro.vpn

import android.app.NotificationManager
import com.miletia.android.unicornpro.core.Assistant
import com.miletia.android.unicornpro.note.CustomFilter
import com.miletia.android.unicornpro.note.HttpsFilteringAppList
import com.miletia.android.unicornpro.note.Whitelist
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.shutDown
import com.miletia.android.unicornpro.testing.startVpnBehindTheCheck
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.utils.App
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import standin.device.DeviceRunner
import standin.device.DeviceVpn
import standin.engine.ContactModel
import standin.engine.Engine
import standin.engine.Handles
import standin.engine.VpnModel

/**
 * The engine's calls into the app (J13), made here as the engine makes them: the NetworkManager
 * that LocalVpn hands over, SslAlertHandler's alerts, and the assistant's callbacks.
 */
@RunWith(DeviceRunner::class)
class EngineUpcallsTest {
    /**
     * The Robolectric application, used for system services such as the notification manager.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only some tests start the service, hence the `isInitialized` check in `tearDown`.
     */
    private lateinit var service: ServiceController<UnicornVpnService>

    @After
    fun tearDown() {
        if (::service.isInitialized) service.shutDown()
        // Runs pending main-looper work so nothing leaks into the next test.
        idle()
    }

    @Test
    fun networkManagerNamesTheAppOwningAConnection() {
        // Registers a connection on the simulated device, with protocol 6 and a source and
        // destination address, owned by a newly installed package.
        DeviceVpn.connect(install("org.example.chat"), 6, InetSocketAddress("10.0.0.50", 40001), InetSocketAddress("127.0.0.1", 443))

        service = startVpnBehindTheCheck()
        // The network manager only exists once the service has started its VPN and handed it to
        // the engine.
        val networkManager = Engine.area<VpnModel>().vpn!!.networkManager!!
        assertEquals("org.example.chat", networkManager.findApp("10.0.0.50", 40001, "127.0.0.1", 443, 6))
        // The same addresses with a different protocol number match no connection, and the lookup
        // returns an empty string rather than null.
        assertEquals("", networkManager.findApp("10.0.0.50", 40001, "127.0.0.1", 443, 17))
    }

    @Test
    fun sslAlertsLeadToTheAppAndTurnItsHttpsFilteringOff() {
        // Only created, not started, so the service is available to handle the disable intent
        // below.
        service = Robolectric.buildService(UnicornVpnService::class.java).create()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // HTTPS filtering is switched on for the app first, so the disable action has something to
        // turn off.
        HttpsFilteringAppList().enable("org.example.bank", true)
        SslAlertHandler.handleCertificateNotTrusted("org.example.bank", "bank.example.com")
        // An untrusted certificate posts exactly one notification, which opens that app's detail
        // screen.
        val alert = notifications.allNotifications.single()
        assertEquals(AppDetailActivity::class.java.name, shadowOf(alert.contentIntent).savedIntent.component!!.className)
        assertEquals("org.example.bank", shadowOf(alert.contentIntent).savedIntent.getStringExtra("packageName"))
        // The notification's single action carries an intent for the service, with the disable
        // action.
        val disable = shadowOf(alert.actions.single().actionIntent).savedIntent
        assertEquals(UnicornVpnService.ACTION_DISABLE_APP_HTTPS_FILTERING, disable.action)

        // Delivering that action removes the app from the HTTPS filtering list and clears the
        // notification.
        service.withIntent(disable).startCommand(0, 1)
        assertFalse(HttpsFilteringAppList().contains("org.example.bank"))
        assertTrue(notifications.allNotifications.isEmpty())

        SslAlertHandler.handleCertificateNotInstalled()
        // A missing certificate instead posts a notification that opens the Unicorn settings, and
        // a later `handleCertificateInstalled` cancels it.
        assertEquals(UnicornSettingsActivity::class.java.name, shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.component!!.className)
        SslAlertHandler.handleCertificateInstalled()
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun assistantCallbacksEditTheUsersLists() {
        // Looks up the engine-side record of the app's assistant by its handle, as the engine
        // would before calling back.
        val assistant = Handles.get<ContactModel.AssistantRecord>((App.core.assistant as Assistant).handle)
        assistant.addWhitelist("www.example.com")
        // After both adds, the whitelist holds a single `example.com` entry, so the www form is
        // not kept as a separate line.
        assistant.addWhitelist("example.com")
        assertEquals(listOf("example.com"), Whitelist().read().map { it.text })

        Whitelist().add("b.example.org")
        // Removing `a.b.example.org` also removes the `b.example.org` entry that covers it, while
        // `example.com` stays.
        assistant.removeWhitelist("a.b.example.org")
        assertEquals(listOf("example.com"), Whitelist().read().map { it.text })

        assistant.addFilter("www.ads.example.com^")
        assertTrue(CustomFilter().contains("ads.example.com^"))
    }
}
