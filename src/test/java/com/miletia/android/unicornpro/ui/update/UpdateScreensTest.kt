/*
 * Drives the update screens against Backend and the files served to the app. Each test builds the
 * screens it needs, waits with until for background work, and reads what the app started from the
 * application's shadow. updateCentre waits until both of UpdateListActivity's static tables have
 * loaded, and each call to started drains the queue of started activities, so it returns only what
 * is new. Published releases, the VPN flag and App.downloadId outlive a single test, so reset puts
 * them back after every test. dailyCheck runs UpdateCheckWorker directly with hand-built
 * parameters.
 */
package com.miletia.android.unicornpro.ui.update

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Data
import androidx.work.WorkerParameters
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.Served
import com.miletia.android.unicornpro.testing.Served.script
import com.miletia.android.unicornpro.testing.Served.url
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.snackBar
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.ui.update.app.AppUpdateActivity
import com.miletia.android.unicornpro.ui.update.app.AppUpdatePopupActivity
import com.miletia.android.unicornpro.ui.update.app.views.AppUpdateBottomActionBar
import com.miletia.android.unicornpro.ui.update.filter.FilterUpdateActivity
import com.miletia.android.unicornpro.ui.update.userscript.UserscriptUpdateActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.UpdateCheckWorker
import com.miletia.android.unicornpro.vpn.VpnManager
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import standin.backend.Backend
import standin.device.DeviceRunner

/**
 * Updates (J32-J38): the update centre, the app's update screen and popup, userscript updates, the
 * daily check and the download receiver. Releases not yet published count when the administrator's
 * switch (config api appUpdateTesting) is on, which the tests turn on as that switch does.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class UpdateScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What outlives a test in this process: the published releases, the VPN's state, the download id. */
    @After
    fun reset() {
        Backend.published.clear()
        ReflectionHelpers.setStaticField(VpnManager::class.java, "vpnOn", false)
        App.downloadId = 0
    }

    private fun updateCentre() = Robolectric.buildActivity(UpdateListActivity::class.java).setup().get().also {
        // The tables are static on UpdateListActivity; waiting for the app table's state and the
        // userscript table's map means later reads of texts see loaded content.
        until { UpdateListActivity.appUpdateTable?.state != null && UpdateListActivity.userscriptUpdateTable?.map != null }
    }

    /** The activities the app started since the last call. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun centreChecksSideBySideAndUpdatesUserscripts() {
        // The app's own update of userscripts when it comes to the foreground is over first.
        var updated = false
        // Listening starts before the centre is built, so the broadcast from that foreground
        // update cannot be missed.
        App.core.userscriptManager.onUpdateBroadcast.listen(ProcessLifecycleOwner.get()) { _, _ -> updated = true }
        val centre = updateCentre()
        until { updated }
        // The script is served at 1.0 and registered, then the served copy moves to 1.1, so the
        // check finds exactly one userscript update.
        script("/u.user.js", "1.0")
        val script = runBlocking { App.core.userscriptManager.load(url("/u.user.js")).also { App.core.userscriptManager.register(it) } }
        script("/u.user.js", "1.1")
        shadowOf(centre).clickMenuItem(R.id.check_update_item)
        // All three results must be on screen at the same time, and while the app is current the
        // manual app update item stays hidden.
        until { texts(centre).containsAll(listOf("1개의 유저스크립트를 업데이트할 수 있습니다.", "최신 버전입니다.", "모든 필터가 최신 상태입니다.")) }
        assertFalse(centre.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.manual_app_update_item).isVisible)

        tap(centre.window.decorView, "1개의 유저스크립트를 업데이트할 수 있습니다.")
        // single() fails if the tap started anything besides the userscript update screen.
        val intent = started().single()
        assertEquals(UserscriptUpdateActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(UserscriptUpdateActivity::class.java, intent).setup().get()
        tap(screen.findViewById(R.id.button)!!)
        until { snackBar() == "1개의 유저스크립트가 업데이트 되었습니다." }
        assertEquals("1.1", script.header.version)
        // The centre stays open and refreshes to list the updated item.
        until { texts(centre).contains("업데이트된 항목:\n- Hide ads") }
    }

    @Test
    fun filterUpdatesTakeTheNewerList() {
        // Turns off automatic filter updating so the newer list stays pending for the update
        // screen to apply.
        App.core.config.filter.autoUpdating = false
        val centre = updateCentre()
        until { App.core.filterManager.initialized }
        val external = App.core.filterManager.network.external
        // Version 1 is registered, then the served file changes to version 2 with one more rule,
        // so exactly one filter has an update.
        Served.files["/list.txt"] = "! Title: 시험 목록\n! Version: 1\n||ads.test^\n"
        runBlocking { external.register(external.load(url("/list.txt"))) }
        Served.files["/list.txt"] = "! Title: 시험 목록\n! Version: 2\n||ads.test^\n||more.test^\n"
        shadowOf(centre).clickMenuItem(R.id.check_update_item)
        until { texts(centre).contains("1개의 필터를 업데이트할 수 있습니다.") }

        tap(centre.window.decorView, "1개의 필터를 업데이트할 수 있습니다.")
        val screen = Robolectric.buildActivity(FilterUpdateActivity::class.java, started().single()).setup().get()
        assertTrue(texts(screen).contains("시험 목록"))
        tap(screen.findViewById(R.id.button)!!)
        until { snackBar() == "1개의 필터가 업데이트 되었습니다." }
        assertEquals("2", external.filters.values.single().version)
    }

    @Test
    fun appUpdateDownloadsChecksTheHashAndOpensTheInstaller() {
        // With the switch on, the unpublished release counts, so the centre offers it.
        App.core.config.api.appUpdateTesting = true
        val centre = updateCentre()
        assertTrue(texts(centre).contains("1.30.468 버전으로 업데이트할 수 있습니다."))
        // The manual item starts a view intent for the installer file on the backend.
        shadowOf(centre).clickMenuItem(R.id.manual_app_update_item)
        until { started().any { it.action == Intent.ACTION_VIEW && it.dataString!!.endsWith("/installer/app-381.apk") } }

        tap(centre.window.decorView, "1.30.468 버전으로 업데이트할 수 있습니다.")
        val screen = Robolectric.buildActivity(AppUpdateActivity::class.java, started().single()).setup()
        val bar = screen.get().findViewById<AppUpdateBottomActionBar>(R.id.bottom_action_bar)!!
        // Starts the download through DownloadManager.
        tap(bar.findViewById(R.id.app_update_button)!!)
        // Both the download's own listener and the app's DownloadReceiver open the installer.
        val installers = ArrayList<Intent>()
        // started empties the queue on every call, so starts are collected across polls until both
        // installer intents have arrived.
        until { installers.addAll(started()); installers.size == 2 }
        val apk = java.io.File(app.externalCacheDir, "app-381.apk")
        assertEquals(Backend.text("installer/app-381.apk"), apk.readText())
        for (installer in installers) {
            assertEquals("application/vnd.android.package-archive", installer.type)
            // The installer gets the file through the FileProvider's external_cache path, not as a
            // file URI.
            assertEquals("content://${app.packageName}.fileprovider/external_cache/app-381.apk", installer.dataString)
        }
        assertTrue(bar.isDownloaded)
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)

        // A file whose SHA-256 matches the backend's opens at once; another is downloaded again.
        tap(bar.findViewById(R.id.app_update_button)!!)
        // One start and no new request: the file on disk matched, so the tap opened the installer
        // without downloading again.
        assertEquals(1, started().size)
        // Changed content no longer matches the backend's hash, so the next tap downloads again
        // and the request count rises to 2.
        apk.writeText("tampered")
        screen.pause().resume()
        tap(bar.findViewById(R.id.app_update_button)!!)
        until { started().isNotEmpty() }
        assertEquals(2, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test
    fun popupSkipsAVersionAndAForcedOneLeavesTheAppOnBack() {
        App.core.config.api.appUpdateTesting = true
        // The unpublished release makes the check report OUTDATED; skipping it in the popup turns
        // the next check into SKIP.
        assertEquals(IAppManager.UpdateStatus.OUTDATED, runBlocking { App.core.appManager.checkUpdate() })
        val shown = Robolectric.buildActivity(AppUpdatePopupActivity::class.java, AppUpdatePopupActivity.createIntent(app, false)).setup()
        val popup = shown.get()
        assertTrue(texts(popup).toString(), texts(popup).containsAll(listOf("최신 버전: 1.30.468", "업데이트 배포 전 시험판\n필터링 로그 검색 개선")))
        tap(popup.findViewById(R.id.skip_button)!!)
        assertTrue(popup.isFinishing)
        assertEquals(IAppManager.UpdateStatus.SKIP, runBlocking { App.core.appManager.checkUpdate() })
        shown.pause().stop().destroy()

        // Obsolete: no skipping, and back closes the app.
        Backend.published["release.json"] = Backend.text("release.json").replace("\"obsoleteBelow\": 300", "\"obsoleteBelow\": 381")
        // The edited release.json in Backend.published, with obsoleteBelow raised from 300 to 381,
        // turns the check to OBSOLETE.
        assertEquals(IAppManager.UpdateStatus.OBSOLETE, runBlocking { App.core.appManager.checkUpdate() })
        // The centre is open so the test can show that back in the forced popup finishes the
        // centre as well.
        val centre = updateCentre()
        val forcedShown = Robolectric.buildActivity(AppUpdatePopupActivity::class.java, AppUpdatePopupActivity.createIntent(app, true)).setup()
        val forced = forcedShown.get()
        assertFalse(forced.findViewById<android.view.View>(R.id.skip_button)!!.isShown)
        forced.onBackPressed()
        assertTrue(forced.isFinishing && centre.isFinishing)
        forcedShown.pause().stop().destroy()
    }

    private fun dailyCheck() {
        // As WorkManager runs it, with only what this worker reads (the constructor is WorkManager's own, not the
        // one that Robolectric's instrumentation adds).
        val parameters = WorkerParameters::class.java.constructors.single { it.parameterCount == 11 }.newInstance(UUID.randomUUID(), Data.EMPTY, emptyList<String>(),
            WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null) as WorkerParameters
        // doWork runs on the calling thread, and idle then lets the work it posted finish.
        UpdateCheckWorker(app, parameters).doWork()
        idle()
    }

    @Test
    fun dailyCheckNotifiesUpdatesAndAnObsoleteAppStopsTheVpn() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A day (and an hour) passes on the device: WorkManager runs the check that the app enqueued at its start.
        idle(Duration.ofHours(25).toMillis())
        // A set updateStatus shows that the enqueued check has run; with the switch still off it
        // finds nothing to notify.
        until { App.core.appManager.updateStatus != null }
        assertTrue(notifications.allNotifications.isEmpty())

        App.core.config.api.appUpdateTesting = true
        // Now the unpublished release counts, so the check posts an update notification on its
        // channel.
        dailyCheck()
        until { notifications.allNotifications.any { it.channelId == "3update" } }
        val notification = notifications.allNotifications.single()
        // Pairs each action's title with the intent its PendingIntent holds.
        val actions = notification.actions.map { it.title.toString() to shadowOf(it.actionIntent).savedIntent }
        assertEquals(listOf("자세히", "업데이트"), actions.map { it.first })
        // The default of true makes a missing extra fail for the details action, which must carry
        // false.
        assertEquals(listOf(false, true), actions.map { it.second.getBooleanExtra("shouldUpdate", true) })
        assertEquals(AppUpdatePopupActivity::class.java.name, actions[1].second.component?.className)
        // The update action downloads at once and opens the installer.
        val popup = Robolectric.buildActivity(AppUpdatePopupActivity::class.java, actions[1].second).setup()
        // Opened with shouldUpdate set, the popup starts the download at once, and the installer
        // intent follows.
        until { started().any { it.type == "application/vnd.android.package-archive" } }
        popup.pause().stop().destroy()

        // Combines an obsolete release with vpnOn set by reflection; the daily check must then
        // stop the VPN, which shows as a started service with the stop action.
        Backend.published["release.json"] = Backend.text("release.json").replace("\"obsoleteBelow\": 300", "\"obsoleteBelow\": 381")
        ReflectionHelpers.setStaticField(VpnManager::class.java, "vpnOn", true)
        dailyCheck()
        until { generateSequence { shadowOf(app).nextStartedService }.any { it.action == "stop" } }
    }

    @Test
    fun downloadReceiverOpensTheInstallerOnlyForTheAppsDownload() {
        // Only the id stored in App.downloadId counts as the app's download; a completed download
        // with any other id starts nothing.
        App.downloadId = 5
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 6L))
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 5L))
        idle()
        val installer = shadowOf(app).nextStartedActivity
        assertEquals("content://${app.packageName}.fileprovider/external_cache/app-0.apk", installer.dataString)
        // The installer is given read permission on the content URI through the grant flag.
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
