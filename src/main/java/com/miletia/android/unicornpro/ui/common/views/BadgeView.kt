/*
 * A small label view whose text, text color, optional dot and bordered rounded background can be
 * set in code or through binding attributes. The color attributes accept either color ints or
 * strings parsed with Color.parseColor.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.databinding.BadgeViewBinding
import com.miletia.android.unicornpro.ui.common.utils.dp

open class BadgeView : BaseView {
    private val binding = BadgeViewBinding.inflate(inflater, root, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var text
        get() = binding.text
        set(value) {
            binding.text = value
        }

    var textColor
        get() = binding.textColor
        set(value) {
            binding.textColor = value
        }

    fun setTextColor(@ColorInt color: Int) {
        textColor = color
    }

    /**
     * Binding changes are normally applied on a later frame. Calling this applies the text and
     * colors immediately.
     */
    fun executePendingBindings() {
        binding.executePendingBindings()
    }

    /**
     * Replaces the whole background with a new rounded rectangle filled with backgroundColor and
     * outlined with strokeColor. This two-argument method sits beside the platform's one-argument
     * View.setBackgroundColor, which still exists.
     */
    fun setBackgroundColor(@ColorInt strokeColor: Int, @ColorInt backgroundColor: Int) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setStroke(dp(1), strokeColor)
        gradientDrawable.setColor(backgroundColor)
        gradientDrawable.cornerRadius = dp(4).toFloat()
        background = gradientDrawable
    }

    fun setPointColor(color: Int?) {
        // Null removes the dot by binding a null drawable. Any other value produces a filled oval
        // in that color.
        binding.point = if (color != null) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.OVAL
            gradientDrawable.setColor(color)
            gradientDrawable
        } else {
            null
        }
    }

    companion object {
        @BindingAdapter("text")
        @JvmStatic
        fun bindText(view: BadgeView, text: String) {
            view.text = text
        }

        @BindingAdapter("strokeColor", "backgroundColor")
        @JvmStatic
        fun bindBackgroundColor(view: BadgeView, @ColorInt strokeColor: Int, @ColorInt backgroundColor: Int) {
            view.setBackgroundColor(strokeColor, backgroundColor)
        }

        @BindingAdapter("textColor")
        @JvmStatic
        fun bindTextColor(view: BadgeView, @ColorInt color: Int) {
            // Writes the binding directly, just as the textColor setter does.
            view.binding.textColor = color
        }

        @BindingAdapter("textColor")
        @JvmStatic
        fun bindTextColor(view: BadgeView, color: String) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for strings it does not recognize.
            bindTextColor(view, Color.parseColor(color))
        }
        @BindingAdapter("pointColor")
        @JvmStatic
        fun bindPointColor(view: BadgeView, color: String?) {
            // A null string removes the dot. A non-null string is parsed first and fails the same
            // way on bad input.
            bindPointColor(view, if (color != null) Color.parseColor(color) else null)
        }

        @BindingAdapter("pointColor")
        @JvmStatic
        fun bindPointColor(view: BadgeView, color: Int?) {
            view.setPointColor(color)
        }
    }
}
