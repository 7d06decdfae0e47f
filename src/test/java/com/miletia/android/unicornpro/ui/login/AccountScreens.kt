package com.miletia.android.unicornpro.ui.login

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.miletia.android.unicornpro.databinding.SnackbarBinding
import com.miletia.android.unicornpro.ui.common.dialogs.EmptyDialog
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * What the account, licence and contact tests share: the app's background work runs on other
 * threads and comes back to the main looper, so a test lets both run until what it waits for holds.
 */
object AccountScreens {
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** The texts shown in a view and its children, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown text as a person would: the nearest view around it that takes taps. */
    fun tap(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text }!!
        while (!view!!.isClickable) view = view.parent as? View
        view.performClick()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The titles of the shown items of the toolbar's menu. */
    fun menu(view: View): List<String> = when (view) {
        is Toolbar -> (0 until view.menu.size()).map { view.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        is ViewGroup -> (0 until view.childCount).flatMap { menu(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last snack bar (a toast whose view binds it once shown on the screen). */
    fun snackBar(): String? = ShadowToast.getLatestToast()?.view?.let { DataBindingUtil.getBinding<SnackbarBinding>(it)!!.text }

    /** The last of the app's alert dialogs shown (a wait dialog may show over it). */
    fun dialog(): EmptyDialog? = ShadowDialog.getShownDialogs().filterIsInstance<EmptyDialog>().lastOrNull()

    fun dialogTexts(): List<String> = dialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

    private var network: NetworkInfo? = null

    /** Takes the device's network away, or gives it back. */
    @Suppress("DEPRECATION")
    fun online(isOnline: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!isOnline) network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(if (isOnline) network else null)
    }
}
