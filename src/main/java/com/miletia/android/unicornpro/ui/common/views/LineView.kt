/*
 * A divider line whose colour is held in a data binding and defaults to the line_default colour
 * resource. Layouts set the colour either as a resource id (color) or as a resolved colour int
 * (colorValue); create builds one in code with vertical margins in dp.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.LineViewBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils

class LineView : BaseView {

    private val binding = bind<LineViewBinding>(R.layout.line_view)

    /**
     * The getter falls back to line_default when the binding holds null, so it always returns a
     * usable colour int.
     */
    var color: Int
        get() = binding.color ?: ContextCompat.getColor(context, R.color.line_default)
        set(value) {
            binding.color = value
        }

    constructor(context: Context) : super(context) {
        binding.color = ContextCompat.getColor(context, R.color.line_default)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.color = ContextCompat.getColor(context, R.color.line_default)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.color = ContextCompat.getColor(context, R.color.line_default)
    }

    companion object {

        /**
         * Left and right margins are fixed at 0 so the line spans the full width; only the top and
         * bottom values pass through UiUtils.dpToPx.
         */
        fun create(
            context: Context,
            marginTop: Int,
            marginBottom: Int
        ): LineView {
            val lineView = LineView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                0,
                UiUtils.dpToPx(marginTop),
                0,
                UiUtils.dpToPx(marginBottom)
            )
            lineView.layoutParams = params
            return lineView
        }

        @BindingAdapter("color")
        @JvmStatic
        fun bindColor(view: LineView, colorRes: Int) {
            view.color = ContextCompat.getColor(view.context, colorRes)
        }

        @BindingAdapter("colorValue")
        @JvmStatic
        fun bindColorValue(view: LineView, colorValue: Int) {
            view.color = colorValue
        }
    }
}
