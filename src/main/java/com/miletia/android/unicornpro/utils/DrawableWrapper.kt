/*
 * Wraps a Drawable so it can be sorted, hashed and checked for equality by its pixels. Each of
 * these checks first draws the drawable into a new 16dp by 16dp bitmap.
 */
package com.miletia.android.unicornpro.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.miletia.android.unicornpro.ui.common.utils.dp

class DrawableWrapper(val drawable: Drawable) : Comparable<DrawableWrapper> {

    override fun compareTo(other: DrawableWrapper): Int {
        return bitmap.compareTo(other.bitmap)
    }

    private val bitmap: Bitmap
        get() {
            // A new bitmap is drawn on every access, so each compare, hash or equals call
            // allocates one or two bitmaps.
            return drawable.toBitmap(16.dp(), 16.dp())
        }

    override fun hashCode(): Int {
        return bitmap.binary().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is DrawableWrapper) {
            bitmap.sameAs(other.bitmap)
        } else {
            false
        }
    }
}
