/*
 * Checks the licence screen in its states. The controls helper reduces a layout to the ids of its
 * visible buttons plus a marker for the status view, so each state can be compared as a plain
 * list. One test follows the no-licence path from the drawer's NoLicenseView through purchase,
 * activation, the overflow menu and a refused log-out. The other binds each State value into a
 * separately inflated copy of the layout and records what it shows.
 */
package com.miletia.android.unicornpro.ui.license

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.menu
import com.miletia.android.unicornpro.testing.snackBar
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.databinding.LicenseActivityBinding
import com.miletia.android.unicornpro.ui.common.dialogs.EmptyDialog
import com.miletia.android.unicornpro.ui.common.views.LicenseStatusView
import com.miletia.android.unicornpro.ui.license.LicenseActivity.State
import com.miletia.android.unicornpro.ui.login.LogInActivity
import com.miletia.android.unicornpro.ui.main.views.NoLicenseView
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Urls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.device.DeviceRunner

@RunWith(DeviceRunner::class)
class LicenseActivityTest {
    /**
     * controls keeps this order when it filters, so the expected lists name the buttons in the
     * same order.
     */
    private val buttons = listOf(R.id.license_activate_button, R.id.license_purchase_button, R.id.license_upgrade_button, R.id.license_resume_button)

    /** The ids of the shown buttons, and whether the status view shows (and as expired). */
    private fun controls(root: View): List<Any> = buttons.filter { root.findViewById<View>(it)!!.visibility == View.VISIBLE } +
        listOfNotNull((root as ViewGroup).statusView().takeIf { it.visibility == View.VISIBLE }?.let { if (it.isExpired) "expired" else "status" })

    /**
     * Looks only at direct children, and single() throws unless the group holds exactly one
     * LicenseStatusView, which is why controls is given the buttons' parent, where the status view
     * sits beside them.
     */
    private fun ViewGroup.statusView() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<LicenseStatusView>().single()

    @Test
    fun withoutLicenceActivationAndPurchaseEndAtTheirAnswersAndLogOutIsRefused() {
        // The main screen's drawer shows NoLicenseView, which opens the licence screen.
        val main = Robolectric.buildActivity(Activity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
        // The click records a start intent on the plain activity; that intent is then used to
        // build the licence screen as the drawer would open it.
        NoLicenseView(main).binding.activateButton.performClick()
        val activity = Robolectric.buildActivity(LicenseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // In the no-licence state the second text in the content tree is the screen's title.
        assertEquals(activity.getString(R.string.license_activity_title_no_license), texts(content)[1])
        assertEquals(listOf(R.id.license_activate_button, R.id.license_purchase_button), controls(activity.requireViewById<View>(R.id.license_activate_button).parent as View))

        activity.requireViewById<View>(R.id.license_purchase_button).performClick()
        assertEquals(Urls.licensePurchase, shadowOf(activity).nextStartedActivity.dataString)
        activity.requireViewById<View>(R.id.license_activate_button).performClick()
        assertEquals(LogInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Only visible items are compared, so items hidden in this state do not count.
        assertEquals(listOf(R.string.license_activity_menu_account, R.string.license_activity_menu_synchonize,
            R.string.license_activity_menu_activate, R.string.license_activity_menu_log_out).map { activity.getString(it) },
            menu(activity).let { m -> (0 until m.size()).map(m::getItem).filter { it.isVisible }.map { it.title.toString() } })
        shadowOf(activity).clickMenuItem(R.id.menu1)
        assertEquals(Urls.licenseAccount, shadowOf(activity).nextStartedActivity.dataString)

        // Clicking menu4 and confirming its dialog ends in the unknown-error snack bar; the
        // licence stays null and the screen keeps its no-licence controls.
        shadowOf(activity).clickMenuItem(R.id.menu4)
        dialog<EmptyDialog>().positiveButton.performClick()
        until { snackBar() == activity.getString(R.string.exception_unknown_alert) }
        assertNull(App.core.licenseManager.license)
        assertEquals(listOf(R.id.license_activate_button, R.id.license_purchase_button), controls(activity.requireViewById<View>(R.id.license_activate_button).parent as View))
    }

    @Test
    fun eachStateShowsItsControls() {
        // The activity is needed only for its inflater; this binding is a separate copy of the
        // layout, and the loop sets its state directly.
        val binding = LicenseActivityBinding.inflate(Robolectric.buildActivity(LicenseActivity::class.java).setup().get().layoutInflater)
        val shown = State.values().associateWith { state ->
            binding.state = state
            // Applies the new state at once; without it the views would still show the previous
            // state when controls reads them.
            binding.executePendingBindings()
            controls(binding.root)
        }
        // The states differ in the single button they show and in whether the status view shows,
        // and whether it shows as expired.
        assertEquals(mapOf(
            State.HAVE_NOT_LICENSE to listOf(R.id.license_activate_button, R.id.license_purchase_button),
            State.AVAILABLE_LICENSE to listOf(R.id.license_upgrade_button, "status"),
            State.EXPIRED_LICENSE to listOf(R.id.license_resume_button, "expired"),
        ), shown)
    }
}
