/*
 * Runs a callback once, on the next global layout pass of the view's tree, then removes its
 * listener; the top-level overload offers the same call to Java as setOnDrawOf.
 */
@file:JvmName("BaseViewKt")

package com.miletia.android.unicornpro.ui.common.views

import android.view.View
import android.view.ViewTreeObserver

fun View.setOnDraw(onDraw: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onDraw()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

@JvmName("setOnDrawOf")
fun setOnDraw(view: View, onDraw: () -> Unit) = view.setOnDraw(onDraw)
