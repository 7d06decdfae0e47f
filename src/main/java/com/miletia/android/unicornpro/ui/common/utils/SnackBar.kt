/*
 * Shows a toast styled as a snackbar as soon as it is constructed: a custom bound layout, nearly
 * as wide as the screen, pinned to the bottom.
 */
package com.miletia.android.unicornpro.ui.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.SnackbarBinding

@SuppressLint("ShowToast")
class SnackBar(val context: Context, text: String) {
    init {
        val binding = UiUtils.inflateLayout<SnackbarBinding>(context, R.layout.snackbar, null)
        val toast = Toast(context)

        // The width is 16 dp less than the screen width; for example, a 1080 px screen at density
        // 2.625 gives 1080 - 42 = 1038.
        binding.width = UiUtils.screen.width - 16.dp()
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.view = binding.root
        binding.text = text
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
