/*
 * Converts dp and sp to whole pixels using the display metrics from Resources, which are read
 * again on each call.
 */
package com.miletia.android.unicornpro.ui.common.utils

import android.util.TypedValue
import com.miletia.android.unicornpro.utils.Resources

class Dimensions {
    companion object {
        val density: Double
            get() = Resources.displayMetrics.density.toDouble()

        fun dpToPx(dp: Double): Int {
            // Truncates toward zero: 10 dp at density 2.625 is 26.25, which gives 26.
            return (dp * density).toInt()
        }

        fun spToPx(sp: Double): Int {
            return TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.displayMetrics)
                .toInt()
        }
    }
}
