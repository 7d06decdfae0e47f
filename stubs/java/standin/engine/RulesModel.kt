// Stand-in for the native engine unicorn-pro-core: its rule notes and whitelists.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackV
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The engine's rule notes and whitelists (core/CustomRuleNote, CustomRule, WhitelistManager,
 * Whitelist, NetworkBlacklist, DpiBypassWhitelist). A rule is one line: a text of several lines
 * adds or applies several rules.
 *
 * A rule list is kept by its file path: the app makes a new note (and a new note handle) on every
 * use, so every note of one path shares one list. A list is stored in its file (one rule a line,
 * "1<TAB>text" or "0<TAB>text" for enabled or not) on each change, and read from it the first time
 * it is used after a start; `exists` means stored at least once. After each change outside a
 * StartBulk/CommitBulk pair the note's onStore callback runs (a change through a rule handle runs
 * the callback of the list's latest note).
 *
 * WhitelistManager's lists keep the text that the app dumps into them ([dumped]) and call the
 * manager's onDump callback of that list.
 */
class RulesModel : Area {
    class Rule(val list: RuleList, @Volatile var text: String, @Volatile var enabled: Boolean = true)

    class RuleList(val file: File) {
        val rules = ArrayList<Rule>()
        var bulk = 0
        @Volatile
        var lastStore: CallbackV? = null
    }

    class Note(val list: RuleList, val pushFront: Boolean, val onStore: CallbackV?)

    class DumpTarget(val onDump: CallbackV?) {
        @Volatile
        var text = ""
    }

    class WhitelistManagerRecord(val lists: Map<String, DumpTarget>)

    /**
     * A VPN-side object whose Refresh calls reload what the notes stored (the device stand-in reads
     * the lists directly).
     */
    class Reloader

    private val lists = ConcurrentHashMap<String, RuleList>()
    private val dumps = ConcurrentHashMap<String, DumpTarget>()

    /**
     * The list kept at [path], read from its file on first use.
     */
    fun list(path: String): RuleList = lists.computeIfAbsent(File(path).absolutePath) { p ->
        RuleList(File(p)).also { load(it) }
    }

    fun note(path: String, pushFront: Boolean, onStore: CallbackV?): Note =
        Note(list(path), pushFront, onStore).also { if (onStore != null) it.list.lastStore = onStore }

    /**
     * The text last dumped into WhitelistManager's list [name] (e.g. "custom_whitelist").
     */
    fun dumped(name: String) = dumps[name]?.text ?: ""

    /**
     * The enabled rules of the list at [path].
     */
    fun enabledRules(path: String): List<String> = list(path).let { l ->
        synchronized(l) { l.rules.filter { it.enabled }.map { it.text } }
    }

    override fun register() {
        Engine.owner("core.CustomRuleNote") {
            on("native_new") { note(it.str(0), it.bool(2), it.cb(4)) }
            on("native_Exists") { it.obj<Note>(0).list.file.exists() }
            on("native_Load") { a -> a.obj<Note>(0).list.let { synchronized(it) { load(it) } }; null }
            on("native_Read") { a -> a.obj<Note>(0).list.let { synchronized(it) { it.rules.toList() } } }
            on("native_Find") { a -> a.obj<Note>(0).list.let { synchronized(it) { find(it, a.str(1)) } } }
            on("native_Apply") { a -> change(a.obj(0)) { l -> apply(l, a.str(1)) } }
            on("native_Add") { a -> var rule: Rule? = null; change(a.obj(0)) { l -> rule = add(a.obj(0), l, a.str(1)) }; rule }
            on("native_Remove") { a -> change(a.obj(0)) { l -> l.rules.remove(a.obj<Rule>(1)) } }
            on("native_RemoveText") { a -> change(a.obj(0)) { l -> l.rules.removeAll { it.text == a.str(1) } } }
            on("native_Contains") { a -> a.obj<Note>(0).list.let { synchronized(it) { find(it, a.str(1)) != null } } }
            on("native_Match") { a -> a.obj<Note>(0).list.let { synchronized(it) { match(it, a.str(1)) } } }
            on("native_Clear") { a -> change(a.obj(0)) { l -> l.rules.clear() } }
            on("native_StartBulk") { a -> a.obj<Note>(0).list.let { synchronized(it) { it.bulk++ } }; null }
            on("native_CommitBulk") { a ->
                val note = a.obj<Note>(0)
                val done = synchronized(note.list) { note.list.bulk = maxOf(0, note.list.bulk - 1); note.list.bulk == 0 }
                if (done) stored(note.list, note.onStore)
                null
            }
        }
        Engine.owner("core.CustomRule") {
            on("native_GetText") { it.obj<Rule>(0).text }
            on("native_GetEnabled") { it.obj<Rule>(0).enabled }
            on("native_SetText") { a -> a.obj<Rule>(0).let { r -> changeList(r.list, r.list.lastStore) { r.text = a.str(1) } } }
            on("native_SetEnabled") { a -> a.obj<Rule>(0).let { r -> changeList(r.list, r.list.lastStore) { r.enabled = a.bool(1) } } }
        }

        Engine.owner("core.WhitelistManager") {
            on("native_new") { a ->
                WhitelistManagerRecord(
                    mapOf(
                        "https_filtering_app_list" to 0, "content_filtering_app_whitelist" to 1,
                        "dpi_bypassing_app_list" to 2, "browser_list" to 3, "custom_whitelist" to 4,
                        "network_blacklist" to 5,
                    ).mapValues { (name, i) -> DumpTarget(a.cb(i)).also { dumps[name] = it } }
                        + ("network_filtering_app_list" to DumpTarget(null).also { dumps["network_filtering_app_list"] = it })
                )
            }
            for ((name, list) in MANAGER_LISTS) {
                on(name) { it.obj<WhitelistManagerRecord>(0).lists.getValue(list) }
            }
        }
        for (owner in listOf("core.WhitelistManager\$Whitelist", "core.WhitelistManager\$AdditionalWhitelist")) {
            Engine.on(owner, "native_Dump") { a ->
                a.obj<DumpTarget>(0).let { it.text = a.str(1); it.onDump?.invoke() }
                null
            }
        }

        Engine.owner("core.Whitelist") {
            on("native_new") { Reloader() }
            for (list in listOf(
                "HttpsFilteringAppList", "ContentFilteringAppWhitelist", "Whitelist", "SniWhitelist",
                "ParseWhitelist", "DpiBypassingAppList", "BrowserList",
            )) {
                on("native_Refresh$list") { null }
            }
        }
        for (owner in listOf("core.NetworkBlacklist", "core.DpiBypassWhitelist")) {
            Engine.owner(owner) {
                on("native_new") { Reloader() }
                on("native_Refresh") { null }
            }
        }
    }

    private fun find(list: RuleList, text: String) = list.rules.firstOrNull { it.text == text }

    /**
     * An enabled rule equal to [text], or a domain rule that [text] is a subdomain of.
     */
    private fun match(list: RuleList, text: String) =
        list.rules.any { it.enabled && (it.text == text || text.endsWith("." + it.text)) }

    private fun apply(list: RuleList, text: String) {
        list.rules.clear()
        text.lines().map { it.trim() }.filter { it.isNotEmpty() }.distinct().forEach { list.rules.add(Rule(list, it)) }
    }

    /**
     * Adds each line of [text] as a rule (a rule already there stays), at the front for a note that
     * pushes to the front; gives the last rule, or null for a text without rules.
     */
    private fun add(note: Note, list: RuleList, text: String): Rule? {
        var at = 0
        return text.lines().map { it.trim() }.filter { it.isNotEmpty() }.map { line ->
            find(list, line) ?: Rule(list, line).also { if (note.pushFront) list.rules.add(at++, it) else list.rules.add(it) }
        }.lastOrNull()
    }

    private fun change(note: Note, block: (RuleList) -> Unit): Any? = changeList(note.list, note.onStore, block)

    private fun changeList(list: RuleList, onStore: CallbackV?, block: (RuleList) -> Unit): Any? {
        val inBulk = synchronized(list) {
            block(list)
            list.bulk > 0
        }
        if (!inBulk) stored(list, onStore)
        return null
    }

    /**
     * Writes the list to its file, then tells the note's owner.
     */
    private fun stored(list: RuleList, onStore: CallbackV?) {
        synchronized(list) {
            list.file.parentFile?.mkdirs()
            list.file.writeText(list.rules.joinToString("") { (if (it.enabled) "1\t" else "0\t") + it.text + "\n" })
        }
        onStore?.invoke()
    }

    private fun load(list: RuleList) {
        list.rules.clear()
        if (list.file.exists()) {
            list.file.readLines().filter { it.length > 2 && it[1] == '\t' }.forEach {
                list.rules.add(Rule(list, it.substring(2), it[0] == '1'))
            }
        }
    }

    companion object {
        private val MANAGER_LISTS = mapOf(
            "native_GetHttpsFilteringAppList" to "https_filtering_app_list",
            "native_GetNetworkFilteringAppList" to "network_filtering_app_list",
            "native_GetContentFilteringAppWhitelist" to "content_filtering_app_whitelist",
            "native_GetDpiBypassingAppList" to "dpi_bypassing_app_list",
            "native_GetBrowserList" to "browser_list",
            "native_GetCustomWhitelist" to "custom_whitelist",
            "native_GetNetworkBlacklist" to "network_blacklist",
        )

        /**
         * The file of a whitelist that a config section hands out by kind, beside the app's lists.
         */
        fun whitelistPath(kind: String) =
            File(ConfigModel.root(), "resource/network/whitelist/raw/$kind.txt").path
    }
}
