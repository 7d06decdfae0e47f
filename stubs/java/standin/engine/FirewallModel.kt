// Stand-in for the native engine unicorn-pro-core: its per-app firewall.
package standin.engine

import java.io.File
import java.util.concurrent.ConcurrentSkipListSet

/**
 * The engine's per-app firewall (context/Firewall): the packages whose traffic is blocked on Wi-Fi
 * and on the mobile network, kept in two list files (one package a line) under the app's root and
 * read back by Firewall.prepare (native_Init).
 */
class FirewallModel : Area {
    val wifi = ConcurrentSkipListSet<String>()
    val cell = ConcurrentSkipListSet<String>()

    private fun file(name: String) = File(ConfigModel.root(), "firewall/$name.txt")

    private fun load(set: MutableSet<String>, name: String) {
        set.clear()
        file(name).takeIf { it.exists() }?.readLines()?.filter { it.isNotEmpty() }?.let { set.addAll(it) }
    }

    private fun store(set: Set<String>, name: String) = file(name).let {
        it.parentFile.mkdirs()
        it.writeText(set.joinToString("") { p -> p + "\n" })
    }

    private fun set(set: MutableSet<String>, name: String, packageName: String, block: Boolean) {
        if (block) set.add(packageName) else set.remove(packageName)
        store(set, name)
    }

    override fun register() {
        Engine.owner("context.Firewall") {
            on("native_Init") { load(wifi, "wifi"); load(cell, "cell"); null }
            on("native_GetPackages") { (wifi + cell).sorted().joinToString("\n") }
            on("native_GetWifiListFileName") { file("wifi").path }
            on("native_GetCellListFileName") { file("cell").path }
            on("native_GetShouldBlockWifi") { it.str(0) in wifi }
            on("native_GetShouldBlockCell") { it.str(0) in cell }
            on("native_SetShouldBlockWifi") { set(wifi, "wifi", it.str(0), it.bool(1)); null }
            on("native_SetShouldBlockCell") { set(cell, "cell", it.str(0), it.bool(1)); null }
            on("native_Reset") {
                wifi.clear(); cell.clear()
                store(wifi, "wifi"); store(cell, "cell")
                null
            }
        }
    }
}
