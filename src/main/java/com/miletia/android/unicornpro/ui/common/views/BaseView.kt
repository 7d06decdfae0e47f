/*
 * A LinearLayout base for custom views that host a data-binding layout. Subclasses call bind while
 * being constructed, which inflates through the overridable inflateLayout and appends the bound
 * root to this view, and alert reports errors as a toast.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class BaseView : LinearLayout {
    protected var attributeSet: AttributeSet? = null

    protected val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    /**
     * Before this view has a parent, rootView is the view itself; once attached it is the top of
     * the hierarchy, and the cast throws if that is not a ViewGroup.
     */
    val root: ViewGroup
        get() = rootView as ViewGroup

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.attributeSet = attributeSet
    }

    constructor(
        context: Context?,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        this.attributeSet = attributeSet
    }

    protected open fun <T: ViewDataBinding> bind(@LayoutRes layoutId: Int): T {
        val binding = inflateLayout<T>(layoutId, this)
        super.addView(binding.root)
        return binding
    }

    protected open fun <T: ViewDataBinding> inflateLayout(@LayoutRes layoutId: Int, parent: ViewGroup): T {
        return UiUtils.inflateLayout(context, layoutId, parent)
    }

    /**
     * MainScope runs on the main thread, so this may be called from any thread; code 5 with
     * message x shows as ERROR CODE: 5 / x.
     */
    protected fun alert(code: Int, message: String) {
        MainScope().launch {
            Toast.makeText(context, "ERROR CODE: $code / $message", Toast.LENGTH_SHORT).show()
        }
    }
}
