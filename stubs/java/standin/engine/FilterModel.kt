// Stand-in for the native engine unicorn-pro-core: its filter manager.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackV
import com.miletia.android.unicornpro.core.CallbackZ
import org.json.JSONObject
import standin.backend.Backend
import standin.backend.Backend.objects
import standin.backend.Backend.strings
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The engine's filter manager (core/filter): the built-in catalogue of filter groups and filters,
 * fetched from the backend stand-in on initialise (the default filters, and those of the user's
 * language or country, are then switched on and their lists downloaded), checked and updated
 * against it; the external filters that the user adds by address, fetched for real; the custom
 * rules (a rule note). [activeLists] gives what the enabled lists block.
 *
 * A filter's kind is 1 (internal) or 2 (external); FilterManager.Filter handles are the concrete
 * filter's own handles, so clones and wrappers of one filter share it.
 */
class FilterModel : Area {
    class Localization(val name: String, val description: String)

    class Group(val id: Int) {
        @Volatile var name = ""
        @Volatile var type = ""
        @Volatile var priority = 0
        @Volatile var localizations: Map<String, Localization> = emptyMap()
        @Volatile var enabled = true
    }

    class InternalFilter(val id: Int) {
        @Volatile var groupId = 0
        @Volatile var name = ""
        @Volatile var description = ""
        @Volatile var site = ""
        @Volatile var type = ""
        @Volatile var isDefault = false
        @Volatile var recommended = false
        @Volatile var official = false
        @Volatile var languages: List<String> = emptyList()
        @Volatile var countries: List<String> = emptyList()
        @Volatile var localizations: Map<String, Localization> = emptyMap()
        /** The version and time of the list that the backend serves. */
        @Volatile var latestVersion = ""
        @Volatile var latestUpdatedAt = ""
        /** The downloaded list: its version and time, or null before the first download. */
        @Volatile var version: String? = null
        @Volatile var updatedAt: String? = null
        @Volatile var rules: List<String> = emptyList()
        @Volatile var enabled = false
        @Volatile var listener: CallbackZ? = null

        val hasUpdate get() = version != null && version != latestVersion
    }

    class ExternalFilter(val id: Int, val url: String) {
        @Volatile var name = ""
        @Volatile var version = ""
        @Volatile var description = ""
        @Volatile var site = ""
        @Volatile var lastModified = 0L
        @Volatile var downloadAt = 0L
        @Volatile var enabled = true
        @Volatile var hasUpdate = false
        @Volatile var rules: List<String> = emptyList()
    }

    class Preview(
        val url: String, val name: String, val version: String, val description: String, val site: String,
        val lastModified: Long, val rules: List<String>,
    )

    class Table(val groups: List<Group>, val filters: List<InternalFilter>)

    class ManagerRecord(val config: Bag, val languageCode: String, val countryCode: String, val onDump: CallbackV) {
        @Volatile var initialized = false
        val network = NetworkRecord(this)
    }

    class NetworkRecord(val manager: ManagerRecord) {
        val internal = Section(manager)
        val external = Section(manager)
        val custom = Section(manager)
        val noteBox = Section(manager)
    }

    class Section(val manager: ManagerRecord)

    class ArchiveRecord

    private val groups = LinkedHashMap<Int, Group>()
    private val filters = LinkedHashMap<Int, InternalFilter>()
    val externals = CopyOnWriteArrayList<ExternalFilter>()
    @Volatile
    private var manager: ManagerRecord? = null
    private var nextExternalId = 100001

    /**
     * The rules of the enabled lists: internal filters in enabled groups, external filters (when
     * enabled in the config) and the custom rules (likewise).
     */
    fun activeRules(): List<String> = activeLists().flatMap { it.third }

    /**
     * The lists that [activeRules] joins, each as (name, filter type, rules): the internal filters
     * with their type, the external filters (no type) and the custom rules ("custom", no type).
     * The device stand-in (DeviceModel) names the list and type of the rules that a request matched.
     */
    fun activeLists(): List<Triple<String, String?, List<String>>> {
        val m = manager ?: return emptyList()
        val lists = ArrayList<Triple<String, String?, List<String>>>()
        synchronized(this) {
            filters.values.filter { it.enabled && groups[it.groupId]?.enabled != false }.forEach { lists.add(Triple(it.name, it.type, it.rules)) }
        }
        if (m.config["ExternalEnabled"] == true) externals.filter { it.enabled }.forEach { lists.add(Triple(it.name, null, it.rules)) }
        if (m.config["CustomEnabled"] == true) lists.add(Triple("custom", null, Engine.area<RulesModel>().enabledRules(customPath())))
        return lists
    }

    private fun customPath() = java.io.File(ConfigModel.root(), "resource/filter/custom/custom_filter.txt").path

    private fun dumped() = manager?.onDump?.invoke()

    /**
     * Reads the backend's catalogue into the groups and filters, keeping what the user switched.
     */
    @Synchronized
    private fun fetchCatalogue() {
        val catalogue = Backend.catalogue()
        for (g in catalogue.getJSONArray("groups").objects()) {
            groups.getOrPut(g.getInt("id")) { Group(g.getInt("id")) }.apply {
                name = g.getString("name")
                type = g.getString("type")
                priority = g.getInt("priority")
                localizations = localizations(g)
            }
        }
        for (f in catalogue.getJSONArray("filters").objects()) {
            filters.getOrPut(f.getInt("id")) { InternalFilter(f.getInt("id")) }.apply {
                groupId = f.getInt("groupId")
                name = f.getString("name")
                description = f.getString("description")
                site = f.getString("site")
                type = f.getString("type")
                isDefault = f.optBoolean("isDefault")
                recommended = f.optBoolean("recommended")
                official = f.optBoolean("official")
                languages = f.optJSONArray("languages").strings()
                countries = f.optJSONArray("countries").strings()
                localizations = localizations(f)
                latestVersion = f.getString("version")
                latestUpdatedAt = f.getString("updatedAt")
            }
        }
    }

    private fun localizations(o: JSONObject): Map<String, Localization> = o.optJSONObject("localizations")?.let { l ->
        l.keys().asSequence().associateWith { Localization(l.getJSONObject(it).getString("name"), l.getJSONObject(it).optString("description")) }
    } ?: emptyMap()

    /**
     * Downloads the backend's list of [f]: its rules, and its version and time from the list's
     * header ("! Version:", "! Last modified:" as an ISO-8601 instant).
     */
    private fun download(f: InternalFilter) {
        f.listener?.invoke(true)
        try {
            val list = parseList(Backend.filterList(f.id))
            f.rules = list.rules
            f.version = list.header["version"] ?: f.latestVersion
            f.updatedAt = list.header["last modified"] ?: f.latestUpdatedAt
        } finally {
            f.listener?.invoke(false)
        }
    }

    class ParsedList(val header: Map<String, String>, val rules: List<String>)

    /**
     * A filter list: "! Key: value" header lines (title, version, description, homepage), then one
     * rule a line; "!", "[" and "# " lines are comments.
     */
    fun parseList(text: String): ParsedList {
        val header = HashMap<String, String>()
        val rules = ArrayList<String>()
        for (raw in text.lines()) {
            val line = raw.trim()
            val m = HEADER.matchEntire(line)
            when {
                m != null -> header.putIfAbsent(m.groupValues[1].lowercase(), m.groupValues[2].trim())
                line.isEmpty() || line.startsWith("!") || line.startsWith("[") || line == "#" || line.startsWith("# ") -> {}
                else -> rules.add(line)
            }
        }
        return ParsedList(header, rules)
    }

    /**
     * Whether [text] reads as a filter list: its first line a list header or comment ("[", "!" or
     * "#"), and at least one rule.
     */
    private fun isFilterList(text: String, list: ParsedList) =
        list.rules.isNotEmpty() && text.lineSequence().map { it.trim() }.firstOrNull { it.isNotEmpty() }?.first() in listOf('[', '!', '#')

    /**
     * Fetches an external list; on failure reports it through [fail] and gives null.
     */
    private fun fetch(url: String, fail: CallbackL): Preview? {
        if (!Fetch.isWebUrl(url)) {
            fail.fail(INVALID_URL)
            return null
        }
        val response = Fetch.get(url, fail) ?: return null
        val list = parseList(response.body)
        if (!isFilterList(response.body, list)) {
            fail.fail(MALFORMED)
            return null
        }
        val h = list.header
        return Preview(url, h["title"] ?: url, h["version"] ?: "", h["description"] ?: "", h["homepage"] ?: "", response.lastModified, list.rules)
    }

    private fun ExternalFilter.take(p: Preview) {
        name = p.name; version = p.version; description = p.description; site = p.site
        lastModified = p.lastModified; downloadAt = System.currentTimeMillis(); rules = p.rules; hasUpdate = false
    }

    private fun kind(o: Any) = if (o is InternalFilter) 1 else 2

    /**
     * Runs [block] on the backend's data, then tells [done]; data that can't be read fails through
     * [fail] instead.
     */
    private fun withBackend(done: CallbackV, fail: CallbackL, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            fail.fail(Failures.NOT_DESERIALIZABLE)
            return
        }
        done.invoke()
    }

    override fun register() {
        Engine.owner("core.filter.FilterManager") {
            on("native_new") { ManagerRecord(it.obj(1), it.str(2), it.str(3), it.cb(4)).also { m -> manager = m } }
            on("native_Initialize") { a ->
                val m = a.obj<ManagerRecord>(0)
                withBackend(a.cb(1), a.cb(2)) {
                    fetchCatalogue()
                    synchronized(this@FilterModel) {
                        filters.values.filter { it.isDefault || m.languageCode in it.languages || m.countryCode in it.countries }
                    }.forEach {
                        if (it.version == null) download(it)
                        it.enabled = true
                    }
                    m.initialized = true
                    dumped()
                }
            }
            on("native_GetInitialized") { it.obj<ManagerRecord>(0).initialized }
            on("native_CheckUpdate") { a ->
                var internalFailure: Failure? = null
                val succeeds = ArrayList<Any>()
                try {
                    fetchCatalogue()
                    succeeds.addAll(synchronized(this@FilterModel) { filters.values.filter { it.enabled && it.hasUpdate } })
                } catch (e: Exception) {
                    internalFailure = Failure(Failures.NOT_DESERIALIZABLE)
                }
                val failures = ArrayList<Any>()
                if (a.obj<ManagerRecord>(0).config["ExternalEnabled"] == true) {
                    for (f in externals.filter { it.enabled }) {
                        var failure: Failure? = null
                        val preview = fetch(f.url, CallbackL { failure = Handles.get<Failure>(it) })
                        if (preview != null && (preview.version != f.version || preview.lastModified > f.lastModified)) {
                            f.hasUpdate = true
                            succeeds.add(f)
                        }
                        failure?.let { failures.add(StdPair(f, it)) }
                    }
                }
                StdTuple(StdVector(succeeds.toMutableList()), internalFailure, StdVector(failures.toMutableList()))
            }
            on("native_Update") { a ->
                val done = ArrayList<Any?>()
                val failures = ArrayList<Any?>()
                for (h in a.longs(1)) {
                    when (val f = Handles.any(h)) {
                        is InternalFilter -> try {
                            download(f)
                            done.add(f)
                        } catch (e: Exception) {
                            failures.add(StdPair(f, Failure(Failures.NOT_DESERIALIZABLE)))
                        }
                        is ExternalFilter -> {
                            var failure: Failure? = null
                            fetch(f.url, CallbackL { failure = Handles.get<Failure>(it) })?.let { f.take(it); done.add(f) }
                            failure?.let { failures.add(StdPair(f, it)) }
                        }
                    }
                }
                if (done.isNotEmpty()) dumped()
                StdPair(StdVector(done), StdVector(failures))
            }
            on("native_GetNetworkImpl") { it.obj<ManagerRecord>(0).network }
            on("native_GenerateReportUrl") { a ->
                val enabled = synchronized(this@FilterModel) { filters.values.filter { it.enabled }.map { it.id } } +
                    externals.filter { it.enabled }.map { it.id }
                Backend.reportUrl(
                    mapOf(
                        "locale" to a.str(1), "os" to a.str(2), "version" to a.str(3), "email" to a.str(4),
                        "filters" to enabled.joinToString(","),
                    )
                )
            }
        }
        Engine.owner("core.filter.FilterManager\$Filter") {
            on("native_GetId") { a -> Handles.any(a.long(0)).let { if (it is InternalFilter) it.id else (it as ExternalFilter).id } }
            on("native_GetKind") { kind(Handles.any(it.long(0))) }
            on("native_GetName") { a -> Handles.any(a.long(0)).let { if (it is InternalFilter) it.name else (it as ExternalFilter).name } }
            on("native_GetConcrete") { it.long(0) }
            on("native_new_internal") { it.obj<InternalFilter>(0) }
            on("native_new_external") { it.obj<ExternalFilter>(0) }
        }
        Engine.owner("core.filter.FilterManagerImpl") {
            on("native_Revalidate") { null }
            on("native_GetInternal") { it.obj<NetworkRecord>(0).internal }
            on("native_GetExternal") { it.obj<NetworkRecord>(0).external }
        }
        Engine.owner("core.filter.FilterManagerNetworkImpl") {
            on("native_GetCustom") { it.obj<NetworkRecord>(0).custom }
        }
        Engine.owner("core.filter.FilterManagerNetworkImpl\$Custom") {
            on("native_GetEnabled") { it.obj<Section>(0).manager.config["CustomEnabled"] }
            on("native_SetEnabled") { a -> a.obj<Section>(0).manager.config["CustomEnabled"] = a.bool(1); dumped() }
            on("native_GetNote") { it.obj<Section>(0).manager.network.noteBox }
        }
        Engine.on("core.filter.FilterManagerNetworkImpl\$Custom\$NoteBox", "native_Get") { a ->
            Engine.area<RulesModel>().note(customPath(), pushFront = true, onStore = a.obj<Section>(0).manager.onDump)
        }

        registerInternal()
        registerExternal()

        for (owner in listOf("core.filter.FilterArchive", "core.filter.FilterFinder")) {
            Engine.owner(owner) {
                on("native_new") { ArchiveRecord() }
                on("native_Refresh") { null }
            }
        }
    }

    private fun registerInternal() {
        Engine.owner("core.filter.FilterManagerImpl\$Internal") {
            on("native_GetTable") {
                synchronized(this@FilterModel) { Table(groups.values.toList(), filters.values.toList()) }
            }
            on("native_Fetch") { a -> withBackend(a.cb(1), a.cb(2)) { fetchCatalogue() } }
        }
        Engine.owner("core.filter.FilterManagerImpl\$Internal\$Table") {
            on("native_GetFilters") { it.obj<Table>(0).filters }
            on("native_GetGroups") { it.obj<Table>(0).groups }
        }
        Engine.owner("core.filter.FilterManagerImpl\$Internal\$Group") {
            on("native_GetId") { it.obj<Group>(0).id }
            on("native_GetName") { it.obj<Group>(0).name }
            on("native_GetType") { it.obj<Group>(0).type }
            on("native_GetLocalizations") { StdMap(it.obj<Group>(0).localizations) }
            on("native_GetPriority") { it.obj<Group>(0).priority }
            on("native_GetEnabled") { it.obj<Group>(0).enabled }
            on("native_SetEnabled") { it.obj<Group>(0).enabled = it.bool(1); dumped() }
        }
        Engine.owner("core.filter.FilterManagerImpl\$Internal\$Localization") {
            on("native_GetName") { it.obj<Localization>(0).name }
            on("native_GetDescription") { it.obj<Localization>(0).description }
        }
        Engine.owner("core.filter.FilterManagerImpl\$Internal\$Filter") {
            on("native_Clone") { it.long(0) }
            on("native_GetId") { it.obj<InternalFilter>(0).id }
            on("native_GetGroupId") { it.obj<InternalFilter>(0).groupId }
            on("native_GetName") { it.obj<InternalFilter>(0).name }
            on("native_GetVersion") { it.obj<InternalFilter>(0).let { f -> f.version ?: f.latestVersion } }
            on("native_GetDescription") { it.obj<InternalFilter>(0).description }
            on("native_GetHasUpdate") { it.obj<InternalFilter>(0).hasUpdate }
            on("native_GetSite") { it.obj<InternalFilter>(0).site }
            on("native_GetEnabled") { it.obj<InternalFilter>(0).enabled }
            on("native_GetIsDefault") { it.obj<InternalFilter>(0).isDefault }
            on("native_GetUpdatedAt") { it.obj<InternalFilter>(0).let { f -> Dates.network(f.updatedAt ?: f.latestUpdatedAt) } }
            on("native_GetType") { it.obj<InternalFilter>(0).type }
            on("native_GetRecommended") { it.obj<InternalFilter>(0).recommended }
            on("native_GetLanguages") { StdSet(it.obj<InternalFilter>(0).languages) }
            on("native_GetStandardLanguages") { StdSet(it.obj<InternalFilter>(0).languages.map { l -> l.lowercase() }) }
            on("native_GetCountries") { StdSet(it.obj<InternalFilter>(0).countries) }
            on("native_GetStandardCountries") { StdSet(it.obj<InternalFilter>(0).countries.map { c -> c.uppercase() }) }
            on("native_GetOfficialFilter") { it.obj<InternalFilter>(0).official }
            on("native_GetLocalizations") { StdMap(it.obj<InternalFilter>(0).localizations) }
            on("native_Update") { a -> withBackend(a.cb(1), a.cb(2)) { download(a.obj(0)); dumped() } }
            on("native_SetEnabled") { a ->
                val f = a.obj<InternalFilter>(0)
                withBackend(a.cb(2), a.cb(3)) {
                    if (a.bool(1) && f.version == null) download(f)
                    f.enabled = a.bool(1)
                    dumped()
                }
            }
            on("native_ListenChangeUpdating") { it.obj<InternalFilter>(0).listener = it.cb(1); null }
        }
    }

    private fun registerExternal() {
        Engine.owner("core.filter.FilterManagerImpl\$External") {
            on("native_GetEnabled") { it.obj<Section>(0).manager.config["ExternalEnabled"] }
            on("native_SetEnabled") { a -> a.obj<Section>(0).manager.config["ExternalEnabled"] = a.bool(1); dumped() }
            on("native_GetFilters") { externals.toList() }
            on("native_Load") { a ->
                fetch(a.str(1), a.cb(3))?.let { a.cb<CallbackL>(2).invoke(Handles.put(it)) }
                null
            }
            on("native_Register") { a ->
                val preview = a.obj<Preview>(1)
                val filter = synchronized(this@FilterModel) {
                    if (externals.any { it.url == preview.url }) null
                    else ExternalFilter(nextExternalId++, preview.url).also { it.take(preview); externals.add(it) }
                }
                if (filter == null) {
                    a.cb<CallbackL>(3).fail(DUPLICATED)
                } else {
                    dumped()
                    a.cb<CallbackL>(2).invoke(Handles.put(filter))
                }
                null
            }
            on("native_Remove") { a -> externals.remove(a.obj<ExternalFilter>(1)); dumped() }
        }
        Engine.owner("core.filter.FilterManagerImpl\$External\$Filter") {
            on("native_Clone") { it.long(0) }
            on("native_GetId") { it.obj<ExternalFilter>(0).id }
            on("native_GetUrl") { it.obj<ExternalFilter>(0).url }
            on("native_GetName") { it.obj<ExternalFilter>(0).name }
            on("native_GetVersion") { it.obj<ExternalFilter>(0).version }
            on("native_GetDescription") { it.obj<ExternalFilter>(0).description }
            on("native_GetSite") { it.obj<ExternalFilter>(0).site }
            on("native_GetLastModified") { it.obj<ExternalFilter>(0).lastModified }
            on("native_GetDownloadAt") { it.obj<ExternalFilter>(0).downloadAt }
            on("native_GetEnabled") { it.obj<ExternalFilter>(0).enabled }
            on("native_GetHasUpdate") { it.obj<ExternalFilter>(0).hasUpdate }
            on("native_SetEnabled") { it.obj<ExternalFilter>(0).enabled = it.bool(1); dumped() }
            on("native_Update") { a ->
                val f = a.obj<ExternalFilter>(0)
                fetch(f.url, a.cb(2))?.let {
                    f.take(it)
                    dumped()
                    a.cb<CallbackV>(1).invoke()
                }
                null
            }
        }
        Engine.owner("core.filter.FilterManagerImpl\$External\$Filter\$Preview") {
            on("native_GetUrl") { it.obj<Preview>(0).url }
            on("native_GetName") { it.obj<Preview>(0).name }
            on("native_GetVersion") { it.obj<Preview>(0).version }
            on("native_GetDescription") { it.obj<Preview>(0).description }
            on("native_GetSite") { it.obj<Preview>(0).site }
        }
    }

    companion object {
        private val HEADER = Regex("^[!#]\\s*(Title|Version|Description|Homepage|Last modified)\\s*:(.*)$", RegexOption.IGNORE_CASE)
        private const val INVALID_URL = "core.filter.FilterManagerImpl\$External\$InvalidUrlException"
        private const val DUPLICATED = "core.filter.FilterManagerImpl\$External\$DuplicatedException"
        private const val MALFORMED = "core.filter.FilterManagerImpl\$External\$MalformedResponseException"
    }
}
