package com.miletia.android.unicornpro.ui.login

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

    /** The text of the last snack bar (a toast with its own view). */
    fun snackBar(): String = texts(ShadowToast.getLatestToast().view!!).joinToString("")

    fun dialog(): EmptyDialog = ShadowDialog.getLatestDialog() as EmptyDialog

    fun dialogTexts(): List<String> = texts(dialog().window!!.decorView)

    private var network: NetworkInfo? = null

    /** Takes the device's network away, or gives it back. */
    @Suppress("DEPRECATION")
    fun online(isOnline: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!isOnline) network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(if (isOnline) network else null)
    }
}
