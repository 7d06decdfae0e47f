/*
 * A clickable row holding a label and a checkbox, whose text and checked properties read and write
 * the data-binding layout directly. Each constructor takes the label from the text styleable
 * attribute and starts the row unchecked. It then wires two paths to onCheckedChangedListener: a
 * direct tap on the checkbox, and a click anywhere on the row, which flips the state itself.
 * Changes made from code, through the checked setter or the checked binding adapter, are not
 * reported through either path.
 */
package com.miletia.android.unicornpro.ui.filteringlog.list.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilteringLogFilterItemViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import kotlin.jvm.JvmStatic

class FilteringLogFilterItemView : BaseView {
    private val binding = bind<FilteringLogFilterItemViewBinding>(
            R.layout.filtering_log_filter_item_view
    )

    /**
     * Null until a caller sets it; both change paths use a safe call, so changes made before then
     * are simply not reported.
     */
    var onCheckedChangedListener: ((Boolean) -> (Unit))? = null

    constructor(context: Context) : super(context) {
        attributeSet?.also {
            context.obtainStyledAttributes(
                    it,
                    R.styleable.FilteringLogFilterItemView
            ).apply {
                // If the layout omits the text, the label falls back to filter_item_passed.
                val textRes = getResourceId(
                        R.styleable.FilteringLogFilterItemView_text,
                        R.string.filter_item_passed
                )
                val text = context.getString(textRes)
                this@FilteringLogFilterItemView.text = text
                // A TypedArray must be recycled once read, so the text is extracted first because
                // the array can't be used afterwards.
                recycle()
            }
        }

        // Sets the start state through the setter; the checkbox isn't pressed here, so the
        // listener isn't called.
        this@FilteringLogFilterItemView.checked = false

        binding.checkbox.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                onCheckedChangedListener?.invoke(isChecked)
            }
        }

        setOnClickListener {
            // A row click toggles the state through the setter, which is a change from code, so
            // the new value is passed to the listener explicitly here.
            checked = !checked
            onCheckedChangedListener?.invoke(checked)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attributeSet?.also {
            context.obtainStyledAttributes(
                    it,
                    R.styleable.FilteringLogFilterItemView
            ).apply {
                val textRes = getResourceId(
                        R.styleable.FilteringLogFilterItemView_text,
                        R.string.filter_item_passed
                )
                val text = context.getString(textRes)
                this@FilteringLogFilterItemView.text = text
                recycle()
            }
        }

        this@FilteringLogFilterItemView.checked = false

        binding.checkbox.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                onCheckedChangedListener?.invoke(isChecked)
            }
        }

        setOnClickListener {
            checked = !checked
            onCheckedChangedListener?.invoke(checked)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        attributeSet?.also {
            context.obtainStyledAttributes(
                    it,
                    R.styleable.FilteringLogFilterItemView
            ).apply {
                val textRes = getResourceId(
                        R.styleable.FilteringLogFilterItemView_text,
                        R.string.filter_item_passed
                )
                val text = context.getString(textRes)
                this@FilteringLogFilterItemView.text = text
                recycle()
            }
        }

        this@FilteringLogFilterItemView.checked = false

        binding.checkbox.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                onCheckedChangedListener?.invoke(isChecked)
            }
        }

        setOnClickListener {
            checked = !checked
            onCheckedChangedListener?.invoke(checked)
        }
    }

    var text: String
        get() {
            // A null bound text reads back as an empty string.
            return binding.text ?: ""
        }
        set(value) {
            binding.text = value
        }

    var checked: Boolean
        get() {
            return binding.checkbox.isChecked
        }
        set(value) {
            binding.checkbox.isChecked = value
        }

    companion object {
        /**
         * Lets layouts bind a checked attribute; the value goes through the setter, so it doesn't
         * reach onCheckedChangedListener.
         */
        @BindingAdapter("checked")
        @JvmStatic
        fun setChecked(view: FilteringLogFilterItemView, checked: Boolean) {
            view.checked = checked
        }
    }
}
