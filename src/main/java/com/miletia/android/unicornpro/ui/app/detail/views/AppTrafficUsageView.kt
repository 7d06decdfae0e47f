/*
 * A labelled usage row whose key text and icon come from XML attributes at inflation. Its numeric
 * value is shown through Utils.sizeToFormedSize. Assigning value stores the raw number and writes
 * the formatted text into the binding. The binding is initialized before the constructor bodies
 * run, so the attribute values can be written into it directly.
 */
package com.miletia.android.unicornpro.ui.app.detail.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AppTrafficUsageViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.Utils

class AppTrafficUsageView : BaseView {
    constructor (context: Context) : super(context) {
        // Runs only when the base view holds an attribute set. Each constructor repeats the same
        // read.
        attributeSet?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.AppTrafficUsageView)
            val text = typeArray.getText(R.styleable.AppTrafficUsageView_usage_view_text).toString()
            // Uses unicorn_logo when no usage_icon attribute is set.
            val icon = typeArray.getResourceId(R.styleable.AppTrafficUsageView_usage_icon, R.drawable.unicorn_logo)
            typeArray.recycle()

            dataBinding.key = text
            dataBinding.icon = icon
        }
    }
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        attributeSet?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.AppTrafficUsageView)
            val text = typeArray.getText(R.styleable.AppTrafficUsageView_usage_view_text).toString()
            val icon = typeArray.getResourceId(R.styleable.AppTrafficUsageView_usage_icon, R.drawable.unicorn_logo)
            typeArray.recycle()

            dataBinding.key = text
            dataBinding.icon = icon
        }
    }
    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attributeSet?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.AppTrafficUsageView)
            val text = typeArray.getText(R.styleable.AppTrafficUsageView_usage_view_text).toString()
            val icon = typeArray.getResourceId(R.styleable.AppTrafficUsageView_usage_icon, R.drawable.unicorn_logo)
            typeArray.recycle()

            dataBinding.key = text
            dataBinding.icon = icon
        }
    }

    /**
     * Assigning this converts the number to Double before formatting it. The layout only ever sees
     * the formatted text, never the raw number.
     */
    var value: Long = 0
        set(value) {
            field = value
            dataBinding.value = Utils.sizeToFormedSize(value.toDouble())
        }

    /**
     * Declared last, yet initialized before each constructor body because Kotlin runs property
     * initializers first.
     */
    private val dataBinding = bind<AppTrafficUsageViewBinding>(R.layout.app_traffic_usage_view)
}
