/*
 * A card container whose own frame is inflated first, with later subclass layouts placed inside
 * its main layout over a partly transparent background.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.CardViewBinding

open class CardView : BaseView {
    /**
     * Runs before any constructor body and uses the base bind, so the card frame becomes a direct
     * child of this view.
     */
    private val binding = super.bind<CardViewBinding>(R.layout.card_view)

    constructor(context: Context) : super(context) {
        clipChildren = false
        clipToOutline = false
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        clipChildren = false
        clipToOutline = false
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        clipChildren = false
        clipToOutline = false
    }

    /**
     * Subclass calls land here; CardView's binding is already set because its initializer runs
     * before any subclass initializer.
     */
    override fun <T : ViewDataBinding> bind(layoutId: Int): T {
        val binding = inflateLayout<T>(layoutId, this)
        this.binding.cardViewMainLayout.addView(binding.root)
        // Alpha 85 on the 0 to 255 scale is about one third opacity.
        this.binding.cardViewBackgroundLayout.background.alpha = 85
        return binding
    }
}
