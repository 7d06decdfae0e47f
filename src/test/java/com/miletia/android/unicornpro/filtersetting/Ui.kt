package com.miletia.android.unicornpro.filtersetting

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.AppImpl
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Acts on the screens as a person does: lets the main looper and the app's background work run,
 * finds shown views by their text, taps them (pressed while clicked, as a finger leaves them).
 */
object Ui {
    fun settle(ms: Long = 100) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            settle(20)
        }
    }

    /** The app's start as far as the filter manager: the foreground start that initialises it. */
    fun started() {
        (RuntimeEnvironment.getApplication() as AppImpl).onAppForegrounded()
        until("the filter manager") { App.core.filterManager.initialized }
    }

    fun views(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    fun find(root: View, text: String): View = views(root).firstOrNull { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("no \"$text\" in ${texts(root)}")

    fun tap(v: View?) {
        var at = v!!
        while (!at.isClickable) at = at.parent as View
        at.isPressed = true
        at.performClick()
        at.isPressed = false
        settle()
    }

    fun tap(root: View, text: String) = tap(find(root, text))

    /** The row of a list that shows [text]: its item view, a child of the RecyclerView. */
    fun row(root: View, text: String): View {
        var at = find(root, text)
        while ((at.parent as View).javaClass.simpleName != "RecyclerView") at = at.parent as View
        return at
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { check(it.isShowing) { "no dialog shown" } }

    /** A server on this machine that serves [pages] (path to body) as text. */
    fun serve(pages: Map<String, String>): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        for ((path, body) in pages) createContext(path) { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
}
