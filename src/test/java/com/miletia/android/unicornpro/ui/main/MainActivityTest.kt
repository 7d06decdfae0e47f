/*
 * Exercises the main screen without a licence. It covers the power button with the system VPN
 * consent, the alert bar and drawer rows that lead to signing in and to other screens, the
 * reaction to update-check broadcasts while the VPN runs, and a start with the tile extra. Each
 * test builds its own MainActivity and reads what it started from Robolectric's shadows; where a
 * later check expects no started service, the started services are cleared first. tearDown idles
 * so that work a test set going finishes before the next test.
 */
package com.miletia.android.unicornpro.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.all
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.log
import com.miletia.android.unicornpro.testing.shutDown
import com.miletia.android.unicornpro.testing.startVpnBehindTheCheck
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.ui.about.AboutActivity
import com.miletia.android.unicornpro.ui.app.management.AppManagementActivity
import com.miletia.android.unicornpro.ui.contact.ContactActivity
import com.miletia.android.unicornpro.ui.custom.filter.UserFilterListCustomActivity
import com.miletia.android.unicornpro.ui.custom.whitelist.UserWhiteListCustomActivity
import com.miletia.android.unicornpro.ui.filteringlog.list.FilteringLogListActivity
import com.miletia.android.unicornpro.ui.filtersetting.group.FilterGroupSettingActivity
import com.miletia.android.unicornpro.ui.license.LicenseActivity
import com.miletia.android.unicornpro.ui.login.LogInActivity
import com.miletia.android.unicornpro.ui.main.views.LicenseInfoView
import com.miletia.android.unicornpro.ui.main.views.VpnPowerButton
import com.miletia.android.unicornpro.ui.settings.SettingsActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.ui.update.UpdateListActivity
import com.miletia.android.unicornpro.ui.update.app.AppUpdatePopupActivity
import com.miletia.android.unicornpro.ui.userscript.UserscriptListActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.vpn.UnicornVpnService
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import standin.device.DeviceRunner

/**
 * The main screen (J3): the power button, the alert bar, the action bar's update badge, the
 * drawer and the update popups, without a licence as the licence server leaves it.
 */
@RunWith(DeviceRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        idle()
    }

    @Test
    fun powerButtonAsksForConsentThenStartsThroughTheLicenceCheck() {
        // A non-null prepare result means the system has not yet granted VPN consent, so starting
        // the VPN first needs the consent activity.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONFIRM"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drops services started during setup so the null check at the end sees only what the
        // click caused.
        shadowOf(app).clearStartedServices()
        main.requireViewById<View>(R.id.power_image_view).performClick()
        // The power click first shows the app's own dialog; its positive button leads on to the
        // system consent.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.positive_button).performClick()
        // Other activities may also be started for a result; the sequence drains that queue until
        // it reaches the consent intent, and first throws if there is none.
        val consent = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == "android.net.vpn.CONFIRM" }
        assertEquals(MainActivity.REQUEST_CODE_INSTALL_VPN_PROFILE, consent.requestCode)

        // Consent now counts as granted. Delivering RESULT_OK resumes the start, which the licence
        // check refuses without a signed-in account, so no service starts and the button stays
        // off.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null)
        assertTrue(log().contains("vpn start failed, not logged in"))
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(main.requireViewById<VpnPowerButton>(R.id.vpn_power_button).state)
    }

    @Test
    fun withoutALicenceTheAlertBarAndTheDrawerLeadToSigningIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The alert bar's button is found by its text anywhere in the window's tree.
        all(main.window.decorView).first { it is TextView && it.text == app.getString(R.string.main_activity_alert_bar_no_license_button) }.performClick()
        assertEquals(LogInActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The action bar's update badge opens the update centre.
        main.requireViewById<View>(R.id.update_notification_view).performClick()
        assertEquals(UpdateListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // A RecyclerView creates child views only for rows that fit, so the drawer list is laid
        // out at a tall exact size so that every row exists as a child.
        val menu = main.requireViewById<RecyclerView>(R.id.recycler_view).apply {
            measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
            layout(0, 0, 800, 20000)
        }
        // Without a licence the drawer's activate button opens the licence screen, and the
        // LicenseInfoView is gone.
        main.requireViewById<View>(R.id.activate_button).performClick()
        assertEquals(LicenseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, all(menu).filterIsInstance<LicenseInfoView>().single().visibility)

        // Only rows with click listeners are tried, and a click that starts nothing is dropped by
        // mapNotNull, so the result lists the drawer's destinations in row order.
        val opened = (0 until menu.childCount).map { menu.getChildAt(it) }.filter { it.hasOnClickListeners() }.mapNotNull {
            it.performClick()
            shadowOf(main).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(
            AppManagementActivity::class.java, FilteringLogListActivity::class.java, UnicornSettingsActivity::class.java,
            FilterGroupSettingActivity::class.java, UserFilterListCustomActivity::class.java, UserWhiteListCustomActivity::class.java,
            UserscriptListActivity::class.java, LicenseActivity::class.java, ContactActivity::class.java,
            SettingsActivity::class.java, UpdateListActivity::class.java, AboutActivity::class.java,
        ).map { it.name }, opened)
    }

    @Test
    fun theRunningVpnTurnsThePowerButtonOnAndAnObsoleteAppStopsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val power = main.requireViewById<VpnPowerButton>(R.id.vpn_power_button)
        // startVpnBehindTheCheck returns a controller for the started service; the power button
        // follows the running VPN and turns on.
        val service = startVpnBehindTheCheck()
        assertTrue(power.state)
        shadowOf(app).clearStartedServices()

        // DEPRECATED opens only the popup that is not forced and stops nothing.
        App.onUpdateCheckBroadcast.send(IAppManager.UpdateStatus.DEPRECATED)
        idle()
        val popup = shadowOf(main).nextStartedActivity
        assertEquals(AppUpdatePopupActivity::class.java.name, popup.component!!.className)
        // The default of true makes the check fail if the extra is missing.
        assertFalse(popup.getBooleanExtra("isForceUpdate", true))
        assertNull(shadowOf(app).nextStartedService)

        // OBSOLETE opens the forced popup and also starts the service with ACTION_STOP.
        App.onUpdateCheckBroadcast.send(IAppManager.UpdateStatus.OBSOLETE)
        idle()
        assertTrue(shadowOf(main).nextStartedActivity.getBooleanExtra("isForceUpdate", false))
        val stop = shadowOf(app).nextStartedService
        assertEquals(UnicornVpnService.ACTION_STOP, stop.action)
        // The stop intent is handed to the service controller here; once the service handles it,
        // the button turns off.
        service.withIntent(stop).startCommand(0, 1)
        until { !power.state }
        service.shutDown()
    }

    @Test
    fun theTileOpensTheSystemConsentDirectly() {
        // The screen is set up first, so the tile extra arrives through onNewIntent on a screen
        // that is already running.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONFIRM"))
        // With the isTile extra the screen goes straight to the system consent without its own
        // dialog, which the null latest dialog confirms.
        controller.pause().newIntent(Intent(app, MainActivity::class.java).putExtra("isTile", true)).resume()
        val consent = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }.first { it.intent.action == "android.net.vpn.CONFIRM" }
        assertEquals(MainActivity.REQUEST_CODE_INSTALL_VPN_PROFILE, consent.requestCode)
        assertNull(ShadowDialog.getLatestDialog())
        // Resuming again does not ask for consent a second time.
        controller.pause().resume()
        assertTrue(generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }.none { it.intent.action == "android.net.vpn.CONFIRM" })
    }
}
