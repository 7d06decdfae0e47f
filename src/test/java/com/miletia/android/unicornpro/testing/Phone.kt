package com.miletia.android.unicornpro.testing

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.LiveData
import com.miletia.android.unicornpro.core.LocalVpn
import com.miletia.android.unicornpro.core.config.Vpn
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.AppImpl
import com.miletia.android.unicornpro.utils.Broadcast1
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import com.miletia.android.unicornpro.vpn.VpnManager
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import standin.engine.Engine
import standin.engine.LogModel

/*
 * The phone the tests run on: its apps, its network, a web server on it (loopback), the app's
 * start to the foreground, and the VPN run from behind the licence check.
 */

private var uids = 10100

/** Installs an app with its own uid; a side-loaded one lives under /data/app and has no installer. */
@JvmOverloads
fun install(name: String, label: String = name, sideloaded: Boolean = false, permissions: Array<String> = arrayOf(Manifest.permission.INTERNET)): Int {
    val uid = uids++
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    pm.installPackage(PackageInfo().apply {
        packageName = name
        requestedPermissions = permissions
        applicationInfo = ApplicationInfo().apply {
            packageName = name
            nonLocalizedLabel = label
            this.uid = uid
            if (sideloaded) sourceDir = "/data/app/~~x1==/$name-y2==/base.apk"
        }
    })
    pm.setPackagesForUid(uid, name)
    return uid
}

private var network: NetworkInfo? = null

/** Takes the device's network away, or gives it back. */
@Suppress("DEPRECATION")
fun online(isOnline: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (!isOnline) network = manager.activeNetworkInfo
    shadowOf(manager).setActiveNetworkInfo(if (isOnline) network else null)
}

/** The app's start to the foreground, as far as the filter manager that it initialises. */
fun foreground() {
    (RuntimeEnvironment.getApplication() as AppImpl).onAppForegrounded()
    until { App.core.filterManager.initialized }
}

/**
 * The engine's VPN as VpnManager makes it, handing each log entry to the service's broadcast, with
 * the built-in filters fetched ([filters]) and the filtering log on.
 */
fun engineVpn(filters: Boolean = true): LocalVpn {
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

/**
 * Starts the VPN from behind the licence check: with the user's VPN consent given, the service's
 * own VpnManager starts, as the service's start does once the check has passed.
 */
fun startVpnBehindTheCheck(
    service: ServiceController<UnicornVpnService> = Robolectric.buildService(UnicornVpnService::class.java).create(),
): ServiceController<UnicornVpnService> {
    ShadowVpnService.setPrepareResult(null)
    ReflectionHelpers.getField<VpnManager>(service.get(), "vpnManager").start()
    until { UnicornVpnService.isRunning }
    return service
}

/** Stops a VPN that a test left running, through the service's stop, and ends the service. */
fun ServiceController<UnicornVpnService>.shutDown() {
    if (UnicornVpnService.isRunning) {
        withIntent(UnicornVpnService.getIntent(UnicornVpnService.ACTION_STOP)).startCommand(0, 99)
        until { !UnicornVpnService.isRunning }
    }
    destroy()
}

/** The engine's log file [name] (system, api, ...). */
fun log(name: String = "system") = Engine.area<LogModel>().file(name).let { if (it.exists()) it.readText() else "" }

/** A web server on this machine (loopback) that serves the texts put in [files] by path. */
object Served {
    val files = ConcurrentHashMap<String, String>()

    private val server by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                val body = files[exchange.requestURI.path]?.toByteArray()
                exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                body?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            start()
        }
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** A userscript at [path] with the given version; [more] adds header lines. */
    fun script(path: String, version: String, name: String = "Hide ads", vararg more: String) {
        files[path] = (listOf("// ==UserScript==", "// @name $name", "// @namespace test", "// @version $version") +
            more.map { "// $it" } + listOf("// ==/UserScript==", "document.title = '$version';")).joinToString("\n")
    }
}
