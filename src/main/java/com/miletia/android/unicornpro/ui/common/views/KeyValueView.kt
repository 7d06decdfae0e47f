/*
 * A labelled key/value row built on BaseView: both strings are pushed into a data-binding object
 * that the row's layout reads. When inflated with attributes, the key comes from the text
 * attribute. Code can also build one with create, which uses the one-argument constructor, sets
 * key and value, and attaches LinearLayout parameters with margins given in dp.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.KeyValueViewBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils

open class KeyValueView : BaseView {

    /**
     * Kotlin runs this initializer before any secondary constructor body, so each constructor
     * below can already write binding.key.
     */
    private val binding = bind<KeyValueViewBinding>(R.layout.key_value_view)


    constructor(context: Context) : super(context) {
        // Runs only when attributeSet is non-null; otherwise the key stays unset and the key
        // getter returns an empty string.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.KeyValueView)
            // When the text is unset, the key falls back to count_blocked_contents.
            val titleResId = typedArray.getResourceId(R.styleable.KeyValueView_android_text, R.string.count_blocked_contents)
            typedArray.recycle()
            binding.key = resources.getString(titleResId)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.KeyValueView)
            val titleResId = typedArray.getResourceId(R.styleable.KeyValueView_android_text, R.string.count_blocked_contents)
            typedArray.recycle()
            binding.key = resources.getString(titleResId)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.KeyValueView)
            val titleResId = typedArray.getResourceId(R.styleable.KeyValueView_android_text, R.string.count_blocked_contents)
            typedArray.recycle()
            binding.key = resources.getString(titleResId)
        }
    }

    /**
     * Both accessors map a null binding value to an empty string, so callers never see null.
     */
    var key: String
        get() = binding.key ?: ""
        set(value) {
            binding.key = value
        }

    var value : String
        get() = binding.value ?: ""
        set(value) {
            binding.value = value
        }

    companion object {

        /**
         * Key and value are assigned after construction, so they replace any key the constructor
         * set. setMargins takes left, top, right, bottom, so marginLeft = 4 and marginTop = 8
         * become dpToPx(4) and dpToPx(8) in the first two slots.
         */
        fun create(
            context: Context,
            key: String,
            value: String,
            marginTop: Int = 0,
            marginBottom: Int = 0,
            marginLeft: Int = 0,
            marginRight: Int = 0
        ): KeyValueView {
            val keyValueView = KeyValueView(context)
            keyValueView.key = key
            keyValueView.value = value
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                UiUtils.dpToPx(marginLeft),
                UiUtils.dpToPx(marginTop),
                UiUtils.dpToPx(marginRight),
                UiUtils.dpToPx(marginBottom)
            )
            keyValueView.layoutParams = params
            return keyValueView
        }
    }

}
