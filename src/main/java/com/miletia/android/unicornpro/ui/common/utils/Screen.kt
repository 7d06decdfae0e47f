/*
 * Screen is a Rect holding the screen bounds in pixels, plus a statusBar Rect across its top. Both
 * are measured once, at construction.
 */
package com.miletia.android.unicornpro.ui.common.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.WindowManager
import android.view.WindowMetrics
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils

class Screen : Rect(getScreenRect()) {
    /**
     * Spans from x 0 to the screen's right edge and from y 0 to the system status bar height.
     */
    val statusBar = Rect(0, 0, right, getStatusBarHeight())

    companion object {
        private fun getScreenRect(): Rect {
            // API 30 and later read the current window bounds; earlier versions read the default
            // display's real size, where left and top are 0.
            if (Utils.requireApi(Build.VERSION_CODES.R)) {
                val bounds = windowMetrics.bounds

                return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
            }

            val size = Point().also(display::getRealSize)

            return Rect(0, 0, size.x, size.y)
        }

        private fun getStatusBarHeight(): Int {
            val resourceId = App.appContext.resources.getIdentifier("status_bar_height", "dimen", "android")

            // Gives 0 when the platform has no status_bar_height dimen (identifier 0).
            return if (resourceId > 0) App.appContext.resources.getDimensionPixelSize(resourceId) else 0
        }

        private val windowManager: WindowManager
            get() = App.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        @Suppress("NewApi")
        private val windowMetrics: WindowMetrics
            get() = windowManager.currentWindowMetrics

        @Suppress("DEPRECATION")
        private val display: Display
            get() = windowManager.defaultDisplay
    }
}
