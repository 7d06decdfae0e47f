/*
 * Displays a key/value text row with a slot for one badge; data binding sets the two texts through
 * bindKeyValue, and addBadge can be called on its own at any time.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.databinding.UserscriptInfoTextViewBinding
import com.miletia.android.unicornpro.ui.common.views.BadgeView
import com.miletia.android.unicornpro.ui.common.views.BaseView

class UserscriptInfoTextView : BaseView {

    private val binding = UserscriptInfoTextViewBinding.inflate(inflater, this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun addBadge(view: BadgeView) = with(binding.badgeContainer) {
        // Clearing first keeps at most one badge, so a second call replaces the earlier badge
        // instead of stacking it.
        removeAllViews()
        addView(view)
    }

    companion object {
        @BindingAdapter("key", "value")
        @JvmStatic fun bindKeyValue(view: UserscriptInfoTextView, key: String, value: String?) {
            view.binding.key = key
            // A null value is passed to the binding unchanged; the layout decides how it shows.
            view.binding.value = value
        }
    }
}
