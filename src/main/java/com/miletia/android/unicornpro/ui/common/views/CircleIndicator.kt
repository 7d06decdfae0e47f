/*
 * A compound view wraps a CircularProgressIndicator in a layout bound through
 * CircleIndicatorBinding and exposes its colour and square size as properties. Each constructor
 * reads layout_width, layout_height and the CircleIndicator colour attribute from attributeSet and
 * stores them in binding variables. The companion binding adapters then turn those variables into
 * scaling of the indicator and dp-based layout params on the LinearLayout. show and hide pass
 * straight to the indicator.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.CircleIndicatorBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils

class CircleIndicator : BaseView {
    companion object {
        /**
         * Reference diameter in pixels that the layout_width and layout_height adapters divide by
         * to get their scale factors.
         */
        val defaultSize = UiUtils.dpToPx(47).toFloat()

        // Scales the indicator relative to its default size and keeps it centered
        @BindingAdapter("layout_width")
        @JvmStatic
        fun setWidth(view: CircularProgressIndicator, width: Int) {
            // The indicator is scaled relative to the default size and shifted by half the
            // difference; with defaultSize 100 px and width 50, scaleX is 0.5 and translationX is
            // -25.
            view.scaleX = width / defaultSize
            view.translationX = -((defaultSize - width) / 2f)
        }

        @BindingAdapter("layout_height")
        @JvmStatic
        fun setHeight(view: CircularProgressIndicator, height: Int) {
            view.scaleY = height / defaultSize
            view.translationY = -((defaultSize - height) / 2f)
        }

        @BindingAdapter("width")
        @JvmStatic
        fun setWidth(view: LinearLayout, size: Int) {
            // size is in dp and is converted to pixels here. The view must already have
            // layoutParams, because they are changed in place rather than replaced.
            view.layoutParams.width = UiUtils.dpToPx(size)
        }

        @BindingAdapter("height")
        @JvmStatic
        fun setHeight(view: LinearLayout, size: Int) {
            view.layoutParams.height = UiUtils.dpToPx(size)
        }

        @BindingAdapter("indicatorColor")
        @JvmStatic
        fun setColor(view: CircularProgressIndicator, color: Int) {
            view.setIndicatorColor(color)
        }
    }

    private val binding = bind<CircleIndicatorBinding>(R.layout.circle_indicator)

    /**
     * Renaming the JVM setter keeps it from clashing with the explicit setColor(Int) below, which
     * gives Java and binding callers a plain setter. An unset colour reads as 0.
     */
    @set:JvmName("color")
    var color: Int
        get() = binding.color ?: 0
        set(value) {
            binding.color = value
        }

    @set:JvmName("size")
    var size: Int
        get() = binding.width ?: 0
        set(value) {
            // Writing the same value to width and height keeps the indicator square. The getter
            // reads only width and returns 0 when it is unset.
            binding.width = value
            binding.height = value
        }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setSize(size: Int) {
        this.size = size
    }

    constructor(context: Context) : super(context) {
        attributeSet?.let {
            val attrs = context.obtainStyledAttributes(
                it,
                intArrayOf(
                    android.R.attr.layout_width,
                    android.R.attr.layout_height
                )
            )

            // getLayoutDimension returns pixels or the negative MATCH_PARENT or WRAP_CONTENT
            // constants, and falls back to 40 dp when the attribute is absent. Indices 0 and 1
            // follow the order of the attribute array above.
            val width = attrs.getLayoutDimension(0, UiUtils.dpToPx(40))
            val height = attrs.getLayoutDimension(1, UiUtils.dpToPx(40))
            // The same width and height become both this view's LinearLayout params and the
            // binding values used by the size adapters.
            layoutParams = LinearLayout.LayoutParams(width, height)
            binding.width = width
            binding.height = height
            // The TypedArray must be recycled once reading is done.
            attrs.recycle()
        }

        attributeSet?.let {
            // The colour defaults to R.color.green.
            val attrs = context.obtainStyledAttributes(it, R.styleable.CircleIndicator)
            binding.color =
                attrs.getColor(R.styleable.CircleIndicator_color, ContextCompat.getColor(context, R.color.green))
            attrs.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // This repeats the attribute reading of the one-argument constructor; the three
        // constructors differ only in which super constructor they call.
        attributeSet?.let {
            val attrs = context.obtainStyledAttributes(
                it,
                intArrayOf(
                    android.R.attr.layout_width,
                    android.R.attr.layout_height
                )
            )

            val width = attrs.getLayoutDimension(0, UiUtils.dpToPx(40))
            val height = attrs.getLayoutDimension(1, UiUtils.dpToPx(40))
            layoutParams = LinearLayout.LayoutParams(width, height)
            binding.width = width
            binding.height = height
            attrs.recycle()
        }

        attributeSet?.let {
            val attrs = context.obtainStyledAttributes(it, R.styleable.CircleIndicator)
            binding.color =
                attrs.getColor(R.styleable.CircleIndicator_color, ContextCompat.getColor(context, R.color.green))
            attrs.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        attributeSet?.let {
            val attrs = context.obtainStyledAttributes(
                it,
                intArrayOf(
                    android.R.attr.layout_width,
                    android.R.attr.layout_height
                )
            )

            val width = attrs.getLayoutDimension(0, UiUtils.dpToPx(40))
            val height = attrs.getLayoutDimension(1, UiUtils.dpToPx(40))
            layoutParams = LinearLayout.LayoutParams(width, height)
            binding.width = width
            binding.height = height
            attrs.recycle()
        }

        attributeSet?.let {
            val attrs = context.obtainStyledAttributes(it, R.styleable.CircleIndicator)
            binding.color =
                attrs.getColor(R.styleable.CircleIndicator_color, ContextCompat.getColor(context, R.color.green))
            attrs.recycle()
        }
    }

    fun show() {
        // Visibility is left to the indicator's own show and hide handling.
        binding.progressIndicator.show()
    }

    fun hide() {
        binding.progressIndicator.hide()
    }
}
