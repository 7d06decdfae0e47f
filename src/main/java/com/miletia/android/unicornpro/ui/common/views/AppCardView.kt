/*
 * A card that shows an app's icon and name in its header. Setting packageName looks up both
 * values, and any layout bound later, including by subclasses, lands in the card's detail area.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AppCardViewBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.utils.Utils

open class AppCardView : CardView {

    /**
     * This uses super.bind because the override below reads this.binding, which is still
     * unassigned while this initializer runs.
     */
    private val binding: AppCardViewBinding = super.bind(R.layout.app_card_view)

    constructor(context: Context) : super(context) {
        // Every constructor applies the same 29 dp top padding.
        setPadding(0, UiUtils.dpToPx(29), 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setPadding(0, UiUtils.dpToPx(29), 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setPadding(0, UiUtils.dpToPx(29), 0, 0)
    }

    // Inflated layouts go into the card's detail area instead of the card itself
    override fun <T : ViewDataBinding> bind(layoutId: Int): T {
        // Subclass fields that call bind run only after this class's binding field is set, because
        // superclass initializers finish first.
        val binding = inflateLayout(layoutId, this) as T
        this.binding.detailLayout.addView(binding.root)
        return binding
    }

    open var packageName: String = ""
        set(value) {
            field = value
            // The name is refreshed from the same package, so the icon and label stay in step.
            binding.iconImageView.setImageDrawable(Utils.getApplicationIcon(packageName))
            name = Utils.getApplicationName(packageName)
        }

    var name: String
        get() = binding.name ?: ""
        set(value) {
            binding.name = value
        }

    companion object {
        @BindingAdapter("setPackageName")
        @JvmStatic
        fun setPackageName(view: AppCardView, packageName: String) {
            view.packageName = packageName
        }
    }
}
