// Stand-in for the native engine unicorn-pro-core: its userscript manager.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackI
import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackV
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager.IInfo.UpdateState
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The engine's userscript manager (core/userscript): the installed scripts, each loaded for real
 * from the address the user typed and read from its ==UserScript== block, with its @require and
 * @resource files; checking for an update fetches its update address and compares the versions.
 * The manager's onArchive callback runs after each change of the installed set or of a script's
 * switch.
 *
 * A header's lists are vectors of native strings; its name and description are Localized texts.
 *
 * A script's update state is the app's UpdateState, handed over as its ordinal.
 */
class UserscriptModel : Area {
    class Localized(val default: String, val byLocale: Map<String, String>)

    /**
     * A script's ==UserScript== block: single values, lists, and the localized name and description.
     */
    class Header(val values: Map<String, String>, val lists: Map<String, List<String>>, val name: Localized, val description: Localized) {
        val namespace get() = values["namespace"] ?: ""
        val version get() = values["version"] ?: ""
    }

    class Script(val url: String, @Volatile var source: String, @Volatile var header: Header) {
        @Volatile var enabled = true
        @Volatile var hasUpdate = false
        @Volatile var installedAt = System.currentTimeMillis() / 1000
        @Volatile var updateState = UpdateState.updateFinish
        @Volatile var onChangeUpdateState: CallbackI? = null
        /** Each @require and @resource address: its size in bytes, or the [Failure] that stopped its fetch. */
        @Volatile var resources: Map<String, Any> = emptyMap()

        val id get() = header.namespace + "/" + header.name.default

        fun state(s: UpdateState) {
            updateState = s
            onChangeUpdateState?.invoke(s.ordinal)
        }
    }

    class Size(val script: Script) {
        fun resource(url: String) = script.resources[url] as? Long ?: 0L
        val resources get() = script.resources.keys.sumOf { resource(it) }
    }

    class ManagerRecord(val onArchive: CallbackV)

    /**
     * The VPN side's copy of the installed scripts (UserscriptArchive); its Refresh has nothing to
     * reload, as the scripts are kept in [scripts].
     */
    class ArchiveRecord

    val scripts = CopyOnWriteArrayList<Script>()
    @Volatile
    private var manager: ManagerRecord? = null

    private fun archived() = manager?.onArchive?.invoke()

    /**
     * Reads a script's ==UserScript== block; null when it has none.
     */
    fun parse(source: String): Header? {
        val lines = source.lines().map { it.trim() }
        val start = lines.indexOfFirst { it.startsWith("//") && it.contains("==UserScript==") }
        val end = lines.indexOfFirst { it.startsWith("//") && it.contains("==/UserScript==") }
        if (start < 0 || end < start) return null
        val values = HashMap<String, String>()
        val lists = HashMap<String, MutableList<String>>()
        val names = HashMap<String, String>()
        val descriptions = HashMap<String, String>()
        for (line in lines.subList(start + 1, end)) {
            val m = Regex("^//\\s*@(\\S+)\\s*(.*)$").matchEntire(line) ?: continue
            val key = m.groupValues[1]
            val value = m.groupValues[2].trim()
            when {
                key.startsWith("name:") -> names[key.removePrefix("name:")] = value
                key.startsWith("description:") -> descriptions[key.removePrefix("description:")] = value
                key in LISTS -> lists.getOrPut(key) { ArrayList() }.add(value)
                else -> values.putIfAbsent(key, value)
            }
        }
        return Header(values, lists, Localized(values["name"] ?: "", names), Localized(values["description"] ?: "", descriptions))
    }

    /**
     * Fetches and reads the script at [url]; on failure reports it through [fail] and gives null.
     */
    private fun load(url: String, fail: CallbackL): Pair<String, Header>? {
        val scheme = try {
            URL(url).protocol
        } catch (e: Exception) {
            fail.fail(INVALID_URI)
            return null
        }
        if (scheme != "http" && scheme != "https") {
            fail.fail(UNSUPPORTED_PROTOCOL)
            return null
        }
        val response = Fetch.get(url, fail) ?: return null
        val header = parse(response.body)
        return when {
            header == null -> null.also { fail.fail(INVALID_HEADER) }
            header.name.default.isEmpty() -> null.also { fail.fail(NOT_FOUND_NAME) }
            else -> response.body to header
        }
    }

    /**
     * Fetches a script's @require and @resource files, as the engine keeps them beside the script.
     */
    private fun fetchResources(header: Header): Map<String, Any> =
        (header.lists["require"].orEmpty() + header.lists["resource"].orEmpty().map { it.substringAfter(' ').trim() }).associateWith { url ->
            try {
                Fetch.get(url).let { if (it.status in 200..299) it.body.toByteArray().size.toLong() else Failure(Failures.UNEXPECTED_STATUS, it.status, it.reason) }
            } catch (e: Exception) {
                Failure(Failures.of(e))
            }
        }

    override fun register() {
        Engine.owner("core.userscript.UserscriptManager") {
            on("native_new") { ManagerRecord(it.cb(3)).also { m -> manager = m } }
            on("native_GetExternalScripts") { scripts.toList() }
            on("native_ExtractDomainFromMatch") { a ->
                a.str(1).substringAfter("://").substringBefore('/').removePrefix("*.").removePrefix("*").removePrefix(".")
            }
            on("native_Load") { a ->
                load(a.str(1), a.cb(3))?.let { (source, header) ->
                    a.cb<CallbackL>(2).invoke(Handles.put(Script(a.str(1), source, header).apply { resources = fetchResources(header) }))
                }
                null
            }
            on("native_Register") { a ->
                val script = a.obj<Script>(1)
                // The same namespace and name from the same address is a reinstall: the installed
                // script takes the loaded one's source; from another address it is refused.
                val added = synchronized(scripts) {
                    val same = scripts.find { it.id == script.id && it !== script }
                    when {
                        same == null -> { if (script !in scripts) scripts.add(script); true }
                        same.url != script.url -> false
                        else -> {
                            same.source = script.source; same.header = script.header; same.resources = script.resources
                            same.installedAt = script.installedAt; same.hasUpdate = false
                            true
                        }
                    }
                }
                if (added) {
                    archived()
                    a.cb<CallbackV>(2).invoke()
                } else {
                    a.cb<CallbackL>(3).fail(DUPLICATED_NAMESPACE)
                }
                null
            }
            on("native_Reset") { scripts.clear(); archived() }
            on("native_Remove") { scripts.remove(it.obj<Script>(1)); archived() }
        }
        Engine.owner("core.userscript.UserscriptManager\$Info") {
            on("native_Reset") { it.obj<Script>(0).enabled = true; archived() }
            on("native_IsEqual") { it.obj<Script>(0).id == it.str(1) }
            on("native_GetUrl") { it.obj<Script>(0).url }
            on("native_GetHasUpdate") { it.obj<Script>(0).hasUpdate }
            on("native_GetHeader") { it.obj<Script>(0).header }
            on("native_GetSize") { Size(it.obj(0)) }
            on("native_GetInstalledAt") { it.obj<Script>(0).installedAt }
            on("native_GetResourceFailedExceptions") { a -> StdMap(a.obj<Script>(0).resources.filterValues { it is Failure }) }
            on("native_GetUpdateState") { it.obj<Script>(0).updateState }
            on("native_SetOnChangeUpdateState") { it.obj<Script>(0).onChangeUpdateState = it.cb(1); null }
            on("native_GetEnabled") { it.obj<Script>(0).enabled }
            on("native_SetEnabled") { it.obj<Script>(0).enabled = it.bool(1); archived() }
            on("native_Reinstall") { a -> refetch(a, check = false, reinstall = true) }
            on("native_Update") { a -> refetch(a, check = false) }
            on("native_CheckUpdate") { a -> refetch(a, check = true) }
        }
        Engine.owner("core.userscript.UserscriptManager\$Info\$Size") {
            on("native_Get") { it.obj<Size>(0).let { s -> s.script.source.toByteArray().size + s.resources } }
            on("native_GetScript") { it.obj<Size>(0).script.source.toByteArray().size.toLong() }
            on("native_GetResource") { it.obj<Size>(0).resources }
            on("native_GetResourceOfUrl") { a -> a.obj<Size>(0).resource(a.str(1)) }
        }
        Engine.owner("core.userscript.UserscriptHeader") {
            for ((name, keys) in HEADER_TEXTS) {
                on(name) { a -> a.obj<Header>(0).values.let { v -> keys.firstNotNullOfOrNull { v[it] } } }
            }
            for ((name, key) in HEADER_LISTS) {
                on(name) { a -> StdVector(a.obj<Header>(0).lists[key].orEmpty().map { NativeText(it) }.toMutableList()) }
            }
            on("native_GetName") { it.obj<Header>(0).name }
            on("native_GetDescription") { it.obj<Header>(0).description }
            on("native_GetResources") { a ->
                StdMap(a.obj<Header>(0).lists["resource"].orEmpty().associate { it.substringBefore(' ') to it.substringAfter(' ').trim() })
            }
        }
        Engine.owner("core.userscript.UserscriptArchive") {
            on("native_new") { ArchiveRecord() }
            on("native_Refresh") { null }
        }
        Engine.owner("core.userscript.Localized") {
            on("native_GetDefault") { it.obj<Localized>(0).default }
            on("native_GetLocale") { a -> a.obj<Localized>(0).let { it.byLocale[a.str(1)] ?: it.default } }
        }
    }

    /**
     * Fetches a script again: a check reads its update address (@updateURL, else @downloadURL, else
     * where it was installed from) and notes whether that version is newer; an update takes the
     * source at @downloadURL (else where it was installed from), a reinstall the source it was
     * installed from.
     */
    private fun refetch(a: Args, check: Boolean, reinstall: Boolean = false): Any? {
        val script = a.obj<Script>(0)
        val values = script.header.values
        val url = when {
            check -> values["updateURL"] ?: values["downloadURL"]
            !reinstall -> values["downloadURL"]
            else -> null
        } ?: script.url
        script.state(if (check) UpdateState.updateCheck else UpdateState.update)
        val loaded = load(url, CallbackL { failure ->
            script.state(if (check) UpdateState.updateCheckFinish else UpdateState.updateFinish)
            a.cb<CallbackL>(2).invoke(failure)
        }) ?: return null
        if (check) {
            script.hasUpdate = newer(loaded.second.version, script.header.version)
        } else {
            script.source = loaded.first
            script.header = loaded.second
            script.resources = fetchResources(loaded.second)
            script.hasUpdate = false
            script.installedAt = System.currentTimeMillis() / 1000
            archived()
        }
        script.state(if (check) UpdateState.updateCheckFinish else UpdateState.updateFinish)
        a.cb<CallbackV>(1).invoke()
        return null
    }

    companion object {
        /**
         * Whether version [a] is newer than [b]: dot-separated parts compared in turn, numbers by
         * value and other parts as text; a missing part counts as 0.
         */
        fun newer(a: String, b: String): Boolean {
            val x = a.split('.')
            val y = b.split('.')
            for (i in 0 until maxOf(x.size, y.size)) {
                val p = x.getOrElse(i) { "0" }
                val q = y.getOrElse(i) { "0" }
                val c = if (p.toLongOrNull() != null && q.toLongOrNull() != null) p.toLong().compareTo(q.toLong()) else p.compareTo(q)
                if (c != 0) return c > 0
            }
            return false
        }

        private val LISTS = setOf("match", "include", "exclude", "grant", "require", "resource")

        /**
         * UserscriptHeader's text getters and the header keys they read, first found wins; a text
         * the script does not declare is null, as the app checks.
         */
        private val HEADER_TEXTS = mapOf(
            "native_GetAuthor" to listOf("author"),
            "native_GetHomepage" to listOf("homepage", "homepageURL", "website"),
            "native_GetIcon" to listOf("icon", "iconURL"),
            "native_GetIcon64" to listOf("icon64", "icon64URL"),
            "native_GetLicense" to listOf("license"),
            "native_GetRunAt" to listOf("run-at"),
            "native_GetSupport" to listOf("supportURL", "support"),
            "native_GetVersion" to listOf("version"),
        )

        private val HEADER_LISTS = mapOf(
            "native_GetExcludes" to "exclude", "native_GetGrants" to "grant", "native_GetIncludes" to "include",
            "native_GetMatches" to "match", "native_GetRequires" to "require",
        )
        private const val UNSUPPORTED_PROTOCOL = "core.userscript.UserscriptManager\$UnsupportedProtocolException"
        private const val INVALID_URI = "core.userscript.UserscriptManager\$InvalidUriException"
        private const val INVALID_HEADER = "core.userscript.UserscriptManager\$InvalidHeaderException"
        private const val NOT_FOUND_NAME = "core.userscript.UserscriptManager\$NotFoundNameException"
        private const val DUPLICATED_NAMESPACE = "core.userscript.UserscriptManager\$DuplicatedNamespaceException"
    }
}
