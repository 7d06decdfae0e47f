package com.miletia.android.unicornpro.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Acts on the app's screens as a person does: a view is named by its text, in the activity's
 * window or a dialog over it, and a tap presses the view (or the first one in it, or else the
 * nearest one around it, that takes taps) while its click runs.
 */
object Screen {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun views(a: Activity): List<View> {
        val windows = WindowManagerGlobal.getInstance().windowViews
        return windows.drop(maxOf(windows.indexOf(a.window.decorView), 0)).filter { it.isShown }.flatMap { tree(it) }
    }

    /** A view and those in it, a list's rows in the order they show. */
    private fun tree(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g ->
            (0 until g.childCount).map { g.getChildAt(it) }.sortedBy { if (g is RecyclerView) it.top else 0 }.flatMap { tree(it) }
        } ?: emptyList())

    fun texts(a: Activity) = views(a).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    /** The view showing [text], waiting a little for what the screen loads in the background. */
    fun find(a: Activity, text: String): View {
        until({ "no \"$text\" among ${texts(a)}" }) { views(a).any { (it as? TextView)?.text?.toString() == text } }
        return views(a).last { (it as? TextView)?.text?.toString() == text }
    }

    /** Lets the main looper run along real time (up to 5 s) until [done]. */
    fun until(failure: () -> String = { "timed out" }, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError(failure())
    }

    fun tap(a: Activity, text: String) = tap(find(a, text))

    /** The view of [id] in the row that shows [text] (e.g. its switch). */
    fun <T : View> inRow(a: Activity, text: String, id: Int): T {
        var row = find(a, text).parent as ViewGroup
        while (row.findViewById<T>(id) == null) row = row.parent as ViewGroup
        return row.findViewById<T>(id)!!
    }

    /** The text of the last toast (the app's snack bars are toasts with a view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        (ShadowToast.getTextOfLatestToast() as String?)?.takeIf { it.isNotEmpty() } ?: t.view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings(); tree(it) }?.firstNotNullOfOrNull { (it as? TextView)?.text?.toString() }
    }

    fun tap(view: View) {
        var v = tree(view).firstOrNull { it.isClickable } ?: view
        while (!v.isClickable) v = v.parent as View
        v.isPressed = true
        v.performClick()
        v.isPressed = false
        idle()
    }
}
