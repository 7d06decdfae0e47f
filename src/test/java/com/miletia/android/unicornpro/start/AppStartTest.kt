/*
 * Checks the app's start. It first asserts what AppImpl's start has already done: notification
 * channels created, one unique UpdateCheck work queued, and no licence or update status yet. It
 * then starts the launcher activity through splashOpens, which waits until the splash opens its
 * next screen and finishes. The screen it opens depends on the doneTutorial flag in LocalSession,
 * on whether the app's CA is in the user store, and on VPN consent, which is set through
 * ShadowVpnService.setPrepareResult.
 */
package com.miletia.android.unicornpro.start

import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.ui.intro.IntroActivity
import com.miletia.android.unicornpro.ui.main.MainActivity
import com.miletia.android.unicornpro.ui.main.SplashActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.AppImpl
import com.miletia.android.unicornpro.utils.LocalSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import standin.device.AndroidCaStore
import standin.device.DeviceRunner

/**
 * The app's start: AppImpl.onCreate's sequence through the engine's stand-in, then the launcher
 * activity, whose start brings the process to the foreground (the update check and what follows
 * it) and which opens the next screen.
 */
@RunWith(DeviceRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunGoesThroughTheStartToTheIntro() {
        assertTrue(app is AppImpl)
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        // containsAll allows extra channels; the message prints every channel id that exists if
        // one is missing.
        assertTrue(channels.toString(), channels.containsAll(listOf("1fcm", "2error")))
        // get() blocks on WorkManager's future until the work list for UpdateCheck is available.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateCheck").get()
        // Queued; when the random initial delay comes out at 0 h, WorkManager has started it already.
        assertTrue(work.single().state in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
        assertNull(App.core.licenseManager.license)
        assertNull(App.core.appManager.updateStatus)

        assertEquals(IntroActivity::class.java.name, splashOpens().component?.className)
        // The update status is null before the splash and UP_TO_DATE after it, so the check runs
        // when the launcher starts, not in onCreate.
        assertEquals(IAppManager.UpdateStatus.UP_TO_DATE, App.core.appManager.updateStatus)
        assertNull(App.core.licenseManager.license)
        until { App.core.filterManager.initialized }
        val catalogue = JSONObject(javaClass.classLoader!!.getResourceAsStream("backend/catalogue.json")!!.readBytes().toString(Charsets.UTF_8))
        // Group ids are read from the test resource catalogue in file order; toList makes the
        // comparison depend on order as well as content.
        val groups = catalogue.getJSONArray("groups").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }
        val table = App.core.filterManager.network.internal.table
        assertEquals(groups, table.groups.keys.toList())
        // Every default filter must be enabled; non-default filters are not checked.
        assertTrue(table.filters.values.filter { it.isDefault }.all { it.enabled })
    }

    @Test
    fun splashOpensMainOnceTheTutorialIsDone() {
        // A null prepare result means VPN consent is already given, so only the missing CA decides
        // the first screen.
        ShadowVpnService.setPrepareResult(null)
        assertEquals("consent without the CA", IntroActivity::class.java.name, splashOpens().component?.className)
        assertEquals(false, LocalSession().get("doneTutorial", false))

        // Once the CA is in the user store, the splash opens the main screen and records
        // doneTutorial as true.
        AndroidCaStore.installUser(KeyStore.certificate)
        assertEquals(MainActivity::class.java.name, splashOpens().component?.className)
        assertEquals(true, LocalSession().get("doneTutorial", false))

        AndroidCaStore.user.clear()
        // With the CA removed and consent withdrawn (prepare returns an intent), the main screen
        // still opens because doneTutorial is already set.
        ShadowVpnService.setPrepareResult(Intent())
        assertEquals("doneTutorial alone", MainActivity::class.java.name, splashOpens().component?.className)
    }

    /**
     * Starts the launcher activity as Android does and returns the intent of the screen it opens.
     */
    private fun splashOpens(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // peek leaves the intent queued so it can still be taken below; until polls because the
        // next screen is started after work on other threads.
        until { shadowOf(splash.get()).peekNextStartedActivity() != null }
        assertTrue(splash.get().isFinishing)
        // The splash is driven through pause, stop and destroy so the next call begins with a
        // fresh activity.
        return shadowOf(splash.get()).nextStartedActivity.also { splash.pause().stop().destroy() }
    }
}
