// Stand-in for the native engine unicorn-pro-core: its licence side, through the refusing licence server.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackV
import standin.backend.LicenseServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The engine's licence side (core/LicenseManager, License, LicenseTracker, Api), asking the licence
 * server stand-in, which always refuses: there is no licence, auth or device (handles 0, so the
 * getters of one have nothing to read and fail), signing in fails as an invalid account, the
 * start-up licence check succeeds with no licence and detaching fails.
 *
 * The LicenseTracker, which runs with the VPN, wakes every WakePeriod seconds of the licence
 * config; every LicenseCheckFrequency-th wake it asks the licence server for this device's licence
 * (not while the device is offline), and after MaxFailCount checks in a row without a valid one it
 * calls onExcept once and ends. The server always refuses, so a tracker always ends that way.
 */
class LicenseModel : Area {
    class ApiRecord
    class ManagerRecord

    class TrackerRecord(private val license: Bag, private val onExcept: CallbackV, private val onWakeup: CallbackV) {
        private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "LicenseTracker").apply { isDaemon = true } }
        private var wakes = 0
        private var fails = 0

        init {
            val period = (license["WakePeriod"] as Int).toLong()
            timer.scheduleAtFixedRate(::wake, period, period, TimeUnit.SECONDS)
        }

        private fun wake() {
            onWakeup.invoke()
            if (++wakes % (license["LicenseCheckFrequency"] as Int).coerceAtLeast(1) != 0 || isOffline()) return
            val valid = LicenseServer.license() != null
            Engine.area<LogModel>().write("api", "licence tracker: ${if (valid) "valid" else "no licence"}")
            fails = if (valid) 0 else fails + 1
            if (fails >= license["MaxFailCount"] as Int) {
                stop()
                onExcept.invoke()
            }
        }

        fun stop() {
            timer.shutdown()
        }
    }

    private fun log(line: String) = Engine.area<LogModel>().write("api", line)

    override fun register() {
        Engine.on("core.Api", "native_new") { ApiRecord() }

        Engine.owner("core.LicenseManager") {
            on("native_new") { ManagerRecord() }
            on("native_GetLicense") { LicenseServer.license() }
            on("native_GetAuth") { LicenseServer.license() }
            on("native_GetDevice") { LicenseServer.license() }
            // On a device with no connected network, each request to the server fails to connect.
            on("native_SignIn") { a ->
                val refusal = if (isOffline()) Failures.NETWORK_CONNECT else LicenseServer.signIn(a.str(1), a.str(2))
                log("sign-in ${a.str(1)}: refused (${refusal.substringAfterLast('.').substringAfterLast('$')})")
                a.cb<CallbackL>(5).fail(refusal)
                null
            }
            on("native_StartAppProcess") { a ->
                if (isOffline()) {
                    a.cb<CallbackL>(2).fail(Failures.NETWORK_CONNECT)
                } else {
                    log("licence check: no licence")
                    a.cb<CallbackL>(1).invoke(Handles.of(LicenseServer.license()))
                }
                null
            }
            on("native_DetachLicense") { a ->
                log("detach licence: refused")
                a.cb<CallbackL>(2).fail(if (isOffline()) Failures.NETWORK_CONNECT else LicenseServer.detach())
                null
            }
        }

        val none = { _: Args -> throw IllegalStateException("unicorn-pro-core stand-in: the licence server hands out no licence, auth or device") }
        for (name in listOf("Id", "DeviceIds", "IsExpired", "ExpiredAt", "MaxDevice", "Scope", "IsTrial", "Localizations", "Life")) {
            Engine.on("core.License", "native_Get$name", none)
        }
        for (name in listOf("Id", "Email", "Scope")) {
            Engine.on("core.LicenseManager\$Auth", "native_Get$name", none)
        }
        Engine.on("core.LicenseManager\$Device", "native_GetServerId", none)

        Engine.owner("core.LicenseTracker") {
            on("native_new") { a ->
                TrackerRecord(a.obj<ConfigModel.ConfigRecord>(1).sections.getValue("core.config.License"), a.cb(2), a.cb(3))
            }
            on("native_Interrupt") { it.obj<TrackerRecord>(0).stop(); null }
            on("native_delete") { it.obj<TrackerRecord>(0).stop(); null }
        }
    }
}
