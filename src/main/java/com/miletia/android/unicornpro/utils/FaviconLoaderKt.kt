/*
 * Bitmap helpers that copy raw pixels into a ByteBuffer, which DrawableWrapper uses to order and
 * hash bitmaps.
 */
@file:JvmName("FaviconLoaderKt")

package com.miletia.android.unicornpro.utils

import android.graphics.Bitmap
import java.nio.Buffer
import java.nio.ByteBuffer

operator fun Bitmap.compareTo(bitmap: Bitmap) =
    this.binary().compareTo(bitmap.binary())

fun Bitmap.binary(): ByteBuffer {
    val byteBuffer = ByteBuffer.allocate(byteCount)
    copyPixelsToBuffer(byteBuffer)
    // Flip moves the position back to 0 and sets the limit to the copied bytes, so reads see the
    // pixel data.
    return (byteBuffer as Buffer).flip() as ByteBuffer
}
