/*
 * TextView adapters for: sizes in sp; text that hides the view when null; colors from resource ids
 * or raw values; dates and traffic amounts formatted for display; and a text color chosen from
 * filtering state bits.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.format

import java.util.Calendar

@BindingAdapter("android:textSize")
fun TextView.bindingTextSize(textSize: Int) {
    // The Int is treated as sp, so 14 gives 14sp, scaled by the user's font size setting.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
}

@BindingAdapter("text")
fun setText(view: TextView, text: String?) {
    // Null hides the view with GONE, freeing its space. Any non-null string, including an empty
    // one, makes the view visible again.
    if (text == null) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = text
    }
}


@BindingAdapter("text")
fun bindText(view: TextView, text: Int) {
    // The Int must be a string resource id; getString throws Resources.NotFoundException if the id
    // does not exist.
    view.text = view.context.getString(text)
}

@BindingAdapter("textSize")
fun setTextSize(view: TextView, size: Int) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

@BindingAdapter("textColor")
fun TextView.setTextColor(@ColorRes textColor: Int) {
    // Here the Int is a color resource id, resolved against the view's context. textColorValue
    // below takes a color that is already resolved.
    setTextColor(ContextCompat.getColor(context, textColor))
}

@BindingAdapter("textColorValue")
fun TextView.setTextColorValue(@ColorInt textColor: Int) {
    setTextColor(textColor)
}

@BindingAdapter("date")
fun setDate(view: TextView, date: Long) {
    val regDate = Calendar.getInstance()
    // The Long is treated as epoch milliseconds and rendered with the filtering_log_date_format
    // string resource.
    regDate.timeInMillis = date
    view.text = regDate.format(R.string.filtering_log_date_format)
}

// State bit masks are checked in priority order: blocked, excepted, modified, bypassed
@BindingAdapter("filteringState")
fun setFilteringState(view: TextView, state: Int) {
    // The first matching mask wins. For example, state 0xA contains bit 0x2, which is in 0x2142,
    // so it shows as blocked. State 0x8 alone misses the first two masks and shows as modified.
    // State 0 falls through to black.
    when {
        state and 0x2142 > 0 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.blocked))
        }
        state and 0x294 > 0 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.excepted))
        }
        state and 0x8 > 0 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.modified))
        }
        state and 0x20 > 0 -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.bypassed))
        }
        else -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
        }
    }
}

@BindingAdapter("traffic")
fun setTraffic(view: TextView, traffic: Long) {
    // The Long is converted to Double before Utils.sizeToFormedSize formats it.
    view.text = Utils.sizeToFormedSize(traffic.toDouble())
}

@BindingAdapter("underline")
fun TextView.bindUnderline(should: Boolean) {
    // This only adds the underline flag. false leaves paintFlags as they are.
    if (should) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
