/*
 * Static helpers for unit conversion, data-binding inflation and screen size, all reading display
 * metrics or system services from App at call time.
 */
package com.miletia.android.unicornpro.ui.common.utils

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.utils.App

class UiUtils {
    companion object {
        @JvmStatic
        fun pxToDp(px: Int): Int {
            // Both the division and the conversion truncate: 100 px at density 2.625 is 38.09, so
            // the result is 38.
            return (px / App.appContext.resources.displayMetrics.density).toInt()
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            return (dp * App.appContext.resources.displayMetrics.density).toInt()
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int {
            return (dp * App.appContext.resources.displayMetrics.density).toInt()
        }

        @JvmStatic
        fun spToPx(sp: Int): Int {
            // Unlike the dp helpers, this reads App.context rather than App.appContext, and the sp
            // scale follows the user's font size setting.
            return TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), App.context.resources.displayMetrics)
                .toInt()
        }

        /**
         * attachToRoot is false, so parent only supplies layout params and the caller must add the
         * root view itself.
         */
        fun <T : ViewDataBinding> inflateLayout(context: Context, layoutId: Int, parent: ViewGroup?): T {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @Suppress("UNCHECKED_CAST")
            return DataBindingUtil.inflate<T>(inflater, layoutId, parent, false) as T
        }

        fun getLayoutInflater(context: Context): LayoutInflater {
            return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        /**
         * Builds a new Screen on every read, so each access measures the screen again.
         */
        val screen: Screen get() {
            return Screen()
        }
    }
}
