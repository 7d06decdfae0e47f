/*
 * Inflates a shared action-bar layout into BaseView's root and exposes add so subclasses can
 * append their own bound content to its content area. Subclasses call add from their constructors
 * after inflating their binding.
 */
package com.miletia.android.unicornpro.ui.update.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.databinding.BottomActionBarBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

open class BottomActionBar : BaseView {
    /**
     * Binding for the shared frame; it is kept separate from any binding passed to add.
     */
    private val binding: BottomActionBarBinding

    constructor(context: Context) : super(context) {
        binding = BottomActionBarBinding.inflate(inflater, root, true)

        // Turning off both kinds of clipping lets child content draw beyond the bar's bounds and
        // padding.
        clipChildren = false
        clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = BottomActionBarBinding.inflate(inflater, root, true)

        clipChildren = false
        clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = BottomActionBarBinding.inflate(inflater, root, true)

        clipChildren = false
        clipToPadding = false
    }

    /**
     * Each added root fills the width and wraps its height, stacking in call order inside the
     * content layout.
     */
    fun add(binding: ViewDataBinding) {
        // Index -1 appends at the end.
        this.binding.actionBarContentLayout.addView(binding.root, -1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
}
