/*
 * A LinearLayout base that lets subclasses inflate a data-binding layout and add its root as a
 * child. bind inflates through the overridable inflateLayout, then appends the root with the
 * layout params it got from inflation, and alert shows an error toast from any thread.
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

abstract class BaseViewGroup : LinearLayout {
    protected var attributeSet: AttributeSet? = null

    /**
     * Looked up from the context on every read, so it always matches the context this view was
     * built with.
     */
    protected val layoutInflater: LayoutInflater
        get() {
            return context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.attributeSet = attributeSet
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        this.attributeSet = attributeSet
    }

    /**
     * super.addView goes straight to LinearLayout's three-argument addView, so a subclass override
     * of that method does not see this child.
     */
    protected open fun <T: ViewDataBinding> bind(@LayoutRes layoutId: Int): T {
        val binding = inflateLayout<T>(layoutId, this)
        // index -1 appends the view at the end
        super.addView(binding.root, -1, binding.root.layoutParams)
        return binding
    }

    protected open fun <T: ViewDataBinding> inflateLayout(@LayoutRes layoutId: Int, parent: ViewGroup): T {
        return UiUtils.inflateLayout(context, layoutId, parent)
    }

    protected fun alert(code: Int, message: String) {
        MainScope().launch {
            Toast.makeText(context, "ERROR CODE: $code / $message", Toast.LENGTH_SHORT).show()
        }
    }
}
