package com.miletia.android.unicornpro.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/*
 * What the tests share to act on the app's screens as a person does, and to let time pass as on a
 * device: the main looper (its clock going on) and the app's own threads run until what a test
 * waits for holds.
 */

/** Starts [cls] as Android does with [intent], up to its first frame. */
fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

/** Runs what is due on the main looper, its clock going on by [ms]. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs what is due, then lets the main looper and the app's threads run until [done] holds; fails after [ms] (real time), telling [what]. */
fun until(ms: Long = 10_000, what: () -> Any = { "" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    idle()
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out ${what()}\nthe system log ends:\n${log().lines().takeLast(10).joinToString("\n")}")
        Thread.sleep(10)
        idle(10)
    }
}

/** The shown views at and below [root], in tree order, a list's rows in the order they show. */
fun views(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList() else listOf(root) +
    ((root as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).sortedBy { if (g is RecyclerView) it.top else 0 }.flatMap(::views) } ?: emptyList())

/** The activity's window and those shown over it (dialogs, sheets, pop-ups) up to the next activity's. */
fun windows(a: Activity): List<View> {
    val all = WindowManagerGlobal.getInstance().windowViews.let { it.drop(maxOf(it.indexOf(a.window.decorView), 0)) }
    return (all.take(1) + all.drop(1).takeWhile { (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }).filter { it.isShown }
}

/** The texts shown at and below [root], empty ones left out. */
fun texts(root: View) = views(root).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

fun texts(a: Activity) = windows(a).flatMap(::texts)

/** Every view at and below [root], shown or not, in tree order. */
fun all(root: View): Sequence<View> = sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap(::all) ?: emptySequence())

/** The first view of type [T] at or below [root] (shown or not) that [match]es. */
inline fun <reified T : View> find(root: View, noinline match: (T) -> Boolean = { true }): T =
    all(root).filterIsInstance<T>().firstOrNull(match) ?: throw AssertionError("no ${T::class.simpleName} in ${texts(root)}")

/** The view that shows [text] (the last, on top), once the screen shows it. */
fun find(root: View, text: String) = find(text) { views(root) }

fun find(a: Activity, text: String) = find(text) { windows(a).flatMap(::views) }

private fun find(text: String, views: () -> List<View>): View {
    val shown = { views().lastOrNull { it is TextView && it.text.toString() == text } }
    until(what = { "for \"$text\" among ${views().mapNotNull { (it as? TextView)?.text }}" }) { shown() != null }
    return shown()!!
}

/** A finger's tap on [view]: it, or the first view in it that takes taps, or else the nearest one around it, pressed while it clicks. */
fun tap(view: View) {
    var v = views(view).firstOrNull { it.isClickable } ?: view
    while (!v.isClickable) v = v.parent as View
    v.isPressed = true
    v.performClick()
    v.isPressed = false
    idle()
}

fun tap(root: View, text: String) = tap(find(root, text))

fun tap(a: Activity, text: String) = tap(find(a, text))

/** The row of a list that shows [text]: the item view that the list holds. */
fun row(root: View, text: String): View {
    var v = find(root, text)
    while ((v.parent as View) !is RecyclerView) v = v.parent as View
    return v
}

/** The view of [id] in the row or group around the view that shows [text] (e.g. its switch). */
fun <T : View> inRow(a: Activity, text: String, id: Int): T {
    var around = find(a, text).parent as ViewGroup
    while (around.findViewById<T>(id) == null) around = around.parent as ViewGroup
    return around.findViewById(id)!!
}

fun View.at(id: Int): View = requireViewById(id)
fun Activity.at(id: Int): View = requireViewById(id)
fun Dialog.at(id: Int): View = requireViewById(id)

/** The menu of the screen's toolbar. */
fun menu(a: Activity): Menu = find<Toolbar>(a.window.decorView).menu

/** The last dialog of type [T] shown, once it shows. */
@JvmName("dialogOf")
inline fun <reified T : Dialog> dialog(): T {
    until(what = { "for a ${T::class.simpleName}" }) { ShadowDialog.getShownDialogs().lastOrNull { it is T }?.isShowing == true }
    return ShadowDialog.getShownDialogs().last { it is T } as T
}

fun dialog() = dialog<Dialog>()

/** The view of the dialog fragment (a bottom sheet, a picker) shown last, once it shows. */
fun sheet(a: FragmentActivity): View {
    val shown = { a.supportFragmentManager.fragments.lastOrNull { it is DialogFragment && it.view != null && !it.isRemoving }?.view }
    until(what = { "for a dialog fragment" }) { shown() != null }
    return shown()!!
}

/** The text of the last toast; the app's snack bars are toasts with a bound view, applied here as a frame would. */
fun snackBar(): String? = ShadowToast.getLatestToast()?.let { toast ->
    ShadowToast.getTextOfLatestToast()?.toString()?.takeIf(String::isNotEmpty) ?: toast.view?.let { view ->
        DataBindingUtil.findBinding<ViewDataBinding>(view)?.executePendingBindings()
        texts(view).joinToString("")
    }
}
