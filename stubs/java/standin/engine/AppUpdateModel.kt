// Stand-in for the native engine unicorn-pro-core: its app update check.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackI
import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackSS
import com.miletia.android.unicornpro.core.IAppManager
import standin.backend.Backend
import java.io.File

/**
 * The engine's app update check (core/AppManager): it asks the backend stand-in, which compares
 * the app's build with its releases. Until a check has answered, the status is unknown (-1) and
 * there is no latest version. A skipped build is kept under the app's root; test releases count
 * when the config's api section says the app tests updates.
 */
class AppUpdateModel : Area {
    class ManagerRecord(val config: ConfigModel.ConfigRecord) {
        @Volatile
        var status = -1
        @Volatile
        var latest: Backend.Release? = null
    }

    private fun skipFile() = File(ConfigModel.root(), "app/skipped_build")

    private fun skipped() = skipFile().takeIf { it.exists() }?.readText()?.trim()?.toIntOrNull() ?: 0

    private fun testing(m: ManagerRecord) = m.config.sections.getValue("core.config.Api")["AppUpdateTesting"] as Boolean

    private fun check(m: ManagerRecord, build: Int): Int {
        val testing = testing(m)
        val status = Backend.status(build, testing, skipped())
        m.latest = Backend.latest(testing)
        m.status = IAppManager.UpdateStatus.valueOf(status.name).ordinal
        Engine.area<LogModel>().write("api", "update check, build $build: ${status.name}")
        return m.status
    }

    override fun register() {
        Engine.owner("core.AppManager") {
            on("native_new") { ManagerRecord(it.obj(2)) }
            on("native_GetLatestVersion") { it.obj<ManagerRecord>(0).latest }
            on("native_HasUpdate") { it.obj<ManagerRecord>(0).status }
            on("native_CheckUpdate") { a ->
                val status = try {
                    check(a.obj(0), a.int(1))
                } catch (e: Exception) {
                    a.cb<CallbackL>(3).fail(Failures.NOT_DESERIALIZABLE)
                    return@on null
                }
                a.cb<CallbackI>(2).invoke(status)
                null
            }
            on("native_SkipThisVersion") { a ->
                a.obj<ManagerRecord>(0).latest?.let { release ->
                    skipFile().apply { parentFile.mkdirs() }.writeText(release.build.toString())
                }
                null
            }
            on("native_FetchInstallerUrl") { a ->
                val installer = a.obj<ManagerRecord>(0).let { it.latest ?: Backend.latest(testing(it)) }?.let { Backend.installer(it) }
                if (installer == null) {
                    a.cb<CallbackL>(2).fail(Failures.NOT_FOUND)
                } else {
                    a.cb<CallbackSS>(1).invoke(installer.first, installer.second)
                }
                null
            }
        }
        Engine.owner("core.AppManager\$Version") {
            on("native_GetBuild") { it.obj<Backend.Release>(0).build }
            on("native_GetName") { it.obj<Backend.Release>(0).name }
            on("native_GetChangeLog") { it.obj<Backend.Release>(0).changeLog }
        }
    }
}
