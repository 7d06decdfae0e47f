/*
 * A status badge whose background swaps between two drawables according to an expired flag, with
 * padding and text size read from XML attributes at construction. Data binding sets the flag
 * through the isExpired adapter, which goes through the same property setter, so the stored value
 * and the background always change together.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.LicenseStatusViewBinding

class LicenseStatusView : BaseView {

    private val binding = bind<LicenseStatusViewBinding>(R.layout.license_status_view)

    /**
     * Reads false until a value is set. The background is only assigned inside the setter, so a
     * badge whose flag was never set keeps whatever background it was inflated with.
     */
    var isExpired: Boolean
        get() = binding.isExpired ?: false
        set(value) {
            binding.isExpired = value
            // Reads the property back after storing it, so the branch follows the value just
            // written; true selects the expired drawable and false the available one.
            if (isExpired) {
                background = ContextCompat.getDrawable(context, R.drawable.bg_license_status_view_expired)
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.bg_license_status_view_available)
            }
        }

    constructor(context: Context) : super(context) {
        // Skipped when attributeSet is null, leaving default padding and no text size in the
        // binding.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LicenseStatusView)
            // getDimension returns pixels and toInt truncates, so 10.7px becomes 10. The one
            // horizontal value is used for both left and right, and the vertical one for top and
            // bottom.
            val paddingHorizontal = typedArray.getDimension(R.styleable.LicenseStatusView_paddingLeftRight, 0f).toInt()
            val paddingVertical = typedArray.getDimension(R.styleable.LicenseStatusView_paddingTopBottom, 0f).toInt()
            // Read as a plain integer rather than a dimension, defaulting to 12 when the attribute
            // is absent.
            val textSize = typedArray.getInt(R.styleable.LicenseStatusView_textSize, 12)
            typedArray.recycle()
            binding.textSize = textSize
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LicenseStatusView)
            val paddingHorizontal = typedArray.getDimension(R.styleable.LicenseStatusView_paddingLeftRight, 0f).toInt()
            val paddingVertical = typedArray.getDimension(R.styleable.LicenseStatusView_paddingTopBottom, 0f).toInt()
            val textSize = typedArray.getInt(R.styleable.LicenseStatusView_textSize, 12)
            typedArray.recycle()
            binding.textSize = textSize
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LicenseStatusView)
            val paddingHorizontal = typedArray.getDimension(R.styleable.LicenseStatusView_paddingLeftRight, 0f).toInt()
            val paddingVertical = typedArray.getDimension(R.styleable.LicenseStatusView_paddingTopBottom, 0f).toInt()
            val textSize = typedArray.getInt(R.styleable.LicenseStatusView_textSize, 12)
            typedArray.recycle()
            binding.textSize = textSize
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
    }

    companion object {

        /**
         * Lets a layout write isExpired on this view; it runs the property setter, so the
         * background swap happens on every binding update.
         */
        @BindingAdapter("isExpired")
        @JvmStatic
        fun setExpired(view: LicenseStatusView, isExpired: Boolean) {
            view.isExpired = isExpired
        }
    }
}
