// Stand-in for the device: the phone's apps and their requests crossing the VPN tunnel.
package standin.engine

import com.miletia.android.unicornpro.context.ContentType
import com.miletia.android.unicornpro.network.Network
import com.miletia.android.unicornpro.ui.filteringlog.common.utils.FilteringLogType
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI

/**
 * Stands in for the device: the apps on the phone and their requests, which cross the VPN tunnel
 * while the engine's LocalVpn runs. [send] takes a request as an app sends it (package, address,
 * bytes up and down) and judges it as the engine does, from what the app and the user set:
 * - an app whose network filtering is off (network_filtering_app_list) goes around the tunnel, and
 *   so does every request while no LocalVpn runs: nothing is judged or recorded (null);
 * - the firewall drops an app's requests on the network it blocks (null, nothing recorded);
 * - an https address shows its full URL only for an app on the HTTPS filtering list (with HTTPS
 *   filtering on), otherwise only its SNI (host); the DPI bypass marks the apps on its list;
 * - content blocking passes the apps on the content filtering whitelist, and the non-browsers when
 *   it is limited to browsers; the user's whitelist passes its domains and their subdomains;
 * - then the enabled filter lists and the user's rules (FilterModel.activeLists), in Adblock Plus
 *   syntax: an exception (@@) outweighs a block unless the block is $important.
 * The request is counted in TrafficModel (per app, network and day, with the type of the list that
 * blocked it), goes to the packet log while a dump runs (LogModel.packet) and, while the filtering
 * log is on, becomes a log entry (VpnModel.log), the JSON object that FilteringLog reads.
 */
class DeviceModel : Area {
    override fun register() {}

    /**
     * One network rule of a filter list; [types] and [notTypes] hold ContentType values.
     */
    class Rule(
        val text: String, val exception: Boolean, val regex: Regex, val important: Boolean, val thirdParty: Boolean?,
        val types: Set<Int>, val notTypes: Set<Int>, val domains: Set<String>, val notDomains: Set<String>,
    )

    private class Match(val list: String, val type: String?, val rule: Rule)

    private val parsed = HashMap<String, Rule?>()

    /**
     * The app [packageName] requests [url], sending [upload] and receiving [download] bytes, on
     * [network] (a Network.Type; 0 for the network the VPN last saw, Wi-Fi before that). Gives the
     * log entry of the request, or null when it did not reach the engine.
     */
    fun request(
        packageName: String, url: String, upload: Long, download: Long, network: Int = 0,
        time: Long = System.currentTimeMillis(), referer: String? = null, contentType: Int? = null,
    ): JSONObject? {
        val vpn = Engine.area<VpnModel>()
        if (vpn.vpn == null || packageName in list("network_filtering_app_list")) return null
        val net = if (network != 0) network else vpn.networkType.takeIf { it != 0 } ?: Network.Type.WIFI
        val firewall = Engine.area<FirewallModel>()
        if ((net and Network.Type.WIFI != 0 && packageName in firewall.wifi) || (net and Network.Type.WWAN != 0 && packageName in firewall.cell)) return null

        val config = Engine.area<ConfigModel>()
        val block = config.section("core.config.ContentBlock")
        val uri = URI(url)
        val host = uri.host.lowercase()
        val secure = uri.scheme.equals("https", true) || uri.scheme.equals("wss", true)
        val port = if (uri.port > 0) uri.port else if (secure) 443 else 80
        val visible = !secure || (block["HttpsFiltering"] == true && packageName in list("https_filtering_app_list"))
        val types = if (visible) intArrayOf(contentType ?: contentTypeOf(uri.path ?: "")) else IntArray(0)
        val thirdParty = referer?.let { baseDomain(URI(it).host ?: "") != baseDomain(host) } ?: false

        val entry = JSONObject()
            .put("type", (if (secure) FilteringLogType.SSL else 0) or (if (visible) FilteringLogType.HTTP else 0))
            .put("ipAddress", "$host:$port").put("startTime", time).put("endTime", time)
            .put("packageName", packageName).put("isThirdParty", thirdParty)
            .put("contentTypes", JSONArray(types.toList()))
        if (secure) entry.put("sni", host)
        if (visible) entry.put("hostname", host).put("url", url).put("httpMethod", "GET")
        referer?.let { entry.put("referer", it) }

        var state = 0
        var blockedType: String? = null
        val appWhitelisted = packageName in list("content_filtering_app_whitelist")
        when {
            block["ContentBlocking"] != true -> state = FilteringLogType.PASS
            appWhitelisted -> state = FilteringLogType.PASS or FilteringLogType.WHITELISTED_AS_APP
            block["OnlyBrowserEnabled"] == true && packageName !in list("browser_list") -> state = FilteringLogType.PASS or FilteringLogType.WHITELISTED_AS_BROWSER
            list("custom_whitelist").any { host == it || host.endsWith(".$it") } -> state = FilteringLogType.WHITELIST
            else -> {
                val target = if (visible) url else "${uri.scheme}://$host/"
                val matches = Engine.area<FilterModel>().activeLists().flatMap { (name, type, rules) ->
                    rules.mapNotNull { text -> rule(text)?.takeIf { matches(it, target, types, referer, thirdParty) }?.let { Match(name, type, it) } }
                }
                val blocking = matches.filter { !it.rule.exception }.let { l -> l.firstOrNull { it.rule.important } ?: l.firstOrNull() }
                val excepting = matches.firstOrNull { it.rule.exception }
                val shown = when {
                    blocking != null && (blocking.rule.important || excepting == null) -> {
                        state = FilteringLogType.BLOCK
                        blockedType = blocking.type
                        listOf(blocking)
                    }
                    excepting != null -> {
                        state = FilteringLogType.EXCEPT
                        listOfNotNull(blocking, excepting)
                    }
                    else -> {
                        state = FilteringLogType.PASS
                        emptyList()
                    }
                }
                if (shown.isNotEmpty()) {
                    entry.put("matchResults", JSONObject().apply {
                        shown.forEach { m -> put(m.list, (optJSONArray(m.list) ?: JSONArray()).put(m.rule.text)) }
                    })
                }
            }
        }
        if (packageName in list("dpi_bypassing_app_list") && config.section("core.config.DpiBypass")["Enabled"] == true) {
            state = state or FilteringLogType.BYPASS
        }
        val blocked = state and FilteringLogType.BLOCK != 0
        entry.put("state", state).put("blocked", blocked).put("isAppWhitelisted", appWhitelisted)
            .put("uploadData", upload).put("downloadData", download)
        if (visible && !blocked) entry.put("statusCode", 200)

        Engine.area<TrafficModel>().record(TrafficModel.Request(time, packageName, net, upload, download, blocked, blockedType))
        Engine.area<LogModel>().packet("tcp", "$packageName -> $host:$port up $upload down $download bytes" + if (blocked) " blocked" else "")
        if (blocked) vpn.vpn?.let { v ->
            v.blockedRequests.incrementAndGet()
            v.blockedBytes.addAndGet(upload + download)
        }
        if (block["FilteringLogEnabled"] == true) vpn.log(entry)
        return entry
    }

    /**
     * The enabled entries of the app's list (or the user's whitelist) [name].
     */
    private fun list(name: String) = Engine.area<RulesModel>().enabledRules(RulesModel.whitelistPath(name)).toSet()

    @Synchronized
    private fun rule(text: String): Rule? = parsed.getOrPut(text) { parse(text) }

    private fun matches(rule: Rule, url: String, types: IntArray, referer: String?, thirdParty: Boolean): Boolean {
        if (rule.types.isNotEmpty() && types.none { it in rule.types }) return false
        if (types.any { it in rule.notTypes }) return false
        if (rule.thirdParty != null && rule.thirdParty != thirdParty) return false
        if (rule.domains.isNotEmpty() || rule.notDomains.isNotEmpty()) {
            val page = referer?.let { URI(it).host?.lowercase() } ?: ""
            fun on(domains: Set<String>) = domains.any { page == it || page.endsWith(".$it") }
            if ((rule.domains.isNotEmpty() && !on(rule.domains)) || on(rule.notDomains)) return false
        }
        return rule.regex.containsMatchIn(url)
    }

    companion object {
        private val TYPE_OPTIONS = mapOf(
            "stylesheet" to ContentType.STYLESHEET, "image" to ContentType.IMAGE, "object" to ContentType.OBJECT,
            "script" to ContentType.SCRIPT, "xmlhttprequest" to ContentType.XMLHTTPREQUEST, "xhr" to ContentType.XMLHTTPREQUEST,
            "subdocument" to ContentType.SUB_FRAME, "font" to ContentType.FONT, "media" to ContentType.MEDIA,
            "websocket" to ContentType.WEBSOCKET, "ws" to ContentType.WEBSOCKET, "other" to ContentType.OTHER,
            "popup" to ContentType.POPUP, "document" to ContentType.MAIN_FRAME,
        )
        private val EXTENSIONS = mapOf(
            "css" to ContentType.STYLESHEET, "png" to ContentType.IMAGE, "jpg" to ContentType.IMAGE, "jpeg" to ContentType.IMAGE,
            "gif" to ContentType.IMAGE, "webp" to ContentType.IMAGE, "svg" to ContentType.IMAGE, "ico" to ContentType.IMAGE,
            "swf" to ContentType.OBJECT, "js" to ContentType.SCRIPT, "json" to ContentType.XMLHTTPREQUEST,
            "html" to ContentType.MAIN_FRAME, "htm" to ContentType.MAIN_FRAME, "woff" to ContentType.FONT,
            "woff2" to ContentType.FONT, "ttf" to ContentType.FONT, "mp4" to ContentType.MEDIA, "webm" to ContentType.MEDIA,
            "mp3" to ContentType.MEDIA,
        )
        private val COSMETIC = Regex("#@?[?$%]?#")

        /**
         * A request of an app on the device (see [request]); usable from tests and the start.
         */
        @JvmStatic
        @JvmOverloads
        fun send(
            packageName: String, url: String, upload: Long, download: Long, network: Int = 0,
            time: Long = System.currentTimeMillis(), referer: String? = null, contentType: Int? = null,
        ): JSONObject? = Engine.area<DeviceModel>().request(packageName, url, upload, download, network, time, referer, contentType)

        /**
         * The content type (a ContentType value) of a path, by its extension; a page otherwise.
         */
        fun contentTypeOf(path: String): Int =
            EXTENSIONS[path.substringAfterLast('/').substringAfterLast('.', "").lowercase()] ?: if (path.endsWith("/") || path.isEmpty()) ContentType.MAIN_FRAME else ContentType.OTHER

        private fun baseDomain(host: String) = host.lowercase().split('.').takeLast(2).joinToString(".")

        /**
         * A network rule in Adblock Plus syntax, or null for a comment or an element hiding rule.
         */
        fun parse(text: String): Rule? {
            if (text.isBlank() || text.startsWith("!") || text.startsWith("[") || COSMETIC.containsMatchIn(text)) return null
            val exception = text.startsWith("@@")
            var pattern = text.removePrefix("@@")
            val isRegex = pattern.length > 1 && pattern.startsWith("/") && pattern.endsWith("/")
            val options = pattern.lastIndexOf('$').takeIf { it >= 0 && !isRegex }?.let { at ->
                pattern.substring(at + 1).split(',').map { it.trim().lowercase() }.also { pattern = pattern.substring(0, at) }
            } ?: emptyList()
            val types = HashSet<Int>()
            val notTypes = HashSet<Int>()
            val domains = HashSet<String>()
            val notDomains = HashSet<String>()
            var thirdParty: Boolean? = null
            for (option in options) {
                val name = option.removePrefix("~")
                when {
                    name == "third-party" || name == "3p" -> thirdParty = !option.startsWith("~")
                    option.startsWith("domain=") -> option.removePrefix("domain=").split('|').forEach {
                        if (it.startsWith("~")) notDomains.add(it.substring(1)) else domains.add(it)
                    }
                    name in TYPE_OPTIONS -> (if (option.startsWith("~")) notTypes else types).add(TYPE_OPTIONS.getValue(name))
                }
            }
            return Rule(text, exception, toRegex(pattern), "important" in options, thirdParty, types, notTypes, domains, notDomains)
        }

        private fun toRegex(pattern: String): Regex {
            if (pattern.length > 1 && pattern.startsWith("/") && pattern.endsWith("/")) {
                return Regex(pattern.substring(1, pattern.length - 1), RegexOption.IGNORE_CASE)
            }
            val out = StringBuilder()
            var p = pattern
            when {
                p.startsWith("||") -> { out.append("^[a-z][a-z0-9+.-]*://([^/?#]*\\.)?"); p = p.substring(2) }
                p.startsWith("|") -> { out.append('^'); p = p.substring(1) }
            }
            val anchored = p.endsWith("|")
            for (c in p.removeSuffix("|")) {
                out.append(
                    when (c) {
                        '*' -> ".*"
                        '^' -> "(?:[^\\w.%-]|$)"
                        else -> Regex.escape(c.toString())
                    }
                )
            }
            if (anchored) out.append('$')
            return Regex(out.toString(), RegexOption.IGNORE_CASE)
        }
    }
}
