/*
 * Base for bottom-sheet fragments that use the app bottom-sheet theme and a transparent window
 * background, and that open expanded. The sheet behavior is captured when the dialog is created,
 * so it is ready by the time onViewCreated sets its state.
 */
package com.miletia.android.unicornpro.ui.common.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.utils.UiUtils

abstract class BaseBottomSheetDialog(private val _context: Context) : BottomSheetDialogFragment() {

    /**
     * Sheet height limit that EmptyBottomSheetDialog copies to the behavior in onViewCreated, so
     * it must be set before the view is created.
     */
    var maxHeight = -1

    protected lateinit var behavior: BottomSheetBehavior<FrameLayout>

    val inflater: LayoutInflater get() = UiUtils.getLayoutInflater(_context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        dialog as BottomSheetDialog
        behavior = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

}
