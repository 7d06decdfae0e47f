/*
 * Assembles the core managers around one shared Api and the given Config, wiring their change
 * callbacks to UnicornVpnService update calls. Properties initialize in declaration order, so
 * contactManager and assistant must stay below licenseManager and filterManager, whose handles
 * they read. The companion init is separate from construction and passes the app directory's
 * absolute path to native code.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.context.Shortcut
import com.miletia.android.unicornpro.core.filter.FilterManager
import com.miletia.android.unicornpro.core.userscript.UserscriptManager
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.vpn.UnicornVpnService

class Context(override val config: Config) : IContext {
    companion object {
        private external fun native_Init(rootDirectory: String)

        fun init() {
            native_Init(Utils.appDirectory.absolutePath)
        }
    }

    private val api = Api()

    override val appManager      = AppManager(
        api, config
    )
    override val filterManager   = FilterManager(
        api,
        config.filter,
        {
            // Pushes a new filter list only to a running VPN service; otherwise nothing is sent.
            if (UnicornVpnService.isRunning()) {
                UnicornVpnService.updateFilterList()
            }
        }
    )
    override val licenseManager  = LicenseManager(
        api,
        {
            // When this license callback fires, the saved contact email and the shortcuts are
            // cleared.
            ContactManager.email = null
            Shortcut.clear()
        }
    )
    override val whitelistManager = WhitelistManager(
        { UnicornVpnService.updateHttpsFilteringAppList() },
        { UnicornVpnService.updateContentBlockingAppWhitelist() },
        { UnicornVpnService.updateCensorshipBypassingAppList() },
        { UnicornVpnService.updateBrowserList() },
        { UnicornVpnService.updateUserWhitelist() },
        { UnicornVpnService.updateNetworkBlacklist() },
    )
    override val contactManager  = ContactManager(api, licenseManager, filterManager.network)
    override val trafficSelector = TrafficSelector()
    override val userscriptManager = UserscriptManager(
        api,
        { UnicornVpnService.updateUserscript() }
    )
    override val assistant       = Assistant(licenseManager, filterManager)
}
