/*
 * Recolors a SearchView's inner query text and sets its maxWidth, which defaults to Int.MAX_VALUE.
 * If the text field is not found, only the width is set.
 */
package com.miletia.android.unicornpro.ui.common.utils.ext

import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.miletia.android.unicornpro.R

fun SearchView.init(width: Int = Int.MAX_VALUE) {
    findViewById<EditText>(com.google.android.material.R.id.search_src_text)?.setTextColor(ContextCompat.getColor(context, R.color.text))
    maxWidth = width
}
