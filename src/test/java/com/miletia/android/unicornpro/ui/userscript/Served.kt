package com.miletia.android.unicornpro.ui.userscript

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.time.Duration
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * What the userscript and update tests share: a web server on this machine (loopback) serving the
 * texts put in [files], and a wait that lets the app's background work come back to the main looper.
 */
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

    /** Lets the main looper run along real time (frames included) until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    /** The texts shown in a view and its children, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the view that shows [text] (or the nearest around it that takes a tap), as a finger does. */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no $text in ${texts(root)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        press(view!!)
    }

    fun press(view: View) {
        view.isPressed = true
        view.performClick()
        view.isPressed = false
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The text of the last snack bar (a toast with its own view). */
    fun snackBar(): String = ShadowToast.getLatestToast()?.view?.let { view ->
        // A toast's view is never attached here, so its binding is applied as a frame would.
        DataBindingUtil.findBinding<ViewDataBinding>(view)?.executePendingBindings()
        texts(view).joinToString("")
    } ?: ""
}
