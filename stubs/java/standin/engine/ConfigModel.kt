// Stand-in for the native engine unicorn-pro-core: its configuration.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackV
import java.io.File

/**
 * The engine's configuration (core/Config.kt and the sections in core/config): one property store a section with
 * the defaults below, reset to them by Config.reset (with onlyAdvance, only the settings of the
 * advanced settings screen), the file layout under the app's root (config.File), and the rule
 * notes that the sections hand out (SNI, parse and DPI-bypass whitelists).
 */
class ConfigModel : Area {
    class ConfigRecord {
        val sections = SECTIONS.mapValues { Bag(it.value) }

        /**
         * The JSON object of fake to real DNS addresses that Vpn.updateDnsMap handed over last.
         */
        @Volatile
        var dnsMap = "{}"

        fun reset(onlyAdvance: Boolean) = sections.forEach { (owner, bag) ->
            if (onlyAdvance) bag.reset(ADVANCED[owner] ?: bag.defaults.keys) else bag.reset()
        }
    }

    /**
     * The config that Config.new made last (the app makes one).
     */
    @Volatile
    var config: ConfigRecord? = null
        private set

    fun section(owner: String): Bag = config?.sections?.get(owner)
        ?: throw IllegalStateException("unicorn-pro-core stand-in: no config yet")

    override fun register() {
        Engine.owner("core.Config") {
            on("native_new") { ConfigRecord().also { c -> config = c } }
            on("native_Reset") { it.obj<ConfigRecord>(0).reset(it.bool(1)); null }
            for ((name, owner) in GETTERS) {
                on(name) { it.obj<ConfigRecord>(0).sections.getValue(owner) }
            }
        }
        SECTIONS.forEach { (owner, defaults) -> Bag.answer(owner, defaults) }
        Engine.on("core.config.Vpn", "native_UpdateDnsMap") { config!!.dnsMap = it.str(1); null }
        Engine.on("core.config.ContentBlock", "native_NewSniWhitelist") { kindNote("sni_whitelist", it.cb(1)) }
        Engine.on("core.config.ContentBlock", "native_NewParseWhitelist") { kindNote("parse_whitelist", it.cb(1)) }
        Engine.on("core.config.DpiBypass", "native_NewWhitelist") { kindNote("dpi_bypass_whitelist", it.cb(1)) }

        Engine.owner("core.config.App") {
            on("native_new") { Bag(APP) }
        }
        Bag.answer("core.config.App", APP)

        Engine.owner("core.config.File") {
            on("native_ResourceDirectory") { File(root(), "resource").path }
            for ((name, value) in FILES) {
                on(name) { value }
            }
        }
    }

    private fun kindNote(kind: String, onWrite: CallbackV) = Engine.area<RulesModel>().note(
        RulesModel.whitelistPath(kind), pushFront = false, onStore = onWrite
    )

    companion object {
        fun root(): File = Engine.root ?: throw IllegalStateException("unicorn-pro-core stand-in: Context.init has not run")

        private val GETTERS = mapOf(
            "native_GetContentBlock" to "core.config.ContentBlock",
            "native_GetDpiBypass" to "core.config.DpiBypass",
            "native_GetFilter" to "core.config.Filter",
            "native_GetVpn" to "core.config.Vpn",
            "native_GetApi" to "core.config.Api",
            "native_GetSsl" to "core.config.Ssl",
            "native_GetLocalServer" to "core.config.LocalServer",
            "native_GetNetworkTraffic" to "core.config.NetworkTraffic",
            "native_GetLicense" to "core.config.License",
        )

        val SECTIONS: Map<String, Map<String, Any>> = mapOf(
            "core.config.ContentBlock" to mapOf(
                "HttpsFiltering" to false, "AssistantEnabled" to false, "ContentBlocking" to true,
                "OnlyBrowserEnabled" to false, "CosmeticEnabled" to true, "UserscriptEnabled" to true,
                "ScriptInserting" to true, "FilteringLogEnabled" to false, "OfficialFilterHiding" to false,
                "MatchCacheSize" to 4096, "DynamicIframeScriptInjecting" to true, "SmartPopupBlocking" to true,
            ),
            "core.config.DpiBypass" to mapOf(
                "Enabled" to false, "RetryDuration" to 3000, "FlickeringDelay" to 10, "FlickeringSize" to 2,
                "FlickeringEnabled" to false, "FragmentEnabled" to true, "ReverseFragmentEnabled" to false,
            ),
            "core.config.Filter" to mapOf("AutoUpdating" to true, "ExternalEnabled" to true, "CustomEnabled" to true),
            "core.config.Vpn" to mapOf(
                "Mss" to 8000, "NetworkLogging" to false, "TcbCacheSize" to 1024, "UcbCacheSize" to 512,
                "UploadBufferPage" to 16, "UploadBufferPageSize" to 16384, "DownloadBufferSize" to 65536,
                "NetworkUsageCheckCount" to 5, "NetworkUsageCheckPeriod" to 1000,
                "RetransmissionMaxDuration" to 60000, "RetransmissionMinDuration" to 200,
                "RetransmissionMaxCount" to 5, "ExcludeRoutes" to "10.0.0.0/8\n172.16.0.0/12\n192.168.0.0/16",
            ),
            "core.config.Api" to mapOf("AppUpdateTesting" to false),
            "core.config.Ssl" to mapOf("CertificateCacheSize" to 256),
            "core.config.LocalServer" to mapOf(
                "RemoteScriptEnabled" to false, "RemoteScriptUrl" to "", "HttpsPort" to 18443, "HttpPort" to 18080,
                "ScriptObfuscating" to true, "ScriptLogging" to false,
            ),
            "core.config.NetworkTraffic" to mapOf(
                "Logging" to false, "CacheSize" to 1024, "CacheHitExpireDuration" to 60000,
                "CacheMissExpireDuration" to 10000, "MaxRedirectCount" to 5,
            ),
            "core.config.License" to mapOf("WakePeriod" to 60, "LicenseCheckFrequency" to 10, "MaxFailCount" to 3),
        )

        /**
         * The settings of the advanced settings screen (ConfigActivity), which Config.reset(true)
         * restores; a section not named here is restored whole. The filter section and the
         * switches of the other screens are left as they are.
         */
        private val ADVANCED: Map<String, Set<String>> = mapOf(
            "core.config.ContentBlock" to setOf(
                "CosmeticEnabled", "ScriptInserting", "SmartPopupBlocking", "MatchCacheSize",
                "OfficialFilterHiding", "DynamicIframeScriptInjecting",
            ),
            "core.config.DpiBypass" to setOf(
                "RetryDuration", "FlickeringDelay", "FlickeringSize", "FlickeringEnabled", "FragmentEnabled",
                "ReverseFragmentEnabled",
            ),
            "core.config.Filter" to emptySet(),
        )

        private val APP = mapOf<String, Any>("ExternalAppNetworking" to false)

        /**
         * The names that config.File hands out; the app joins them as
         * resource/network/whitelist/raw/<list><format>.
         */
        private val FILES = mapOf(
            "native_WhitelistDirectory" to "whitelist",
            "native_NetworkDirectory" to "network",
            "native_FilterDirectory" to "filter",
            "native_CustomDirectory" to "custom",
            "native_RawDirectory" to "raw",
            "native_NetworkFilteringAppList" to "network_filtering_app_list",
            "native_HttpsFilteringAppList" to "https_filtering_app_list",
            "native_ContentFilteringAppWhitelist" to "content_filtering_app_whitelist",
            "native_DpiBypassingAppList" to "dpi_bypassing_app_list",
            "native_BrowserList" to "browser_list",
            "native_CustomWhitelist" to "custom_whitelist",
            "native_AddFilterList" to "add_filter_list",
            "native_ResourceFileFormat" to ".txt",
            "native_NetworkBlacklist" to "network_blacklist",
        )
    }
}
