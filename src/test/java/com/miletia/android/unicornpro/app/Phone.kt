package com.miletia.android.unicornpro.app

import android.app.Activity
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miletia.android.unicornpro.core.LocalVpn
import com.miletia.android.unicornpro.core.config.Vpn
import androidx.lifecycle.LiveData
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast1
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone the traffic and filtering log tests run on: apps installed with network access, the
 * engine's VPN run past the licence check (as VpnManager makes it, handing each log entry to the
 * service's broadcast), the built-in filters fetched, and time let pass.
 */
object Phone {
    fun install(vararg apps: Pair<String, String>) = apps.forEachIndexed { i, (name, label) ->
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = name
            requestedPermissions = arrayOf("android.permission.INTERNET")
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; uid = 10100 + i }
        })
    }

    fun startVpn(filters: Boolean = true): LocalVpn {
        if (filters) runBlocking { App.core.filterManager.initialize() }
        App.core.config.contentBlock.filteringLogEnabled = true
        dropStalePost()
        return LocalVpn(0, Vpn.OUTGOING_MSS) { UnicornVpnService.onLogFilteringBroadcast.send(it) }
    }

    /**
     * The service's broadcast posts a LiveData value; one posted in an earlier test, whose main
     * looper was reset before it ran, would hold back every later post in this process.
     */
    private fun dropStalePost() {
        fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        val live = field(Broadcast1::class.java, "liveData").get(UnicornVpnService.onLogFilteringBroadcast)
        field(LiveData::class.java, "mPendingData").set(live, field(LiveData::class.java, "NOT_SET").get(null))
    }

    /** Lets time pass (the main looper with its frames, and the app's background work) until [done] holds. */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > deadline) fail("timed out")
            Thread.sleep(10)
        }
    }

    /** The texts shown in [view] and below it, in tree order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of type [T] at or below [view] (in tree order) that [match]es. */
    inline fun <reified T : View> find(view: View, noinline match: (T) -> Boolean = { true }): T? = find(view, T::class.java, match)

    fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean): T? =
        if (type.isInstance(view) && match(type.cast(view))) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type, match) } }

    /** The view that shows [text], or fails. */
    fun text(view: View, text: String): TextView = find<TextView>(view) { it.text.toString() == text } ?: error("no $text in ${texts(view)}")
}

fun View.at(id: Int): View = findViewById(id)!!
fun Activity.at(id: Int): View = findViewById(id)!!
fun Dialog.at(id: Int): View = findViewById(id)!!
