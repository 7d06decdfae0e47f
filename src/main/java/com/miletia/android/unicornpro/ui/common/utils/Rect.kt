package com.miletia.android.unicornpro.ui.common.utils

/**
 * The edges of an area in pixels, as Screen extends it (android.graphics.Rect is final).
 */
open class Rect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    val width get() = right - left
}
