/*
 * Tests for the userscript screens, run on a simulated device with a fixed screen size against
 * scripts served by a test file server. Each test first serves one or more scripts through
 * `script(...)`, or by writing into `Served.files`. It then drives the real activities and dialogs
 * and checks both the UI text and the state of `App.core.userscriptManager`. Installing goes
 * either through the list's load dialog and install sheet (`load`, then `installDialog`) or
 * directly through the manager (`install`). That second route lets later tests start with scripts
 * already registered.
 */
package com.miletia.android.unicornpro.ui.userscript

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.Served
import com.miletia.android.unicornpro.testing.Served.script
import com.miletia.android.unicornpro.testing.Served.url
import com.miletia.android.unicornpro.testing.sheet
import com.miletia.android.unicornpro.testing.snackBar
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.dialogs.EditDialog
import com.miletia.android.unicornpro.utils.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.device.DeviceRunner

/**
 * Userscripts (J29-J31): installing one from an address the user types, the list's switches and
 * menu, the detail screen and the matches, resources and grants screens.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class UserscriptScreensTest {
    /**
     * Read on every access, so each use sees the manager that `App.core` holds at that moment.
     */
    private val manager get() = App.core.userscriptManager

    /**
     * Builds the list activity and runs it through create, start and resume before returning the
     * controller.
     */
    private fun list(): ActivityController<UserscriptListActivity> = Robolectric.buildActivity(UserscriptListActivity::class.java).setup()

    /** Types [address] into the load dialog and loads it; returns the dialog. */
    private fun load(activity: Activity, address: String): EditDialog {
        // The floating button opens the load dialog, which is fetched right after as the latest
        // shown dialog.
        activity.findViewById<View>(R.id.fab_view)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as EditDialog
        dialog.findViewById<EditText>(R.id.edit_text)!!.setText(address)
        dialog.findViewById<View>(R.id.positive_button)!!.performClick()
        // Loading runs asynchronously: success closes the dialog, and a failure leaves it open
        // with a non-empty `alert`, so either outcome ends the wait.
        until { !dialog.isShowing || dialog.alert.isNotEmpty() }
        // The keyboard goes with the dialog, and the window below is laid out again.
        activity.window.decorView.requestLayout()
        // Callers read `alert` from the returned dialog for failures, or open the install sheet
        // for successes.
        return dialog
    }

    /**
     * Returns the install sheet that a successful load puts up on top of the activity.
     */
    private fun installDialog(activity: Activity) = sheet(activity as AppCompatActivity)

    /**
     * Skips the UI: fetches and parses the script, then registers it, and returns the registered
     * info so tests can watch its `enabled` and `header` change.
     */
    private fun install(path: String): IUserscriptManager.IInfo = runBlocking {
        manager.load(url(path)).also { manager.register(it) }
    }

    @Test
    fun installsFromATypedAddressAndOpensTheDetail() {
        // Serves a script at version 1.0 named "Hide ads" with one match pattern and one grant;
        // the sheet must show the name and the version.
        script("/a.user.js", "1.0", "Hide ads", "@match https://*.example.com/*", "@grant GM_addStyle")
        val list = list().get()
        // The address is loaded on the list first, then the sheet that this opens is taken.
        val dialog = installDialog(list.also { load(it, url("/a.user.js")) })
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("Hide ads", "1.0")))
        tap(dialog, "설치")
        until { snackBar() == "유저스크립트를 설치했습니다." }
        assertEquals("1.0", manager.scripts.single().header.version)
        assertTrue(texts(list).contains("Hide ads"))
        // The overflow menu item only shows once the list holds at least one script.
        assertTrue(list.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.more).isVisible)

        // The master switch turned off: the detail opens with its switch disabled.
        tap(list.findViewById<View>(R.id.feature_switch_view)!!.findViewById<View>(R.id.switch_view)!!)
        // The switch inside `feature_switch_view` writes straight into the content-block config.
        assertFalse(App.core.config.contentBlock.userscriptEnabled)
        tap(list.window.decorView, "Hide ads")
        val detail = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(UserscriptDetailActivity::class.java.name, detail.component?.className)
        // The detail screen gets the script's handle and the master switch state as extras; with
        // the switch off, `enabled` arrives as false.
        assertEquals(manager.scripts.single().handle, detail.getLongExtra("userscript", 0))
        assertEquals(false, detail.getBooleanExtra("enabled", true))
    }

    @Test
    fun loadAndRegisterReportWhatWentWrong() {
        Served.files["/page.html"] = "<html>not a script</html>"
        script("/a.user.js", "1.0")
        script("/copy.user.js", "1.0")
        val list = list().get()
        // A page without a userscript header fails at parsing, while a missing file fails at
        // download with its HTTP status, and each shows its own alert.
        assertEquals("유저스크립트 헤더(==UserScript==)가 올바르지 않습니다.", load(list, url("/page.html")).alert)
        assertEquals("파일을 찾을 수 없습니다. (404)", load(list, url("/none.user.js")).alert)
        // Registers a.user.js directly, so the loads below find a script of the same name already
        // installed.
        install("/a.user.js")

        // The same namespace and name from its own address reinstalls; from another it is refused.
        val again = installDialog(list().get().also { load(it, url("/a.user.js")) })
        // The sheet's button reads as reinstall because a script of the same namespace and name
        // exists; from the same address this replaces it.
        tap(again, "다시 설치")
        until { snackBar() == "유저스크립트를 설치했습니다." }
        // copy.user.js has the same header but another address, so registering it ends in an error
        // dialog instead of a snackbar.
        val other = installDialog(list().get().also { load(it, url("/copy.user.js")) })
        tap(other, "다시 설치")
        until { ShadowDialog.getLatestDialog() is AlertDialog }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("유저스크립트를 설치하지 못했습니다.\n같은 이름공간과 이름의 유저스크립트가 이미 설치되어 있습니다."))
        // Only the first script stays installed, with its original address.
        assertEquals(listOf(url("/a.user.js")), manager.scripts.map { it.url })
    }

    @Test
    fun listMenuActsOnEveryScriptAndFollowsTheDetailsRemoval() {
        script("/a.user.js", "1.0", "A")
        script("/b.user.js", "1.0", "B")
        // Both scripts are registered before the list is built, so it starts with two rows.
        val (a, b) = listOf(install("/a.user.js"), install("/b.user.js"))
        val list = list().get()
        val menu = list.findViewById<Toolbar>(R.id.toolbar)!!.menu
        // The list's disable item turns every script off, after which only the enable item is
        // shown.
        shadowOf(list).clickMenuItem(R.id.disable)
        assertEquals(listOf(false, false), listOf(a.enabled, b.enabled))
        assertEquals(listOf(true, false), listOf(menu.findItem(R.id.enable).isVisible, menu.findItem(R.id.disable).isVisible))

        // Only A is served at a newer version, so the update check must change A's header and
        // leave B at 1.0.
        script("/a.user.js", "1.1", "A")
        shadowOf(list).clickMenuItem(R.id.check_update)
        until { a.header.version == "1.1" }
        assertEquals("1.0", b.header.version)

        // The detail removes B (result 1), and the list drops its row.
        tap(list.window.decorView, "B")
        // The tap on row B starts the detail screen for a result; that intent is replayed into a
        // real detail activity.
        val intent = shadowOf(list).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(UserscriptDetailActivity::class.java, intent).setup().get()
        shadowOf(detail).clickMenuItem(R.id.remove)
        // Removing from the detail screen finishes with `RESULT_FIRST_USER`, which the list treats
        // as a removal.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(detail).resultCode)
        // Hands the detail's result back to the list by hand, since no real activity stack returns
        // it.
        shadowOf(list).receiveResult(intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertEquals("유저스크립트를 삭제했습니다.", snackBar())
        until { "B" !in texts(list) }

        // The list's remove item deletes every script, after which the overflow item is hidden
        // again.
        shadowOf(list).clickMenuItem(R.id.remove)
        assertEquals("모든 유저스크립트를 삭제했습니다.", snackBar())
        assertTrue(manager.scripts.isEmpty())
        until { !menu.findItem(R.id.more).isVisible }
    }

    @Test
    fun detailSwitchesChecksUpdatesAndReinstalls() {
        script("/d.user.js", "1.0")
        val script = install("/d.user.js")
        // Opens the detail screen as the list would, with the master switch on.
        val intent = Intent().putExtra("userscript", script.handle).putExtra("enabled", true)
        val detail = Robolectric.buildActivity(UserscriptDetailActivity::class.java, intent).setup().get()
        // In the detail screen, the enable item toggles the script: it was enabled, so this turns
        // it off.
        shadowOf(detail).clickMenuItem(R.id.enable)
        assertFalse(script.enabled)

        script("/d.user.js", "1.1")
        shadowOf(detail).clickMenuItem(R.id.check_update)
        // Waits for both the manager's header and the detail text to show 1.1.
        until { script.header.version == "1.1" && texts(detail).contains("1.1") }

        // An older version at the update address is no update; a reinstall takes it all the same.
        script("/d.user.js", "0.9")
        // With 0.9 served and 1.1 installed, the check reports "up to date" and leaves the version
        // alone.
        shadowOf(detail).clickMenuItem(R.id.check_update)
        until { snackBar() == "최신 버전입니다." }
        assertEquals("1.1", script.header.version)
        // Reinstall downloads whatever is served and does not compare versions, so 0.9 replaces
        // 1.1.
        shadowOf(detail).clickMenuItem(R.id.reinstall)
        until { script.header.version == "0.9" }
    }

    @Test
    fun matchesResourcesAndGrantsAreWhatTheScriptDeclares() {
        Served.files["/lib.js"] = "window.lib = 1;"
        // The header declares one each of `@match`, `@include`, `@exclude`, `@require`,
        // `@resource` and `@grant`; the CSS resource points at a file that is not served.
        script("/e.user.js", "1.0", "E", "@match https://*.example.com/*", "@include http://news.example.org/*",
            "@exclude https://example.com/login", "@require ${url("/lib.js")}", "@resource css ${url("/none.css")}", "@grant GM_addStyle")
        val intent = Intent().putExtra("userscript", install("/e.user.js").handle)
        // The same handle intent opens the matches, resources and grants screens in turn,
        // collecting each screen's texts in that order.
        val shown = listOf(UserscriptMatchesActivity::class.java, UserscriptResourcesActivity::class.java, UserscriptGrantsActivity::class.java)
            .map { texts(Robolectric.buildActivity(it, intent).setup().get()) }
        assertTrue(shown[0].toString(), shown[0].containsAll(listOf("https://*.example.com/*", "http://news.example.org/*", "https://example.com/login")))
        // The required library is "window.lib = 1;", which is 15 bytes and so is shown as "15.00
        // B"; the missing CSS shows a load failure instead of a size.
        assertTrue(shown[1].toString(), shown[1].containsAll(listOf(url("/lib.js"), "15.00 B", url("/none.css"), "불러오지 못함: 파일을 찾을 수 없습니다.")))
        assertTrue(shown[2].toString(), shown[2].containsAll(listOf("GM_addStyle", "페이지에 스타일(CSS)을 추가합니다.")))
    }
}
