package standin.engine

import android.os.Looper
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.AppImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.device.DeviceRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (AppImpl.onCreate, then the foreground update check and what follows it) runs
 * through the native engine's stand-in: no licence, the update status from the backend's
 * releases, and the built-in filter catalogue from the backend's data.
 */
@RunWith(DeviceRunner::class)
class EngineStartTest {
    @Test
    fun startRunsThroughTheEngineStandIn() {
        val app = RuntimeEnvironment.getApplication() as AppImpl
        assertNull(App.core.licenseManager.license)
        assertNull(App.core.appManager.updateStatus)

        app.onAppForegrounded()
        val deadline = System.currentTimeMillis() + 20000
        while (!App.core.filterManager.initialized && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(IAppManager.UpdateStatus.UP_TO_DATE, App.core.appManager.updateStatus)
        assertNull(App.core.licenseManager.license)
        val catalogue = JSONObject(javaClass.classLoader!!.getResourceAsStream("backend/catalogue.json")!!.readBytes().toString(Charsets.UTF_8))
        val groups = (0 until catalogue.getJSONArray("groups").length()).map { catalogue.getJSONArray("groups").getJSONObject(it).getInt("id") }
        val table = App.core.filterManager.network.internal.table
        assertEquals(groups, table.groups.keys.toList())
        assertTrue(table.filters.values.filter { it.isDefault }.all { it.enabled })
    }
}
