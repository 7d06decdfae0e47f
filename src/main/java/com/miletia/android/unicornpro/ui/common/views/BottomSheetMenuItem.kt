/*
 * A bottom-sheet menu row showing an icon and a label from a data-binding layout. Each constructor
 * inflates the binding into the view, then reads optional icon and text resource IDs from the
 * ResourceClickedDialogItem styleable and pushes any that are set into the binding. A companion
 * binding adapter lets data-binding layouts set the label through a text attribute.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.BottomSheetMenuItemBinding

class BottomSheetMenuItem : BaseView {
    /**
     * Declared without an initializer, so each constructor must assign it exactly once.
     */
    private val binding: BottomSheetMenuItemBinding

    constructor(
        context: Context
    ) : super(context) {
        // root is this view here, since it has no parent yet, and the true flag attaches the
        // inflated layout to it.
        binding = BottomSheetMenuItemBinding.inflate(inflater, root, true)

        // This constructor gives the base no attribute set, so attributeSet is still null and the
        // block is skipped.
        attributeSet?.let { attrs ->
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ResourceClickedDialogItem
            )

            // Zero is the fallback when the attribute is absent; no real resource has ID 0, so the
            // checks below treat it as not set.
            val iconDrawableResourceId = styledAttributes.getResourceId(
                R.styleable.ResourceClickedDialogItem_icon,
                0
            )
            val textResourceId = styledAttributes.getResourceId(
                R.styleable.ResourceClickedDialogItem_text,
                0
            )

            // Only integer IDs were read, so the array can be returned to the pool before they are
            // resolved.
            styledAttributes.recycle()

            if (iconDrawableResourceId != 0) {
                // A null theme resolves the drawable without theme attributes.
                val iconDrawable = resources.getDrawable(iconDrawableResourceId, null)
                binding.icon = iconDrawable
            }

            if (textResourceId != 0) {
                val text = resources.getString(textResourceId)
                binding.text = text
            }
        }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
    ) : super(context, attributeSet) {
        binding = BottomSheetMenuItemBinding.inflate(inflater, root, true)

        attributeSet?.let { attrs ->
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ResourceClickedDialogItem
            )

            val iconDrawableResourceId = styledAttributes.getResourceId(
                R.styleable.ResourceClickedDialogItem_icon,
                0
            )
            val textResourceId = styledAttributes.getResourceId(
                R.styleable.ResourceClickedDialogItem_text,
                0
            )

            styledAttributes.recycle()

            if (iconDrawableResourceId != 0) {
                val iconDrawable = resources.getDrawable(iconDrawableResourceId, null)
                binding.icon = iconDrawable
            }

            if (textResourceId != 0) {
                val text = resources.getString(textResourceId)
                binding.text = text
            }
        }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        binding = BottomSheetMenuItemBinding.inflate(inflater, root, true)

        attributeSet?.let { attrs ->
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ResourceClickedDialogItem
            )

            val iconDrawableResourceId = styledAttributes.getResourceId(
                R.styleable.ResourceClickedDialogItem_icon,
                0
            )
            val textResourceId = styledAttributes.getResourceId(
                R.styleable.ResourceClickedDialogItem_text,
                0
            )

            if (iconDrawableResourceId != 0) {
                val iconDrawable = resources.getDrawable(iconDrawableResourceId, null)
                binding.icon = iconDrawable
            }

            if (textResourceId != 0) {
                val text = resources.getString(textResourceId)
                binding.text = text
            }

            // Recycled after the IDs are used here; the order makes no difference because only
            // integers were read.
            styledAttributes.recycle()
        }
    }

    companion object {
        /**
         * Lets a layout set the label with a text binding expression; the companion can reach the
         * private binding because it is nested in the class.
         */
        @BindingAdapter("text")
        @JvmStatic
        fun bindText(
            view: BottomSheetMenuItem,
            text: String
        ) {
            view.binding.text = text
        }
    }
}
