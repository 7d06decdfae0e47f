/*
 * Base activity that sets its content through data binding and provides helpers for inflating
 * bound layouts, starting activities or URIs, reading full display metrics and showing error
 * toasts.
 */
package com.miletia.android.unicornpro.ui.common.activities.databinding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.miletia.android.unicornpro.utils.LocalSession
import com.miletia.android.unicornpro.utils.Utils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Suppress("UnnecessaryVariable")
abstract class BaseDataActivity : AppCompatActivity() {
    /**
     * The JVM getter is renamed to session() so it does not clash with the explicit getSession()
     * below; the LocalSession is created on first access.
     */
    @get:JvmName("session")
    protected val session by lazy { LocalSession() }

    protected fun getSession() = session

    val self get() = (this as AppCompatActivity)
    protected val screenMetrics: DisplayMetrics
        get() {
            // A fresh DisplayMetrics is filled on every read; getRealMetrics reports the whole
            // display, including areas covered by system bars.
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metrics)
            return metrics
        }

    /**
     * The cast to T is unchecked, so the caller's type argument must match the binding class
     * generated for layoutId.
     */
    open fun <T : ViewDataBinding> bind(layoutId: Int): T =
        DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId).let { it as T }

    protected fun <T : ViewDataBinding> inflateLayout(layoutId: Int, parent: ViewGroup): T =
        DataBindingUtil.inflate<ViewDataBinding>(
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            layoutId, parent, false
        ).let { it as T }

    /**
     * Class targets go through the Intent overload and then to startActivity, while String targets
     * are parsed and passed to Utils.open.
     */
    protected open fun open(cls: Class<*>, putExtra: ((Intent) -> Unit)? = null) {
        val intent = Intent(this, cls).apply {
            putExtra?.invoke(this)
        }
        open(intent)
    }

    protected open fun open(uri: Uri) {
        Utils.open(this, uri)
    }

    protected open fun open(uri: String) {
        open(Uri.parse(uri))
    }

    protected open fun open(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Launched in MainScope so the toast is shown on the main thread even when called from
     * elsewhere; let {} discards the Job so the function returns Unit.
     */
    protected fun alert(code: Int, message: String): Unit = MainScope().launch {
        Toast.makeText(self, "ERROR CODE: $code / $message", Toast.LENGTH_SHORT).show()
    }.let {}
}
