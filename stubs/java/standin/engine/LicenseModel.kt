package standin.engine

import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackV
import standin.backend.LicenseServer

/**
 * The engine's licence side (core/LicenseManager, License, LicenseTracker, Api), asking the licence
 * server stand-in, which always refuses: there is no licence, auth or device (handles 0), signing
 * in fails as an invalid account, the start-up licence check succeeds with no licence and detaching
 * fails. (The licence tracker, which runs with the VPN, is in VpnModel.)
 *
 * The records below give the licence getters an object to read; the server never hands one out.
 */
class LicenseModel : Area {
    class ApiRecord
    class ManagerRecord(val deviceId: String, val onSignOut: CallbackV)

    class LicenseRecord(
        val id: String, val deviceIds: Set<String>, val expiredAt: String, val maxDevice: Int, val scope: String,
        val isTrial: Boolean, val names: Map<String, String>, val life: Int, val isExpired: Boolean,
    )

    class AuthRecord(val id: String, val email: String, val scope: Int)
    class DeviceRecord(val serverId: String)

    private fun log(line: String) = Engine.area<LogModel>().write("api", line)

    override fun register() {
        Engine.on("core.Api", "native_new") { ApiRecord() }

        Engine.owner("core.LicenseManager") {
            on("native_new") { ManagerRecord(it.str(3), it.cb(6)) }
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

        Engine.owner("core.License") {
            on("native_GetId") { it.obj<LicenseRecord>(0).id }
            on("native_GetDeviceIds") { StdSet(it.obj<LicenseRecord>(0).deviceIds) }
            on("native_GetIsExpired") { it.obj<LicenseRecord>(0).isExpired }
            on("native_GetExpiredAt") { it.obj<LicenseRecord>(0).expiredAt }
            on("native_GetMaxDevice") { it.obj<LicenseRecord>(0).maxDevice }
            on("native_GetScope") { it.obj<LicenseRecord>(0).scope }
            on("native_GetIsTrial") { it.obj<LicenseRecord>(0).isTrial }
            on("native_GetLocalizations") { StdMap(it.obj<LicenseRecord>(0).names) }
            on("native_GetLife") { it.obj<LicenseRecord>(0).life }
        }
        Engine.owner("core.LicenseManager\$Auth") {
            on("native_GetId") { it.obj<AuthRecord>(0).id }
            on("native_GetEmail") { it.obj<AuthRecord>(0).email }
            on("native_GetScope") { it.obj<AuthRecord>(0).scope }
        }
        Engine.on("core.LicenseManager\$Device", "native_GetServerId") { it.obj<DeviceRecord>(0).serverId }
    }
}
