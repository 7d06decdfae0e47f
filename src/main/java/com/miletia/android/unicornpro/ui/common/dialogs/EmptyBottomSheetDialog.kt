/*
 * Bottom sheet with a title, two scene areas and a footer of positive and negative buttons that
 * stays at the bottom of the screen while the sheet slides. Subclasses fill the scenes from onBind
 * while the view is created. Then onViewCreated measures the footer, reserves space for it,
 * collapses the sheet, and keeps the footer and the peek height in step with the sheet's position.
 */
package com.miletia.android.unicornpro.ui.common.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miletia.android.unicornpro.databinding.EmptyBottomSheetDialogBinding
import com.miletia.android.unicornpro.ui.common.views.setOnDraw

abstract class EmptyBottomSheetDialog(
        context: Context,
        private val title: String
) : BaseBottomSheetDialog(context) {

    private val binding: EmptyBottomSheetDialogBinding = EmptyBottomSheetDialogBinding.inflate(inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.title = title
        onBind()
        return binding.root
    }

    abstract fun onBind()

    fun bindToCollapsed(binding: ViewDataBinding) = this.binding.firstSceneLayout.addView(binding.root)

    fun bindToExpanded(binding: ViewDataBinding) = this.binding.secondSceneLayout.addView(binding.root)

    protected val progressing: Boolean
        get() = binding.progressing ?: false

    fun setProgressing(value: Boolean) {
        binding.progressing = value
    }

    fun setPositiveButton(text: String, onClick: () -> Unit) {
        binding.positiveButtonText = text
        binding.positiveButton.setOnClickListener { onClick() }
    }

    fun setNegativeButton(text: String, onClick: () -> Unit) {
        binding.negativeButtonText = text
        binding.negativeButton.setOnClickListener { onClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Measured before layout so that its height is known; the sheet content then gets a bottom
        // margin of that height so the footer does not cover it.
        binding.footerLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        (binding.sheetLayout.layoutParams as FrameLayout.LayoutParams)
                .setMargins(0, 0, 0, binding.footerLayout.measuredHeight)
        // Replaces the expanded state set by the superclass, so this sheet opens collapsed.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isGestureInsetBottomIgnored = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = setFooterLayoutPosition(bottomSheet)
            override fun onSlide(bottomSheet: View, slideOffset: Float) = setFooterLayoutPosition(bottomSheet)
        })
        behavior.maxHeight = maxHeight

        // Peek height is the half-expanded area plus the footer, for example 400 + 150 = 550 px,
        // so the collapsed sheet shows both.
        binding.root.setOnDraw {
            binding.footerLayout.translationY = binding.halfExpandedLayout.height.toFloat()
            behavior.peekHeight = binding.halfExpandedLayout.height + binding.footerLayout.measuredHeight
        }
    }

    /**
     * Offset is the parent height minus the sheet top minus the footer height; with a parent of
     * 2000, a top of 1200 and a footer of 150, the footer moves down by 650.
     */
    private fun setFooterLayoutPosition(bottomSheet: View) {
        binding.footerLayout.translationY =
                ((bottomSheet.parent as ViewGroup).height - (bottomSheet.top + binding.footerLayout.height)).toFloat()
    }

}
