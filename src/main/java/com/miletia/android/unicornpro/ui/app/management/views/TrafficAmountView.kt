/*
 * Shows one numeric amount on a card, either as a formatted data size or as a plain integer, with
 * a title, an icon and a busy indicator, all pushed into a TrafficAmountViewBinding. Each
 * constructor turns off child and padding clipping, applies the white theme, hides the indicator
 * and reads the isTraffic flag from the TrafficAmountView styleable. Assigning value formats it by
 * the isTraffic setting at that moment, so isTraffic must be set first. The theme, text and icon
 * layout attributes reach the binding through the static binding adapters in the companion object.
 */
package com.miletia.android.unicornpro.ui.app.management.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TrafficAmountViewBinding
import com.miletia.android.unicornpro.ui.common.views.CardView
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils

import kotlin.jvm.JvmStatic

class TrafficAmountView : CardView {
    /**
     * The raw number is stored as given and only text goes to the binding: 42 becomes "42" when
     * isTraffic is false, or the result of Utils.sizeToFormedSize(42.0) when it is true.
     */
    var value: Long = 0
        set(v) {
            field = v

            if (isTraffic) {
                dataBinding.value = Utils.sizeToFormedSize(v.toDouble())
            } else {
                dataBinding.value = v.toString()
            }
        }

    /**
     * Changing this does not reformat the text already shown; it only affects the next assignment
     * to value.
     */
    var isTraffic = false

    private val dataBinding = bind<TrafficAmountViewBinding>(R.layout.traffic_amount_view)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false

        dataBinding.theme = Theme.WHITE

        dismissIndicator()

        attributeSet?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.TrafficAmountView)
            isTraffic = array.getBoolean(R.styleable.TrafficAmountView_isTraffic, false)
            array.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        clipChildren = false
        clipToPadding = false

        dataBinding.theme = Theme.WHITE
        dismissIndicator()

        attributeSet?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.TrafficAmountView)
            isTraffic = array.getBoolean(R.styleable.TrafficAmountView_isTraffic, false)
            array.recycle()
        }
    }

    constructor(context: Context) : super(context) {
        clipChildren = false
        clipToPadding = false

        dataBinding.theme = Theme.WHITE
        dismissIndicator()

        attributeSet?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.TrafficAmountView)
            isTraffic = array.getBoolean(R.styleable.TrafficAmountView_isTraffic, false)
            array.recycle()
        }
    }

    /**
     * Clears the binding's isReady flag, and dismissIndicator sets it again; every constructor
     * starts with it set.
     */
    fun showIndicator() {
        dataBinding.isReady = false
    }

    fun dismissIndicator() {
        dataBinding.isReady = true
    }

    class Theme {
        @DrawableRes
        val background: Int
        @ColorRes
        val textColor: Int
        /**
         * Unlike textColor, this holds an already resolved color int rather than a resource ID.
         */
        val indicatorColor: Int

        constructor(@DrawableRes background: Int, @ColorRes textColor: Int, indicatorColor: Int) {
            this.background = background
            this.textColor = textColor
            this.indicatorColor = indicatorColor
        }

        /**
         * Each access builds a new Theme, and indicatorColor is resolved through App.appContext at
         * that moment.
         */
        companion object {
            @JvmStatic
            val RED get() = Theme(R.drawable.round_red_background, R.color.white, App.appContext.getColor(R.color.white))
            @JvmStatic
            val WHITE get() = Theme(R.drawable.round_white_background, R.color.black, App.appContext.getColor(R.color.primary))
        }
    }

    companion object {
        /**
         * Replaces the whole theme in the binding, not just the background.
         */
        @BindingAdapter("theme")
        @JvmStatic
        fun setBackground(view: TrafficAmountView, theme: Theme) {
            view.dataBinding.theme = theme
        }

        /**
         * Two overloads share the "text" attribute; data binding picks this one for an Int string
         * resource ID and the next one for a String.
         */
        @BindingAdapter("text")
        @JvmStatic
        fun setTitle(view: TrafficAmountView, @StringRes resourceId: Int) {
            view.dataBinding.title = view.context.getString(resourceId)
        }

        @BindingAdapter("text")
        @JvmStatic
        fun setTitle(view: TrafficAmountView, text: String) {
            view.dataBinding.title = text
        }

        @BindingAdapter("icon")
        @JvmStatic
        fun setIcon(view: TrafficAmountView, drawable: Drawable) {
            view.dataBinding.icon = drawable
        }
    }
}
